/*
 * Tries to open adjoe's offerwall activity as soon as the view is ready, and again on every pull
 * to refresh. If the adjoe SDK throws AdjoeException, the exception's message goes into the
 * empty-view text, which is then shown.
 */
package com.teltelin.swagbucksmobile.view.home.discover

import android.view.View
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import io.adjoe.sdk.Adjoe
import io.adjoe.sdk.AdjoeException
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.FragmentSwagbucksAdjoeBinding
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Discover's adjoe rewards page: it opens adjoe's offerwall; where adjoe can't open it, the page
 * shows adjoe's reason (a pull retries).
 */
@AndroidEntryPoint
class AdJoeRewardFragment : Hilt_AdJoeRewardFragment() {
    /**
     * Nullable and set only in onViewsInitialized; openOfferwall's !! relies on being called after
     * that.
     */
    private var binding: FragmentSwagbucksAdjoeBinding? = null

    @Inject
    lateinit var dialogHelper: AppDialogManager

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    override fun getLayoutId(): Int = R.layout.fragment_swagbucks_adjoe

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        this.binding = binding as FragmentSwagbucksAdjoeBinding
        // binding here is the parameter, which the as cast on the line above has smart-cast to
        // FragmentSwagbucksAdjoeBinding.
        binding.swiperefresh.setOnRefreshListener { openOfferwall() }
        openOfferwall()
    }

    private fun openOfferwall() {
        // Stopped right away, because no loading state follows the launch attempt.
        binding!!.swiperefresh.isRefreshing = false
        try {
            startActivity(Adjoe.getOfferwallIntent(requireActivity()))
        } catch (e: AdjoeException) {
            binding!!.listviewEmptyViewDiscover.text = e.message
            binding!!.listviewEmptyViewDiscover.visibility = View.VISIBLE
        }
    }
}
