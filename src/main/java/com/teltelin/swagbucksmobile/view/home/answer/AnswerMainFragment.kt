/*
 * Shows the member's surveys in a list fed by the shared DiscoverViewModel, and a blocked or
 * no-survey panel when there are none to take. onViewsInitialized must run first: it binds
 * mBinding and builds surveyAdapter over the surveys list. The loadSurveys observer later clears
 * and refills that list in place, so the adapter keeps the same backing list. A pull to refresh
 * calls loadSurveys again, and a row tap passes the survey at that position to HomeActivity. The
 * games sheet changes only through expandGamesSheet, which keeps the dim layer, the awards button
 * and the arrow in step.
 */
package com.teltelin.swagbucksmobile.view.home.answer

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.Permissions
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.permissionscreen.PermissionActivity
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.AnswerMainBinding
import unnamed.AppDialogManager
import unnamed.ItemClickListener
import unnamed.NavigationController
import unnamed.SurveyAdapter
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The Answer tab's main page: the member's surveys (apm-48), or the no-survey or blocked state
 * instead; a pull reloads them and a tap opens the survey.
 */
@AndroidEntryPoint
class AnswerMainFragment : Hilt_AnswerMainFragment(), ItemClickListener {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var homeNavigator: NavigationController

    @Inject
    lateinit var dialogHelper: AppDialogManager

    /**
     * Scoped to the host activity, so any fragment of that activity that asks for
     * DiscoverViewModel the same way gets this instance.
     */
    private val discoverViewModel: DiscoverViewModel by activityViewModels()
    /**
     * The adapter's backing list: it is only changed in place (clear, addAll) and never
     * reassigned, so the adapter and onItemClick's positions always refer to the same items.
     */
    private val surveys = ArrayList<SurveyResponseBean.SurveysEntity>()
    private lateinit var mBinding: AnswerMainBinding
    private lateinit var surveyAdapter: SurveyAdapter

    override fun getLayoutId(): Int = R.layout.fragment_answer_main

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        mBinding = binding as AnswerMainBinding
        // The fragment itself is passed as the ItemClickListener, so row taps come back to
        // onItemClick with the row's position.
        surveyAdapter = SurveyAdapter(requireActivity(), surveys, this)
        mBinding.surveyRecyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.surveyRecyclerView.adapter = surveyAdapter
        mBinding.swipeRefresh.setOnRefreshListener { loadSurveys() }
        // Hides the no-survey panel only until the next load result sets its visibility again.
        mBinding.noSurveyLayout.crossIcon.setOnClickListener { mBinding.noSurveyLayout.root.visibility = View.GONE }
        // The games sheet: its card expands it to the playtime awards button over the dimmed page;
        // the card again, or the dimmed page, collapses it.
        mBinding.collapseView.setOnClickListener { expandGamesSheet(mBinding.expandLayer.visibility != View.VISIBLE) }
        mBinding.expandLayer.setOnClickListener { expandGamesSheet(false) }
        // The games card's playtime awards ask for usage access first (PermissionActivity, type 115).
        mBinding.toPlaytimeAwardsButton.setOnClickListener {
            startActivity(Intent(requireContext(), PermissionActivity::class.java)
                .putExtra("permission_type", Permissions.APPUSAGE_REQUEST_CODE))
        }
        // The first load; later loads come only from the pull to refresh.
        loadSurveys()
    }

    /**
     * expand = true makes the layer and the button VISIBLE and turns the arrow to 180 degrees;
     * false sets both to GONE and the arrow back to 0. The card's click passes whether the layer
     * is hidden now, so each click flips the state.
     */
    private fun expandGamesSheet(expand: Boolean) {
        val visibility = if (expand) View.VISIBLE else View.GONE
        mBinding.expandLayer.visibility = visibility
        mBinding.toPlaytimeAwardsButton.visibility = visibility
        mBinding.arrowImage.rotation = if (expand) 180f else 0f
    }

    /**
     * While the status is LOADING, only the progress bar shows and the list stays as it was. Any
     * other status stops the refresh spinner and rebuilds the list.
     */
    private fun loadSurveys() {
        discoverViewModel.getSurveyData().observe(this) { resource ->
            val loading = resource.status == Status.LOADING
            mBinding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            if (loading) return@observe
            mBinding.swipeRefresh.isRefreshing = false
            val data = resource.data
            // A null response counts as not disabled.
            val disabled = data?.isSurveys_disabled == true
            // The list is cleared on every non-loading result, so an error or a disabled response
            // leaves it empty. Surveys are added back only on SUCCESS when not disabled, and a
            // null survey list adds none.
            surveys.clear()
            if (resource.status == Status.SUCCESS && !disabled) surveys.addAll(data?.getSurveys().orEmpty())
            // The multiplier is passed on only when it is positive. For example, 1.5 is set, while
            // 0.0 or a null response leaves the adapter's earlier multiplier in place.
            if ((data?.answerPromoMultiplier ?: 0.0) > 0) surveyAdapter.setPromoMultiplier(data!!.answerPromoMultiplier)
            surveyAdapter.notifyDataSetChanged()
            // Disabled wins: the blocked panel shows and the no-survey panel stays hidden even
            // though the list is empty. When not disabled, an empty list (for example after an
            // error) shows the no-survey panel.
            mBinding.surveyBlockedLayout.root.visibility = if (disabled) View.VISIBLE else View.GONE
            mBinding.noSurveyLayout.root.visibility =
                if (surveys.isEmpty() && !disabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Stores the tapped survey on HomeActivity and, if the host is a HomeActivity, opens the
     * Answer tab with it. Under any other host, only the selection is stored.
     */
    override fun onItemClick(position: Int) {
        HomeActivity.setSelectedSurvey(surveys[position])
        (activity as? HomeActivity)?.openAnswerTab(surveys[position])
    }

    /**
     * The three permission callbacks do nothing here; the playtime button hands the request to
     * PermissionActivity instead.
     */
    override fun onPermissionGranted() {
    }

    override fun onPermissionDeclined() {
    }

    override fun onPermissionNeverAsk(permission: String?) {
    }
}
