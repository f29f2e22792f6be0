/*
 * Drives sign-up and sign-in from the landing screen through LoginActivity to HomeActivity against
 * a StubServer. setUp starts it and points ApiEndpoints at it, and tearDown clears the property
 * and stops it. signUp fills and sends the sign-up form. landing runs the splash first, with the
 * device's sign-in stubs installed. acceptFirstVisitModal ticks both boxes of the social
 * first-visit modal, and newMembersHome builds home for a freshly signed-up member. Activities
 * started by clicks are taken with StartApp.nextStartedActivity and built by hand, and waitFor
 * polls the main looper for work that finishes off the main thread.
 */
package com.teltelin.swagbucksmobile.view.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.ComposeTree
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.splash.SplashActivity
import com.teltelin.swagbucksmobile.view.home.discover.DiscoverFragment
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesCategoryPickerFragment
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.welcome.LandingActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class SignupFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = StubServer(0)

    @Before
    fun setUp() {
        server.start()
        // Set after start, so url() has the running server's address, and before any activity is
        // built.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        // Cleared before stopping, so no later test reads a stopped server's URL.
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.stop()
    }

    /** The landing screen's Sign Up opens the log-in screen on the sign-up form, filled in here. */
    private fun signUp(email: String): LoginActivity {
        // The intent from the Sign Up click is what the log-in screen is built from on the next
        // line.
        Robolectric.buildActivity(LandingActivity::class.java).setup().get()
            .findViewById<View>(R.id.idBtnSignUp).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, StartApp.nextStartedActivity()).setup().get()
        login.findViewById<TextView>(R.id.etEmail).text = email
        login.findViewById<TextView>(R.id.edtxtPassword).text = "secret12"
        // The terms box is ticked before the action button sends.
        login.findViewById<View>(R.id.cbTerms).performClick()
        // Returns straight after the click; callers wait for, or read, the started activity
        // themselves.
        login.findViewById<View>(R.id.txtvw_action_btn).performClick()
        return login
    }

    @Test
    fun aNewMemberSignsUpAndLandsOnHome() {
        signUp("new.member@mail.com")

        assertEquals(HomeActivity::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        // The e-mail typed into the form is saved as email_id.
        assertEquals("new.member@mail.com", AppPreferenceManager(RuntimeEnvironment.getApplication()).getString("email_id"))
    }

    /** The landing screen after the splash (its settings saved), with the device's sign-in screens. */
    private fun landing(): LandingActivity {
        // Installed before the splash runs, so the social sign-in buttons reach the stubs.
        PlayServices.install(RuntimeEnvironment.getApplication())
        // The splash is set up only for the intent it starts and the settings it saves.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Robolectric.buildActivity(LandingActivity::class.java, StartApp.nextStartedActivity()).setup().get()
    }

    /** A new social member's first visit: the modal, its terms and marketing boxes ticked, Continue. */
    private fun acceptFirstVisitModal() {
        // The modal shows only after the social sign-in answers, so this polls for its Continue
        // button.
        waitFor { "Continue" in ComposeTree.texts() }
        // The boxes are picked by position: the terms box, then the marketing box.
        ComposeTree.check(0)
        ComposeTree.check(1)
        ComposeTree.click("Continue")
    }

    @Test
    fun aNewGoogleMemberPassesTheFirstVisitModalFromTheLandingScreenToHome() {
        landing().findViewById<View>(R.id.ivGoogleLogin).performClick()
        acceptFirstVisitModal()

        assertEquals(HomeActivity::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        assertEquals("google.member@example.com", AppPreferenceManager(RuntimeEnvironment.getApplication()).getString("email_id"))
    }

    @Test
    fun aNewFacebookMemberPassesTheFirstVisitModalFromTheLogInFormToHome() {
        landing().findViewById<View>(R.id.tvBtnSignIn).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, StartApp.nextStartedActivity()).setup().get()
        // A zero height would mean the row is not laid out where a member can tap it, even though
        // performClick still reaches it.
        assertTrue(login.findViewById<View>(R.id.idLLloginWithFB).height > 0) // the row a member taps
        login.findViewById<View>(R.id.idLLloginWithFB).performClick()
        acceptFirstVisitModal()

        assertEquals(HomeActivity::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        assertEquals("facebook.member@example.com", AppPreferenceManager(RuntimeEnvironment.getApplication()).getString("email_id"))
    }

    @Test
    fun aTakenEmailOpensTheLogInFormWithTheRefusal() {
        signUp("taken@mail.com")
        // Takes the first sign-up's home intent off the queue.
        StartApp.nextStartedActivity()
        // Logs the member out, so the same e-mail can be sent again.
        AppPreferenceManager(RuntimeEnvironment.getApplication()).clearSharedPreference() // logged out

        val login = signUp("taken@mail.com")
        // The refusal comes back from the server after the click, so the test waits for it.
        waitFor { login.findViewById<TextView>(R.id.txtvwOldUser)?.visibility == View.VISIBLE }

        assertEquals("An account with this e-mail address already exists.", login.findViewById<TextView>(R.id.txtvwOldUser).text.toString())
        // The refused e-mail stays in the field.
        assertEquals("taken@mail.com", login.findViewById<TextView>(R.id.etEmail).text.toString())
    }

    @Test
    fun anEmptyEmailIsRefusedBeforeAnythingIsSent() {
        val login = signUp("")

        val error = login.findViewById<TextView>(R.id.txtvwEmailError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(login.getString(R.string.prompt_email_empty), error.text.toString())
        // Nothing was started, because the form refused the empty e-mail before sending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun newMembersHome(): HomeActivity {
        signUp("new.member@mail.com")
        return Robolectric.buildActivity(HomeActivity::class.java, StartApp.nextStartedActivity()).setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Fails through the assertTrue once 30 seconds pass without the condition holding.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            // Each round advances the main looper by 200 ms and sleeps 20 ms of real time, so both
            // posted work and server answers on other threads can land.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewMembersKeepGoingOpensTheServersOnboardingRows() {
        val home = newMembersHome()
        waitFor { home.findViewById<View>(R.id.keepGoingButton)?.isShown == true }

        home.findViewById<View>(R.id.keepGoingButton).performClick()

        // Pulls started intents until it reaches OnBoardingListActivity's. generateSequence ends
        // at the first null, so if no such intent is left, first() throws.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == OnBoardingListActivity::class.java.name }
        val list = Robolectric.buildActivity(OnBoardingListActivity::class.java, started).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.childCount > 0 }
        assertEquals("Verify your phone", rows.getChildAt(0).findViewById<TextView>(R.id.onboardingOfferHeader).text.toString())
        // The empty view is gone because rows came back.
        assertEquals(View.GONE, list.findViewById<View>(R.id.emptyView).visibility)
    }

    @Test
    fun aNewMembersGamesTabStartsAtTheCategoryPicker() {
        val home = newMembersHome()
        home.navigateToTab(R.id.navigation_discover_tab, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The discover screen is the home nav host's primary fragment.
        val discover = (home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as DiscoverFragment

        // Selects the second discover tab, whose nav host is read below.
        discover.requireView().findViewById<TabLayout>(R.id.discover_tabs).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        val games = discover.childFragmentManager.findFragmentById(R.id.discover_container) as NavHostFragment
        // For a new member, the games graph starts at the category picker.
        assertTrue(games.childFragmentManager.primaryNavigationFragment is GamesCategoryPickerFragment)
    }
}
