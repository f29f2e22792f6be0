package com.teltelin.modules.networking

import android.app.Application
import com.teltelin.modules.networking.data.model.GoogleLoginRequest
import com.teltelin.modules.networking.data.model.Status
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// SBmobileApplication, the manifest's Application, is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkUserRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
    }

    @Test
    fun anHttpErrorOrALostConnectionIsAnErrorWithoutData() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503).setBody("Service down"))
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val repository = AppServices.apmRepository(prefs)

        val httpError = repository.googleLogin(GoogleLoginRequest("id-tok"))
        val lost = repository.googleLogin(GoogleLoginRequest("id-tok"))

        assertEquals(Status.ERROR, httpError.status)
        assertEquals("Service down", httpError.message)
        assertNull(httpError.data)
        assertEquals(Status.ERROR, lost.status)
        assertNull(lost.data)
        assertTrue(lost.message!!.isNotEmpty())
    }
}
