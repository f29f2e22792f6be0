/*
 * Shows the home screen's onboarding to-do list and works out which tasks to show as done.
 * onViewsInitialized picks the region code and icon set from the stored country. Each onResume
 * asks the activity-scoped DailyPollViewModel for the user's ledger, and every result resets
 * completedTasks and newlyCompletedTasks from transaction names, transaction codes and preference
 * flags, then rebuilds the rows and a new adapter. Rows come from string-array resources read by
 * index against tasks and images, so all of them must share one order. A row tap logs an analytics
 * event and navigates by task, and some taps set preference flags that the next ledger pass reads
 * back as completion.
 */
package com.teltelin.swagbucksmobile.view.home.home

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants.OnBoardingTask
import com.teltelin.swagbucksmobile.model.repository.model.response.LedgerResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OnBoardStaticBean
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject
import unnamed.ApiEndpoints
import unnamed.AppDialogManager
import unnamed.FragmentHomeOnboardingBinding
import unnamed.ItemClickListener
import unnamed.NavigationController
import unnamed.OnboardingAdapter

@AndroidEntryPoint
class HomeOnboardingFragment : Hilt_HomeOnboardingFragment() {

    /**
     * Injected by Hilt; the tap handlers read it with !!, so injection must have run before any
     * row is tapped.
     */
    @JvmField
    @Inject
    var navigator: NavigationController? = null
    private var onBoardingListActivity: OnBoardingListActivity? = null
    /**
     * Set in onViewsInitialized; buildOnboardingList reads it with !!, so a ledger result must not
     * arrive before the views are initialized.
     */
    private var binding: FragmentHomeOnboardingBinding? = null

    /**
     * Replaced by a new instance on every list rebuild and attached to the RecyclerView at the end
     * of buildOnboardingList.
     */
    private var adapter: OnboardingAdapter? = null

    /**
     * Raw stored country code; the region, the icon set, the profiler survey URL and the store,
     * bonus and offer navigation all use it.
     */
    lateinit var countryId: String
    private var isUkOrIreland: Boolean = false
    private var regionCode: String? = null
    /**
     * Holds one icon per task, at the same index as the matching entry in tasks; the two sets
     * differ only in the ACTIVATE_BONUS icon.
     */
    lateinit var images: IntArray

    /**
     * Tasks in the current list, in display order; cleared and refilled on each rebuild, and tap
     * positions index into it.
     */
    private val onBoardStaticBeans: MutableList<OnBoardStaticBean> = ArrayList()

    private val dailyPollViewModel: DailyPollViewModel by activityViewModels()


    private val toDoListViewModel: ToDoListViewModel by activityViewModels()

    @Inject
    lateinit var prefManager: AppPreferenceManager

    @Inject
    lateinit var messageDialog: AppDialogManager

    /**
     * Fixed task order; index i here matches index i of images and of the title, description and
     * reward string arrays.
     */
    var tasks = arrayOf(
        OnBoardingTask.DAILY_POLL,
        OnBoardingTask.VERIFY_ACCOUNT,
        OnBoardingTask.CHOOSE_SWAGNAME,
        OnBoardingTask.COMPLETE_PROFILER,
        OnBoardingTask.DAILY_GOAL,
        OnBoardingTask.ACTIVATE_BONUS,
        OnBoardingTask.VISIT_STORE,
        OnBoardingTask.ATTEMPT_SURVEY,
        OnBoardingTask.COMPLETE_SURVEY,
        OnBoardingTask.COMPLETE_OFFER
    )

