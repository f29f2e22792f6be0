/*
 * Checks on Robolectric that the generated singleton component hands out the same preference
 * manager the Application holds, and a repository that reaches the MockWebServer the rule points
 * the app at. The test enqueues one canned login reply, makes the login call, and expects a
 * SUCCESS result with data.
 */
package com.teltelin.swagbucksmobile

import com.teltelin.modules.networking.data.model.GoogleLoginRequest
import com.teltelin.modules.networking.data.model.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's Application builds AppComponent, which joins AppModule's data layer. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    @Test
    fun theApplicationComponentReachesTheServerThroughAppModule() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"status":200,"message":"ok","member_id":"7"}"""))
        val app = RuntimeEnvironment.getApplication() as SBmobileApplication
        val component = app.generatedComponent() as AppComponent.SingletonCImpl

        // assertSame checks identity, not equality, so the provider must return the very instance
        // the Application exposes.
        assertSame(component.appPreferenceManagerProvider.get(), app.preferenceManager)
        val result = component.apmRepositoryProvider.get().googleLogin(GoogleLoginRequest("id-tok"))

        assertEquals(Status.SUCCESS, result.status)
        assertNotNull(result.data)
        // A count of 1 means the login made one call and nothing else reached the server during
        // the test.
        assertEquals(1, server.requestCount)
    }
}
