/*
 * Follows a sign-up by a member whom the StubServer marks as GDPR, through to consent. The landing
 * screen's sign-up button starts log-in. Submitting the form there starts home and the consent
 * screen, and confirming consent stores that it was given and finishes the screen. Each test
 * starts a fresh StubServer and points the app at it through a system property; both are cleared
 * afterwards.
 */
package com.teltelin.swagbucksmobile.view.gdpr

import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.welcome.LandingActivity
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
import start.StartApp
import stubs.server.StubServer
import unnamed.ApiEndpoints

@RunWith(RobolectricTestRunner::class)
class GDPRActivityTest {
    private val server = StubServer(0)

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun aGdprMemberWhoSignsUpIsAskedForConsentOverHomeAndAcceptRecordsIt() {
        // Listing the address here is what makes the server treat this sign-up as a GDPR member,
        // which the membership check below relies on.
        server.gdprMembers.add("eu.member@mail.com")
        Robolectric.buildActivity(LandingActivity::class.java).setup().get()
            .findViewById<View>(R.id.idBtnSignUp).performClick()
        // The log-in screen is built from the intent the landing screen started, so it gets
        // whatever extras the sign-up button put on it.
        val login = Robolectric.buildActivity(LoginActivity::class.java, StartApp.nextStartedActivity()).setup().get()
        login.findViewById<TextView>(R.id.etEmail).text = "eu.member@mail.com"
        login.findViewById<TextView>(R.id.edtxtPassword).text = "secret12"
        login.findViewById<View>(R.id.cbTerms).performClick()
        login.findViewById<View>(R.id.txtvw_action_btn).performClick()

        // Home and the consent page over it start together; Robolectric hands the last one first.
        val consent = StartApp.nextStartedActivity()!!
        assertEquals(GDPRActivity::class.java.name, consent.component?.className)
        assertEquals(HomeActivity::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // Sign-up has already stored the GDPR membership flag before the consent screen is built;
        // the done flag stays false until confirm.
        assertTrue(prefs.getBoolean(PreferenceConstant.IS_GDPR_MEMBER))
        val gdpr = Robolectric.buildActivity(GDPRActivity::class.java, consent).setup().get()
        assertFalse(prefs.getBoolean(PreferenceConstant.IS_GDPR_DONE))

        gdpr.findViewById<View>(R.id.confirm_button).performClick()

        assertTrue(prefs.getBoolean(PreferenceConstant.IS_GDPR_DONE))
        assertTrue(gdpr.isFinishing)
    }
}
