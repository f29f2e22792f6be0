package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.ui.ExtendedBottomSheetBehavior
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShopNowWebViewActivityTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theShopPageShowsTheMerchantsBarOverItsPageWithItsSheetsHidden() {
        // As the coupon and deal lists open it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopNowWebViewActivity::class.java)
            .putExtra("key_merchant_id", "101").putExtra("key_offer_url", member.server.url() + "/m/101")
        val shop = Robolectric.buildActivity(ShopNowWebViewActivity::class.java, intent).setup().get()
        val name = shop.findViewById<TextView>(R.id.merchant_name_tv)
        idleUntil { name.text.toString() == "Acme Books" }

        assertEquals("2 Deals", shop.findViewById<TextView>(R.id.deals_count_tv).text.toString())
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.content_layout).visibility)
        assertEquals(View.GONE, shop.findViewById<View>(R.id.hover).visibility)
        for (sheet in listOf(R.id.deals_info_sheet, R.id.coupons_sheet)) {
            val params = shop.findViewById<View>(sheet).layoutParams as CoordinatorLayout.LayoutParams
            assertEquals(5, (params.behavior as ExtendedBottomSheetBehavior<*>).state)
        }
    }
}
