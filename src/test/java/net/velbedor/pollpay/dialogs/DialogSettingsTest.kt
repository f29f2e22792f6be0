/*
 * Checks the settings dialog's actions against a local server: logging out, the account history
 * both empty and filled, sending a data request, and deleting the account. openSettings signs a
 * member in unless a token is given, opens the main screen and taps the settings icon. The tests
 * then reach every other dialog by id through dialogView. Each test instance starts its own
 * server, and tearDown stops it.
 */
package net.velbedor.pollpay.dialogs

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivityLogin
import net.velbedor.pollpay.activities.ActivityMain
import net.velbedor.pollpay.activities.ActivityWelcome
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.oldPreferences
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.StartApp
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DialogSettingsTest {
    private val server = startOldServer()

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The default signs a new member in, so tests that credit the account first pass their own
     * token.
     */
    private fun openSettings(token: String = server.signIn("google", "member")): ActivityMain {
        val main = openMainScreen(token)
        main.findViewById<View>(R.id.ivMainSettings).performClick()
        return main
    }

    @Test
    fun logOutForgetsTheSessionAndOpensTheLogIn() {
        openSettings()
        val logOut = dialogView<View>(R.id.bLogoutGoogle)
        // At the start's screen size the button is scrolled to, as a member would, and seen whole.
        waitUntil { logOut.isLaidOut }
        logOut.requestRectangleOnScreen(Rect(0, 0, logOut.width, logOut.height), true)
        val seen = Rect()
        // getGlobalVisibleRect is true when any part shows, so the equal height is what shows the
        // whole button is on screen.
        assertTrue(logOut.getGlobalVisibleRect(seen) && seen.height() == logOut.height)
        logOut.performClick()

        assertEquals(ActivityLogin::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        // The stored token is gone after log-out.
        assertNull(oldPreferences.authToken)
    }

    @Test
    fun theAccountHistoryOpensFromTheSettingsEmptyForANewMember() {
        openSettings()
        dialogView<View>(R.id.bPayouts).performClick()

        assertTrue(ShadowDialog.getLatestDialog() is DialogAccountHistory)
        // The history loads asynchronously, so the empty note is polled for.
        waitUntil { dialogView<View>(R.id.tvHistoryEmpty).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dialogView<View>(R.id.tvHistoryEmpty).visibility)
        assertEquals(0, dialogView<RecyclerView>(R.id.rvHistory).adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for every row
    fun theAccountHistoryListsPayoutsAndCreditsNewestFirst() {
        val token = server.signIn("google", "member")
        // The credit is made before the screen opens and becomes the oldest history entry.
        server.credit(token, 2.0)
        openSettings(token)
        // Posts JSON with the given token directly to the server's user API and requires 200.
        fun post(token: String, call: String, body: String) = assertEquals(200, OkHttpClient().newCall(Request.Builder()
            .url(server.url() + "/api/v1/user/" + call).header("X-Auth-Token", token).post(body.toRequestBody("application/json".toMediaType())).build()).execute().code)
        // Two gift card payouts of 1 each take the credited 2 down to 0.
        post(token, "payout", """{"email": "member@example.com", "giftcard": 1}""")
        post(token, "payout", """{"email": "member@example.com", "giftcard": 1}""")
        // The friend redeems the member's own invite code, read from ServiceUser, which credits
        // the member 0.25.
        post(server.signIn("google", "friend"), "invite-code", """{"code": "${StandAloneContext.koinContext.get(ServiceUser::class).inviteCode}"}""")
        // The history is fetched when its dialog opens, after all four entries exist.
        dialogView<View>(R.id.bPayouts).performClick()

        val rows = dialogView<RecyclerView>(R.id.rvHistory)
        // The four rows are the credit, two payouts and the invite credit.
        waitUntil { rows.childCount == 4 }
        // Every row is from today and uses the default date instance format.
        val today = SimpleDateFormat.getDateInstance().format(Date())
        // Each row is date, type and value joined by spaces, newest first, so the invite credit
        // leads and the survey credit comes last.
        assertEquals(listOf("Invite credit 0.25$", "Payout -1$", "Payout -1$", "Survey credit 2$").map { "$today $it" },
            (0 until rows.childCount).map { i -> listOf(R.id.tvHistoryDate, R.id.tvHistoryType, R.id.tvHistoryValue).joinToString(" ") { rows.getChildAt(i).findViewById<TextView>(it).text } })
        assertEquals(View.GONE, dialogView<View>(R.id.tvHistoryEmpty).visibility)
    }

    @Test
    fun aDataRequestIsSentOnlyWithTheBoxTickedAndAnAddress() {
        openSettings()
        dialogView<View>(R.id.bRequestData).performClick()
        val request = ShadowDialog.getLatestDialog()
        dialogView<EditText>(R.id.etRequestDataInput).setText("member@example.com")
        dialogView<View>(R.id.bDeleteUserData).performClick()
        // Without the box ticked the press does not go through, and the button stays visible.
        assertEquals(View.VISIBLE, dialogView<View>(R.id.bDeleteUserData).visibility)

        dialogView<View>(R.id.checkBox).performClick()
        dialogView<View>(R.id.bDeleteUserData).performClick()
        // Sending closes the dialog asynchronously.
        waitUntil { !request.isShowing }
        assertFalse(request.isShowing)
        assertEquals("Your data is on its way to your e-mail address.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingTheAccountRemovesTheMemberAtTheBackendAndClearsTheApp() {
        val token = server.signIn("google", "member")
        openSettings(token)
        dialogView<View>(R.id.bDeleteData).performClick()
        // The delete flow needs the box ticked, then the delete and confirm buttons, then a
        // reauthentication dialog.
        dialogView<View>(R.id.cbInternal).performClick()
        dialogView<View>(R.id.bDeleteUserData).performClick()
        dialogView<View>(R.id.bDeleteDataConfirm).performClick()
        // The reauthentication dialog appears after confirm, so it is polled for.
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.bDeleteUserDataReauthDone) != null }
        dialogView<View>(R.id.bDeleteUserDataReauthDone).performClick()

        // The backend no longer knows the member.
        val balance = Request.Builder().url(server.url() + "/api/v1/user/balance").header("X-Auth-Token", token).build()
        // The old token now gets 401 from the server.
        assertEquals(401, OkHttpClient().newCall(balance).execute().code)
        // The app returns to the welcome screen.
        assertEquals(ActivityWelcome::class.java.name, StartApp.nextStartedActivity()?.component?.className)
        assertNull(oldPreferences.authToken)
        // Consent is cleared along with the token.
        assertFalse(oldPreferences.gdprConsent)
    }
}
