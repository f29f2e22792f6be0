/*
 * Checks the Answer page's survey list, the survey web screen and the survey-completed screen. The
 * list test shows AnswerMainFragment in the home screen and waits for the server's surveys. The
 * survey test starts AnswerActivity with a bundle holding the survey URL. It then calls the web
 * view's chrome client and view client directly, to test camera permission and the survey's
 * finishing link.
 */
package com.teltelin.swagbucksmobile.view.home.answer

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerSurveySuccessActivity
import com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.OfferAdapter

@RunWith(RobolectricTestRunner::class)
class AnswerMainFragmentTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theAnswerPageListsTheMembersSurveysFromTheServer() {
        val page = member.showInHome(AnswerMainFragment())
        val list = page.requireView().findViewById<RecyclerView>(R.id.surveyRecyclerView)
        // The adapter is filled from the server after the page shows, so the test waits before
        // counting. The first row's label shows the reward as a decimal, 'Earn 60.0 SB'.
        idleUntil { list.adapter!!.itemCount > 0 }

        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Earn 60.0 SB", list.getChildAt(0).findViewById<TextView>(R.id.surveyEarnText).text.toString())
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.noSurveyLayout).visibility)
    }

    @Test
    fun aSurveyOpensInTheAnswerScreensWebPageWhichGivesTheCameraOnlyToItsSiteAndClosesWhenItEnds() {
        val app = RuntimeEnvironment.getApplication()
        // The survey URL goes in a bundle stored under the key_tag string, not as a plain extra.
        val intent = Intent(app, AnswerActivity::class.java)
            .putExtra(app.getString(R.string.key_tag), bundleOf("url" to member.server.url() + "/survey/9001"))
        val answer = Robolectric.buildActivity(AnswerActivity::class.java, intent).setup().get()

        // The fragment is found by its tag name and must be placed in R.id.container.
        val page = answer.supportFragmentManager.findFragmentByTag(AnswerFragment.tagName) as AnswerFragment
        assertEquals(R.id.container, page.id)
        assertNotNull(page.answerBinding.webView)

        // The camera goes to the survey's own site, not to a page it leads elsewhere.
        val chrome = shadowOf(page.answerBinding.webView).webChromeClient
        // Each origin is mapped to the answer it gets: the server's own origin must be granted
        // video capture and the other origin denied. If the client neither grants nor denies,
        // answer stays empty and the list comparison fails.
        assertEquals(listOf("granted", "denied"), listOf(member.server.url(), "https://elsewhere.example").map { site ->
            var answer = ""
            chrome.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin(): Uri = Uri.parse(site)
                override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
                override fun grant(resources: Array<String>) { answer = "granted" }
                override fun deny() { answer = "denied" }
            })
            answer
        })

        // The survey's finishing link hands on its message and closes the screen.
        val finish = object : WebResourceRequest {
            // The query carries the message 'Thanks!' URL-encoded as 'Thanks%21', along with p=25.
            override fun getUrl(): Uri = Uri.parse("net.velbedor.pollpay://SurveyDetail?message=Thanks%21&p=25")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // False means the client lets the web view handle the URL, yet the screen must still
        // close. Idling the main looper for one second lets any delayed close run before
        // isFinishing is read.
        assertFalse(shadowOf(page.answerBinding.webView).webViewClient.shouldOverrideUrlLoading(page.answerBinding.webView, finish))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(answer.isFinishing)
    }

    @Test
    fun theSurveyCompletedScreenOffersTheMembersOffers() {
        val success = Robolectric.buildActivity(AnswerSurveySuccessActivity::class.java).setup().get()

        // The completed screen's list must use OfferAdapter, and 'No thanks' must finish the
        // screen.
        assertTrue(success.findViewById<RecyclerView>(R.id.recyclerView).adapter is OfferAdapter)
        success.findViewById<View>(R.id.tvNoThanks).performClick()
        assertTrue(success.isFinishing)
    }
}
