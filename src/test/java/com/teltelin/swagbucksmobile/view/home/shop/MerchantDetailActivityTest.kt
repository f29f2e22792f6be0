package com.teltelin.swagbucksmobile.view.home.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.shop.coupons.AllCouponsActivity
import com.teltelin.swagbucksmobile.view.ui.ExtendedBottomSheetBehavior
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MerchantDetailActivityTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theMerchantScreenSetsUpItsTermsSheetsFromItsIncludedLayouts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity::class.java)
            .putExtra("is_back", true).putExtra("key_merchant_id", "1").putExtra("key_merchant_type", "popular")
        val activity = Robolectric.buildActivity(MerchantDetailActivity::class.java, intent).setup().get()

        for (sheet in listOf(R.id.terms_bottomsheet_layout, R.id.splayout)) {
            val params = activity.findViewById<View>(sheet).layoutParams as CoordinatorLayout.LayoutParams
            assertEquals((activity.resources.displayMetrics.heightPixels * 0.66).toInt(), params.height)
            assertEquals(5, (params.behavior as ExtendedBottomSheetBehavior<*>).state)
        }
    }

    @Test
    fun viewAllOfAMerchantsThreeCouponsListsEachCoupon() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity::class.java)
            .putExtra("is_back", true).putExtra("key_merchant_id", "103").putExtra("key_merchant_type", "popular")
        val detail = Robolectric.buildActivity(MerchantDetailActivity::class.java, intent).setup().get()
        idleUntil { detail.findViewById<View>(R.id.coupons_view_all)?.isShown == true }
        detail.findViewById<View>(R.id.coupons_view_all).performClick()

        val all = Robolectric.buildActivity(AllCouponsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, list.childCount)
        assertEquals(listOf("FRESH5", "FRUIT20", "FIRST10"), (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.coupon_code_text).text.toString() })
        assertTrue((0 until 3).all { list.getChildAt(it).findViewById<View>(R.id.coupon_action_view).height > 0 })
    }
}
