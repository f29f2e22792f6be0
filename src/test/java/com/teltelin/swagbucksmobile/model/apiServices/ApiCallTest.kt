/*
 * Checks the AppService built by AppServices.appService against a MockWebServer whose address the
 * rule injects. Each call returns LiveData, so await() observes it and pumps the main looper until
 * a value arrives or ten seconds pass. The tests cover the parsed body, the query and form fields,
 * the User-Agent header, how Set-Cookie replies are saved and sent back, and the error path that
 * surfaces the raw error body.
 */
package com.teltelin.swagbucksmobile.model.apiServices

import com.teltelin.swagbucksmobile.AppServices
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's AppService as AppModule.provideAppService builds it, against the app.baseUrl setting.
@RunWith(RobolectricTestRunner::class)
class ApiCallTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var service: AppService

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        service = AppServices.appService(prefs)
    }

    private fun <T> await(live: LiveData<ApiResponse<T>>): ApiResponse<T> {
        var result: ApiResponse<T>? = null
        // An observer keeps the LiveData active, and idling the main looper lets values posted to
        // it be delivered.
        live.observeForever { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If no value arrives within ten seconds, the !! throws instead of returning null.
        return result!!
    }

    @Test
    fun bodyIsParsedQueryIsSentAndSetCookieComesBack() {
        // Three replies are queued for the three calls: the first two set cookies, the third sets
        // none.
        server.enqueue(
            MockResponse().setBody("""{"memberId": 42, "loggedIn": true, "memberStatus": "active"}""")
                .addHeader("Set-Cookie", "sid=abc123; Path=/; HttpOnly")
        )
        server.enqueue(MockResponse().setBody("""{"memberId": 42}""").addHeader("Set-Cookie", "region=us; Path=/"))
        server.enqueue(MockResponse().setBody("""{"memberId": 42}"""))

        val first = await(service.getUserStatusResponse(mapOf("member_id" to "42")))
        val body: UserStatusResponseBean = (first as ApiSuccessResponse).body
        assertEquals(42, body.memberId)
        assertTrue(body.loggedIn)
        assertEquals("active", body.memberStatus)
        val request = server.takeRequest()
        // cmd and appid travel in the query, while the map goes into the form body as
        // member_id=42.
        assertEquals("apm-3", request.requestUrl!!.queryParameter("cmd"))
        assertEquals("71", request.requestUrl!!.queryParameter("appid"))
        assertEquals("member_id=42", request.body.readUtf8())
        assertEquals(ApiConstants.USER_AGENT_VALUE, request.getHeader("User-Agent"))
        // Only name=value is saved; Path and HttpOnly are dropped.
        assertEquals("sid=abc123", prefs.getString("cookies"))

        await(service.getUserStatusResponse(mapOf("member_id" to "42")))
        // The second call sends the saved cookie, and its reply adds region=us.
        assertEquals("sid=abc123", server.takeRequest().getHeader("Cookie"))
        // A later cookie joins the session's.
        await(service.getUserStatusResponse(mapOf("member_id" to "42")))
        // The new cookie is appended after the stored one, joined by "; ".
        assertEquals("sid=abc123; region=us", server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun anErrorStatusGivesTheErrorBodyAsMessage() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("Server is down"))

        val response = await(service.getUserStatusResponse(mapOf("member_id" to "1")))
        assertTrue(response is ApiErrorResponse)
        // The 500 reply's body text becomes errorMessage unchanged.
        assertEquals("Server is down", (response as ApiErrorResponse).errorMessage)
    }
}
