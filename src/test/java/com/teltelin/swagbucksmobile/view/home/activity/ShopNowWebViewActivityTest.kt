/*
 * Opens the shop web screen with a merchant ID and an offer URL on the member session's server. It
 * then checks what the merchant bar and the two sheets show, and how the deals web view handles a
 * store's app link. openShop builds the intent with the same extras the coupon and deal lists
 * pass. One test polls the views until the page has loaded; the other calls the web view client
 * directly.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.ui.ExtendedBottomSheetBehavior
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopNowWebViewActivityTest {
    @get:Rule
    val member = MemberSession()

    // As the coupon and deal lists open it.
    private fun openShop(): ShopNowWebViewActivity {
        // The offer URL points at the session's server, so the merchant page is served from it;
        // the same 101 appears in the merchant ID and in the path.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopNowWebViewActivity::class.java)
            .putExtra("key_merchant_id", "101").putExtra("key_offer_url", member.server.url() + "/m/101")
        return Robolectric.buildActivity(ShopNowWebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun theShopPageShowsTheMerchantsBarOverItsPageWithItsSheetsHidden() {
        val shop = openShop()
        val name = shop.findViewById<TextView>(R.id.merchant_name_tv)
        // The name appears only after the page loads, so the test polls until it reads 'Acme
        // Books' before checking the deal count and the layers.
        idleUntil { name.text.toString() == "Acme Books" }

        assertEquals("2 Deals", shop.findViewById<TextView>(R.id.deals_count_tv).text.toString())
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.content_layout).visibility)
        assertEquals(View.GONE, shop.findViewById<View>(R.id.hover).visibility)
        for (sheet in listOf(R.id.deals_info_sheet, R.id.coupons_sheet)) {
            val params = shop.findViewById<View>(sheet).layoutParams as CoordinatorLayout.LayoutParams
            assertEquals(5, (params.behavior as ExtendedBottomSheetBehavior<*>).state)
        }
    }

    /** A store's intent:// link opens a browsable activity of its app, not one that the link names. */
    @Test
    fun aStoresAppLinkOpensOnlyABrowsableActivity() {
        val shop = openShop()
        val page = shop.findViewById<WebView>(R.id.deals_webview)
        // The link's component names the app's own LoginActivity. The asserts require that the
        // started intent drops that component, keeps the package com.acme.shop and has the
        // browsable category.
        val link = "intent://deals#Intent;scheme=acme;package=com.acme.shop;" +
            "component=${shop.packageName}/${LoginActivity::class.java.name};end"

        // The string overload of shouldOverrideUrlLoading is called here, while other tests call
        // the request overload.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link))
        val started = shadowOf(shop).nextStartedActivity
        assertNull(started.component)
        assertEquals("com.acme.shop", started.`package`)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