    /**
     * Tasks known to be done; buildOnboardingList hides any of these that are not also in
     * newlyCompletedTasks.
     */
    var completedTasks = HashSet<OnBoardingTask>()
    /**
     * Done tasks that are still shown as rows, with the complete flag set; a task can sit here
     * without being in completedTasks and is then still shown as complete.
     */
    var newlyCompletedTasks = HashSet<OnBoardingTask>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_onboarding
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast relies on the layout from getLayoutId inflating to
        // FragmentHomeOnboardingBinding.
        this.binding = binding as FragmentHomeOnboardingBinding
        this.binding!!.recyclerView.layoutManager =
            LinearLayoutManager(activity)
        // The !! requires a country code to be stored before this screen opens; the matching below
        // ignores case, so "gb" and "GB" give the same result.
        countryId = prefManager.getString("country_code")!!
        // Region code selects the image set for the to-do list
        regionCode = when {
            // For example "de" gives "E" and "US" gives "D"; "IE" also gives "E" but, unlike "DE",
            // sets isUkOrIreland below.
            countryId.equals("UK", ignoreCase = true)
                    || countryId.equals("GB", ignoreCase = true)
            -> "P"
            countryId.equals("IE", ignoreCase = true)
                    || countryId.equals("IRL", ignoreCase = true)
                    || countryId.equals("DE", ignoreCase = true)
                    || countryId.equals("FR", ignoreCase = true)
                    || countryId.equals("ES", ignoreCase = true)
            -> "E"
            else -> "D"
        }

        // True only for UK, GB, IE and IRL in any case; it chooses the icon set below and is
        // passed to the adapter.
        isUkOrIreland = (countryId.equals("UK", ignoreCase = true)
                || countryId.equals("GB", ignoreCase = true)
                || countryId.uppercase(Locale.getDefault()).equals(
            "IE",
            ignoreCase = true
        )
                || countryId.uppercase(Locale.getDefault()).equals("IRL", true))

        // Hands the region code to the shared view model; the when above always assigns one, so
        // the !! holds.
        toDoListViewModel.putImagesToMap(regionCode!!)

