/*
 * Checks the giveaway dialog's entry rules: both steps and the terms must be done before entering,
 * and a repeat entry gets an answer but is not stored again. enterWithStepsAndTerms runs the whole
 * dialog, from the first refusal to closing. The test runs it twice and compares the callback
 * count with the server's stored entries.
 */
package net.velbedor.pollpay.dialogs

import android.view.View
import android.widget.CheckedTextView
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DialogGiveawayTest {
    @Test
    fun aMemberEntersOnceAfterBothStepsAndTheTerms() {
        val server = startOldServer()
        try {
            val main = openMainScreen(server.signIn("google", "member"))
            var completed = 0
            // Returns the latest toast, which is how each refusal is seen.
            fun enter(): String? {
                dialogView<View>(R.id.bGiveawayEnter).performClick()
                return ShadowToast.getTextOfLatestToast()
            }
            fun enterWithStepsAndTerms() {
                DialogGiveaway.show(main) { completed++ }
                // Kept so that the wait at the end watches this dialog and not a later one.
                val dialog = ShadowDialog.getLatestDialog()
                // Neither step is done yet, so the first press is refused.
                assertEquals("Do both steps first.", enter())
                dialogView<View>(R.id.ctGiveawayGooglePlay).performClick()
                dialogView<View>(R.id.ctGiveawayInstagram).performClick()
                // The second step's box is checked asynchronously, so it is polled, while the
                // first is asserted at once.
                waitUntil { dialogView<CheckedTextView>(R.id.ctGiveawayInstagram).isChecked }
                assertTrue(dialogView<CheckedTextView>(R.id.ctGiveawayGooglePlay).isChecked)
                // Both steps are done but the terms are not ticked, so entering is refused again.
                assertEquals("Accept the terms of the giveaway first.", enter())
                dialogView<View>(R.id.cbGiveawayTOU).performClick()
                // The caller reads this press's toast after the dialog closes.
                enter()
                waitUntil { !dialog.isShowing }
            }

            enterWithStepsAndTerms()
            assertEquals("You are in the giveaway. Good luck!", ShadowToast.getTextOfLatestToast())
            assertEquals(1, completed)
            assertEquals(1, server.giveawayEntries().size)

            enterWithStepsAndTerms()
            assertEquals("You are already in the giveaway.", ShadowToast.getTextOfLatestToast())
            // The callback fires for the repeat entry too, while the server still holds one entry.
            assertEquals(2, completed)
            assertEquals(1, server.giveawayEntries().size)
        } finally {
            server.stop()
        }
    }
}
