/*
 * Builds the online shop's stores page: a top-deals block run by the injected
 * TopDealsShopController, a list of popular stores, and a button that opens ViewAllStoresActivity.
 * onViewsInitialized wires the views, hands the top-deals container and the fragment's
 * ShopViewModel to the controller, then starts both loads. The popular list fills from
 * ShopViewModel.getOffers("popular").
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.BaseActivity
import com.teltelin.swagbucksmobile.view.BaseFragment
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.FragmentStoresBinding
import unnamed.ShopFeaturedListAdapter
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The online shop's stores: the top deals section (US members only, see TopDealsShopController),
 * the popular stores, each opening its detail screen, and a link to every store.
 */
@AndroidEntryPoint
class FragmentStores : Hilt_FragmentStores() {

    var binding: FragmentStoresBinding? = null

    @Inject
    lateinit var dialogHelper: AppDialogManager

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var topDealsModule: TopDealsShopController

    private val shopViewModel by viewModels<ShopViewModel>()

    private var storesAdapter: ShopFeaturedListAdapter? = null

    override fun getLayoutId() = R.layout.fragment_stores

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        this.binding = binding as FragmentStoresBinding
        // TAG tells the adapter which screen the stores are listed on.
        storesAdapter = ShopFeaturedListAdapter(requireActivity(), TAG, null, preferenceManager)
        binding.rvStores.layoutManager = LinearLayoutManager(context)
        binding.rvStores.adapter = storesAdapter
        binding.viewAllStores.setOnClickListener {
            startActivity(Intent(requireContext(), ViewAllStoresActivity::class.java))
        }
        // The controller receives the shared view model, the host activity's logout view model and
        // the child fragment manager. It must be initialized before loadTopDeals runs. The host
        // activity has to be a BaseActivity or the cast throws.
        topDealsModule.initialize(
            requireActivity(),
            binding.topDealsContainer,
            shopViewModel,
            (requireActivity() as BaseActivity).logoutViewModel,
            childFragmentManager,
            this,
            preferenceManager,
            TAG, dialogHelper
        )
        topDealsModule.loadTopDeals()
        loadStores()
    }

    private fun loadStores() {
        // The observer is tied to the view lifecycle, so a recreated view observes again without
        // duplicate callbacks from the old one.
        shopViewModel.getOffers("popular").observe(viewLifecycleOwner) { resource ->
            // Only a 200 fills the list; other answers leave it as it is.
            if (resource.status == Status.SUCCESS && resource.data?.status == 200) {
                // storesAdapter is set in onViewsInitialized before loadStores runs, so it is not
                // null here. The response is passed through sanatizeMerchantData before its
                // merchants reach the adapter.
                storesAdapter!!.setMerchantList(shopViewModel.sanatizeMerchantData(resource.data).merchants)
                // The whole list is redrawn, because the merchant list is replaced outright.
                storesAdapter!!.notifyDataSetChanged()
            }
        }
    }

    companion object {
        val TAG: String = FragmentStores::class.java.name
    }
}
