package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.repository.model.SettingsResponsePojo
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.home.more.MoreFragment
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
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
        member.post("apm-11", "pcode" to "WELCOME25", cookie = member.cookie)
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // As the splash saves the settings, and the log-in its session token.
        prefs.saveGlobalSettings(Gson().fromJson(member.post("apm-15").body!!.string(), SettingsResponsePojo::class.java))
        prefs.save("token", member.cookie.substringAfter('='))
        DynamicUrlBuilder.preferenceManager = prefs // made once per process: the app's of an earlier test here
        val home = member.openHome()

        home.findViewById<View>(R.id.recentLayout).performClick()

        var page = shadowOf(home).nextStartedActivity
        while (page.component!!.className != InAppWebView::class.java.name) page = shadowOf(home).nextStartedActivity
        val web = Robolectric.buildActivity(InAppWebView::class.java, page).setup().get()
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute()
        val html = OkHttpClient().newCall(Request.Builder().url(redirect.header("Location")!!)
            .header("Cookie", redirect.header("Set-Cookie")!!.substringBefore(';')).build()).execute().body!!.string()
        assertTrue(html, html.contains("Swag Code WELCOME25: 25 SB"))
    }

    @Test
    fun aboutsTermsLinkOpensThePageInTheInAppWebView() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        about.findViewById<View>(R.id.termsUseTv).performClick()

        val page = shadowOf(about).nextStartedActivity
        assertEquals(InAppWebView::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(InAppWebView::class.java, page).setup().get()
        assertEquals(page.getStringExtra("inapp-webview-url"), shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(page.getStringExtra("inapp-webview-url") in listOf(AppConstants.TERMS_URL, AppConstants.TERMS_OF_USE_INTL))
    }

    @Test
    fun theGeneralScreenShowsTheFragmentItsTagNames() {
        val args = Bundle()
        args.putString("tag", MoreFragment::class.java.name)
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java).putExtras(args)

        val general = Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()

        assertTrue(general.supportFragmentManager.findFragmentById(R.id.container) is MoreFragment)
    }

    @Test
    fun theOnboardingListHoldsTheDailyGoalPromptAboveTheTasks() {
        val list = Robolectric.buildActivity(OnBoardingListActivity::class.java).setup().get()

        assertTrue(list.supportFragmentManager.findFragmentById(R.id.dailyGoalContainer) is DailyGoalFragment)
        assertTrue(list.findViewById<View>(R.id.onBoardContainer).findViewById<View>(R.id.recyclerView) != null)
    }
}
