package net.velbedor.pollpay.dialogs

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DialogPayoutTest {
    @Test
    fun aGiftCardPayoutLowersTheBalanceAtTheBackendByItsCostAndFee() {
        val server = startOldServer()
        try {
            val token = server.signIn("google", "payer")
            server.credit(token, 6.0)
            val main = openMainScreen(token)
            val cards = main.findViewById<RecyclerView>(R.id.svMainBalance)
            fun balanceShown() = cards.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.tvMainBalanceValue)?.text?.toString()
            assertEquals("6$", balanceShown())

            // The balance card, then one card a payout method: PayPal, then Amazon (5$ + 0.25$ fee)
            cards.scrollToPosition(2)
            waitUntil { cards.findViewHolderForAdapterPosition(2) != null }
            cards.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.bPayoutCardRequest).performClick()
            val payout = ShadowDialog.getLatestDialog() as DialogPayout
            assertEquals("Total: 5.25$", dialogView<TextView>(R.id.tvPayoutFYITotal).text.toString())
            dialogView<EditText>(R.id.etPayoutEmail).setText("Member@Example.com ")
            dialogView<View>(R.id.cbPayoutTOU).performClick()
            dialogView<View>(R.id.bPayoutRequest).performClick()

            // The second check: the address again and the box
            dialogView<EditText>(R.id.etPayoutCheckEmail).setText("member@example.com")
            dialogView<View>(R.id.cbPayoutCheckAgree).performClick()
            dialogView<View>(R.id.bPayoutRequest).performClick()
            waitUntil { !payout.isShowing }

            assertEquals(0.75, server.balance(token), 1e-9)
            assertTrue(dialogView<TextView>(R.id.tvDeliveryInfoContent).text.startsWith("Your gift card"))
            waitUntil { balanceShown() == "0.75$" }
            assertEquals("0.75$", balanceShown())
        } finally {
            server.stop()
        }
    }
}
