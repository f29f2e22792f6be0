/*
 * Checks the invite-code dialog on the welcome screen against a local server started by hand. The
 * member's own code is refused, a friend's code is accepted once and credits the member, and a
 * second use is refused. enter shows a new dialog each time, submits the code and waits for the
 * outcome. Whether the returned dialog is still showing tells if the code was accepted.
 */
package net.velbedor.pollpay.dialogs

import android.view.View
import android.widget.EditText
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivityWelcome
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.di.ServicePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.old.OldServer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DialogInviteCodeTest {
    @Test
    fun aFriendsCodeIsAcceptedOnceAndTheMembersOwnIsRefused() {
        val server = OldServer(0)
        server.start()
        // Sets the app's backend URL property to this server.
        System.setProperty("old.backendUrl", server.url())
        try {
            // The friend's account must exist for its code to be valid below.
            server.signIn("google", "friend")
            val preferences = StandAloneContext.koinContext.get(ServicePreferences::class)
            // The member's token is stored directly instead of through a log-in screen.
            preferences.authToken = server.signIn("google", "member")
            val activity = Robolectric.buildActivity(ActivityWelcome::class.java).setup().get()

            fun enter(code: String): DialogInviteCode {
                val dialog = DialogInviteCode.show(activity)
                dialog.layout.findViewById<EditText>(R.id.etInviteCodeInput).setText(code)
                dialog.layout.findViewById<View>(R.id.bInviteCodeInputDone).performClick()
                // Ends when the dialog closes, which is an acceptance, or when its done button is
                // visible with the dialog still open.
                waitUntil { !dialog.isShowing || dialog.layout.findViewById<View>(R.id.bInviteCodeInputDone).visibility == View.VISIBLE }
                return dialog
            }

            // The member's own code leaves the dialog open with the own-code toast.
            assertTrue(enter("PP1002").isShowing)
            assertEquals(activity.getString(R.string.invite_code_input_own), ShadowToast.getTextOfLatestToast())

            assertFalse(enter("PP1001").isShowing)
            assertTrue(preferences.usedInviteCode)
            // The accepted code credits 0.25 at the backend, compared within 1e-9 as a double.
            assertEquals(0.25, server.balance(preferences.authToken!!), 1e-9)

            // A code already used is refused even though it is valid.
            assertTrue(enter("PP1001").isShowing)
            assertEquals(activity.getString(R.string.invite_code_input_already_used), ShadowToast.getTextOfLatestToast())
        } finally {
            server.stop()
        }
    }
}
