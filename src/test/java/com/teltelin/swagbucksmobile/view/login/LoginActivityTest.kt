/*
 * Covers LoginActivity in three tests. Its binding's container matches the layout's view. A stored
 * token sends the member straight on to HomeActivity. Forgot-password runs from step 1 to step 2
 * and back to LoginFragment, twice, against a StubServer. The forgot-password test points
 * ApiEndpoints at the stub through a system property and clears it in finally, so no later test
 * inherits it.
 */
package com.teltelin.swagbucksmobile.view.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.ApiEndpoints

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun theLogInScreenKeepsItsLayoutsBindingWithTheFragmentContainer() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // assertSame checks identity: the binding must hold the very view that the activity shows.
        assertSame(activity.findViewById(R.id.container), activity.binding!!.container)
    }

    @Test
    fun aMemberWhoseSessionIsStoredGoesOnToTheHomeScreen() {
        // With a token stored before launch, the screen starts home and finishes instead of
        // staying open.
        AppPreferenceManager(RuntimeEnvironment.getApplication()).save("token", "session")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun forgotPasswordsSecondStepSaysTheLinkIsOnItsWayAndLeadsBackToLogIn() {
        val server = StubServer(0).apply { start() }
        // Set before the activity is built, so the app's requests go to the stub.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<View>(R.id.txtvw_forget_password).performClick()
            // Idling the main looper commits the fragment transaction that the click posted.
            shadowOf(Looper.getMainLooper()).idle()
            login.findViewById<TextView>(R.id.et_email).text = "member@mail.com"
            login.findViewById<View>(R.id.txtvw_send_email).performClick()
            // Step 2 appears only after the server answers, so the test waits for its back button.
            idleUntil { login.findViewById<View>(R.id.backToLoginButton) != null }

            // single() fails if step 2 is missing or stacked twice.
            val step2 = login.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordStep2>().single().requireView()
            assertEquals(login.getString(R.string.forgot_password_sent), step2.findViewById<TextView>(R.id.txtvw_reset_sent).text.toString())
            assertEquals("Log In", step2.findViewById<TextView>(R.id.loginButton).text.toString())
            assertEquals("Back to Log In", step2.findViewById<TextView>(R.id.backToLoginButton).text.toString())
            step2.findViewById<View>(R.id.backToLoginButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Back to Log In must leave the log-in form in the container.
            assertEquals(LoginFragment::class.java, login.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)

            // A second reset asks for the e-mail again and sends it again.
            login.findViewById<View>(R.id.txtvw_forget_password).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A second pass starts again at step 1, not at the step 2 shown last time.
            assertEquals(ForgotPasswordStep1::class.java, login.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
            login.findViewById<TextView>(R.id.et_email).text = "member@mail.com"
            login.findViewById<View>(R.id.txtvw_send_email).performClick()
            idleUntil { login.findViewById<View>(R.id.backToLoginButton) != null }
            assertEquals(ForgotPasswordStep2::class.java, login.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
        } finally {
            System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
            server.stop()
        }
    }
}