        if (isUkOrIreland) {
            // Index 5, ACTIVATE_BONUS, uses the pounds bonus icon for these countries.
            images = intArrayOf(
                R.drawable.ic_daily_poll,
                R.drawable.ic_verify_account,
                R.drawable.ic_swagname,
                R.drawable.ic_complete_profiler,
                R.drawable.ic_active_daily_goal,
                R.drawable.ic_shop_bonus_pounds,
                R.drawable.ic_visit_store,
                R.drawable.ic_attempt_survey,
                R.drawable.ic_complete_survey,
                R.drawable.ic_complete_offer
            )
        } else {
            // Same order as tasks, with the default bonus icon at index 5.
            images = intArrayOf(
                R.drawable.ic_daily_poll,
                R.drawable.ic_verify_account,
                R.drawable.ic_swagname,
                R.drawable.ic_complete_profiler,
                R.drawable.ic_active_daily_goal,
                R.drawable.ic_shop_bonus,
                R.drawable.ic_visit_store,
                R.drawable.ic_attempt_survey,
                R.drawable.ic_complete_survey,
                R.drawable.ic_complete_offer
            )
        }


    }

    /**
     * Builds the rows from the two task sets and the string arrays, then replaces the adapter and
     * wires tap handling; it runs at the end of every ledger pass.
     */
    private fun buildOnboardingList() {
        if (onBoardStaticBeans.isNotEmpty()) {
            onBoardStaticBeans.clear()
        }

        // The loop runs over the titles' indices, so tasks, images, descriptions and reward texts
        // need at least as many entries as there are titles.
        val onBoardingTitles = resources.getStringArray(R.array.onBoardingTitle)

        val onBoardingDesc = resources.getStringArray(R.array.onBoardingDesc)

        val onBoardingSBs = resources.getStringArray(R.array.onBoardingSBs)


        for (i in onBoardingTitles.indices) {

            // Done tasks that did not become complete in this pass are dropped; for example
            // VISIT_STORE, seeded as completed, stays hidden unless the store flag also marks it
            // newly complete.
            if (completedTasks.contains(tasks[i]) && !newlyCompletedTasks.contains(tasks[i])) {
                continue
            }
            val staticItem = OnBoardStaticBean().apply {
                catId = tasks[i]
                imageId = images[i]
                title = onBoardingTitles[i]
                // Only the daily poll row gets a description, with the PST date filled into its
                // format string; every other row gets an empty subtitle.
                subTitle = if (tasks[i] == OnBoardingTask.DAILY_POLL) {
                    String.format(onBoardingDesc[i], AppUtility.getPSTDate())
                } else {
                    ""
                }
                sbText = onBoardingSBs[i]
            }

            // A newly completed task is shown, marked complete, only if its ordinal is not among
            // the enabled categories; a pending task is always shown with isComplete false. For
            // example, with categories_id "2,4" a newly completed task whose ordinal is 2 is left
            // out.
            if (!(newlyCompletedTasks.contains(tasks[i]) && isCategoryEnabled(tasks[i].ordinal))) {
                staticItem.isComplete = newlyCompletedTasks.contains(tasks[i])
                onBoardStaticBeans.add(staticItem)
            }
        }

        // One row per built task, in the same order, so a row's position indexes onBoardStaticBeans.
        adapter = OnboardingAdapter(
            requireContext(),
            ArrayList(onBoardStaticBeans.map { bean ->
                OnboardingListResponse.OnBoardingOffers().apply {
                    // Each bean's display fields are copied into a new OnBoardingOffers object;
                    // catId and isExpandable are not passed on.
                    imageId = bean.imageId; offerHeader = bean.title; offerSubHeader = bean.subTitle
                    earnSb = bean.sbText; isComplete = bean.isComplete
                }
            }),
            isUkOrIreland,
            prefManager
        )

        // Tap handling looks the task up by row position and dispatches on its category;
        // categories not listed do nothing.
        adapter!!.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Ignores taps when no rows are built or the position is negative.
                if (onBoardStaticBeans.isNotEmpty() && position >= 0) {
                    when (onBoardStaticBeans[position].catId) {
                        OnBoardingTask.DAILY_GOAL -> {
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_click_activate_daily_goal),
                                getString(R.string.ob_task_click_activate_daily_goal)
                            )
                        }

                        OnBoardingTask.DAILY_POLL -> {
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_click_daily_poll),
                                getString(R.string.ob_task_click_daily_poll)
                            )
                            // Flips the expandable flag on the tapped bean and redraws every row.
                            onBoardStaticBeans[position].isExpandable =
                                !onBoardStaticBeans[position].isExpandable
                            adapter!!.notifyDataSetChanged()
                        }

                        OnBoardingTask.COMPLETE_PROFILER -> {
                            val surveyUrl: String
                            // Picks the profiler survey URL by upper-cased country code; only "UK"
                            // maps to the UK URL, so "GB" falls through to the default one.
                            surveyUrl = when (countryId.uppercase(Locale.getDefault())) {
                                "AU" -> ApiEndpoints.australiaSurveyUrl()
                                "CA" -> ApiEndpoints.canadaSurveyUrl()
                                "IE" -> ApiEndpoints.irelandSurveyUrl()
                                "UK" -> ApiEndpoints.ukSurveyUrl()
                                else -> ApiEndpoints.defaultSurveyUrl()
                            }
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_click_complete_profiler),
                                getString(R.string.ob_task_click_complete_profiler)
                            )
                            val surveysEntity = SurveyResponseBean.SurveysEntity()
                            // The chosen URL is a format string that takes the stored member id;
                            // the result goes to HomeActivity to open in its answer tab.
                            surveysEntity.survey_link =
                                String.format(
                                    Locale.ENGLISH,
                                    surveyUrl,
                                    prefManager.getString("member_id_key")
                                )
                            (activity as HomeActivity?)!!.openAnswerTab(surveysEntity)

                        }

                        // Both survey tasks log their own event, then switch HomeActivity to the
                        // answer tab at index 0.
                        OnBoardingTask.ATTEMPT_SURVEY, OnBoardingTask.COMPLETE_SURVEY -> {
                            if (onBoardStaticBeans[position].catId == OnBoardingTask.ATTEMPT_SURVEY) {
                                AppUtility.fireBaseCustomAnalytics(
                                    context,
                                    getString(R.string.ob_task_click_attempt_survey),
                                    getString(R.string.ob_task_click_attempt_survey)
                                )
                            } else {
                                AppUtility.fireBaseCustomAnalytics(
                                    context,
                                    getString(R.string.ob_task_click_completeasurvey),
                                    getString(R.string.ob_task_click_completeasurvey)
                                )
                            }

                            (activity as HomeActivity?)!!.navigateToTab(R.id.answerTab, 0)
                        }

                        OnBoardingTask.VISIT_STORE -> {
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_click_vistastore),
                                getString(R.string.ob_task_click_vistastore)
                            )
                            // This stored flag makes updateTasksFromLedger mark VISIT_STORE
                            // complete on the next ledger result, which comes on the next resume.
                            prefManager.save("isVisitedStore", true)

                            navigator!!.navigateToStore(countryId, homeActivity)

                        }

                        OnBoardingTask.ACTIVATE_BONUS -> {
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_click_swag_up_screen),
                                getString(R.string.ob_task_click_swag_up_screen)
                            )
                            // This flag marks ACTIVATE_BONUS complete on the next ledger pass and
                            // also takes VISIT_STORE out of the completed set.
                            prefManager.save("swag_up_open", true)
                            navigator!!.navigateToSwagUp(countryId, homeActivity)
                        }

                        OnBoardingTask.COMPLETE_OFFER -> {
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_click_complete_an_offer),
                                getString(R.string.ob_task_click_complete_an_offer)
                            )
                            navigator!!.navigateToOffers(countryId, homeActivity)

                        }

                        OnBoardingTask.VERIFY_ACCOUNT -> {
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_click_verifyyouraccount),
                                getString(R.string.ob_task_click_verifyyouraccount)
                            )

                            // Skipped when the fragment is no longer attached to an activity.
                            activity?.let { fragmentActivity ->
                                AppUtility.openDefaultEmailApp(fragmentActivity)
                            }

                        }

                        OnBoardingTask.CHOOSE_SWAGNAME -> {

                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_click_chooseswagname),
                                getString(R.string.ob_task_click_chooseswagname)
                            )

                            // This flag marks CHOOSE_SWAGNAME complete on the next ledger pass.
                            prefManager.save("swagname", true)

                            navigator!!.navigateToSwagName(homeActivity)

                        }

                        else -> {}
                    }

                }
            }
        })

        // With no rows left, the global task_done flag is stored and the empty view is hidden; the
        // empty adapter is still attached.
        if (onBoardStaticBeans.size == 0) {
            prefManager.setSharedPrefGlobalBooleanData("task_done", true)
            binding!!.emptyView.visibility = View.GONE
        }
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, and the cast
     * requires the host to be HomeActivity.
     */
    private val homeActivity: HomeActivity
        get() = requireActivity() as HomeActivity


    /**
     * Reads the stored comma-separated list and checks for the ordinal as an exact string. A
     * missing or empty value gives false, and entries are not trimmed, so "1, 2" holds "1" and "
     * 2" and ordinal 2 does not match.
     */
    private fun isCategoryEnabled(activityBit: Int): Boolean {
        val enabledCatIdsStr = prefManager.getString("categories_id")
        val enabledCatIds = if (TextUtils.isEmpty(enabledCatIdsStr)) {
            ArrayList<String>()
        } else {
            ArrayList(listOf(*enabledCatIdsStr!!.split(",").toTypedArray()))
        }

        return enabledCatIds.contains(activityBit.toString())
    }

    override fun onResume() {
        super.onResume()
        // Each resume requests a fresh ledger, so task states and the list refresh whenever the
        // user comes back, for example after visiting the store.
        fetchUserLedger()


    }

    private fun fetchUserLedger() {
        val jsonObject: MutableMap<String, String> = HashMap()
        // The !! requires a stored token.
        jsonObject["token"] = prefManager.getString("token")!!

        // Without a network nothing is requested and the current list stays as it is; on a first
        // resume with no network, no list is built.
        if (GlobalUtility.isNetworkAvailable(activity)) {
            val userLedger = dailyPollViewModel.getUserLedger(jsonObject)
            // Each call observes the LiveData returned by getUserLedger with the fragment as
            // lifecycle owner, and every emitted response rebuilds the list from its data.
            userLedger.observe(this) { ledgerResponse ->
                updateTasksFromLedger(ledgerResponse.data)
            }
        }
    }

    /**
     * Rebuilds both task sets from scratch on every result; the steps run in a fixed order because
     * later steps remove tasks that earlier ones added.
     */
    private fun updateTasksFromLedger(it: LedgerResponse?) {
        completedTasks.clear()
        newlyCompletedTasks.clear()

        // These four start as done but not newly done, so their rows stay hidden until a later
        // step removes them from completedTasks or marks them newly complete.
        completedTasks.add(OnBoardingTask.ATTEMPT_SURVEY)
        completedTasks.add(OnBoardingTask.COMPLETE_SURVEY)
        completedTasks.add(OnBoardingTask.VISIT_STORE)
        completedTasks.add(OnBoardingTask.CHOOSE_SWAGNAME)

        // A stored is_survey flag marks the profiler task complete even when no transaction names
        // it.
        if (prefManager.getBoolean("is_survey")) {
            if (!completedTasks.contains(OnBoardingTask.COMPLETE_PROFILER)) {
                completedTasks.add(OnBoardingTask.COMPLETE_PROFILER)
                newlyCompletedTasks.add(OnBoardingTask.COMPLETE_PROFILER)
            }
        }

        // With a null ledger or null transaction list the loop is skipped, and the list is still
        // rebuilt.
        if (it?.getTransactions() != null) {
            // Each transaction's name is matched in lower case and its getC() code is compared;
            // getN() must be non-null for every transaction.
            for (i in 0 until (it.getTransactions()!!.size)) {
                // A name containing "daily goal", such as "Daily Goal Bonus", marks DAILY_GOAL
                // complete and logs the completion event.
                if (it.getTransactions()!![i].getN()!!.lowercase(Locale.getDefault()).contains("daily goal")) {
                    completedTasks.add(OnBoardingTask.DAILY_GOAL)
                    AppUtility.fireBaseCustomAnalytics(
                        context,
                        getString(R.string.ob_task_complete_activate_daily_goal),
                        getString(R.string.ob_task_complete_activate_daily_goal)
                    )
                    newlyCompletedTasks.add(OnBoardingTask.DAILY_GOAL)
                }

                // A profiler transaction also takes ATTEMPT_SURVEY out of the completed set, so
                // the attempt row shows as pending unless a code-12 survey transaction marks it
                // done.
                if (it.getTransactions()!![i].getN()!!.lowercase(Locale.getDefault()).contains("profiler")) {
                    if (!completedTasks.contains(OnBoardingTask.COMPLETE_PROFILER)) {
                        completedTasks.add(OnBoardingTask.COMPLETE_PROFILER)
                        newlyCompletedTasks.add(OnBoardingTask.COMPLETE_PROFILER)
                    }
                    completedTasks.remove(OnBoardingTask.ATTEMPT_SURVEY)
                    AppUtility.fireBaseCustomAnalytics(
                        context,
                        getString(R.string.ob_task_complete_profiler),
                        getString(R.string.ob_task_complete_profiler)
                    )
                }

                if (prefManager.getBoolean("is_survey")) {
                    if (!completedTasks.contains(OnBoardingTask.COMPLETE_PROFILER)) {
                        completedTasks.add(OnBoardingTask.COMPLETE_PROFILER)
                        newlyCompletedTasks.add(OnBoardingTask.COMPLETE_PROFILER)
                    }
                }
                // A name containing "daily poll" marks the poll done in both sets, so its row
                // shows as complete.
                if (it.getTransactions()!![i].getN()!!.lowercase(Locale.getDefault()).contains("daily poll")) {
                    completedTasks.add(OnBoardingTask.DAILY_POLL)
                    newlyCompletedTasks.add(OnBoardingTask.DAILY_POLL)
                    AppUtility.fireBaseCustomAnalytics(
                        context,
                        getString(R.string.ob_task_complete_daily_poll),
                        getString(R.string.ob_task_complete_daily_poll)
                    )

                }
                // A code-9 transaction counts only if its name mentions email verification; it
                // then takes CHOOSE_SWAGNAME out of the completed set, so the swagname row shows
                // as pending.
                if (it.getTransactions()!![i].getC() == 9) {
                    if (it.getTransactions()!![i].getN()!!.lowercase(Locale.getDefault()).contains("email verification")
                    ) {
                        AppUtility.fireBaseCustomAnalytics(
                            context,
                            getString(R.string.ob_task_complete_verifyyouraccount),
                            getString(R.string.ob_task_complete_verifyyouraccount)
                        )
                        completedTasks.add(OnBoardingTask.VERIFY_ACCOUNT)
                        newlyCompletedTasks.add(OnBoardingTask.VERIFY_ACCOUNT)
                        completedTasks.remove(OnBoardingTask.CHOOSE_SWAGNAME)
                    }
                }

                // Any code-13 transaction marks COMPLETE_OFFER complete, whatever its name.
                if (it.getTransactions()!![i].getC() == 13) {
                    completedTasks.add(OnBoardingTask.COMPLETE_OFFER)
                    newlyCompletedTasks.add(OnBoardingTask.COMPLETE_OFFER)
                    AppUtility.fireBaseCustomAnalytics(
                        context,
                        getString(R.string.ob_task_complete_complete_an_offer),
                        getString(R.string.ob_task_complete_complete_an_offer)
                    )
                }

                // Code-12 transactions whose names mention the profiler are skipped here; the
                // profiler check above handles them.
                if (it.getTransactions()!![i].getC() == 12) {
                    if (!it.getTransactions()!![i].getN()!!.lowercase(Locale.getDefault()).contains("profiler")) {
                        completedTasks.add(OnBoardingTask.ATTEMPT_SURVEY)
                        newlyCompletedTasks.add(OnBoardingTask.ATTEMPT_SURVEY)
                        // With "Survey complete" both survey rows show as done; with "Survey
                        // started" only the attempt is done and COMPLETE_SURVEY leaves the
                        // completed set, so its row shows as pending. If an earlier code-12
                        // transaction already marked COMPLETE_SURVEY newly done, a later one
                        // without "complete" removes it from completedTasks only, and the row
                        // still shows as complete.
                        if (it.getTransactions()!![i].getN()!!.lowercase(Locale.getDefault()).contains("complete")
                        ) {
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                getString(R.string.ob_task_completed_completeasurvey),
                                getString(R.string.ob_task_completed_completeasurvey)
                            )

                            completedTasks.add(OnBoardingTask.COMPLETE_SURVEY)
                            newlyCompletedTasks.add(OnBoardingTask.COMPLETE_SURVEY)
                        } else {
                            completedTasks.remove(OnBoardingTask.COMPLETE_SURVEY)
                        }
                        // The attempt event is logged for every code-12 non-profiler transaction,
                        // whether it completed or not.
                        AppUtility.fireBaseCustomAnalytics(
                            context,
                            getString(R.string.ob_task_complete_attempt_survey),
                            getString(R.string.ob_task_complete_attempt_survey)
                        )
                    }
                }
            }
        }
        // The preference checks run once per ledger result, after the transactions, so they apply
        // even with no transactions.
        if (prefManager.getBoolean("swag_up_open")) {
            // The swag-up flag takes VISIT_STORE out of the completed set so the store row shows
            // as pending; the store flag check runs next and can add it back as newly complete.
            completedTasks.add(OnBoardingTask.ACTIVATE_BONUS)
            completedTasks.remove(OnBoardingTask.VISIT_STORE)
            newlyCompletedTasks.add(OnBoardingTask.ACTIVATE_BONUS)

            AppUtility.fireBaseCustomAnalytics(
                context,
                getString(R.string.ob_task_complete_swag_up_screen),
                getString(R.string.ob_task_complete_swag_up_screen)
            )
        }
        // Completion events in these checks are logged again on every ledger result for as long as
        // their flag stays set.
        if (prefManager.getBoolean("isVisitedStore")) {
            AppUtility.fireBaseCustomAnalytics(
                context,
                getString(R.string.ob_task_complete_vistastore),
                getString(R.string.ob_task_complete_vistastore)
            )
            completedTasks.add(OnBoardingTask.VISIT_STORE)
            newlyCompletedTasks.add(OnBoardingTask.VISIT_STORE)
        }
        if (prefManager.getBoolean("swagname")) {
            AppUtility.fireBaseCustomAnalytics(
                context,
                getString(R.string.ob_task_completed_chooseyourswagname),
                getString(R.string.ob_task_completed_chooseyourswagname)
            )
            // Adding CHOOSE_SWAGNAME to both sets here overrides any removal by the email
            // verification check, so the row shows as complete.
            completedTasks.add(OnBoardingTask.CHOOSE_SWAGNAME)
            newlyCompletedTasks.add(OnBoardingTask.CHOOSE_SWAGNAME)
        }
        buildOnboardingList()
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = HomeOnboardingFragment::class.java.name
    }

}
