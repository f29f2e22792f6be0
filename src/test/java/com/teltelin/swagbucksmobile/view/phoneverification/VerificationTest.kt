/*
 * End-to-end Robolectric tests of PhoneVerificationMainActivity against a server that prints the
 * SMS code and the e-mail link instead of sending them. setUp tees System.out into a buffer so the
 * tests can read those printed lines, and tearDown restores the real stream. setUp also stores the
 * country code and e-mail that the screens read. Server answers arrive on other threads, so
 * waitFor and backUntilShown poll: they advance the main looper, look for a shown view and sleep,
 * failing after 20 seconds.
 */
package com.teltelin.swagbucksmobile.view.phoneverification

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity
import com.teltelin.swagbucksmobile.view.MemberSession
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Against the server stand-in: the SMS code (apm-66, apm-67), the e-mail (apm-49) and the status (apm-3). */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {
    @get:Rule
    val member = MemberSession()

    /** What the stand-in prints (it sends no SMS: apm-66 prints the code). */
    private val printed = ByteArrayOutputStream()
    /**
     * The real System.out is kept so that tearDown can restore it and so that printed output still
     * reaches the console meanwhile.
     */
    private val out = System.out

    @Before
    fun setUp() {
        // The autoflush flag pushes each println through at once, so a printed line is in the
        // buffer as soon as it is written.
        System.setOut(PrintStream(TeeOutputStream(out, printed), true))
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("country_code", "US")
        prefs.save("email_id", "member@mail.example")
    }

    @After
    fun tearDown() {
        System.setOut(out)
    }

    private class TeeOutputStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
        /**
         * Each byte goes to the console first and then into b under b's lock. The tests read the
         * buffer under the same lock, so a reader never sees a byte half-written.
         */
        override fun write(byte: Int) { a.write(byte); synchronized(b) { b.write(byte) } }
    }

    /** The view, once a server answer has put it on the screen (up to 20 s). */
    private fun <T : View> waitFor(activity: Activity, id: Int): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward 200 ms so that posted UI work runs. The sleep
            // gives the network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // A view that exists but is hidden does not count; only isShown ends the wait.
            activity.findViewById<T>(id)?.let { if (it.isShown) return it }
            Thread.sleep(50)
        }
        throw AssertionError("view not shown: " + activity.resources.getResourceEntryName(id))
    }

    @Test
    fun theSmsCodeReachesTheVerifiedPage() {
        val activity = Robolectric.buildActivity(PhoneVerificationMainActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.etNumber).text = "5551234567"
        activity.findViewById<View>(R.id.btn_Continue).performClick()

        val otp = waitFor<TextView>(activity, R.id.et_otp)
        // The code is taken from the printed line for the number typed above, with the +1 that
        // follows from the US country code saved in setUp.
        val code = synchronized(printed) { Regex("SMS to \\+1 5551234567: your code is (\\d+)").find(printed.toString())!!.groupValues[1] }
        otp.text = code
        activity.findViewById<View>(R.id.btn_verify_code).performClick()

        assertNotNull(waitFor(activity, R.id.tv_account_verified))
        // The server must also report success for the session under apm-117, not just the screen.
        assertTrue(member.post("apm-117", "token" to "session", cookie = member.cookie).body!!.string().contains("\"success\":true"))
    }

    @Test
    fun theEmailPathShowsNotVerifiedUntilThePrintedLinkIsFollowed() {
        val controller = Robolectric.buildActivity(PhoneVerificationMainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.tv_VerifywithEmail).performClick()

        assertEquals("member@mail.example", waitFor<TextView>(activity, R.id.tv_Email).text.toString())
        // The member comes back from the mail app before opening the link, then after (apm-49, apm-3).
        backUntilShown(controller, R.id.tv_account_not_verified)
        val link = synchronized(printed) { Regex("E-mail to member@mail.example: verify it at (\\S+)").find(printed.toString())!!.groupValues[1] }
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().close()
        // A minute later: the status that the app keeps for 60 s (UserRepository) has run out.
        AppPreferenceManager(RuntimeEnvironment.getApplication()).save("user_status_timestamp", 0L)
        activity.findViewById<View>(R.id.btn_try_again).performClick()
        backUntilShown(controller, R.id.tv_account_verified)
    }

    private fun backUntilShown(controller: ActivityController<PhoneVerificationMainActivity>, id: Int) {
        val end = System.currentTimeMillis() + 20_000
        // Each pause and resume mimics returning from the mail app. The loop ends once the view is
        // shown or 20 s pass, and waitFor then fails with the view's resource name if it never
        // appeared.
        while (controller.get().findViewById<View>(id)?.isShown != true && System.currentTimeMillis() < end) {
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        assertNotNull(waitFor(controller.get(), id))
    }
}
