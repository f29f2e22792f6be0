/*
 * Starts the swag-code input screen with a code in its 'swagcode' extra and reads the redeem
 * message the screen shows. The rule provides a signed-up member built on a StubServer. The two
 * tests check the invalid-code text, and that a code earns once and is refused on its second use.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The swag-code screen, given a code the way a link or an alert gives it, for a signed-up member. */
@RunWith(RobolectricTestRunner::class)
class SwagcodeRefusalTest {
    @get:Rule
    val member = AppServices.signedUpMember(StubServer(0)) { AppPreferenceManager(RuntimeEnvironment.getApplication()) }

    /** The screen's redeem message once it is no longer empty, the main looper running meanwhile. */
    private fun redeemMessage(code: String): String {
        // Each call builds a fresh screen, so the second redemption in a test goes through a new
        // activity for the same member.
        val intent = Intent(RuntimeEnvironment.getApplication(), SwagcodeInputActivity::class.java).putExtra("swagcode", code)
        val screen = Robolectric.buildActivity(SwagcodeInputActivity::class.java, intent).setup().get()
        val message = screen.findViewById<TextView>(R.id.swagcode_redeem_message)
        // The loop runs the main looper and sleeps 10 ms between checks, giving background work
        // real time to post its result. After 10 seconds it returns whatever text there is, so an
        // empty message fails the assertions.
        val end = System.currentTimeMillis() + 10_000
        while (message.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return message.text.toString()
    }

    @Test
    fun aWrongCodeShowsTheInvalidCodeError() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_redeem_invalidswag), redeemMessage("NOPE"))
    }

    @Test
    fun aCodeEarnsItsSbOnceAndIsRefusedTheSecondTime() {
        // The expected text is a literal prefix joined to the sbs_exclamation string, so a change
        // to either one breaks this test.
        val earned = "Congratulations, you have earned 25" + RuntimeEnvironment.getApplication().getString(R.string.sbs_exclamation)
        assertEquals(earned, redeemMessage("WELCOME25"))

        // The same member redeems the same code again and must get the used-code error.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_redeem_usedswag), redeemMessage("WELCOME25"))
    }
}
