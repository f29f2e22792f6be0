/*
 * Shows the home screen's discover section: a two-column grid of offers and a short survey list,
 * both fed by the activity-scoped DiscoverViewModel. onViewsInitialized binds the views, requests
 * offers, attaches the survey adapter to the fragment-owned `surveys` list and then starts
 * observing survey data, and onResume requests offers again. Offer responses are copied into
 * `offers`, and the grid adapter is rebuilt over that same list. Survey responses choose which
 * survey panels are visible and refill `surveys` in place with at most five entries. Survey and
 * answer-card taps hand off to HomeActivity's answer tab, and offer taps open
 * SbOfferDetailActivity when a network is available.
 */
package com.teltelin.swagbucksmobile.view.home.home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.Apps
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.DialogListener
import unnamed.DialogType
import unnamed.HomeDiscoverBinding
import unnamed.ItemClickListener
import unnamed.OfferAdapter
import unnamed.SurveyAdapter
import androidx.databinding.ViewDataBinding
import unnamed.ViewInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import unnamed.drawableAnimation
import timber.log.Timber

/**
 * Handles clicks for the two answer-task cards, takes survey row taps through ItemClickListener,
 * and acts as the DialogListener for the no-network dialog; Hilt injects prefManager and
 * mMessageDialog.
 */
