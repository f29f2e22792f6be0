/*
 * Shows the member's offers from the activity-scoped DiscoverViewModel in a two-column grid and
 * refills the offers list in place after a good load. A tap opens SbOfferDetailActivity with that
 * offer's placement id. getDiscoverOffers(1, 50) is requested on display and again on each pull to
 * refresh. A failed or non-200 result keeps the old offers and puts the response's or the
 * resource's message into the empty view. That view shows only when the list is empty.
 */
package com.teltelin.swagbucksmobile.view.home.discover

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.OfferLauncher
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.FragmentSwagbucksDiscoverBinding
import unnamed.ItemClickListener
import unnamed.OfferAdapter
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Discover's Swagbucks offers page: the member's offers (apm-13) in a grid; a tap opens the
 * offer's details.
 */
@AndroidEntryPoint
class SwagbucksDiscoverFragment : Hilt_SwagbucksDiscoverFragment(), ItemClickListener {
    @Inject
    lateinit var offerLauncher: OfferLauncher

    @Inject
    lateinit var dialogHelper: AppDialogManager

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    private val discoverViewModel: DiscoverViewModel by activityViewModels()
    /**
     * The grid adapter's backing list: it is only changed in place, so onItemClick's positions
     * match the rows shown.
     */
    private val offers: MutableList<OfferResponse.OffersBean> = ArrayList()
    private lateinit var mBinding: FragmentSwagbucksDiscoverBinding

    override fun getLayoutId(): Int = R.layout.fragment_swagbucks_discover

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        mBinding = binding as FragmentSwagbucksDiscoverBinding
        // 2 is the number of columns.
        mBinding.discoverOffersList.layoutManager = GridLayoutManager(activity, 2)
        mBinding.discoverOffersList.adapter = OfferAdapter(requireActivity(), offers, this)
        mBinding.swiperefresh.setOnRefreshListener { loadOffers() }
        loadOffers()
    }

    private fun loadOffers() {
        discoverViewModel.getDiscoverOffers(1, 50).observe(this) {
            mBinding.swiperefresh.isRefreshing = it.status == Status.LOADING
            if (it.status == Status.LOADING) return@observe
            val response = it.data
            // Needs both a SUCCESS status and an httpStatus of 200 in the body; for example,
            // SUCCESS with httpStatus 401 takes the else branch. The body's message is preferred
            // over the resource's, and a null or empty message leaves the text unchanged.
            if (it.status == Status.SUCCESS && response?.httpStatus == 200) {
                offers.clear()
                offers.addAll(response.offers.orEmpty())
                mBinding.discoverOffersList.adapter?.notifyDataSetChanged()
            } else {
                (response?.message ?: it.message)?.takeIf { message -> message.isNotEmpty() }
                    ?.let { message -> mBinding.listviewEmptyViewDiscover.text = message }
            }
            // So an error message is visible only when no offers remain from an earlier load.
            mBinding.listviewEmptyViewDiscover.visibility = if (offers.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(activity, SbOfferDetailActivity::class.java)
        // placementID is sent as a String under key_offer_placement_id, the same key GameFragment
        // sends.
        intent.putExtra("key_offer_placement_id", offers[position].placementID.toString())
        AppUtility.startActivityWithAnimation(requireActivity(), intent)
    }
}
