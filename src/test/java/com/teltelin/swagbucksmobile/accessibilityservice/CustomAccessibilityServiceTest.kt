/*
 * Drives the accessibility service end to end on Robolectric. A member session rule is in place,
 * and the permission activity is opened so the merchant table gets filled. The service then sees a
 * browser window whose address bar shows a shop's page, and it must show a cash-back popup naming
 * that shop. The fake window answers only the address-bar id. The popup is found among the views
 * held by the shadow window manager.
 */
package com.teltelin.swagbucksmobile.accessibilityservice

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.GrantPermissionActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CustomAccessibilityServiceTest {
    @get:Rule
    val member = MemberSession()

    /** The browser's window as the system hands it to the service: an address bar showing [address]. */
    private fun browserWindow(urlBarId: String, address: String): AccessibilityNodeInfo {
        val urlBar = AccessibilityNodeInfo.obtain().apply { text = address }
        // Overrides only the view-id lookup: a query for urlBarId returns the single address-bar
        // node, and any other id returns an empty list.
        return object : AccessibilityNodeInfo() {
            override fun findAccessibilityNodeInfosByViewId(viewId: String): List<AccessibilityNodeInfo> =
                if (viewId == urlBarId) listOf(urlBar) else emptyList()
        }
    }

    @Test
    fun aShopOpenInTheBrowserShowsTheCashBackPopupWithThatShop() {
        // Grants the draw-over-other-apps permission, which a popup window shown over another app
        // needs.
        ShadowSettings.setCanDrawOverlays(true)
        // The accessibility prompt, as HomeActivity opens it, fills the merchant table (apm-74).
        Robolectric.buildActivity(GrantPermissionActivity::class.java).setup()
        val service = Robolectric.buildService(CustomAccessibilityService::class.java).create().get()
        // Polls for up to 20 seconds, idling the main looper 200 ms at a time, since the merchant
        // rows arrive asynchronously. The loop stops as soon as the shop's row exists.
        val end = System.currentTimeMillis() + 20_000
        while (service.merchantDao.getMerchantInfo("blueshoes.example") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // Called by reflection because onServiceConnected is protected on the service. It stands
        // in for the system binding the service.
        ReflectionHelpers.callInstanceMethod<Unit>(service, "onServiceConnected")
        shadowOf(service).setRootInActiveWindow(browserWindow("com.android.chrome:id/url_bar", "https://www.blueshoes.example/sale"))

        // The event's package matches the prefix of the address-bar id given above.
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED).apply {
            packageName = "com.android.chrome"
        })

        val windowManager = MyWindowManager.instance!!
        assertTrue(windowManager.isPopupOverlapVisible())
        // Takes the first window view that holds a merchant-name field. Its text must be the
        // stored name, Blue Shoes, not the host.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views.first { it.findViewById<View>(R.id.mPopupMerchantName) != null }
        assertEquals("Blue Shoes", popup.findViewById<TextView>(R.id.mPopupMerchantName).text.toString())
        assertEquals(View.VISIBLE, popup.visibility)
    }
}
