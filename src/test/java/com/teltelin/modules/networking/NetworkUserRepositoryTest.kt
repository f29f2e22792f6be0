/*
 * Checks that NetworkUserRepository.googleLogin turns failures into ERROR resources without data.
 * The repository is built the way AppServices.apmRepository builds it and is pointed at a
 * MockWebServer by the base-URL rule.
 */
package com.teltelin.modules.networking

import com.teltelin.modules.networking.data.model.GoogleLoginRequest
import com.teltelin.modules.networking.data.model.Status
import com.teltelin.swagbucksmobile.AppServices
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkUserRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    @Test
    fun anHttpErrorOrALostConnectionIsAnErrorWithoutData() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503).setBody("Service down"))
        // Responses are served in order: the first login call gets the 503, and the second has its
        // connection dropped at once.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val repository = AppServices.apmRepository()

        val httpError = repository.googleLogin(GoogleLoginRequest("id-tok"))
        val lost = repository.googleLogin(GoogleLoginRequest("id-tok"))

        assertEquals(Status.ERROR, httpError.status)
        // For an HTTP error the message is the response body. For the dropped connection the test
        // only requires some non-empty message.
        assertEquals("Service down", httpError.message)
        assertNull(httpError.data)
        assertEquals(Status.ERROR, lost.status)
        assertNull(lost.data)
        assertTrue(lost.message!!.isNotEmpty())
    }
}
