package net.velbedor.pollpay.activities

import android.os.Looper
import android.view.View
import java.time.Duration
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.util.DefaultDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import stubs.server.old.OldServer

/** Runs the main looper until the condition holds (server calls answer on other threads), up to 20 s. */
fun waitUntil(condition: () -> Boolean) {
    // The 20-second deadline is measured in real time, not looper time.
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        // idleFor advances the paused main looper by 100 ms and runs the tasks that fall due,
        // including callbacks posted from server threads. The sleep then gives those threads at
        // least 20 ms of real time per round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The activity the app started last, if any, once the main looper has run. */
fun startedActivity(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ActivitySplashTest {
    private val server = OldServer(0)
    private val preferences get() = StandAloneContext.koinContext.get(ServicePreferences::class)

    @Before
    fun setUp() {
        // Firebase is started before any splash is built, as openMainScreen also does.
        StartApp.startFirebase()
        server.start()
        System.setProperty("old.backendUrl", server.url())
        System.setProperty("old.lucidUrl", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun versions(min: Int, latest: Int, legal: Int) = server.data().getAsJsonObject("versions").run {
        addProperty("min_version", min)
        addProperty("latest_version", latest)
        addProperty("legal_version", legal)
    }

    private fun dialogView(id: Int): View = (ShadowDialog.getLatestDialog() as DefaultDialog).layout.findViewById(id)

    /** Starts the splash and waits until it shows a dialog other than the last one. */
    private fun splashUntilDialog() {
        // getLatestDialog would still return the first splash's dialog, so the wait below demands
        // a different one.
        val before = ShadowDialog.getLatestDialog()
        Robolectric.buildActivity(ActivitySplash::class.java).setup()
        waitUntil { ShadowDialog.getLatestDialog().let { it != null && it != before } }
    }

    @Test
    fun aNewMemberGoesFromTheSplashToTheWelcomeScreen() {
        // With no token or consent stored, the splash goes to the welcome screen.
        Robolectric.buildActivity(ActivitySplash::class.java).setup()

        assertEquals(ActivityWelcome::class.java.name, StartApp.nextStartedActivity()?.component?.className)
    }

    @Test
    fun aSignedInMemberGoesToTheMainScreenWithTheAccountTheBackendChecked() {
        preferences.gdprConsent = true
        preferences.legalVersion = 2
        preferences.authToken = server.signIn("google", "account-1")

        Robolectric.buildActivity(ActivitySplash::class.java).setup()

        assertEquals(ActivityMain::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        val user = StandAloneContext.koinContext.get(ServiceUser::class)
        assertEquals("US", user.country)
        assertEquals(true, user.isCountrySupported)
    }

    @Test
    fun aNewerVersionIsOfferedAndBelowTheMinimumItCannotBeSkipped() {
        // The two halves show that the app's version is at least 150 and below 200: this offer can
        // be skipped, the later one cannot.
        versions(min = 150, latest = 200, legal = 0)
        splashUntilDialog()
        // While the dialog shows, no activity has been started.
        assertNull(startedActivity())
        dialogView(R.id.bNewVersionSkip).performClick()
        assertEquals(ActivityWelcome::class.java.name, StartApp.nextStartedActivity()?.component?.className)

        versions(min = 200, latest = 200, legal = 0)
        splashUntilDialog()
        assertNull(startedActivity())
        // With both skip and close hidden, the dialog leaves no way past it.
        assertEquals(View.GONE, dialogView(R.id.bNewVersionSkip).visibility)
        assertEquals(View.GONE, dialogView(R.id.dialog_close).visibility)
    }

    @Test
    fun aNewerLegalVersionMustBeAcceptedWithTheBoxTicked() {
        // The legal version 3 served here is above the stored 2, so the consent dialog appears.
        versions(min = 150, latest = 168, legal = 3)
        preferences.gdprConsent = true
        preferences.legalVersion = 2
        splashUntilDialog()
        assertNull(startedActivity())

        // Agreeing without the box ticked starts nothing and leaves the stored version at 2.
        dialogView(R.id.bUserConsentAgree).performClick()
        assertNull(startedActivity())
        assertEquals(2, preferences.legalVersion)

        dialogView(R.id.checkBox).performClick()
        dialogView(R.id.bUserConsentAgree).performClick()
        // Once accepted, the served legal version is stored. With no token saved, login opens
        // next.
        assertEquals(ActivityLogin::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        assertEquals(3, preferences.legalVersion)
    }
}
