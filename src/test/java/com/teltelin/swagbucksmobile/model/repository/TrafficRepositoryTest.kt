/*
 * Checks that TrafficRepository.trafficValidate calls the validate path with the stored member id
 * as uid, and saves the reply's user agent and a flag to preferences. This test has no server
 * rule, so setUp starts the MockWebServer itself and tearDown shuts it down. The Retrofit service
 * is built by hand against the server.
 */
package com.teltelin.swagbucksmobile.model.repository

import android.app.Application
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.LiveDataCallAdapterFactory
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.apiServices.ToStringConverter
import com.teltelin.swagbucksmobile.model.apiServices.TrafficAppService
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// AppModule.provideTrafficAppService builds the traffic service against a fixed https base URL
// (https://traffic.service.example/ms/) that no setting changes, so a test can't point it at the
// MockWebServer: the service is built here with the same converters and call adapter, against it.
@RunWith(RobolectricTestRunner::class)
class TrafficRepositoryTest {
    private val server = MockWebServer()
    private lateinit var prefs: AppPreferenceManager
    private lateinit var repository: TrafficRepository

    @Before
    fun setUp() {
        server.start()
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // Retrofit asks converter factories in the order they were added, so ToStringConverter
        // gets the first say and Gson handles the rest. The trailing slash in /ms/ makes the
        // relative path resolve under it, giving /ms/validate.
        val service = Retrofit.Builder()
            .baseUrl(server.url("/ms/"))
            .addConverterFactory(ToStringConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(TrafficAppService::class.java)
        // The argument order here is service, prefs, executors, which differs from the other
        // repository factories.
        repository = TrafficRepository_Factory.create({ service }, { prefs }, { AppExecutors() }).get()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun validationStoresTheUserAgentAndTheFlagForTheMember() {
        // This is saved before the call because the uid query parameter is expected to come from
        // this key.
        prefs.save("member_id_key", "m-42")
        // With s set to -1 in the reply, traffic_s is expected to be stored as true.
        server.enqueue(MockResponse().setBody("""{"userAgent": "TrafficAgent/1", "s": -1}"""))

        val result = AppServices.await(repository.trafficValidate())

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("TrafficAgent/1", result.data!!.userAgent)
        val url = server.takeRequest().requestUrl!!
        // encodedPath is checked so that both the base path and the endpoint are confirmed.
        assertEquals("/ms/validate", url.encodedPath)
        assertEquals("m-42", url.queryParameter("uid"))
        assertEquals("TrafficAgent/1", prefs.getString("user_agent"))
        assertTrue(prefs.getBoolean("traffic_s"))
    }
}
