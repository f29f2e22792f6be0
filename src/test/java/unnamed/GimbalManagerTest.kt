/*
 * Tests how GimbalManager turns place visits into survey notifications. The first test runs the
 * whole app against StubServer: it signs up over HTTP, stores the token, member id and session
 * cookie in preferences, grants location, calls onUserLoggedIn, then reports a visit and waits for
 * a notification. The second builds a GimbalManager by hand. It uses a repository that calls
 * MockWebServer through AppServices.serverRule, same-thread executors, and a notifier that records
 * its calls. It then reports a short and a long visit and checks the single signed request and
 * both notifications.
 */
package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.google.gson.JsonParser
import com.ralrelix.android.Gimbal
import com.ralrelix.android.Place
import com.ralrelix.android.PlaceManager
import com.ralrelix.android.Visit
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class GimbalManagerTest {
    private val mockServer = MockWebServer()

    @get:Rule
    val serverRule = AppServices.serverRule(mockServer)

    /**
     * Read on each access, so it always gives the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SBmobileApplication

    /** Runs the main looper until [done] holds, for up to 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // Waits out at most 10 s and then returns without failing, leaving the following assertion
        // to fail.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Idles the main looper so posted work runs, and sleeps so network threads can
            // progress between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aVisitReportedAfterLogInBringsTheServersSurveyToTheMembersNotifications() {
        val server = StubServer(0)
        server.start()
        // Set before any app code builds a request, so calls go to the stub server.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
        try {
            val signUp = OkHttpClient().newCall(
                Request.Builder().url(server.url() + "/?cmd=apm-4")
                    .post(FormBody.Builder().add("emailAddress", "traveller@mail.example").add("pswd", "secret12").build())
                    .build()
            ).execute()
            // The sign-up response's JSON carries the memberId that the app code reads from
            // preferences.
            val memberId = JsonParser.parseString(signUp.body!!.string()).asJsonObject.get("memberId").asString
            val prefs = AppPreferenceManager(app)
            prefs.save("token", "session")
            prefs.save("member_id_key", memberId)
            // Only the cookie's name=value, the part before the first ';', is kept.
            prefs.save("cookies", signUp.header("Set-Cookie")!!.substringBefore(';'))
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // Called after preferences and permission are in place.
            app.onUserLoggedIn()

            val now = System.currentTimeMillis()
            // A visit lasting 60 s up to now.
            PlaceManager.getInstance().reportVisit(Visit(Place("place-1", "Corner store"), now - 60_000, now))

            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            waitFor { notifications.allNotifications.isNotEmpty() }
            assertEquals(
                "You visited a store near you: tell us about it.",
                notifications.getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString()
            )
        } finally {
            server.stop()
        }
    }

    @Test
    fun onlyAVisitOfMoreThanTenSecondsIsSentSignedAndEachSurveyFoundIsNotified() {
        val prefs = AppPreferenceManager(app)
        prefs.save("token", "tok")
        prefs.save("member_id_key", "7")
        // Runs each task on the calling thread, so repository work happens inline with the visit
        // report.
        val direct = Executor { it.run() }
        val shown = mutableListOf<Triple<String?, String?, Int>>()
        val manager = GimbalManager(app)
        manager.gimbalRepository = GimbalRepository(AppServices.appService(prefs), AppExecutors(direct, direct, direct))
        manager.preferenceManager = prefs
        manager.notification = object : GimbalContract.Notifier {
            override fun showNotification(message: String?, surveyLink: String?, id: Int) {
                shown.add(Triple(message, surveyLink, id))
            }
        }
        // API key, init and start come before any visit is reported.
        Gimbal.setApiKey(app, "key")
        manager.init(null)
        manager.start()
        // One response is queued, enough for the single request the two visits should produce.
        mockServer.enqueue(
            MockResponse().setBody(
                """{"status":200,"surveys":[{"push_notification_message":"a","survey_link":"l1"},""" +
                    """{"push_notification_message":"b","survey_link":"l2"}]}"""
            )
        )

        // The first visit lasts 10_999 ms and the second 42_000 ms; the first sends nothing, as
        // the request count of 1 below confirms.
        PlaceManager.getInstance().reportVisit(Visit(Place("p1", "Shop"), 1_000_000, 1_010_999))
        PlaceManager.getInstance().reportVisit(Visit(Place("p1", "Shop"), 1_000_000, 1_042_000))

        val body = mockServer.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()
        // Times are sent in whole seconds: entrance 1_000_000 ms gives 1000, dwell 42_000 ms gives
        // 42. The signature is MD5 over the first field, member id 7, place p1, dwell and
        // entrance, joined with ':'.
        assertEquals(
            "sig=" + GlobalUtility.MD5String("YOUR_APP_SECRET:7:p1:42:1000") +
                "&entrancetime=1000&dwelltime=42&gimbalplaceid=p1&token=tok",
            body
        )
        waitFor { shown.size == 2 }
        // Each survey in the response gets its own notification, with ids 1 and 2 following the
        // response's order.
        assertEquals(listOf(Triple("a", "l1", 1), Triple("b", "l2", 2)), shown)
        assertEquals(1, mockServer.requestCount)
    }
}
