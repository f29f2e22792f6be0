/*
 * Checks MerchantDetailActivity three ways under the MemberSession rule. A favourite set on a
 * detail page opened through a deep-link broadcast shows up in the shop's stores list. Both terms
 * sheets are sized and set from the included layouts. View-all opens AllCouponsActivity listing
 * every coupon. Activities started by clicks are taken from Robolectric's started-activity queue
 * and built by hand, and idleUntil waits for work that lands after setup.
 */
package com.teltelin.swagbucksmobile.view.home.shop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.shop.coupons.AllCouponsActivity
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores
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

    /** The shop's stores list, its first store tapped: the detail screen's intent. */
    private fun firstStoreOfTheShop(): Intent {
        // Each call shows a new FragmentStores, so the second call in the favourite test reads the
        // list as it stands after the favourite is saved.
        val list = member.showInHome(FragmentStores()).requireView().findViewById<RecyclerView>(R.id.rv_stores)
        idleUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // Reading the intent removes it from the application's started-activity queue.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun aStoreMadeAFavouriteOnThePageItsPushOpensIsMarkedInTheShopsList() {
        val id = firstStoreOfTheShop().getStringExtra("key_merchant_id")
        // The deep link names the tapped store by its id; the test expects the broadcast to start
        // an activity within the second it idles below.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
            .sendBroadcast(Intent("deepLinkAction").putExtra("deeplink_url", "https://app.example/shop?merchant_id=$id"))
        // Advances the main looper's clock by one second so posted and delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val byPush = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(MerchantDetailActivity::class.java, byPush).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        // Marks the store a favourite from the page that the push opened.
        detail.findViewById<View>(R.id.like_iv).performClick()

        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // The favourite reaches prefs after the click, so this waits for favMerchantIds before
        // reopening the list.
        idleUntil { !prefs.getString("favMerchantIds").isNullOrEmpty() }
        // Reopens the stores list and taps its first store again; the bean handed to the detail
        // screen must now be flagged.
        assertTrue(firstStoreOfTheShop().getParcelableExtra<MerchantListResponse.MerchantsBean>("key_merchant_list")!!.isFav)
    }

    @Test
    fun theMerchantScreenSetsUpItsTermsSheetsFromItsIncludedLayouts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity::class.java)
            .putExtra("is_back", true).putExtra("key_merchant_id", "1").putExtra("key_merchant_type", "popular")
        val activity = Robolectric.buildActivity(MerchantDetailActivity::class.java, intent).setup().get()

        for (sheet in listOf(R.id.terms_bottomsheet_layout, R.id.splayout)) {
            val params = activity.findViewById<View>(sheet).layoutParams as CoordinatorLayout.LayoutParams
            // Each sheet is 66% of the screen height, truncated to an int: a 2000-pixel display
            // gives 1320.
            assertEquals((activity.resources.displayMetrics.heightPixels * 0.66).toInt(), params.height)
            // Both behaviours must report the same state, 5.
            assertEquals(5, (params.behavior as ExtendedBottomSheetBehavior<*>).state)
        }
    }

    @Test
    fun viewAllOfAMerchantsThreeCouponsListsEachCoupon() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity::class.java)
            .putExtra("is_back", true).putExtra("key_merchant_id", "103").putExtra("key_merchant_type", "popular")
        val detail = Robolectric.buildActivity(MerchantDetailActivity::class.java, intent).setup().get()
        // The coupons and their view-all come after setup, so the test waits for view-all to be
        // shown.
        idleUntil { detail.findViewById<View>(R.id.coupons_view_all)?.isShown == true }
        detail.findViewById<View>(R.id.coupons_view_all).performClick()

        // The intent started by view-all is taken from the detail activity's shadow.
        val all = Robolectric.buildActivity(AllCouponsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.recycler_view)
        // Merchant 103 has three rows, in the order FRESH5, FRUIT20, FIRST10 below, and each row's
        // action view must be laid out with a height.
        assertEquals(3, list.childCount)
        assertEquals(listOf("FRESH5", "FRUIT20", "FIRST10"), (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.coupon_code_text).text.toString() })
        assertTrue((0 until 3).all { list.getChildAt(it).findViewById<View>(R.id.coupon_action_view).height > 0 })
    }
}
