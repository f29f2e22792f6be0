/*
 * Shows a merchant's coupons in a pager with an indicator and, when there are more than two, a
 * view-all button that opens AllCouponsActivity. newInstance puts the coupon list in a shared
 * companion field and the offer URL and merchant name in arguments; onViewsInitialized reads them
 * to set up the button and pager. Tapping a coupon logs analytics and an AppsFlyer event, copies
 * its code and, when online, opens ShopNowWebViewActivity for the merchant in
 * MerchantDetailActivity's shared fields.
 */
package com.teltelin.swagbucksmobile.view.home.shop.coupons

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.AppsFlyerLogger
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CouponsPagerAdapter
import unnamed.FragmentCouponsBinding
import unnamed.ItemClickListener
import unnamed.AppDialogManager as MessageDialog
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class FragmentCoupons : Hilt_FragmentCoupons(), View.OnClickListener, ItemClickListener {

    var binding: FragmentCouponsBinding? = null

    @Inject
    lateinit var messageDialog: MessageDialog

    companion object {

        /**
         * Shared by every FragmentCoupons; each newInstance call replaces it for all of them.
         */
        var coupons: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>? = null

        @JvmStatic
        fun newInstance(
            coupons2: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>?,
            offerUrl: String?,
            merchantName: String?
        ): FragmentCoupons {
            // The list goes into the companion field rather than the arguments bundle; only
            // offerUrl and merchantName are stored as arguments.
            coupons = coupons2
            val fragment = FragmentCoupons()
            val bundle = Bundle().apply {
                putString("offerUrl", offerUrl)
                putString("merchantName", merchantName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_coupons
    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        this.binding = binding as FragmentCouponsBinding
        // Both steps read the companion list and stop early when it is null.
        setupViewAllButton()
        setupCouponsPager()
    }

    /**
     * Example: with 3 coupons the button becomes visible, its text is view_all formatted with 3,
     * and this fragment handles its clicks; with 2 or fewer, or a null list, the layout's
     * visibility stays and no listener is set.
     */
    fun setupViewAllButton() {
        if (coupons != null && coupons!!.size > 2) {
            binding!!.viewAll.visibility = View.VISIBLE
            binding!!.viewAll.text = String.format(getString(R.string.view_all), coupons!!.size)
            binding!!.viewAll.setOnClickListener(this)
        }
    }

    fun setupCouponsPager() {
        if (coupons == null) {
            return
        }
        // This fragment is passed as the listener, so taps reach onItemClick with the pager
        // position; the indicator is attached after the adapter is set.
        var adapterNorm: CouponsPagerAdapter = CouponsPagerAdapter(activity, coupons, this)
        binding!!.couponsViewpager.adapter = adapterNorm
        binding!!.indicator.attachToPager(binding!!.couponsViewpager)
    }

    private fun openShopNow() {
        // Both shared MerchantDetailActivity values are asserted non-null before the network
        // check; offline, only the dialog is shown.
        val data: MerchantDetailResponse.MerchantDetail = MerchantDetailActivity.merchantDetail!!
        val mercId: String = MerchantDetailActivity.merchantId!!

        if (!GlobalUtility.isNetworkAvailable(context)) {
            messageDialog.showMessageDialog(requireActivity(), resources.getString(R.string.s_dialog_no_network))
            return
        }

        val bundle = Bundle().apply {
            putString("ItemValue", data.merchantName)
        }
        AppUtility.fireBaseCustomAnalytics(
            context, getString(R.string.shop_now), getString(R.string.shop_now),
            bundle
        )
        AppUtility.fireBaseCustomAnalytics(
            context,
            getString(R.string.screen_view),
            getString(R.string.firebase_screen_merchant_web_view),
            bundle
        )
        val intent = Intent(context, ShopNowWebViewActivity::class.java)
        intent.putExtra("key_merchant_id", mercId)
        intent.putExtra("key_offer_url", data.clickUrl)
        // The launch goes through the host activity and is skipped when there is none.
        activity?.let { AppUtility.startActivityWithAnimation(it, intent) }
    }

    override fun onItemClick(position: Int) {
        AppUtility.fireBaseCustomAnalytics(context, "Coupon_Clicked", "Coupon_Clicked")
        AppsFlyerLogger.logEvent(requireContext(),"shop_start")
        // The position indexes the companion list directly; copying needs a host activity, but
        // openShopNow runs either way.
        val coupon: MerchantDetailResponse.MerchantDetail.Coupons = coupons!![position]
        activity?.let { AppUtility.copyText(it, coupon.couponCode) }
        openShopNow()
    }

    override fun onClick(view: View) {
        // Only clicks on the coupons_view_all view go on.
        if (view.id != R.id.coupons_view_all) {
            return
        }
        AppUtility.fireBaseCustomAnalytics(context, "View_All_coupons", "View_All_coupons")
        val intent: Intent = Intent(activity, AllCouponsActivity::class.java)
        // Set before startActivity because AllCouponsActivity reads this field when building its
        // list; the name and URL extras come from this fragment's arguments and feed its toolbar.
        AllCouponsActivity.coupons = coupons
        intent.putExtra("merchantName", requireArguments().getString("merchantName"))
        intent.putExtra("offerUrl", requireArguments().getString("offerUrl"))
        startActivity(intent)
    }
}
