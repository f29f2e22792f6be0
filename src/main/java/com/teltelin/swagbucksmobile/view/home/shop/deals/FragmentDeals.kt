/*
 * Shows a merchant's coupons in a swipeable pager with a page indicator. When there are more than
 * two coupons, it also shows a "view all" button that opens AllDealsActivity. newInstance puts the
 * coupon list in a static field and the offer URL and merchant name in the fragment arguments.
 * onViewsInitialized then builds the button and pager from these. Tapping a page logs analytics,
 * checks the network, logs shop-now and AppsFlyer events and opens ShopNowWebViewActivity. The
 * view-all path copies the static list to AllDealsActivity.couponList and forwards the two
 * arguments as intent extras.
 */
package com.teltelin.swagbucksmobile.view.home.shop.deals

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.AppsFlyerLogger
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentDealsBinding
import unnamed.ItemClickListener
import unnamed.AppDialogManager as MessageDialog
import unnamed.ViewInstrumentation as TextSetter
import androidx.databinding.ViewDataBinding as ViewBinding
import unnamed.DealsPagerAdapter

@AndroidEntryPoint
class FragmentDeals : Hilt_FragmentDeals(), View.OnClickListener, ItemClickListener {

    var binding: FragmentDealsBinding? = null

    var token: String? = null
    companion object {

        /**
         * The coupon list is written to the companion's static field rather than the Bundle. A
         * second newInstance call therefore replaces the list that every existing instance reads.
         */
        fun newInstance(
            couponList:  ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>?,
            offerUrl: String?,
            merchantName: String?
        ): FragmentDeals {
            val dealsFragment = FragmentDeals()
            val arguments = Bundle()
            FragmentDeals.couponList = couponList
            arguments.putString("offerUrl", offerUrl)
            arguments.putString("merchantName", merchantName)
            dealsFragment.arguments = arguments
            return dealsFragment
        }
        /**
         * Shared by all FragmentDeals instances and read by showViewAllButton, setupViewPager,
         * onItemClick and the view-all click.
         */
        var couponList: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>? = null
    }
    @Inject
    lateinit var messageDialog: MessageDialog
    @Inject
    lateinit var mPreferenceManager: AppPreferenceManager
    private fun showViewAllButton() {
        // Example: with 5 coupons, the button becomes visible and the count 5 is formatted into
        // the view_all string. With 2 coupons, or a null list, the button's visibility is left as
        // the layout defines it and no listener is attached.
        if (couponList != null && couponList!!.size > 2) {
            binding!!.viewAll.visibility = View.VISIBLE
            TextSetter.setTextTracked(
                binding!!.viewAll,
                String.format(
                    getString(R.string.view_all),
                    couponList!!.size
                ))
            binding!!.viewAll.setOnClickListener(this)
        }
    }

    private fun setupViewPager() {
        // With no coupons, the pager gets no adapter and the indicator is never attached.
        if (couponList == null) return

        val adapter = DealsPagerAdapter(requireContext(), couponList!!,this)
        binding!!.dealsViewpager.adapter = adapter
        binding!!.indicator.attachToPager(binding!!.dealsViewpager)
    }


    private fun openShopNowWebView(offerUrl: String) {
        // Both values are asserted before the network check, so missing merchant data throws even
        // when offline.
        val merchantDetail = MerchantDetailActivity.merchantDetail!!
        val merchantId = MerchantDetailActivity.merchantId!!


        if (!GlobalUtility.isNetworkAvailable(context)) {
            messageDialog.showMessageDialog(
                requireActivity(), resources.getString(R.string.s_dialog_no_network))
            return
        }

        // Firebase tracking
        val bundle = Bundle().apply {
            putString("ItemValue", merchantDetail.merchantName)
        }
        AppUtility.fireBaseCustomAnalytics(
            context,
            getString(R.string.shop_now),
            getString(R.string.shop_now),
            bundle
        )
        AppUtility.fireBaseCustomAnalytics(
            context,
            getString(R.string.screen_view),
            getString(R.string.firebase_screen_merchant_web_view),
            bundle
        )

        // Build redirect URL
        val finalRedirectUrl = DynamicUrlBuilder.buildRedirectUrl(offerUrl)

        // AppsFlyer tracking
        AppsFlyerLogger.logEvent(requireContext(), "shop_start")

        // Open WebView
        val intent = Intent(context, ShopNowWebViewActivity::class.java).apply {
            putExtra("key_merchant_id", merchantId)
            putExtra("key_offer_url", finalRedirectUrl)
        }

        // If the fragment is no longer attached, the intent is built but never started.
        activity?.let {
            AppUtility.startActivityWithAnimation(it, intent)
        }
    }

    override fun onItemClick(position: Int) {

        AppUtility.fireBaseCustomAnalytics(context, "Online_Deal_Clicked", "Online_Deal_Clicked")
        // The index goes straight into the static list, which is the same list the pager adapter
        // was built from. A coupon with a null clickUrl throws at the !! below.
        val selectedCoupon = couponList!![position]

        openShopNowWebView(selectedCoupon.clickUrl!!)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deals
    }
    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        this.binding = binding as FragmentDealsBinding
         token =   mPreferenceManager.getString("token")
        // The button is set up before the pager, and both read couponList as it stands at this
        // moment.
        showViewAllButton()
        setupViewPager()
    }

    override fun onClick(view: View) {
        TextSetter.onViewClicked(view)
        // The click is recorded for every view, but only the deals_view_all id navigates. Other
        // ids do nothing further.
        if (view.id == R.id.deals_view_all) {
            AppUtility.fireBaseCustomAnalytics(context, "View_All_deals", "View_All_deals")

            val intent = Intent(activity, AllDealsActivity::class.java)

            // This must be assigned before startActivity, because AllDealsActivity reads the
            // static list when it builds its RecyclerView.
            AllDealsActivity.couponList = couponList
            // requireArguments throws if the fragment was not created with arguments, as it is by
            // newInstance.
            intent.putExtra(
                "merchantName",
                requireArguments().getString("merchantName")
            )
            intent.putExtra(
                "offerUrl",
                requireArguments().getString("offerUrl")
            )
            startActivity(intent)
        }
    }
}
