/*
 * Loads RevU offers through the activity-scoped DiscoverViewModel and shows them with
 * DiscoverOffersAdapter, both on first display and on each pull to refresh. Unlike the other
 * discover pages, it builds a new adapter on every non-loading result, from whatever offers list
 * the view model holds at that moment.
 */
package com.teltelin.swagbucksmobile.view.home.discover

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.DiscoverOffersAdapter
import unnamed.FragmentRevuBinding
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Discover's Revu page: RevU's offers for the member (DiscoverOffersAdapter); a tap opens the
 * offer's link.
 */
@AndroidEntryPoint
class RevuFragment : Hilt_RevuFragment() {
    @Inject
    lateinit var dialogHelper: AppDialogManager

    private val discoverViewModel: DiscoverViewModel by activityViewModels()
    private lateinit var mBinding: FragmentRevuBinding

    override fun getLayoutId(): Int = R.layout.fragment_revu

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        mBinding = binding as FragmentRevuBinding
        mBinding.discoverRevuListview.layoutManager = LinearLayoutManager(activity)
        mBinding.swiperefresh.setOnRefreshListener { loadOffers() }
        loadOffers()
    }

    private fun loadOffers() {
        discoverViewModel.getRevuOffers().observe(this) {
            // The spinner is on only while the status is LOADING.
            mBinding.swiperefresh.isRefreshing = it.status == Status.LOADING
            if (it.status == Status.LOADING) return@observe
            // Only SUCCESS stores the response's offers, as a mutable copy; a null response or
            // null offers stores null.
            if (it.status == Status.SUCCESS) discoverViewModel.setoffersList(it.data?.offers?.toMutableList())
            // A null stored list becomes an empty one, which shows the empty view. After an error,
            // the offers stored by an earlier success are shown again.
            val offers = discoverViewModel.getoffersList() ?: ArrayList()
            mBinding.discoverRevuListview.adapter = DiscoverOffersAdapter(requireContext(), offers)
            mBinding.listviewEmptyViewDiscover.visibility = if (offers.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
