/*
 * Checks the message popup the main screen shows from the backend's message list, then that a
 * failed fetch is only logged. The message is put into the local server's data before the screen
 * opens. The second half stops the server, calls showNewMessage again and counts failure log
 * entries before and after the call.
 */
package net.velbedor.pollpay.activities

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ShowNewMessageActionTest {
    @Test
    fun theBackendsNewMessageOpensWithTheMainScreenAndOnlyOkClosesItAndAFailureIsOnlyReported() {
        val server = startOldServer()
        try {
            // Added before openMainScreen, so the screen's first load already finds the message.
            server.data().add("messages", JsonParser.parseString("""[{"title": "New payouts", "body": "Amazon gift cards are here."}]"""))
            val main = openMainScreen(server.signIn("google", "member"))
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()

            assertEquals("New payouts", dialogView<TextView>(R.id.message_title).text.toString())
            assertEquals("Amazon gift cards are here.", dialogView<TextView>(R.id.message_body).text.toString())
            // Not cancelable, so back or a tap outside cannot close it, and only the OK button is
            // tried.
            assertFalse(shadowOf(dialog).isCancelable)
            dialogView<View>(R.id.button_ok).performClick()
            assertFalse(dialog.isShowing)

            // Unreachable, the backend's failure is reported and nothing is shown.
            fun failures() = ShadowLog.getLogsForTag("Crashlytics").count { it.throwable?.cause is java.io.IOException }
            // A baseline is needed because earlier steps may already have logged such entries.
            val before = failures()
            server.stop()
            main.showNewMessage()
            // The fetch fails asynchronously, so the count is polled before exactly one more entry
            // is asserted.
            waitUntil { failures() > before }
            assertEquals(before + 1, failures())
            // Comparing with the earlier dialog object shows that the failed call created no
            // dialog.
            assertEquals(dialog, ShadowDialog.getLatestDialog())
        } finally {
            server.stop()
        }
    }
}
