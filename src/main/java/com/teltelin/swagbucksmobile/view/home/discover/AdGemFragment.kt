/*
 * Lists AdGem offers held by the activity-scoped DiscoverViewModel and opens an offer's tracking
 * link with a VIEW intent when tapped. onViewsInitialized builds AdGemAdapter over the list from
 * getmAdGemOffersList() before any load. loadOffers then observes getAdGemOffers(), stores a
 * successful result through setAdGemsOffersList and redraws the rows. The refresh spinner follows
 * the LOADING state. After each non-loading result, the empty view shows whenever the stored list
 * is null or empty.
 */
package com.teltelin.swagbucksmobile.view.home.discover

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.AdGemOfferResp
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.FragmentSwagbucksAdgemBinding
import unnamed.RowDiscoverOffersBinding
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Discover's AdGem offers page: AdGem's campaigns for the member, each in a discover offer row; a
 * tap opens the offer's tracking link.
 */
@AndroidEntryPoint
class AdGemFragment : Hilt_AdGemFragment() {
    @Inject
    lateinit var dialogHelper: AppDialogManager

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    private val discoverViewModel: DiscoverViewModel by activityViewModels()
    private lateinit var mBinding: FragmentSwagbucksAdgemBinding

    override fun getLayoutId(): Int = R.layout.fragment_swagbucks_adgem

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        mBinding = binding as FragmentSwagbucksAdgemBinding
        mBinding.discoverAdgemListview.layoutManager = LinearLayoutManager(activity)
        // The !! requires the view model's AdGem list to be non-null before the page is first
        // shown. The adapter keeps this list object and reads it again on each
        // notifyDataSetChanged.
        mBinding.discoverAdgemListview.adapter = AdGemAdapter(discoverViewModel.getmAdGemOffersList()!!)
        mBinding.swiperefresh.setOnRefreshListener { loadOffers() }
        loadOffers()
    }

    private fun loadOffers() {
        discoverViewModel.getAdGemOffers().observe(this) {
            // The spinner is on while LOADING and off for SUCCESS or any other status.
            mBinding.swiperefresh.isRefreshing = it.status == Status.LOADING
            if (it.status == Status.LOADING) return@observe
            // Only SUCCESS stores new offers; any other result leaves the previously stored ones
            // in the view model.
            if (it.status == Status.SUCCESS) discoverViewModel.setAdGemsOffersList(it.data)
            mBinding.discoverAdgemListview.adapter?.notifyDataSetChanged()
            // Checks the stored list, not the latest response, so offers kept from an earlier
            // success keep the empty view hidden after an error.
            mBinding.listviewEmptyViewDiscover.visibility =
                if (discoverViewModel.getmAdGemOffersList().isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * An inner class, so its rows can call the fragment's getString and startActivity.
     */
    private inner class AdGemAdapter(private val offers: List<AdGemOfferResp>) :
        RecyclerView.Adapter<AdGemAdapter.Holder>() {
        inner class Holder(val row: RowDiscoverOffersBinding) : RecyclerView.ViewHolder(row.root)

        override fun getItemCount(): Int = offers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RowDiscoverOffersBinding(null, LayoutInflater.from(parent.context)
                .inflate(R.layout.row_discover_offers, parent, false)))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A null Offer returns before any view of the row is set.
            val offer = offers[position].Offer ?: return
            holder.row.rowDiscoverTitleTv.text = offer.name
            // amount is turned into a String with toString() and fills earning_value's format
            // argument.
            holder.row.rowDiscoverSbTv.text = getString(R.string.earning_value, offer.amount.toString())
            holder.row.rowDiscoverDescTv.text = offer.short_description
            // Cleared first, so a recycled row does not show the previous offer's icon while
            // Picasso loads the new one.
            holder.row.rowDiscoverIv.setImageDrawable(null)
            AppUtility.loadImagePicasso(offer.icon, holder.row.rowDiscoverIv)
            holder.row.rowDiscoverItem.setOnClickListener {
                // ACTION_VIEW with the parsed tracking_url lets the system choose which app opens
                // the link.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offer.tracking_url)))
            }
        }
    }
}
