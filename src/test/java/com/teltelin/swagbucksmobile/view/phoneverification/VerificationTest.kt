package com.teltelin.swagbucksmobile.view.phoneverification

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiEndpoints

/** The server's answers to the SMS code (apm-66, apm-67), the e-mail (apm-49) and the status (apm-3). */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {
    private val server = MockWebServer()
    private val sent = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val cmd = request.requestUrl?.queryParameter("cmd") ?: ""
                sent += cmd + " " + request.body.readUtf8()
                return when (cmd) {
                    "apm-66", "apm-49" -> MockResponse().setBody("""{"status":200,"success":true}""")
                    "apm-67" -> MockResponse().setBody("""{"status":200,"success":${sent.last().contains("code=4321")}}""")
                    "apm-3" -> MockResponse().setBody("""{"status":200,"success":true,"loggedIn":true,"emailVerified":true,"registeredDate":"01/02/2026"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url("/").toString().trimEnd('/'))
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "session")
        prefs.save("country_code", "US")
        prefs.save("email_id", "member@mail.example")
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.shutdown()
    }

    /** The view, once a server answer has put it on the screen (up to 20 s). */
    private fun <T : View> waitFor(activity: Activity, id: Int): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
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

        waitFor<TextView>(activity, R.id.et_otp).text = "4321"
        activity.findViewById<View>(R.id.btn_verify_code).performClick()

        assertNotNull(waitFor(activity, R.id.tv_account_verified))
        assertEquals(true, sent.any { it.startsWith("apm-66") && it.contains("phone=%2B1%205551234567") })
    }

    @Test
    fun theEmailPathSendsTheEmailAndReachesTheVerifiedPageOnTheWayBack() {
        val controller = Robolectric.buildActivity(PhoneVerificationMainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.tv_VerifywithEmail).performClick()

        assertEquals("member@mail.example", waitFor<TextView>(activity, R.id.tv_Email).text.toString())
        // The member leaves for the mail app and comes back, until the sent e-mail's answer is in.
        val end = System.currentTimeMillis() + 20_000
        while (activity.findViewById<View>(R.id.tv_account_verified)?.isShown != true && System.currentTimeMillis() < end) {
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }

        assertNotNull(waitFor(activity, R.id.tv_account_verified))
        assertEquals(true, sent.any { it.startsWith("apm-49") })
    }
}
