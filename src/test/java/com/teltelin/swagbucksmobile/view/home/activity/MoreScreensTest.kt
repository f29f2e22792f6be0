/*
 * Drives the screens that the home screen's drawer, to-do list and shop tab open, plus the About,
 * general host and onboarding list screens, under Robolectric, and checks which screen or page
 * each one shows. Tests that reach web pages first call signInForPages so the URL builder reads
 * the session token from preferences. openedPage then waits for the next started InAppWebView
 * intent, builds that activity from it and passes its last loaded URL to loaded. loaded follows
 * the sign-in redirect by hand with OkHttp and returns the HTML. The member rule supplies the
 * server, its cookie and the home screen to the tests that use them.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.repository.model.SettingsResponsePojo
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.home.more.MoreFragment
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens that the home screen's drawer and cards open, each with the views it shows. */
@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theDrawersRecentActivityShowsTheMembersLedgerAfterASwagCode() {
        // The code is posted with the member's cookie, so the redemption lands in this member's
        // ledger before any screen opens. The drawer's recent-activity page is later expected to
        // list it as 'Swag Code WELCOME25: 25 SB'.
        member.post("apm-11", "pcode" to "WELCOME25", cookie = member.cookie)
        // As the splash saves the settings.
        AppPreferenceManager(RuntimeEnvironment.getApplication())
            .saveGlobalSettings(Gson().fromJson(member.post("apm-15").body!!.string(), SettingsResponsePojo::class.java))
        // Runs after the settings are saved and before openHome, so the pages the drawer opens are
        // built with this member's token.
        signInForPages()
        val home = member.openHome()

        // The recent-activity row starts an InAppWebView intent rather than showing content in
        // place; openedPage picks that intent up from the activity's started queue.
        home.findViewById<View>(R.id.recentLayout).performClick()

        val html = openedPage(home)
        // The HTML is also the assertion message, so a failure prints the page that was actually
        // served.
        assertTrue(html, html.contains("Swag Code WELCOME25: 25 SB"))
    }

    /** The web pages sign the member in with the session token, as the log-in saves it. */
    private fun signInForPages() {
        // Only the part of the cookie after its first '=' is stored as the token, so a cookie
        // 'name=abc' saves 'abc'.
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", member.cookie.substringAfter('='))
        // The same prefs instance that now holds the token is handed to the builder, so the URLs
        // the pages load carry this test's session.
        DynamicUrlBuilder.preferenceManager = prefs // made once per process: the app's of an earlier test here
    }

    /** The page that [screen] opened in the in-app web view, as its web view gets it. */
    private fun openedPage(screen: Activity): String {
        var page: Intent? = null
        // Each read of nextStartedActivity removes one intent from the queue, so the elvis keeps
        // the last intent seen while the queue is empty. If a non-InAppWebView intent is seen, it
        // is replaced and the wait goes on; the wait ends only when the kept intent targets
        // InAppWebView.
        idleUntil { page = shadowOf(screen).nextStartedActivity ?: page; page?.component?.className == InAppWebView::class.java.name }
        // The activity is built from that exact intent, so InAppWebView reads its own extras and
        // loads its URL as it would on a device.
        val web = Robolectric.buildActivity(InAppWebView::class.java, page).setup().get()
        // The shadow only records the URL passed to the web view; nothing is fetched, so loaded
        // fetches the page over HTTP.
        return loaded(shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** What a web view that loads [url] shows: the sign-in redirect followed with its cookie. */
    private fun loaded(url: String): String {
        // Redirects are off so that the first response's Location and Set-Cookie headers can be
        // read. The second request carries only the cookie's name=value part, cut at the first
        // ';'. If either header is missing, the !! throws a NullPointerException and the test
        // fails there.
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute()
        return OkHttpClient().newCall(Request.Builder().url(redirect.header("Location")!!)
            .header("Cookie", redirect.header("Set-Cookie")!!.substringBefore(';')).build()).execute().body!!.string()
    }

    @Test
    fun theToDoListsSwagCodeAndSearchRowsOpenTheirSitePages() {
        signInForPages()
        val home = member.openHome()
        // Rows arrive after the home screen loads its data, so the test waits for at least one
        // child. row searches only the children laid out now, so a label scrolled off screen is
        // not found and first throws NoSuchElementException.
        idleUntil { (home.findViewById<RecyclerView>(R.id.todoListRecyclerview)?.childCount ?: 0) > 0 }
        val rows = home.findViewById<RecyclerView>(R.id.todoListRecyclerview)
        fun row(label: String) = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.row_todo_title_tv) }
            .first { it.text.toString() == label }

        // openedPage consumes the intent each click starts, so the second click's page is not
        // confused with the first.
        row("Redeem a Swag Code").performClick()
        assertTrue(openedPage(home).contains("<h1>Redeem a Swag Code</h1>"))
        row("Search the Web").performClick()
        val search = openedPage(home)
        assertTrue(search.contains("Acme Books"))
        // A result opens in the same web view: a page of the site, resolved against the search page.
        val result = member.server.url().toHttpUrl().resolve(Regex("<a href=\"([^\"]*)\">Acme Books").find(search)!!.groupValues[1])!!
        // The href is resolved against the server's base URL, so a relative '/x' becomes the
        // server's '/x'. This request sends the member cookie directly, without the sign-in
        // redirect.
        val page = OkHttpClient().newCall(Request.Builder().url(result).header("Cookie", member.cookie).build()).execute()
        assertTrue(page.body!!.string().contains("Books for every reader."))
    }

    @Test
    fun theShopsInStoreTabShowsTheStoresOffersWhoseScanLinkOpensTheScanner() {
        signInForPages()
        AppPreferenceManager(RuntimeEnvironment.getApplication()).save("country_code", "US") // as the log-in saves it
        val home = member.openHome()
        home.findViewById<View>(R.id.shopTab).performClick()
        // Idling the main looper after each click lets the fragment switch and the tab change run
        // before any views are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The web view is looked up inside the view pager, not the whole activity, so the one
        // found belongs to the pager's pages.
        val web = home.findViewById<View>(R.id.view_pager).findViewById<WebView>(R.id.web_view)
        val html = loaded(shadowOf(web).lastLoadedUrl)
        // The first in-store camera link on the page is taken, and its escaped '&amp;' is turned
        // back into '&'. So 'a=1&amp;b=2' becomes 'a=1&b=2' before it is joined to the server URL.
        val link = Regex("href=\"(/shop/in-store/camera[^\"]*)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
        // This request reports a main-frame GET with a user gesture and is handed straight to the
        // web view client, as a tap on the link would be.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(member.server.url() + link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client took the link over instead of letting the web view load it; the
        // scanner intent it starts is then read from the home activity.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        val scan = shadowOf(home).nextStartedActivity
        assertEquals(ReceiptScanActivity::class.java.name, scan.component!!.className)
        // The two extras are compared as one pair, so a failure shows the merchant and offer IDs
        // together.
        assertEquals("201" to "3001", scan.getStringExtra("RS_MERCHANT_ID") to scan.getStringExtra("RS_OFFER_ID"))
    }

    @Test
    fun aboutsTermsLinkOpensThePageInTheInAppWebView() {
        // The About screen is built on its own, without the home screen or a sign-in.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        about.findViewById<View>(R.id.termsUseTv).performClick()

        val page = shadowOf(about).nextStartedActivity
        assertEquals(InAppWebView::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(InAppWebView::class.java, page).setup().get()
        // The web view must load exactly the URL carried in the intent's 'inapp-webview-url'
        // extra.
        assertEquals(page.getStringExtra("inapp-webview-url"), shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // Either terms URL is accepted, so the test holds whichever one the screen picks.
        assertTrue(page.getStringExtra("inapp-webview-url") in listOf(AppConstants.TERMS_URL, AppConstants.TERMS_OF_USE_INTL))
    }

    @Test
    fun theGeneralScreenShowsTheFragmentItsTagNamesAndItsArrowLeaves() {
        // GeneralActivity is expected to place the fragment whose class name is given under 'tag'
        // into its container.
        val args = Bundle()
        args.putString("tag", MoreFragment::class.java.name)
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java).putExtras(args)

        val general = Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()

        assertTrue(general.supportFragmentManager.findFragmentById(R.id.container) is MoreFragment)
        // The toolbar's back arrow leaves the screen.
        val toolbar = general.getToolbar()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // The back arrow must be the toolbar's only ImageButton child, or single throws.
        // isFinishing turns true once finish is called, before the activity is destroyed.
        assertTrue(general.isFinishing)
    }

    @Test
    fun theOnboardingListHoldsTheDailyGoalPromptAboveTheTasks() {
        val list = Robolectric.buildActivity(OnBoardingListActivity::class.java).setup().get()

        // The daily-goal fragment must sit in its own container, and the task list's recycler view
        // must be inside the onboarding container.
        assertTrue(list.supportFragmentManager.findFragmentById(R.id.dailyGoalContainer) is DailyGoalFragment)
        assertTrue(list.findViewById<View>(R.id.onBoardContainer).findViewById<View>(R.id.recyclerView) != null)
    }
}
