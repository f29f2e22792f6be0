/*
 * Tests TrafficViewModel end to end over HTTP. A Retrofit TrafficAppService is built against a
 * MockWebServer and passed, with preferences holding a member id, to a repository made by its
 * generated factory, which is then handed to the view model. Setting the validate request starts
 * the call. The test awaits the LiveData result and checks both the parsed reply and the path and
 * uid that were sent. The server's lifetime is managed by hand in setUp and tearDown because no
 * rule is used.
 */
package com.teltelin.swagbucksmobile.viewmodel

import android.app.Application
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.LiveDataCallAdapterFactory
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.apiServices.ToStringConverter
import com.teltelin.swagbucksmobile.model.apiServices.TrafficAppService
import com.teltelin.swagbucksmobile.model.repository.TrafficRepository_Factory
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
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
class TrafficViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Started here and shut down in tearDown, because no rule manages this server.
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun settingTheMemberRunsTheValidation() {
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("member_id_key", "m-42")
        // Retrofit asks converter factories in the order they are added, so ToStringConverter gets
        // first say on each type and Gson handles the rest. The call adapter lets service methods
        // return LiveData.
        val service = Retrofit.Builder()
            .baseUrl(server.url("/ms/"))
            .addConverterFactory(ToStringConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(TrafficAppService::class.java)
        val repository = TrafficRepository_Factory.create({ service }, { prefs }, { AppExecutors() })
        val viewModel = TrafficViewModel_Factory.create(repository).get()
        // Queued before the request is set, so the reply is waiting whenever the call goes out.
        server.enqueue(MockResponse().setBody("""{"userAgent": "TrafficAgent/1", "s": 0}"""))

        // Setting the member id is the only trigger. No separate fetch is called.
        viewModel.setValidateRequest("m-42")
        val result = AppServices.await(viewModel.validateResponse)

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("TrafficAgent/1", result.data!!.userAgent)
        val url = server.takeRequest().requestUrl!!
        // These checks show that the relative path resolved under the test base URL and that the
        // id given to setValidateRequest travels as the uid query parameter.
        assertEquals("/ms/validate", url.encodedPath)
        assertEquals("m-42", url.queryParameter("uid"))
    }
}
