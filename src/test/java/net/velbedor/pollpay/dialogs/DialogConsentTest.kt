/*
 * Checks the consent step before a network's survey link opens: it is asked the first time,
 * skipped after agreeing, and asked again once consent is withdrawn in the settings. open calls
 * onOpenSurvey with a counting callback. It waits until either the callback has run or a consent
 * dialog is showing, so the counter tells which of the two happened.
 */
package net.velbedor.pollpay.dialogs

import android.view.View
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivitySurvey
import net.velbedor.pollpay.activities.startedActivity
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.mapping.networks.SurveyLink
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartApp

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DialogConsentTest {
    @Test
    fun aNetworksConsentIsAskedOnceUntilItIsWithdrawnInTheSettings() {
        val server = startOldServer()
        try {
            val main = openMainScreen(server.signIn("google", "member"))
            val survey = Survey(1, "5001", 0.4, 150, 12, 0.6, emptyList(), emptyList(), "US", "English")
            // Points at the local server, so the URL handed to the survey screen can be compared
            // below.
            val link = SurveyLink(server.url() + "/v1/networks/2/surveys/5001/open", "")
            var confirmed = 0
            fun open() {
                // The count before the call makes the wait end only on a new confirmation.
                val before = confirmed
                main.onOpenSurvey(survey, link) { confirmed++ }
                waitUntil { confirmed > before || ShadowDialog.getLatestDialog()?.let { it is DialogConsent && it.isShowing } == true }
            }

            open()
            // The dialog is up and the callback has not run, so nothing opens before agreeing.
            assertEquals(0, confirmed)
            assertNull(startedActivity())
            // The callback and the start of ActivitySurvey follow from the click alone, with no
            // wait before the asserts.
            dialogView<View>(R.id.bUserConsentAgree).performClick()
            assertEquals(1, confirmed)
            val survey1 = StartApp.nextStartedActivity()!!
            assertEquals(ActivitySurvey::class.java.name, survey1.component?.className)
            // The survey screen gets the link unchanged in its url extra.
            assertEquals(link.link, survey1.getStringExtra("url"))

            open()
            // Consent given once lets the second open call the callback straight away.
            assertEquals(2, confirmed)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)

            main.findViewById<View>(R.id.ivMainSettings).performClick()
            // After opt-out, ticking the box and pressing the agree button withdraws consent.
            dialogView<View>(R.id.bOptOut).performClick()
            dialogView<View>(R.id.checkBox).performClick()
            dialogView<View>(R.id.bUserConsentAgree).performClick()
            open()
            // The count stays 2, so the wait ended on the consent dialog shown again.
            assertEquals(2, confirmed)
        } finally {
            server.stop()
        }
    }
}
