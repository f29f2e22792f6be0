/*
 * Robolectric tests of the Swago screens for a member signed in through MemberSession. They check
 * four things. SwagoActivity's binding fields must be the same views found by id in the included
 * board and sheet layouts. RememberActivity and SwagoCongratsActivity must inflate their layouts
 * from their intent extras. A submitted pattern must be refused while squares are empty. Once two
 * squares are filled it must be accepted, after which home hides its Swago card and banner. All
 * waits go through idleUntil, which runs the main looper for up to 10 s.
 */
package com.teltelin.swagbucksmobile.view.swago

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SwagoActivityTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun swagoBindsItsBoardAndItsTwoSheetsFromTheirIncludes() {
        val swago = Robolectric.buildActivity(SwagoActivity::class.java).setup().get()
        // The wait also ends if the activity finishes, so a failed load stops waiting at once
        // instead of running out the timeout.
        idleUntil { swago.mBinding.swagoBoard.boardCard.visibility == View.VISIBLE || swago.isFinishing }

        // assertSame, not equality: each binding field must be the very view its include inflated.
        assertSame(swago.findViewById(R.id.swago_board), swago.mBinding.swagoBoard.boardCard)
        assertSame(swago.findViewById(R.id.pager_sheet), swago.mBinding.pagerSheet.sheetContainer)
        assertSame(swago.findViewById(R.id.activity_sheet), swago.mBinding.activitySheet.bottomSheet)
    }

    @Test
    fun theClaimAndCongratulationsScreensShowTheirLayouts() {
        val app = RuntimeEnvironment.getApplication()
        val remember = Robolectric.buildActivity(
            RememberActivity::class.java, Intent(app, RememberActivity::class.java).putExtra("flag", 1)
        ).setup().get()
        val congrats = Robolectric.buildActivity(
            SwagoCongratsActivity::class.java, Intent(app, SwagoCongratsActivity::class.java).putExtra("sb_awards", 50)
        ).setup().get()

        assertNotNull(remember.findViewById(R.id.remember_submit))
        assertNotNull(congrats.findViewById(R.id.swago_congrats_award))
    }

    @Test
    fun submittingAPatternClaimsItOnTheServer() {
        val remember = Robolectric.buildActivity(
            RememberActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RememberActivity::class.java).putExtra("flag", 3)
        ).setup().get()

        remember.findViewById<View>(R.id.remember_submit).performClick()
        // The server's answer appears as a dialog, and the dialog's message view holds the reason.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The member has filled no square yet, so the server knows the pattern and refuses it.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Pattern not complete", message.text.toString())
    }

    @Test
    fun aClaimShowsThePatternSubmittedAndHomeNoLongerOffersSwago() {
        // The member fills the first pattern's two squares: a swag code and the daily poll.
        member.post("apm-11", "pcode" to "WELCOME25", cookie = member.cookie)
        member.post("apm-21", "answerID" to "1", cookie = member.cookie)
        val controller = Robolectric.buildActivity(SwagoActivity::class.java).setup()
        val swago = controller.get()
        idleUntil { swago.patternButton("Two in a row") != null }

        swago.patternButton("Two in a row")!!.performClick()
        // Robolectric does not start activities by itself, so RememberActivity is built from the
        // intent the button recorded.
        val remember = Robolectric.buildActivity(RememberActivity::class.java, shadowOf(swago).nextStartedActivity).setup().get()
        remember.findViewById<View>(R.id.remember_submit).performClick()
        idleUntil { remember.isFinishing }
        // Pausing and resuming mimics returning to Swago after RememberActivity closes; the button
        // is then expected to show the submitted title.
        controller.pause().resume()

        idleUntil { swago.patternButton("Two in a row")?.text == swago.getString(R.string.submitted_title) }
        controller.pause().stop().destroy()
        val home = member.openHome()
        member.settle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.swagoCard).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.swagoBanner).visibility)
    }

    /** The Submit button of the patterns pager's page named [name], once the pager shows it. */
    private fun SwagoActivity.patternButton(name: String): TextView? {
        // Only pages the pager has already created as children are searched, so this returns null
        // until the named page exists, and the caller's idleUntil keeps waiting.
        val pager = mBinding.pagerSheet.patternsPager
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.winner_text).text.toString() == name }
            ?.findViewById(R.id.submit_button)
    }
}
