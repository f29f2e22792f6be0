/*
 * Checks that AdRepository reports a video status through AppService to a MockWebServer. The
 * reply's success flag and message come back in a SUCCESS resource, and the request is checked for
 * its command, the token saved in preferences, and its body.
 */
package com.teltelin.swagbucksmobile.model.repository

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegment
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    @Test
    fun videoStatusIsReportedWithTheSavedTokenInTheQuery() {
        server.enqueue(MockResponse().setBody("""{"success": true, "message": "recorded"}"""))
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication()).apply { save("token", "tok-1") }
        // Built by the generated factory from the service, the same preferences holding the token,
        // and executors.
        val repository = AdRepository_Factory.newInstance(AppServices.appService(prefs), prefs, AppExecutors())

        val result = AppServices.await(repository.videoStatus(VideoSegment()))

        assertEquals(Status.SUCCESS, result.status)
        assertTrue(result.data!!.isSuccess)
        assertEquals("recorded", result.data!!.message)
        val request = server.takeRequest()
        assertEquals("apm-56", request.requestUrl!!.queryParameter("cmd"))
        // Here the token travels in the query rather than in the form.
        assertEquals("tok-1", request.requestUrl!!.queryParameter("token"))
        // An empty VideoSegment goes out as a JSON body, serialized as {}.
        assertEquals("{}", request.body.readUtf8())
    }
}
