/*
 * Lists the first four stores from the store list kept in the local database on the home tab's
 * shop section. The list is reached through an injected MerchantDao. It keeps the binding so the
 * home screen can scroll the list and ask whether it can scroll further.
 */
package com.teltelin.swagbucksmobile.view.home.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.MerchantDao
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentHomeShopBinding
import unnamed.MerchantAdapter

/**
 * The home tab's shop section: the first stores of the store list the app keeps in its database,
 * each opening its store page when tapped.
 */
@AndroidEntryPoint
class HomeShopFragment : Hilt_HomeShopFragment() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var merchantDao: MerchantDao

    private var binding: FragmentHomeShopBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_home_shop

    override fun getTitle(): String? = getString(R.string.tab_shop)

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        val shopBinding = binding as FragmentHomeShopBinding
        // Kept for smoothScrollBy and canScrollVertically, which run outside view setup.
        this.binding = shopBinding
        val adapter = MerchantAdapter(requireActivity(), preferenceManager)
        shopBinding.shopRecyclerView.layoutManager = LinearLayoutManager(activity)
        shopBinding.shopRecyclerView.adapter = adapter
        // A null LiveData from the DAO leaves the list empty. Each database change refills the
        // adapter with at most MAX_STORES entries, and a null list is passed through as null.
        // Observing with viewLifecycleOwner stops updates when the view is destroyed.
        merchantDao.getMerchantListFromDB()?.observe(viewLifecycleOwner) { merchants ->
            adapter.setMerchants(merchants?.take(MAX_STORES))
        }
    }

    override fun smoothScrollBy(y: Int, duration: Long) {
        // Scrolls vertically only. The Long duration is narrowed to Int as RecyclerView requires.
        binding?.shopRecyclerView?.smoothScrollBy(0, y, null, duration.toInt())
    }

    override fun canScrollVertically(direction: Int): Boolean =
        binding?.shopRecyclerView?.canScrollVertically(direction) ?: false

    companion object {
        /** How many stores the section lists. */
        private const val MAX_STORES = 4
    }
}
