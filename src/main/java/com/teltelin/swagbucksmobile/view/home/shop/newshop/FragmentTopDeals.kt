/*
 * Builds the top-deals screen. It has a description filled from the spend amount and bonus, a
 * view-all link, and one tab with a FragmentProducts page for each category. newInstance stores
 * the response in the companion object and leaves the arguments Bundle empty. Every instance
 * therefore reads the same shared value, and it must be set before onViewsInitialized runs.
 * setupViews then fills the description, wires the link, and builds the tabs and pages. A tab
 * listener and a page listener keep the TabLayout and the ViewPager pointing at the same index.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.google.android.material.tabs.TabLayout
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.TopDealsShopResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.DialogType
import unnamed.ItemClickListener
import unnamed.TopDealsBinding
import unnamed.TopDealsPagerAdapter
import androidx.databinding.ViewDataBinding as ViewBinding
import unnamed.ViewInstrumentation
import unnamed.applyCustomCurrencyImage

@AndroidEntryPoint
class FragmentTopDeals : Hilt_FragmentTopDeals(), View.OnClickListener, ItemClickListener {

    var binding: TopDealsBinding? = null

    @Inject
    lateinit var messageDialog: AppDialogManager

    companion object {

        /**
         * This value is shared by all instances. Each newInstance call overwrites it, so a later
         * call changes what earlier instances read.
         */
        var topDealsResponse: TopDealsShopResponse? = null

        fun newInstance(response: TopDealsShopResponse?): FragmentTopDeals {
            val args = Bundle()
            topDealsResponse = response
            val fragment = FragmentTopDeals()
            fragment.arguments = args
            return fragment
        }
    }

    private var pagerAdapter: TopDealsPagerAdapter? = null

    override fun getLayoutId() = R.layout.fragment_top_deals

    override fun onClick(view: View) {
        ViewInstrumentation.onViewClicked(view)
        // Only tvViewAll is registered with this listener, in setupClickListeners. It logs the
        // click and opens seeAllLink with isInAppWebView set to false.
        if (view.id == R.id.tv_view_all) {
            AppUtility.fireBaseCustomAnalytics(
                context,
                getString(R.string.bb_top_deals_view_all),
                getString(R.string.bb_top_deals_view_all)
            )
            InAppWebView.startActivity(
                requireContext(),
                isInAppWebView = false,
                topDealsResponse!!.data!!.seeAllLink,
                title = ""
            )
        }
    }

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        this.binding = binding as TopDealsBinding
        setupViews()
    }

    private fun setupViews() {
        updateDescription()
        setupClickListeners()
        setupTabs()
    }

    private fun setupClickListeners() {
        binding!!.tvViewAll.setOnClickListener(this)
    }

    override fun onItemClick(position: Int) {
        AppUtility.fireBaseCustomAnalytics(
            context,
            getString(R.string.bb_top_deals_item),
            getString(R.string.bb_top_deals_item)
        )
        InAppWebView.startActivity(
            requireContext(),
            isInAppWebView = false,
            url = topDealsResponse!!.data!!.categories!![position].products[position].productUrl,
            title = ""
        )
    }

    /**
     * The spendAmount and spendBonus values fill the format slots of top_deals_description, and
     * each falls back to 0 when the response or its data is null. applyCustomCurrencyImage runs on
     * the view only after the text is in place.
     */
    fun updateDescription() {
        ViewInstrumentation.setTextTracked(
            binding!!.tvTopDealsDescription,
            String.format(
                resources.getString(R.string.top_deals_description),
                topDealsResponse?.data?.spendAmount ?: 0,
                topDealsResponse?.data?.spendBonus ?: 0
            )
        )
        binding?.tvTopDealsDescription?.applyCustomCurrencyImage()
    }

    fun setupTabs() {
        pagerAdapter =
            TopDealsPagerAdapter(childFragmentManager)
        binding!!.pagerTopDeals.adapter = pagerAdapter
        // Starts from an empty page list and an empty tab strip before adding categories.
        pagerAdapter!!.clearFragments()
        binding!!.tabsTopDeals.removeAllTabs()
        // One tab and one products page per category
        if (topDealsResponse != null && topDealsResponse!!.data != null) {
            // If data is present but categories is null, categories!! throws. Each category splits
            // into a title and its products, and a null title becomes an empty label. Tabs and
            // pages are added in the same loop, so tab i always matches page i.
            for ((title, products) in topDealsResponse?.data?.categories!!) {
                binding!!.tabsTopDeals.addTab(binding!!.tabsTopDeals.newTab().setText(title ?: ""))
                pagerAdapter!!.addFragment(
                    FragmentProducts(products),
                    title = title ?: ""
                )
                pagerAdapter!!.notifyDataSetChanged()
            }
            binding!!.pagerTopDeals.currentItem = 0
        }
        binding!!.tabsTopDeals.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding!!.pagerTopDeals.setCurrentItem(tab.position, true)
                // The isAdded check keeps getString and context away from a detached fragment. The
                // page change above happens either way; offline, the user only gets an OK dialog.
                if (isAdded) {
                    if (!GlobalUtility.isNetworkAvailable(this@FragmentTopDeals.context)) {
                        showConnectionDialog(
                            "",
                            getString(R.string.dialog_title_message),
                            getString(R.string.s_dialog_no_network),
                            DialogType.DIALOG_OK,
                            null
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding!!.pagerTopDeals.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This keeps the tab strip in step when the user swipes between pages. Selecting the
            // tab fires onTabSelected, which sets the same page again and repeats the network
            // check.
            override fun onPageSelected(position: Int) {
                binding!!.pagerTopDeals.setCurrentItem(position, true)
                val tab: TabLayout.Tab? = binding!!.tabsTopDeals.getTabAt(position)
                tab!!.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
