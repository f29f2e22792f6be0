/*
 * Shows a bottom-sheet dialog where the user picks a merchant, reading the merchant lists from
 * static fields on HomeMagicReceiptsFragment. onCreateView inflates the layout and reads the
 * "resultStr" argument. It then sets the sheet to open fully expanded and fills two 4-column
 * grids: recent stores and all stores. Typing in the search view filters only the all-stores grid.
 * displayedMerchants tracks that filtered list so a tapped position maps to the item actually
 * shown. A tap in either grid logs an analytics event and opens SelectItemsFragment with the
 * merchant ID and the stored result string.
 */
package com.teltelin.swagbucksmobile.view.home.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreDataBeen
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment
import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsFragment
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import java.util.Locale
import javax.inject.Inject
import unnamed.AllStoreAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppDialogManager
import androidx.databinding.DataBindingUtil as DataBindingDefaults
import unnamed.FragmentNativeAllShopStoreBinding
import unnamed.ItemClickListener
import unnamed.RecentStoreAdapter
import unnamed.SpacingItemDecoration
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class BottomSheetMerchantListFragment : Hilt_BottomSheetMerchantListFragment(), SearchView.OnQueryTextListener {

    companion object {
        var currentDialog: Dialog? = null

        /**
         * Stores the builder's text under "resultStr", the key loadArguments reads back. The
         * fragment must be created through here, since requireArguments throws when no arguments
         * are set.
         */
        fun newInstance(resultStr: StringBuilder): BottomSheetMerchantListFragment {
            val fragment = BottomSheetMerchantListFragment()
            try {
                val bundle = Bundle().apply {
                    putString("resultStr", resultStr.toString())
                }
                fragment.arguments = bundle
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fragment
        }
    }


    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var messageDialog: AppDialogManager

    lateinit var mBinding: FragmentNativeAllShopStoreBinding
    lateinit var mRecentAdapter: RecentStoreAdapter
    lateinit var mAllStoreItemAdapter: AllStoreAdapter
    private var merchantList: ArrayList<MerchantStoreDataBeen>? = null
    /**
     * Holds the list currently shown in the all-stores grid. It starts as the full list and is
     * replaced by every filter result, so click positions index the visible items.
     */
    private var displayedMerchants: List<MerchantStoreDataBeen>? = null
    private var resultString: String? = null
    lateinit var dailyPollViewModel: DailyPollViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog is created to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, com.teltelin.swagbucksmobile.R.style.AppBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingDefaults.inflate<ViewBinding>(
            inflater,
            com.teltelin.swagbucksmobile.R.layout.fragment_native_all_shop_store, container, false
        ) as FragmentNativeAllShopStoreBinding
        val view = mBinding.root
        loadArguments()

        // The dialog already exists when onCreateView runs, so the listener can be attached here.
        // It acts each time the sheet is shown.
        dialog?.setOnShowListener { dialogInterface ->

            val d = dialogInterface as BottomSheetDialog

            // design_bottom_sheet is the material library's container that holds the sheet
            // content. If it is not found, the sheet keeps its default behaviour.
            val bottomSheet: FrameLayout? =
                d.findViewById(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from<FrameLayout>(it)
                // Expanding and skipping the collapsed state makes the sheet open at full height
                // and close in one downward drag instead of stopping at peek height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.skipCollapsed = true
            }
        }
        initViews()
        return view
    }

    private fun loadArguments() {
        resultString = requireArguments().getString("resultStr")
    }

    private fun initViews() {
        mBinding.searchView.setOnQueryTextListener(this)
        preferenceManager.getString("token")
        // The recent-stores section is visible only when the static list is non-null and
        // non-empty; otherwise it is hidden.
        if (HomeMagicReceiptsFragment.instoreMerchants != null) {
            if (HomeMagicReceiptsFragment.instoreMerchants?.size!! > 0) {
                mBinding.recentStoresLayout.visibility = View.VISIBLE
                showRecentStores(HomeMagicReceiptsFragment.instoreMerchants)
            } else {
                mBinding.recentStoresLayout.visibility = View.GONE
            }
        } else {
            mBinding.recentStoresLayout.visibility = View.GONE
        }
        // If merchantStores is null, the adapter stays uninitialized and merchantList stays null.
        // onQueryTextChange then skips filtering instead of touching the adapter.
        if (HomeMagicReceiptsFragment.merchantStores != null) {
            showAllStores(HomeMagicReceiptsFragment.merchantStores)
        }

        mBinding.closeButton.setOnClickListener {
            // Dismisses through the static reference held by HomeMagicReceiptsFragment, not
            // through this instance.
            HomeMagicReceiptsFragment.bottomSheetFragment?.dismiss()
        }
    }


    /**
     *This method used to show all stores.
     */
    private fun showAllStores(it: List<MerchantStoreDataBeen>?) {
        val mLayoutManager =
            GridLayoutManager(activity, 4)
        mBinding.allStoresRecycler.layoutManager = mLayoutManager
        // The cast requires the incoming list to be an ArrayList, because filterMerchants takes
        // that type.
        merchantList = it as ArrayList<MerchantStoreDataBeen>?
        displayedMerchants = it
        // The search view is shown only when there is a list to filter.
        if (merchantList != null) {
            mBinding.searchView.visibility = View.VISIBLE
        }
        mAllStoreItemAdapter =
            activity?.let { fragmentActivity ->
                AllStoreAdapter(fragmentActivity, it!!,
                    object : ItemClickListener {
                        override fun onItemClick(position: Int) {
                            AppUtility.fireBaseCustomAnalytics(
                                requireContext(),
                                "whereyoushop_select_allstores",
                                "whereyoushop_select_allstores" as String
                            )
                            // Indexes displayedMerchants, so after a filter leaves 2 matches,
                            // tapping position 1 picks the second match, not the second store of
                            // the full list. It falls back to the unfiltered list if nothing is
                            // set.
                            val merchantID = (displayedMerchants ?: it)[position].merchantID
                            if (merchantID != null)
                                // Merchants without an ID are ignored on tap.
                                openSelectItems(merchantID.toInt())
                        }
                    })
            }!!
        // The spacing decoration is added once per call, and initViews calls this method once per
        // view creation.
        val spacing = resources.getDimensionPixelSize(com.teltelin.swagbucksmobile.R.dimen.dp2)
        mBinding.allStoresRecycler.addItemDecoration(SpacingItemDecoration(spacing))
        mBinding.allStoresRecycler.adapter = mAllStoreItemAdapter
    }

    /**
     *This method used to show Recent stores.
     */
    private fun showRecentStores(it: List<MerchantStoreDataBeen>?) {
        val mLayoutManager =
            GridLayoutManager(activity, 4)
        mBinding.recentStoresRecycler.layoutManager = mLayoutManager
        mRecentAdapter =
            activity?.let { fragmentActivity ->
                RecentStoreAdapter(fragmentActivity, it!!,
                    object : ItemClickListener {
                        override fun onItemClick(position: Int) {
                            AppUtility.fireBaseCustomAnalytics(
                                requireContext(),
                                "whereyoushop_select_recent",
                                "whereyoushop_select_recent" as String
                            )
                            // The recent list is never filtered, so the position indexes the
                            // passed list directly.
                            val merchantID = it[position].merchantID
                            if (merchantID != null)
                                openSelectItems(merchantID.toInt())
                        }
                    })
            }!!
        val spacing = resources.getDimensionPixelSize(com.teltelin.swagbucksmobile.R.dimen.dp2)
        mBinding.recentStoresRecycler.addItemDecoration(SpacingItemDecoration(spacing))
        mBinding.recentStoresRecycler.adapter = mRecentAdapter
    }

    private fun openSelectItems(merchantID: Int) {
        activity?.let {
            // The result string is forwarded unchanged. The new fragment is shown on the
            // activity's fragment manager as its own dialog.
            val fragment = SelectItemsFragment.newInstance(merchantID, resultString)
            fragment.show(it.supportFragmentManager, fragment.tag)
        }
    }

    /**
     * Returning false leaves submission to the search view's default handling; filtering already
     * happens live on each text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        merchantList?.let {
            // newText is asserted non-null. Each change refilters the full merchantList, not the
            // previous result, so deleting characters widens the list again.
            val filteredList = filterMerchants(it, newText!!)
            displayedMerchants = filteredList
            mAllStoreItemAdapter.updateList(filteredList)
        }

        // Returning true marks the change as handled.
        return true
    }


    /**
     * Matches case-insensitively when either the ID's text or the name contains the query. An
     * empty query keeps every item, since any string contains "". For example, "12" matches ID 123
     * and the name "Shop12".
     */
    private fun filterMerchants(
        models: ArrayList<MerchantStoreDataBeen>?,
        query: String
    ): ArrayList<MerchantStoreDataBeen> {
        val lowerCaseQuery = query.lowercase(Locale.getDefault())
        val filteredModelList: ArrayList<MerchantStoreDataBeen> = arrayListOf()
        models?.forEach { merchantData ->
            val contentMerchantID = "${merchantData.merchantID}".lowercase(Locale.getDefault())
            val contentMerchantName = "${merchantData.merchantName}".lowercase()
            if (contentMerchantID
                    .contains(lowerCaseQuery) || contentMerchantName
                    .contains(lowerCaseQuery)
            ) {
                filteredModelList.add(merchantData)
            }
        }
        return filteredModelList
    }

}