@AndroidEntryPoint
class HomeDiscoverFragment : Hilt_HomeDiscoverFragment(), View.OnClickListener, ItemClickListener,
    DialogListener {

    companion object {
        /**
         * Holds the fully qualified class name of this fragment.
         */
        val TAG: String = HomeDiscoverFragment::class.java.name
    }

    var homeFragment: HomeFragment? = null
    private lateinit var mBinding: HomeDiscoverBinding

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * returned to any other fragment of that activity that asks for it.
     */
    private val discoverViewModel: DiscoverViewModel by activityViewModels()

    @Inject
    lateinit var prefManager: AppPreferenceManager

    /**
     * Created in setupSurveyList; the survey observer dereferences it with !!, so it must exist
     * before survey data arrives.
     */
    private var surveyAdapter: SurveyAdapter? = null

    private val logoutViewModel: LogoutViewModel by activityViewModels()

    @Inject
    lateinit var mMessageDialog: AppDialogManager
    private var offerAdapter: OfferAdapter? = null

    /**
     * Backing list handed to OfferAdapter and mutated in place; it is replaced only when a
     * non-empty offer list arrives, so an empty or missing list keeps the previously shown offers.
     */
    private var offers: MutableList<OfferResponse.OffersBean> = ArrayList()

    /**
     * Shared with SurveyAdapter, so updateSurveys refills it in place and onItemClick positions
     * index straight into it.
     */
    var surveys: ArrayList<SurveyResponseBean.SurveysEntity> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_home_discover

    /**
     * Both answer-task cards open the answer tab with a null survey; the cast assumes the host
     * activity is a HomeActivity.
     */
    override fun onClick(v: View) {
        ViewInstrumentation.onViewClicked(v)
        if (v.id == R.id.home_answer_task || v.id == R.id.home_default_answer_task) {
            if (activity != null) {
                AppUtility.fireBaseCustomAnalytics(
                    context,
                    getString(R.string.profile_survey_select_home),
                    getString(R.string.profile_survey_select_home)
                )
                (activity as HomeActivity).openAnswerTab(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground in addition to the load in onViewsInitialized;
        // each online call attaches another observer bound to viewLifecycleOwner.
        loadDiscoverOffers()
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast assumes fragment_home_discover inflates a HomeDiscoverBinding.
        mBinding = binding as HomeDiscoverBinding

        mBinding.homeAnswerTask.root.setOnClickListener(this)
        mBinding.homeDefaultAnswerTask.root.setOnClickListener(this)
        /**
         * Start gravity for the Easy Bucks and Poll Pay apps
         */
        FeatureFlag.currentFlavor.ifIsOneOf(
            Apps.EasyBucks,
            Apps.PollPay
        ) {
            mBinding.offersTitle.gravity = Gravity.START
            mBinding.surveysTitle.gravity = Gravity.START
        }

        loadDiscoverOffers()

        // Must come before observeSurveys, because the survey observer uses surveyAdapter!!.
        setupSurveyList()

        observeSurveys()
    }

    private fun setupSurveyList() {
        surveyAdapter = SurveyAdapter(requireActivity(), surveys, this)
        mBinding.surveyRecyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.surveyRecyclerView.adapter = surveyAdapter
    }

    private fun setupOfferGrid() {
        val layoutManager = GridLayoutManager(activity, 2)
        // Every item takes one of the two spans, so rows hold two offers; for example, 5 offers
        // give 3 rows, with the last holding one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        mBinding.offerRecyclerView.layoutManager = layoutManager
        // Routes grid taps to onOfferItemClick, keeping them apart from the fragment's own
        // onItemClick, which serves survey rows.
        val itemClickListener: ItemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int) {
                onOfferItemClick(position)
            }
        }
        // A fresh adapter is built on each call, but it always wraps the same `offers` list.
        offerAdapter = OfferAdapter(requireActivity(), offers, itemClickListener)
        mBinding.offerRecyclerView.adapter = offerAdapter
    }

    private fun onOfferItemClick(position: Int) {
        // Logs the tapped offer's header with click location 2; any exception here is only
        // printed, so the navigation below still runs.
        try {
            val bundle = Bundle()
            bundle.putString("ItemValue", offers[position].header)
            bundle.putInt("ClickLocation", 2)
            AppUtility.fireBaseCustomAnalytics(
                context,
                getString(R.string.discover_select_home),
                getString(R.string.discover_select_home),
                bundle
            )
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        // Without a network, a message dialog is shown instead of opening the detail screen.
        if (GlobalUtility.isNetworkAvailable(activity)) {
            AppUtility.setFireBaseCustomAnalyticsScreenView(
                activity,
                getString(R.string.screen_name_offer_detail_screen),
                getString(R.string.offer_detail_screen_class_name)
            )
            // Takes a local snapshot of the activity so that the null check and the later let both
            // see the same reference.
            val activity = activity
            if (activity != null) FirebaseAnalytics.getInstance(activity)
                .setCurrentScreen(
                    requireActivity(),
                    getString(R.string.screen_name_offer_detail_screen),
                    getString(R.string.screen_name_offer_detail_screen)
                )

            val intent = Intent(activity, SbOfferDetailActivity::class.java)
            // The detail screen receives the placement ID as a string plus the fixed "RevU" value
            // under "key_revu".
            intent.putExtra(
                "key_offer_placement_id",
                offers[position].placementID.toString()
            )
            intent.putExtra("key_revu", "RevU")
            activity?.let {
                AppUtility.startActivityWithAnimation(
                    it, intent
                )
            }
        } else {
            mMessageDialog.showMessageDialog(
                requireActivity(),
                getResourceString(R.string.s_dialog_no_network)
            )
        }
    }

    private fun refreshOffers() {
        // With offers present, the grid is rebuilt and notified; exceptions are printed and
        // swallowed, and an empty list goes to hideOffers instead.
        if (offers.size > 0) {
            try {
                setupOfferGrid()
                offerAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            hideOffers()
        }
    }

    private fun hideOffers() {
        mBinding.offerRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Survey row taps store the chosen survey in HomeActivity's static selection before opening
     * the answer tab with it.
     */
    override fun onItemClick(position: Int) {
        if (activity != null) {
            AppUtility.fireBaseCustomAnalytics(
                context,
                getString(R.string.survey_select_home),
                getString(R.string.survey_select_home)
            )
            HomeActivity.setSelectedSurvey(surveys[position])
            (activity as HomeActivity).openAnswerTab(surveys[position])
        }
    }

    /**
     * The dialog callbacks do nothing; the fragment is passed as the listener only so
     * showConnectionDialog has one.
     */
    override fun onDialogDismissed() {
    }

    override fun onDialogNeutral(tag: String?) {
    }

    fun loadDiscoverOffers() {
        // Writes 0 to this timestamp preference before every load attempt, whether online or not.
        prefManager.save("PREF_LAST_APM_13_CALL_TIMESTAMP", 0L)
        // Online, the view model is asked for offers with the arguments 1 and 50; offline,
        // whatever offers are already held are re-rendered.
        if (GlobalUtility.isNetworkAvailable(activity)) {
            discoverViewModel.getDiscoverOffers(1, 50).observe(viewLifecycleOwner) {
                handleOfferResponse(it)
            }
        } else {
            refreshOffers()
        }
    }

    private fun handleOfferResponse(it: Resource<OfferResponse>) {
        // SUCCESS with httpStatus 200 refreshes the grid, while httpStatus 400 or body status 400
        // shows the logout dialog with the server message. ERROR re-renders the existing offers
        // and logs the message, and other statuses or codes are ignored.
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data!!.httpStatus == 200
                ) {
                    val offerList: List<OfferResponse.OffersBean>? =
                        it.data?.offers
                    if (offerList != null && offerList.isNotEmpty()) {
                        offers.clear()
                        offers.addAll(offerList)
                    }
                    refreshOffers()
                } else if (it.data!!.httpStatus == 400 || it.data!!.status == 400) {
                    if (activity != null) {
                        mMessageDialog.showLogoutDialog(
                            requireActivity(),
                            viewLifecycleOwner,
                            it.data!!.message, logoutViewModel
                        )
                    }
                }
            }

            Status.ERROR -> {
                refreshOffers()
                Timber.d(it.message!!)
            }

            else -> {}
        }
    }

    /**
     * Keeps, in order, the first five surveys whose project_type is neither 104 nor 101. For
     * example, with 8 surveys where the 2nd and 4th are type 101, it takes 1, 3, 5, 6 and 7, then
     * stops at the 8th because the size check runs before adding.
     */
    private fun updateSurveys(allSurveys: ArrayList<SurveyResponseBean.SurveysEntity>) {
        surveys.clear()
        for (survey in allSurveys) {
            if (surveys.size == 5) {
                break
            } else if (survey.project_type != 104 && survey.project_type != 101) {
                surveys.add(survey)
            }
        }
    }


    fun observeSurveys() {
        // Drops observers registered with this fragment as lifecycle owner, so repeated calls do
        // not stack handlers on the shared LiveData.
        if (discoverViewModel.getSurveyData().hasObservers()) {
            discoverViewModel.getSurveyData().removeObservers(this)
        }
        if (GlobalUtility.isNetworkAvailable(context)) {

            val surveyData = discoverViewModel.getSurveyData()
            // Observes with the fragment itself rather than viewLifecycleOwner, so the observer
            // lives until the fragment is destroyed.
            surveyData.observe(this, object : Observer<Resource<SurveyResponseBean>?> {
                override fun onChanged(resource: Resource<SurveyResponseBean>?) {

                    // Only responses carrying data reach this block, and only SUCCESS changes the
                    // UI; "is_survey" becomes true when surveys are disabled or the profile is
                    // complete.
                    resource?.data?.let {
                        if (resource?.status == Status.SUCCESS) {
                            prefManager.save(
                                "is_survey",
                                it.isSurveys_disabled || it.isProfile_complete
                            )
                            val data: MutableList<SurveyResponseBean.SurveysEntity>? = it.getSurveys()
                            data?.let {
                                // Exactly one survey puts its sb amount, formatted through
                                // toVisibleAmount, into the earn_sbs text on the answer card and
                                // animates that text.
                                if (data.size == 1) {
                                    ViewInstrumentation.setTextTracked(
                                        mBinding.homeAnswerTask.earnAmountText,
                                        getString(
                                            R.string.earn_sbs,
                                            data[0].sb.toVisibleAmount().toString()
                                        )
                                    )
                                    mBinding.homeAnswerTask?.earnAmountText?.also { mBinding.homeAnswerTask.earnAmountText.drawableAnimation() }
                                }
                            }

                            // Three layouts follow: disabled hides the answer card, header, title
                            // and list; a complete profile shows either the list or the default
                            // card; an incomplete profile shows the answer card with the list
                            // hidden.
                            if (it.isSurveys_disabled) {
                                mBinding.homeAnswerTask.root.visibility = View.GONE
                                mBinding.surveysHeader.visibility = View.GONE
                                mBinding.surveysTitle.visibility = View.GONE
                                mBinding.surveyRecyclerView.visibility = View.GONE
                            } else if (it.isProfile_complete) {
                                mBinding.surveysLayout.visibility = View.VISIBLE
                                if (it.getSurveys()!!.isEmpty()) {
                                    mBinding.homeDefaultAnswerTask.root.visibility = View.VISIBLE
                                    mBinding.homeAnswerTask.root.visibility = View.GONE
                                    mBinding.surveyRecyclerView.visibility = View.GONE
                                } else {
                                    // Update the Surveys
                                    updateSurveys(it.getSurveys()!!)

                                    // A multiplier of zero or below leaves the adapter's earlier
                                    // multiplier unchanged.
                                    if (it.answerPromoMultiplier > 0) {
                                        surveyAdapter!!.setPromoMultiplier(it.answerPromoMultiplier)
                                    }

                                    // Filtering can leave nothing even when the server list is
                                    // non-empty, for example when every survey is type 101 or 104,
                                    // so the default card is shown.
                                    if (surveys.isEmpty()) {
                                        mBinding.homeDefaultAnswerTask.root.visibility = View.VISIBLE
                                        mBinding.homeAnswerTask.root.visibility = View.GONE
                                        mBinding.surveyRecyclerView.visibility = View.GONE
                                    } else {
                                        surveyAdapter!!.notifyDataSetChanged()
                                        mBinding.surveysHeader.visibility = View.VISIBLE
                                        mBinding.surveysTitle.visibility = View.VISIBLE
                                        mBinding.homeAnswerTask.root.visibility = View.GONE
                                        mBinding.surveyRecyclerView.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                mBinding.surveysLayout.visibility = View.VISIBLE
                                mBinding.homeAnswerTask.root.visibility = View.VISIBLE
                                mBinding.surveyRecyclerView.visibility = View.GONE
                            }
                        }

                    } ?: run {
                        // A response with null data and ERROR status makes the observer remove
                        // itself; null data with any other status keeps it observing.
                        if (resource?.data == null &&
                            resource?.status == Status.ERROR
                        ) {
                            surveyData.removeObserver(this)
                        }
                    }
                }
            })
        } else {
            // Offline, no observer is registered; the OK dialog is shown with an empty first
            // argument and this fragment as its listener.
            showConnectionDialog(
                "",
                getString(R.string.dialog_title_message),
                getString(R.string.s_dialog_no_network),
                DialogType.DIALOG_OK,
                this
            )
        }
    }
}
