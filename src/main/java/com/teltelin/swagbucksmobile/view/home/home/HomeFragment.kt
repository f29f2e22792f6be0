/*
 * Drives the home tab, which swaps between a no-network state, an onboarding layout and the
 * regular dashboard, and hosts child fragments for discover, shop, magic receipts, the to-do list
 * and the daily goal. Setup runs from onViewsInitialized: it reads the stored country code, sets
 * up swipe refresh, loads the child fragments, and then watches the onboarding-validity LiveData
 * to pick a layout. Swago data arrives through handleSwagoResponse, which binds the Swago card and
 * then re-runs updateOnboardingContainer. onRefresh and onResume trigger the same Swago and
 * onboarding requests again, and shared preferences hold flags that persist between those passes.
 */
package com.teltelin.swagbucksmobile.view.home.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.databinding.FragmentHomeBinding
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.swago.SwagoActivity
import com.teltelin.swagbucksmobile.view.swago.SwagoCongratsActivity
import com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import androidx.databinding.ViewDataBinding as DataBinderUtil
import unnamed.AppDialogManager as MessageDialog
import unnamed.DialogType
import unnamed.highlightAmount
import kotlin.math.abs

/**
 * Implements OnRefreshListener so that pulling down on swipeRefresh reaches onRefresh.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var messageDialog: MessageDialog

    val swagoViewModel: SwagoViewModel by activityViewModels()
    private val toDoListViewModel: ToDoListViewModel by activityViewModels()

    /**
     * Holds "" until onViewsInitialized reads the stored value, so isTargetCountry is false before
     * then.
     */
    private var countryCode: String? = ""
    private lateinit var mBinding: FragmentHomeBinding
    var dailyPollShown = false
    override fun getLayoutId(): Int =
        R.layout.fragment_home

    /**
     * Returns a new, empty map on each call, so every Swago request is sent without query
     * parameters.
     */
    fun createRequestParams(): MutableMap<String, Any> {
        return HashMap()
    }

    /**
     * The binding is assigned first because every later call reads mBinding. The country code is
     * loaded before refreshHomeContent because isTargetCountry depends on it.
     */
    override fun onViewsInitialized(binding: DataBinderUtil, view: View) {
        this.mBinding = binding as FragmentHomeBinding
        countryCode = preferenceManager.getString("country_code")
        initRefreshAndOnboardingTime()
        refreshHomeContent()
        // Runs again whenever the validity value changes. A null value takes the else branch, just
        // as false does.
        toDoListViewModel.getOnboardingDataValid().observe(this) { isValid ->
            if (isValid == true && isWithinOnboardingPeriod()) {
                updateOnboardingContainer(false)
            } else {
                mBinding.onboardingLayout.visibility = View.GONE
                mBinding.dashboardLayout.visibility = View.VISIBLE

                mBinding.discoverLayout.visibility = View.VISIBLE
                // When the Swago card is visible it gets the plain white background; otherwise the
                // header gets it. showOnboardingLayout uses the same split with its rounded
                // backgrounds.
                if (mBinding.swagoCard.root.isVisible){
                    mBinding.swagoCard.root.setBackgroundResource(R.drawable.bg_white)
                }else{
                    mBinding.headerLayout.setBackgroundResource(R.drawable.bg_white)
                }

                // Passing true lets an existing to-do list reload its items instead of being
                // replaced.
                updateOnboardingContainer(true)
            }
        }

    }

    private fun refreshHomeContent() {
        // Without a network, every content section is hidden and no child fragments are attached.
        // The delayed reset below still runs, so the refresh spinner stops in both cases.
        if (!GlobalUtility.isNetworkAvailable(requireActivity())) {
            mBinding.noNetworkLayout.visibility = View.VISIBLE
            mBinding.dashboardLayout.visibility = View.GONE
            mBinding.headerLayout.visibility = View.GONE
            mBinding.shopLayout.visibility = View.GONE
            mBinding.discoverLayout.visibility = View.GONE
            mBinding.magicReceiptLayout.visibility = View.GONE
            mBinding.swagoCard.swagoHeader.visibility = View.GONE

        } else {
            mBinding.noNetworkLayout.visibility = View.GONE
            mBinding.headerLayout.visibility = View.VISIBLE
            mBinding.shopLayout.visibility = View.VISIBLE
            mBinding.magicReceiptLayout.visibility = View.VISIBLE
            // All child fragments are placed in a single transaction, so they are attached
            // together on commit. Each call swaps in new instances, which is why a refresh
            // rebuilds these sections.
            val fragmentTransaction = childFragmentManager.beginTransaction()
            val homeDiscoverFragment=HomeDiscoverFragment()
            homeDiscoverFragment.homeFragment = this
            fragmentTransaction.replace(R.id.discoverContainer, homeDiscoverFragment)
            fragmentTransaction.replace(R.id.shopContainer, HomeShopFragment())
            // Magic Receipts is shown only for the supported countries
            if (isTargetCountry()) {
                mBinding.magicReceiptLayout.visibility = View.VISIBLE
                fragmentTransaction.replace(
                    R.id.magicReceiptContainer,
                    HomeMagicReceiptsFragment.newInstance("")
                )
            } else {
                mBinding.magicReceiptLayout.visibility = View.GONE
            }

            fragmentTransaction.commit()
        }

        // After one second the scroll view returns to the top and the spinner is cleared, whether
        // or not the child fragments have finished loading.
        Handler().postDelayed({
            scrollToTopAndStopRefresh()
        }, 1000)
    }

    fun handleSwagoResponse(respResource: Resource<SwagoResponse>) {
        val respStatus = respResource.status
        when (respStatus) {
            Status.SUCCESS -> {
                // Binds the card only when data is present and its own status field is 200. A
                // successful response with any other status leaves the card as it is, but still
                // updates the container.
                if (respResource.data != null && respResource.data.status == 200) {
                    val swagoData = respResource.data
                    bindSwagoCard(swagoData)
                }
                updateOnboardingContainer(true)
            }
            Status.ERROR -> {
                updateOnboardingContainer(true)
            }
            else -> {
            }
        }
    }

    fun fetchSwagoData() {
        // Nothing is requested when the SWAGO_BINGO feature is off, so the card keeps whatever
        // visibility it already has.
        if (!FeatureFlag.hasFeature(Features.SWAGO_BINGO)) {
            return
        }

        if (GlobalUtility.isNetworkAvailable(activity)) {
            val queryParams = createRequestParams()
            swagoViewModel.getSwagoData(queryParams).removeObserver { respResource -> handleSwagoResponse(respResource) }
            // An observer is attached only when the returned LiveData has none. This keeps
            // repeated calls from onResume and onRefresh from attaching extra handlers.
            if (!swagoViewModel.getSwagoData(queryParams).hasObservers()) {
                swagoViewModel.getSwagoData(queryParams).observe(this) { respResource -> handleSwagoResponse(respResource) }
            }
        }
    }

    fun initRefreshAndOnboardingTime() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
        // The current time is stored only when no onboarding time exists yet (a value of 0), so
        // later launches keep the first value.
        if (preferenceManager.getOnBoardingTime() == 0L) preferenceManager.saveOnBoardingTime(
            System.currentTimeMillis()
        )
        if (isWithinOnboardingPeriod()) toDoListViewModel.onBoardingApiCall(this)
    }

    // Onboarding is offered only during the first days after registration
    fun isWithinOnboardingPeriod(): Boolean {
        // Measures the absolute gap between now and the stored regesteredDate parsed as
        // MM/dd/yyyy.
        val diffInMilliSec = abs(
            (Calendar.getInstance().timeInMillis - AppUtility.convertDateToMillis(
                "MM/dd/yyyy",
                preferenceManager.getString("regesteredDate")
            ))
        )
        // Integer division by 86,400,000 ms drops partial days. For example, 3 days and 23 hours
        // gives 3, which counts as within the period, while exactly 4 days gives 4, which does
        // not.
        val dayDiff = diffInMilliSec / (24 * 60 * 60 * 1000)
        return dayDiff < 4 && FeatureFlag.hasFeature(Features.ONBOARDING)
    }

    fun isTargetCountry() =
        countryCode.equals(
            "UK",
            true
        ) ||
                countryCode.equals(
                    "US",
                    true
                ) ||
                countryCode.equals(
                    "CA",
                    true
                ) ||
                countryCode.equals(
                    "DE",
                    true
                )

    /**
     * Call order: the spinner is shown, the stored timestamps are zeroed, the child fragments are
     * rebuilt, and then the Swago and onboarding requests are sent again.
     */
    override fun onRefresh() {
        val isInternetAvailable = GlobalUtility.isNetworkAvailable(context)
        if (isInternetAvailable) {
            mBinding.swipeRefresh.isRefreshing = true
            // Each of these four stored last-call timestamps is reset to 0L before the reload
            // calls run.
            preferenceManager.save("PREF_LAST_DAILY_POLL_TIMESTAMP", 0L)
            preferenceManager.save("PREF_LAST_SWAGO_TIMESTAMP", 0L)
            preferenceManager.save("PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP", 0L)
            preferenceManager.save("PREF_LAST_APM_13_CALL_TIMESTAMP", 0L)

            refreshHomeContent()
            fetchSwagoData()
            toDoListViewModel.onBoardingApiCall(this)
        } else {
            // Without a network the spinner is cancelled right away and a dialog explains why.
            mBinding.swipeRefresh.isRefreshing = false
            messageDialog.showMessageDialog(
                requireActivity(),
                getString(R.string.s_dialog_no_network)
            )
        }
    }

    fun scrollToTopAndStopRefresh() {
        mBinding.scrollView.scrollTo(0, 0)
        mBinding.swipeRefresh.isRefreshing = false
    }

    fun scrollPastHeader() {
        // Scrolls to a fixed offset of 200 pixels.
        mBinding.scrollView.scrollTo(0, 200)
    }

    fun showOnboardingLayout() {
        mBinding.dashboardLayout.visibility = View.GONE
        mBinding.onboardingLayout.visibility = View.VISIBLE
        mBinding.discoverLayout.visibility = View.GONE
        // Html.fromHtml renders markup in the string resource, such as bold text, instead of
        // showing it as literal tags.
        mBinding.onboardingDescription.text = Html.fromHtml(getString(R.string.home_onboarding_desc))
        if (mBinding.swagoCard.root.isVisible){
            mBinding.swagoCard.root.setBackgroundResource(R.drawable.bg_upper_rounded_white_withpadding)
            mBinding.headerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.theme_color_a
                )
            )
        }else{
            mBinding.headerLayout.setBackgroundResource(R.drawable.bg_upper_rounded_white_withpadding)
        }
        mBinding.onboardingHeader.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.theme_color_primary
            )
        )
        mBinding.keepGoingButton.setText(R.string.keep_going)
        mBinding.keepGoingButton.visibility = View.VISIBLE
        // The click logs an analytics event and then opens the onboarding list with an empty
        // bundle.
        mBinding.keepGoingButton.setOnClickListener {
            AppUtility.fireBaseCustomAnalytics(
                activity,
                getString(R.string.ob_screen_click_home_title),
                getString(R.string.ob_screen_click_home_msg)
            )
            OnBoardingListActivity.start(activity, Bundle())
        }
        var defaultTabID = preferenceManager.getInt("default_tab_id")
        val fromSignUp = preferenceManager.getBoolean("fromSignUp")
        val mFirstTimeLaunch =
            preferenceManager.getBoolean("PREF_FIRST_TIME_ONBOARINDSHOW")
        val gdprDone = preferenceManager.getBoolean("is_gdpr_done")
        val gdprMember = preferenceManager.getBoolean("is_gdpr_member")
        // Opens onboarding automatically only when the default tab id is 1, the user came from
        // sign-up, and it has not been shown before. GDPR members must also have completed GDPR.
        // The flag is saved before the click, so the automatic open happens at most once.
        if (defaultTabID == 1 && fromSignUp && !mFirstTimeLaunch) {
            if (gdprMember) {
                if (gdprDone) {
                    preferenceManager.save("PREF_FIRST_TIME_ONBOARINDSHOW", true)
                    mBinding.keepGoingButton.performClick()
                }
            } else{
                preferenceManager.save("PREF_FIRST_TIME_ONBOARINDSHOW", true)
                mBinding.keepGoingButton.performClick()
            }

        }
    }

    fun notifyDailyPollFragment(isAfterDailyPoll:Boolean){
        // An IllegalStateException from the fragment manager is printed and otherwise ignored.
        try {
            val dailyPollFragment = childFragmentManager.findFragmentById(R.id.dailyPollContainer)
            // Only a DailyGoalAndStreakFragment in that container is notified; any other fragment
            // or an empty container is skipped.
            if (dailyPollFragment != null && dailyPollFragment is DailyGoalAndStreakFragment){
                dailyPollFragment.enrollDailyGoal(isAfterDailyPoll)
            }
        }catch(e:IllegalStateException){
            e.printStackTrace()
        }
    }
    fun updateOnboardingContainer(isFromDailyPoll:Boolean) {
       try {
           // Onboarding replaces the dashboard only while both the day window and the ViewModel's
           // current validity value hold.
           if ((isWithinOnboardingPeriod() && toDoListViewModel.getOnboardingDataValid().value == true)) {
               showOnboardingLayout()
           } else {
               childFragmentManager.beginTransaction().apply {

                   var toDoFragment =
                       childFragmentManager.findFragmentById(R.id.onBoardContainer)
                   // The first pass, when there is no to-do fragment yet, attaches the daily goal
                   // fragment (if its feature is enabled) and the to-do list, then commits. Later
                   // passes only reload the list, and only when isFromDailyPoll is true.
                   if (toDoFragment == null) {
                       if (FeatureFlag.hasFeature(Features.DAILY_GOAL_AND_STREAKS)) {
                           replace(
                               R.id.dailyPollContainer,
                               DailyGoalAndStreakFragment.newInstance(this@HomeFragment)
                           )
                       }
                       replace(R.id.onBoardContainer, HomeToDoListFragment(this@HomeFragment))
                       commit()
                   }else if(toDoFragment is HomeToDoListFragment && isFromDailyPoll){
                       toDoFragment.fetchToDoList()
                   }

               }
           }
       }catch(e:Exception){

       }
    }


    fun bindSwagoCard(swagoData: SwagoResponse?) {

        // The submitted flag is cleared whenever the user is not in a running round. This means a
        // flag from a finished round does not hide the card in the next one.
        if (!(isSwagoRunning(swagoData) && isUserInSwagoRound(swagoData))) {
            preferenceManager.save("swago_submitted", false)
        }

        val formatDate = "yyyy-MM-dd'T'HH:mm"
        val formatDateNew = "MM/dd/yyyy"
        // Converts the start date from the yyyy-MM-dd'T'HH:mm form to MM/dd/yyyy for display. The
        // !! means a null response throws here.
        val formattedStartDate = AppUtility.convertDateToFormat(formatDate, swagoData!!.swagoStartDate, formatDateNew)

        // Upcoming is checked before running, and the two conditions exclude each other. A start
        // time exactly equal to now matches neither, so the card is hidden.
        if (isSwagoUpcoming(swagoData)) {
            mBinding.swagoCard.swagoTitle.setText(R.string.pre_register_swago_title)
            val styledText =
                String.format(
                    getString(R.string.pre_register_swago_desc),
                    formattedStartDate
                )
            mBinding.swagoCard.swagoDesc.text = styledText
            mBinding.swagoCard.swagoJoinButton.setText(R.string.pre_register_swago_btn)
            mBinding.swagoCard.root.visibility=View.VISIBLE
        }else if (isSwagoRunning(swagoData)) {
            // A positive claimed flag or a stored submission hides both the card and the
            // activity's banner.
            if (swagoData.swagoClaimedFlag > 0  || preferenceManager.getBoolean("swago_submitted")) {
                mBinding.swagoCard.root.visibility=View.GONE

                (activity as HomeActivity).hideSwagoBanner()
            }else {
                mBinding.swagoCard.root.visibility=View.VISIBLE

                mBinding.swagoCard.swagoTitle.setText(R.string.join_swago_title)
                var maxValue = swagoViewModel.getMaxValue(swagoData)
                val styledText =
                    String.format(getString(R.string.join_swago_desc), maxValue.toVisibleAmount())
                mBinding.swagoCard.swagoDesc.text = styledText
                highlightAmount(mBinding.swagoCard.swagoDesc)

                mBinding.swagoCard.swagoJoinButton.setText(
                        if (!swagoData.isUserJoined &&  !swagoData.isUserIsJoining) R.string.join_swago_btn else R.string.play_now
                )
            }
        }else{
            mBinding.swagoCard.root.visibility=View.GONE
        }
        mBinding.swagoCard.swagoJoinButton.setOnClickListener {
            AppUtility.fireBaseCustomAnalytics(activity, getString(R.string.swago_join_home), getString(R.string.swago_join_home))
            if (GlobalUtility.isNetworkAvailable(activity)) {
                // A positive claimed flag opens the congratulations screen with the matching
                // award. Otherwise the Swago screen is opened.
                if (swagoData.swagoClaimedFlag > 0 ) {
                    mBinding.swagoCard.root.visibility = View.GONE
                    val bundle = Bundle()
                    bundle.putInt("sb_awards", getAwardAmount(swagoData))
                    SwagoCongratsActivity.start(activity, bundle)
                } else {
                    GlobalUtility.startActivityWithAnimation(requireActivity(), Intent(activity,SwagoActivity::class.java))
                }
            }else{
                showConnectionDialog("", getString(R.string.dialog_title_message), getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, null)
            }
        }
        // The banner is updated only when the feature is on, it has not been dismissed, and the
        // host is a HomeActivity.
        if (FeatureFlag.hasFeature(Features.SWAGO_BINGO) && !PreferenceConstant.SWAGO_DISMIS && activity is HomeActivity) {
            (activity as HomeActivity).updateSwagoBanner(swagoViewModel.getMaxValue(swagoData), swagoData, isSwagoUpcoming(swagoData), isSwagoRunning(swagoData))
        }
    }
    /**
     * Returns the sbAmount of the first supported pattern whose flags equal the claimed flag, or 0
     * if none match. For example, if the claimed flag is 4 and there are patterns with flags 2 and
     * 4, the amount of the pattern with flags 4 is returned.
     */
    private fun getAwardAmount(swagoData: SwagoResponse?): Int {
        for (pattern in swagoData!!.supportedPatterns!!) {
            if (pattern.flags == swagoData.swagoClaimedFlag) {
                return pattern.sbAmount
            }
        }
        return 0
    }

    fun isSwagoUpcoming(data: SwagoResponse?): Boolean {
        // Upcoming means: available, not yet active, enabled for the member, not yet joined, and a
        // start time still in the future.
        val startTimeInMillis =AppUtility.convertDateToMillis("yyyy-MM-dd'T'HH:mm", data!!.swagoStartDate)
        return data.isSwagoAvailable &&
                !data.isSwagoActive &&
                data.isSwagoEnabledForMember &&
                !data.isUserJoined &&
                startTimeInMillis > AppUtility.getCurrentTimeLocal().time
    }

    fun isSwagoRunning(data: SwagoResponse?): Boolean {
        // Running means: available, active, enabled for the member, and a start time already in
        // the past. Whether the user joined does not matter here.
        val startTimeInMillis =AppUtility.convertDateToMillis("yyyy-MM-dd'T'HH:mm", data!!.swagoStartDate)
        return data.isSwagoAvailable &&
                data.isSwagoActive &&
                data.isSwagoEnabledForMember &&
                startTimeInMillis < AppUtility.getCurrentTimeLocal().time
    }

    /**
     * Adds the requirement that the user has joined or is joining to the running conditions.
     */
    fun isUserInSwagoRound(data: SwagoResponse?): Boolean {
        val startTimeInMillis = AppUtility.convertDateToMillis("yyyy-MM-dd'T'HH:mm", data!!.swagoStartDate)
        return data.isSwagoAvailable &&
                data.isSwagoActive &&
                data.isSwagoEnabledForMember &&
                (data.isUserJoined || data.isUserIsJoining) &&
                startTimeInMillis < AppUtility.getCurrentTimeLocal().time
    }

    override fun onDestroy() {
        // onDestroy, onDestroyView and onPause each set is_welcome_show to true, so any of these
        // exits records it.
        preferenceManager.setSharedPrefGlobalBooleanData("is_welcome_show", true)
        super.onDestroy()
    }
    override fun onDestroyView() {
        preferenceManager.setSharedPrefGlobalBooleanData("is_welcome_show", true)
        super.onDestroyView()
    }
    override fun onPause() {
        preferenceManager.setSharedPrefGlobalBooleanData("is_welcome_show", true)
        super.onPause()
    }
    override fun onResume() {
        // On each resume the screen is locked to portrait, and the Swago and onboarding data are
        // requested again.
        super.onResume()
        AppUtility.lockPortraitMode(activity)
        fetchSwagoData()
        toDoListViewModel.onBoardingApiCall(this)
    }




}
