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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SwagoActivityTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun swagoBindsItsBoardAndItsTwoSheetsFromTheirIncludes() {
        val swago = Robolectric.buildActivity(SwagoActivity::class.java).setup().get()
        idleUntil { swago.mBinding.swagoBoard.boardCard.visibility == View.VISIBLE || swago.isFinishing }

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
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The member has filled no square yet, so the server knows the pattern and refuses it.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Pattern not complete", message.text.toString())
    }
}
