/*
 * Robolectric tests for PermissionActivity, reached the way a member reaches it: from the Answer
 * page inside home, through the games sheet's playtime awards button. openFromTheAnswerPage opens
 * and closes the sheet and checks that the button is visible only while the sheet is open. It then
 * clicks the button and builds the activity from the intent that click started. Each test presses
 * one of the two buttons and checks the toast and that the activity finishes.
 */
package com.teltelin.swagbucksmobile.view.permissionscreen

import android.content.Intent
import android.os.Looper
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    @get:Rule
    val member = MemberSession()

    /** The usage-access screen, opened as the playtime awards button of the Answer page's games sheet opens it (its card expands the sheet, the dimmed page collapses it). */
    private fun openFromTheAnswerPage(): PermissionActivity {
        val page = member.showInHome(AnswerMainFragment())
        val button = page.requireView().findViewById<android.widget.TextView>(R.id.to_playtime_awards_button)
        // A collapseView click makes the button visible and an expandLayer click hides it again,
        // so the sheet is reopened before the button is clicked. Idling the main looper lets
        // layout give the button a height.
        page.requireView().findViewById<android.view.View>(R.id.collapseView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.isShown && button.height > 0 && button.text.toString() == "See all games")
        page.requireView().findViewById<android.view.View>(R.id.expandLayer).performClick()
        assertTrue(!button.isShown)
        page.requireView().findViewById<android.view.View>(R.id.collapseView).performClick()
        button.performClick()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun playAndEarnOpensTheOfferwallOrSaysWhyNotAndCloses() {
        val activity = openFromTheAnswerPage()

        activity.findViewById<android.view.View>(R.id.btn_play_and_earn).performClick()

        // The offerwall SDK is not initialised under test, so the play button must show exactly
        // this toast and still finish the screen.
        assertEquals("The adjoe SDK is not initialized", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noThanksClosesTheScreenWithoutTheOfferwall() {
        val activity = openFromTheAnswerPage()

        activity.findViewById<android.view.View>(R.id.btn_no_thanks).performClick()

        // No toast at all means the no-thanks path never tried to open the offerwall.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
