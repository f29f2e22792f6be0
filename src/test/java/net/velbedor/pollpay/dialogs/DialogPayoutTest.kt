/*
 * Checks the payout dialog opened from the balance carousel. A gift card payout takes its cost and
 * fee from the backend balance and the card updates. An address that two other accounts already
 * cashed out to is refused, and the balance is kept. requestPayout fills both steps of the dialog
 * and waits for the result, and each test starts its own server through the field and stops it in
 * tearDown.
 */
package net.velbedor.pollpay.dialogs

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivityMain
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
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
class DialogPayoutTest {
    /**
     * JUnit makes a new instance per test, so each test gets a new server.
     */
    private val server = startOldServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /** Asks for the payout of the card at this position of the balance carousel, to this address. */
    private fun requestPayout(main: ActivityMain, position: Int, email: String): DialogPayout {
        val cards = main.findViewById<RecyclerView>(R.id.svMainBalance)
        // Cards off screen have no view holder, so the carousel is scrolled and polled before the
        // card is used.
        cards.scrollToPosition(position)
        waitUntil { cards.findViewHolderForAdapterPosition(position) != null }
        cards.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.bPayoutCardRequest).performClick()
        val payout = ShadowDialog.getLatestDialog() as DialogPayout
        // The first field gets the address upper-cased with a trailing space and the confirm field
        // gets it as given, and the successful payout below shows that the dialog accepts the two
        // as one address.
        dialogView<EditText>(R.id.etPayoutEmail).setText(email.uppercase() + " ")
        dialogView<View>(R.id.cbPayoutTOU).performClick()
        dialogView<View>(R.id.bPayoutRequest).performClick()

        // The second check: the address again and the box
        dialogView<EditText>(R.id.etPayoutCheckEmail).setText(email)
        dialogView<View>(R.id.cbPayoutCheckAgree).performClick()
        dialogView<View>(R.id.bPayoutRequest).performClick()
        // Ends when the dialog closes on success or when its request button is visible with the
        // dialog still open.
        waitUntil { !payout.isShowing || payout.layout.findViewById<View>(R.id.bPayoutRequest).visibility == View.VISIBLE }
        return payout
    }

    @Test
    fun aGiftCardPayoutLowersTheBalanceAtTheBackendByItsCostAndFee() {
        val token = server.signIn("google", "payer")
        server.credit(token, 6.0)
        val main = openMainScreen(token)
        val cards = main.findViewById<RecyclerView>(R.id.svMainBalance)
        // Null until the balance card at position 0 is bound, so the polling below can retry.
        fun balanceShown() = cards.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.tvMainBalanceValue)?.text?.toString()
        assertEquals("6$", balanceShown())

        // The balance card, then one card a payout method: PayPal, then Amazon (5$ + 0.25$ fee)
        requestPayout(main, 2, "member@example.com")

        // 6 less the 5 card and the 0.25 fee leaves 0.75 at the backend.
        assertEquals(0.75, server.balance(token), 1e-9)
        // A delivery info dialog follows the closed payout dialog.
        assertTrue(dialogView<TextView>(R.id.tvDeliveryInfoContent).text.startsWith("Your gift card"))
        // The card updates after the backend does, so it is polled before the shown value is
        // asserted.
        waitUntil { balanceShown() == "0.75$" }
        assertEquals("0.75$", balanceShown())
    }

    @Test
    fun anAddressThatTwoOtherMembersCashedOutToIsRefused() {
        // Both other accounts cash out to the shared address directly through the API, and each
        // gets 200.
        for (other in listOf("first", "second")) {
            val token = server.signIn("google", other)
            server.credit(token, 1.0)
            val payout = Request.Builder().url(server.url() + "/api/v1/user/payout").header("X-Auth-Token", token)
                .post("""{"email": "shared@example.com", "giftcard": 1}""".toRequestBody("application/json".toMediaType())).build()
            assertEquals(200, OkHttpClient().newCall(payout).execute().code)
        }
        val token = server.signIn("google", "payer")
        server.credit(token, 6.0)

        // Position 1 is the first payout method card, and the dialog stays open on refusal.
        assertTrue(requestPayout(openMainScreen(token), 1, "shared@example.com").isShowing)
        assertEquals("This payout address is used by too many accounts.", ShadowToast.getTextOfLatestToast())
        // Nothing is taken from the balance when the payout is refused.
        assertEquals(6.0, server.balance(token), 1e-9)
    }
}
