/*
 * Shows a merchant's full coupon list and opens a tapped coupon's link in the in-app shopping web
 * view. The coupons come from the static couponList field, which must be assigned before this
 * activity starts. The toolbar title and image come from the "merchantName" and "offerUrl" intent
 * extras. Once setBinding receives the binding, the toolbar and RecyclerView are built. A row tap
 * logs analytics, checks connectivity, logs two more events and starts ShopNowWebViewActivity with
 * the merchant id and redirect URL read from MerchantDetailActivity's static fields.
 */
package com.teltelin.swagbucksmobile.view.home.shop.deals

import android.content.Intent
import android.os.Bundle
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import unnamed.CouponDealsBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CouponAdapter
import unnamed.ItemClickListener
import unnamed.ViewInstrumentation as TextSetter
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class AllDealsActivity : Hilt_AllDealsActivity(), ItemClickListener {

    /**
     * Stays null until setBinding runs; every later use asserts non-null, so calling any setup or
     * click method earlier throws.
     */
    private var binding: CouponDealsBinding? = null

    var token: String? = null
    companion object {
        val TAG: String = AllDealsActivity::class.java.name
        /**
         * A static hand-off slot shared by all instances; FragmentDeals fills it right before
         * starting this activity, since the list is not sent through the intent.
         */
        var couponList: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>? = null

    }

    private var adapter: CouponAdapter? = null

    private fun setupRecyclerView() {
        // The toolbar is set up first, inside the same call that builds the list, so both depend
        // on binding already being assigned.
        setupToolbar()

        binding!!.allDealsRV.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)

        adapter = CouponAdapter(this)
        adapter!!.setCoupons(couponList)
        adapter!!.setItemClickListener(this)
        binding!!.allDealsRV.adapter = adapter
    }
    private fun setupToolbar() {
        setSupportActionBar(binding!!.dealsToolbar.toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
        }

        binding!!.dealsToolbar.toolbar.setNavigationOnClickListener { view ->
            TextSetter.onViewClicked(view)
            finish()
        }
        binding!!.dealsToolbar.toolbar.setNavigationIcon(R.drawable.left_grey_icon)

        // Despite its key, the "offerUrl" extra is loaded as the toolbar image here, not opened as
        // a link.
        TextSetter.setTextTracked(binding!!.dealsToolbar.title, intent.getStringExtra("merchantName"))
        val url = intent.getStringExtra("offerUrl")
        AppUtility.loadImagePicasso(url, binding!!.dealsToolbar.image)

    }

    override fun onItemClick(position: Int) {

        AppUtility.fireBaseCustomAnalytics(this, "Online_Deal_Clicked", "Online_Deal_Clicked")
        // The position indexes the adapter's own coupon list, which was filled from couponList in
        // setupRecyclerView.
        val selectedCoupon = adapter!!.getCoupons()!![position]

        openShopNowWebView(selectedCoupon.clickUrl)


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_deals
    }

    override fun setBinding(binding: ViewBinding?) {
        // The binding must be stored before setupRecyclerView runs, because every setup step
        // dereferences it with !!.
        this.binding = binding as CouponDealsBinding
        this.token =  preferenceManager!!.getString("token")
        setupRecyclerView()
    }

    fun openShopNowWebView(offerUrl: String?) {
        val merchantDetail = MerchantDetailActivity.merchantDetail
        val merchantId = MerchantDetailActivity.merchantId


        // Connectivity is checked before any shop-now analytics, so an offline tap records only
        // the Online_Deal_Clicked event and shows the dialog.
        if (!GlobalUtility.isNetworkAvailable(this)) {
            messageDialog!!.showMessageDialog(this, resources.getString(R.string.s_dialog_no_network))
            return
        }

        // Firebase tracking
        val bundle = Bundle().apply {
            // This throws if MerchantDetailActivity.merchantDetail has not been set. Both
            // analytics events below share this bundle.
            putString("ItemValue", merchantDetail!!.merchantName)
        }
        AppUtility.fireBaseCustomAnalytics(
            this,
            getString(R.string.shop_now),
            getString(R.string.shop_now),
            bundle
        )

        AppUtility.fireBaseCustomAnalytics(
            this,
            getString(R.string.screen_view),
            getString(R.string.firebase_screen_merchant_web_view),
            bundle
        )

        // Build redirect URL
        val finalRedirectUrl = DynamicUrlBuilder.buildRedirectUrl(offerUrl!!)

        // Open WebView
        val intent = Intent(this, ShopNowWebViewActivity::class.java).apply {
            // A null offerUrl throws at the !! above before this intent is built.
            putExtra("key_merchant_id", merchantId)
            putExtra("key_offer_url", finalRedirectUrl)
        }

        AppUtility.startActivityWithAnimation(this, intent)
    }

}
