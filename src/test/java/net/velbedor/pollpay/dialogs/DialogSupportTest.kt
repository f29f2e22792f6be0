package net.velbedor.pollpay.dialogs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DialogSupportTest {
    private fun topics() = dialogView<ViewGroup>(R.id.branch_container).let { container ->
        (0 until container.childCount).map { container.getChildAt(it) }
    }

    /**
     * first() throws when no row has that text, so a topic missing from the current level fails
     * the test at this call.
     */
    private fun open(topic: String) = topics().first { it.findViewById<TextView>(R.id.tvSupportText).text == topic }.performClick()

    @Test
    fun aLongPayPalPayoutLeadsToItsAnswerAndThePayoutChat() {
        val server = startOldServer()
        try {
            openMainScreen(server.signIn("google", "member")).findViewById<View>(R.id.ivMainSettings).performClick()
            dialogView<View>(R.id.bSupport).performClick()
            assertEquals(listOf("Surveys", "Payouts", "Account", "Friends"),
                topics().map { it.findViewById<TextView>(R.id.tvSupportText).text.toString() })

            open("Payouts")
            open("My payout takes long")
            // A topic with a single answer opens the answer itself.
            open("PayPal")
            assertEquals("PayPal payouts", dialogView<TextView>(R.id.support_title).text.toString())
            dialogView<View>(R.id.bSupportContact).performClick()

            // The contact button is checked only through the last log line under the Freshchat
            // tag, which carries the tags of the answer reached ([payout]) and states that no chat
            // service runs.
            assertEquals("conversations asked for, tags [payout]: no chat service here",
                ShadowLog.getLogsForTag("Freshchat").last().msg)
        } finally {
            server.stop()
        }
    }
}
