/*
 * Robolectric tests of where SplashActivity sends a member. They run against a StubServer whose
 * address is given to the app through the ApiEndpoints base URL property; tearDown clears the
 * property before stopping the server. Each test builds the splash, reads the next started
 * activity from StartApp and checks its class. The expected targets are: landing for a first
 * start, the sign-up form when the device's advertising id matches no member, the log-in form with
 * the e-mail of the member who signed up from this device, and home for a stored session.
 */
package com.teltelin.swagbucksmobile.view.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.login.LoginFragment
import com.teltelin.swagbucksmobile.view.login.SignupFragment
import com.teltelin.swagbucksmobile.view.welcome.LandingActivity
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartApp
import stubs.device.PlayServices
import stubs.server.StubServer
import unnamed.ApiEndpoints

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StubServer(0)

    @Before
    fun setUp() {
        server.start()
        // This is set after start() so that url() gives the address the server has bound.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun aNewMemberGoesFromTheSplashToTheLandingScreenOnceTheSettingsArrive() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val next = StartApp.nextStartedActivity()

        assertEquals(LandingActivity::class.java.name, next?.component?.className)
        Robolectric.buildActivity(LandingActivity::class.java, next).setup()
    }

    /** Starts the app for a new member, then again: the screen the second start opens. */
    private fun startTwice(): Intent? {
        // Play services are installed so the second start can read an advertising id. The first
        // start goes from splash to landing, and only the target of the second splash is returned.
        PlayServices.install(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Robolectric.buildActivity(LandingActivity::class.java, StartApp.nextStartedActivity()).setup()

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return StartApp.nextStartedActivity()
    }

    @Test
    fun theSecondStartAsksForTheDevicesMemberAndOpensTheSignUpFormForNone() {
        val next = startTwice()

        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // 36 characters is the length of a UUID in hyphenated text form, which is the shape of an
        // advertising id.
        assertEquals(36, prefs.getString("google_advertiser_id")?.length)
        // No member has this device's advertising id (apm-72 names no e-mail): the sign-up form.
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertTrue(login.supportFragmentManager.fragments.any { it is SignupFragment })
    }

    @Test
    fun aStartAfterThisDeviceSignedUpOpensTheLogInFormWithTheMembersEmail() {
        // The second start's sign-up form sends the device's advertising id with the new member.
        val signUp = Robolectric.buildActivity(LoginActivity::class.java, startTwice()).setup().get()
        signUp.findViewById<TextView>(R.id.etEmail).text = "device@mail.com"
        signUp.findViewById<TextView>(R.id.edtxtPassword).text = "secret12"
        signUp.findViewById<View>(R.id.cbTerms).performClick()
        // Submitting with the terms box ticked signs the member up and must open home. Clearing
        // every preference afterwards leaves no session, so the next splash can only find the
        // member by advertising id.
        signUp.findViewById<View>(R.id.txtvw_action_btn).performClick()
        assertEquals(HomeActivity::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        AppPreferenceManager(RuntimeEnvironment.getApplication()).clearSharedPreference() // logged out, as log-out leaves it

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = StartApp.nextStartedActivity()

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // The extra keyed by R.string.key_tag must name LoginFragment, and the e-mail extra must
        // carry the address used for the sign-up above.
        assertEquals(LoginFragment.CLASS_NAME, next!!.getStringExtra(RuntimeEnvironment.getApplication().getString(R.string.key_tag)))
        assertEquals("device@mail.com", next.getStringExtra("email"))
    }

    @Test
    fun aSignedUpMemberGoesFromTheSplashToHome() {
        // Signs up directly over HTTP with apm-4 to obtain a session cookie. Only the name=value
        // part before the first ';' is saved under "cookies", next to the token, so the splash
        // finds a signed-in member.
        val signUp = OkHttpClient().newCall(
            Request.Builder().url(server.url() + "/?cmd=apm-4")
                .post(FormBody.Builder().add("emailAddress", "member@mail.example").add("pswd", "secret12").build())
                .build()
        ).execute()
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "session")
        prefs.save("cookies", signUp.header("Set-Cookie")!!.substringBefore(';'))
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val next = StartApp.nextStartedActivity()

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Five seconds of looper time let home's startup work run; the activity must still be open
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(home.isFinishing)
    }
}
