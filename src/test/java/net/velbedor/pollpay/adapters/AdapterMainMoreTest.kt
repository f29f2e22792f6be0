/*
 * Checks the three cards of the main screen's "more" list, what the first and third cards open,
 * and that the rating card leaves the list afterwards. The screen qualifiers make the list wide
 * enough for every card to be a laid-out child. titles relies on this because it reads only
 * attached children.
 */
package net.velbedor.pollpay.adapters

import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import java.time.Duration
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Wide enough for the three cards side by side
@Config(application = BaseApplication::class, qualifiers = "w700dp-h400dp")
class AdapterMainMoreTest {
    @Test
    fun theMoreCardsOpenTheMembersReferralCodeAndTheStorePageWhichThenLeavesTheList() {
        val server = startOldServer()
        try {
            // A second account is signed in but never redeems the member's code, so the invitation
            // count below stays 0.
            server.signIn("google", "friend")
            val token = server.signIn("google", "member")
            // A credit of 1 puts the balance over the threshold named below, so all three cards
            // show.
            server.credit(token, 1.0)
            val main = openMainScreen(token)
            val more = main.findViewById<RecyclerView>(R.id.svMainMore)
            fun titles() = (0 until more.childCount).map { more.getChildAt(it).findViewById<TextView>(R.id.desc).text.toString() }
            // A balance above 0.5$ adds the review card.
            assertEquals(listOf("Invite friends", "Follow us on Instagram", "Rate the app"), titles())

            more.getChildAt(0).performClick()
            // The share dialog shows the member's own code.
            assertEquals("PP1002", dialogView<TextView>(R.id.follower_share_code).text.toString())
            assertEquals("0", dialogView<TextView>(R.id.tvReferralInvitations).text.toString())

            more.getChildAt(2).performClick()
            // The application's shadow records started activities, and the store card starts a
            // view intent rather than a dialog.
            val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertTrue(store.dataString!!.endsWith("?id=net.velbedor.pollpay"))
            // Runs a second of queued main-thread work, so a delayed removal of the card has
            // happened before the list is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(listOf("Invite friends", "Follow us on Instagram"), titles())
        } finally {
            server.stop()
        }
    }
}
