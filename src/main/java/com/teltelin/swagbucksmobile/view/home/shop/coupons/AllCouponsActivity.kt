/*
 * Lists a merchant's coupons under a toolbar that shows the merchant name and image taken from the
 * intent's "merchantName" and "offerUrl" extras. The list data comes from the shared companion
 * coupons field, not the intent, so that field must be set before this activity builds its views.
 * Tapping a row copies that coupon's code and, when online, logs shop-now analytics and opens
 * ShopNowWebViewActivity for the merchant held in MerchantDetailActivity's shared fields.
 */
package com.teltelin.swagbucksmobile.view.home.shop.coupons

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import unnamed.ActivityAllCouponsBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CouponsAdapter
import unnamed.ItemClickListener
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class AllCouponsActivity : Hilt_AllCouponsActivity(), ItemClickListener {

    private var adapter: CouponsAdapter? = null
    private var binding: ActivityAllCouponsBinding? = null

    override fun getLayoutId(): Int = R.layout.activity_all_coupons

    /**
     * The cast assumes the activity_all_coupons binding, and the list is built right away because
     * every later step dereferences binding.
     */
    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as ActivityAllCouponsBinding
        setupRecyclerView()
    }

    /**
     * The adapter takes the companion list reference as it is now, so a different list assigned to
     * that field later is not shown; this activity is registered so row taps reach onItemClick.
     */
    private fun setupRecyclerView() {
        setupToolbar()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CouponsAdapter(this)
        adapter!!.coupons = coupons
        adapter!!.setItemClickListener(this)
        binding!!.recyclerView.adapter = adapter
    }


    /**
     * The action bar title is hidden so the name shows only in the layout's own title view; the
     * navigation icon just finishes this screen.
     */
    fun setupToolbar() {
        setSupportActionBar(binding!!.toolbarLayout.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        binding!!.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding!!.toolbarLayout.toolbar.setNavigationIcon(R.drawable.left_grey_icon)
        binding!!.toolbarLayout.title.text = intent.getStringExtra("merchantName")
        AppUtility.loadImagePicasso(intent.getStringExtra("offerUrl"), binding!!.toolbarLayout.image)

    }

    /**
     * Merchant data comes from MerchantDetailActivity's shared fields, read as nullable, so
     * missing values travel as null extras. When offline only the dialog is shown; nothing is
     * logged or started.
     */
    private fun openShopNow() {
        val data: MerchantDetailResponse.MerchantDetail? = MerchantDetailActivity.merchantDetail
        val mercId: String? = MerchantDetailActivity.merchantId

        if (!GlobalUtility.isNetworkAvailable(this)) {
            messageDialog.showMessageDialog(this, resources.getString(R.string.s_dialog_no_network))
            return
        }

        val bundle = Bundle().apply {
            putString("ItemValue", data?.merchantName)
        }
        AppUtility.fireBaseCustomAnalytics(
            this@AllCouponsActivity,
            getString(R.string.shop_now),
            getString(R.string.shop_now),
            bundle
        )
        AppUtility.fireBaseCustomAnalytics(
            this@AllCouponsActivity,
            getString(R.string.screen_view),
            getString(R.string.firebase_screen_merchant_web_view),
            bundle
        )
        val intent = Intent(this, ShopNowWebViewActivity::class.java)
        intent.putExtra("key_merchant_id", mercId)
        intent.putExtra("key_offer_url", data?.clickUrl)
        AppUtility.startActivityWithAnimation(this, intent)
    }

    override fun onItemClick(position: Int) {
        AppUtility.fireBaseCustomAnalytics(this@AllCouponsActivity, "Coupon_Clicked", "Coupon_Clicked")
        // The position is looked up in the adapter's own list; the code is copied before
        // openShopNow's network check, so it is copied even offline.
        val coupon: MerchantDetailResponse.MerchantDetail.Coupons? = adapter?.coupons?.get(position)
        AppUtility.copyText(this, coupon!!.couponCode)
        openShopNow()
    }

    companion object {

        val TAG8: String = AllCouponsActivity::class.java.name

        // Handed over by FragmentCoupons before this screen is started
        var coupons: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons>? = null
    }
}
