package net.velbedor.pollpay.dialogs

import android.view.View
import android.widget.EditText
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivityLogin
import net.velbedor.pollpay.activities.ActivityMain
import net.velbedor.pollpay.activities.ActivityWelcome
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.oldPreferences
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.StartApp

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DialogSettingsTest {
    private val server = startOldServer()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun openSettings(token: String = server.signIn("google", "member")): ActivityMain {
        val main = openMainScreen(token)
        main.findViewById<View>(R.id.ivMainSettings).performClick()
        return main
    }

    @Test
    fun logOutForgetsTheSessionAndOpensTheLogIn() {
        openSettings()
        dialogView<View>(R.id.bLogoutGoogle).performClick()

        assertEquals(ActivityLogin::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        assertNull(oldPreferences.authToken)
    }

    @Test
    fun theAccountHistoryOpensFromTheSettings() {
        openSettings()
        dialogView<View>(R.id.bPayouts).performClick()

        assertTrue(ShadowDialog.getLatestDialog() is DialogAccountHistory)
    }

    @Test
    fun aDataRequestIsSentOnlyWithTheBoxTickedAndAnAddress() {
        openSettings()
        dialogView<View>(R.id.bRequestData).performClick()
        val request = ShadowDialog.getLatestDialog()
        dialogView<EditText>(R.id.etRequestDataInput).setText("member@example.com")
        dialogView<View>(R.id.bDeleteUserData).performClick()
        assertEquals(View.VISIBLE, dialogView<View>(R.id.bDeleteUserData).visibility)

        dialogView<View>(R.id.checkBox).performClick()
        dialogView<View>(R.id.bDeleteUserData).performClick()
        waitUntil { !request.isShowing }
        assertFalse(request.isShowing)
        assertEquals("Your data is on its way to your e-mail address.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingTheAccountRemovesTheMemberAtTheBackendAndClearsTheApp() {
        val token = server.signIn("google", "member")
        openSettings(token)
        dialogView<View>(R.id.bDeleteData).performClick()
        dialogView<View>(R.id.cbInternal).performClick()
        dialogView<View>(R.id.bDeleteUserData).performClick()
        dialogView<View>(R.id.bDeleteDataConfirm).performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.bDeleteUserDataReauthDone) != null }
        dialogView<View>(R.id.bDeleteUserDataReauthDone).performClick()

        // The backend no longer knows the member.
        val balance = Request.Builder().url(server.url() + "/api/v1/user/balance").header("X-Auth-Token", token).build()
        assertEquals(401, OkHttpClient().newCall(balance).execute().code)
        assertEquals(ActivityWelcome::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        assertNull(oldPreferences.authToken)
        assertFalse(oldPreferences.gdprConsent)
    }
}
