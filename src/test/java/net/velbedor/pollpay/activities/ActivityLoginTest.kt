package net.velbedor.pollpay.activities

import android.view.View
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.ServicePreferences
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.StartApp
import stubs.device.PlayServices
import stubs.server.old.OldServer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ActivityLoginTest {
    /**
     * A getter rather than a stored value, so each use looks ServicePreferences up in the Koin
     * context as it stands at that moment.
     */
    private val preferences get() = StandAloneContext.koinContext.get(ServicePreferences::class)

    /** Twitter, Google (the device's sign-in screen) and Facebook each sign a new member in. */
    @Test
    fun eachSignInButtonReachesTheMainScreenThroughTheBackend() {
        StartApp.startFirebase()
        PlayServices.install(RuntimeEnvironment.getApplication())
        val server = OldServer(0)
        server.start()
        System.setProperty("old.backendUrl", server.url())
        System.setProperty("old.lucidUrl", server.url())
        try {
            preferences.gdprConsent = true
            preferences.legalVersion = 2
            // Each member takes the e-mail its account's token names; Twitter's names none.
            for ((button, email) in listOf(R.id.bLoginTwitter to "member1@twitter.example", R.id.bLoginGoogle to "google.member@example.com", R.id.bLoginFacebook to "facebook.member@example.com")) {
                // Cleared so each round starts signed out; otherwise the non-null check below
                // could pass on the previous round's token.
                preferences.authToken = null
                // Drains every intent left from earlier rounds, so nextStartedActivity below
                // returns the one this click started.
                while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
                val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()

                login.findViewById<View>(button).performClick()

                val splash = StartApp.nextStartedActivity()
                assertEquals(ActivitySplash::class.java.name, splash?.component?.className)
                assertNotNull(preferences.authToken)
                assertEquals(0.0, server.balance(preferences.authToken!!), 0.0)
                assertEquals(email, preferences.emailAddress)
                // Building the splash from the intent that login started runs its account check,
                // which starts main.
                Robolectric.buildActivity(ActivitySplash::class.java, splash).setup()
                val main = StartApp.nextStartedActivity()
                assertEquals(ActivityMain::class.java.name, main?.component?.className)
                Robolectric.buildActivity(ActivityMain::class.java, main).setup()
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aFailedLogInNamesItsCodeAndBringsTheButtonsBack() {
        val backend = MockWebServer()
        // Only one reply is queued. The first click receives the 500, which the toast reports as
        // code 2.
        backend.enqueue(MockResponse().setResponseCode(500))
        backend.start()
        // url is read after start, so it carries the server's actual port.
        System.setProperty("old.backendUrl", backend.url("/").toString())
        try {
            val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
            login.findViewById<View>(R.id.bLoginTwitter).performClick()
            // The request completes off the main thread, so the test polls until a toast appears.
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Error occurred (Code: 2)", ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, login.findViewById<View>(R.id.bLoginTwitter).visibility)
            assertEquals(View.GONE, login.findViewById<View>(R.id.pbTwitter).visibility)
            assertNull(preferences.authToken)
            assertNull(startedActivity())

            // With the server down, the next click cannot connect at all instead of receiving a
            // reply, and the toast reports code 1.
            backend.shutdown()
            login.findViewById<View>(R.id.bLoginTwitter).performClick()
            // Waits for a toast with different text, because the earlier toast still counts as the
            // latest one until then.
            waitUntil { ShadowToast.getTextOfLatestToast() != "Error occurred (Code: 2)" }
            assertEquals("Error occurred (Code: 1)", ShadowToast.getTextOfLatestToast())
        } finally {
            backend.shutdown()
        }
    }
}
