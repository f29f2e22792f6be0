package com.teltelin.swagbucksmobile.model.apiServices

import com.teltelin.swagbucksmobile.AppServices
import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.teltelin.swagbucksmobile.model.repository.model.response.TrafficValidateResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.OkHttpClient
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiEndpoints

// SBmobileApplication, the manifest's Application, is not in the build yet. AppService and
// AppModule are not either, so the client is built here the way AppModule builds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var service: TrafficAppService

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        val cookies = ReceivedCookiesInterceptor_Factory.create { prefs }.get()
        val client = OkHttpClient.Builder()
            .addInterceptor(cookies)
            .addInterceptor(RetrofitBaseURLInterceptor_Factory.create().get())
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                    .header("User-Agent", ApiConstants.USER_AGENT_VALUE)
                val strCookie = prefs.getString("cookies")
                if (strCookie != null) builder.header("Cookie", strCookie)
                chain.proceed(builder.build())
            }
            .build()
        service = Retrofit.Builder()
            .baseUrl(ApiEndpoints.getBaseUrl())
            .addConverterFactory(ToStringConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()
            .create(TrafficAppService::class.java)
    }

    private fun <T> await(live: LiveData<ApiResponse<T>>): ApiResponse<T> {
        var result: ApiResponse<T>? = null
        live.observeForever { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun bodyIsParsedQueryIsSentAndSetCookieComesBack() {
        server.enqueue(
            MockResponse().setBody("""{"URL": "https://t.example/x", "s": 2, "userAgent": "UA"}""")
                .addHeader("Set-Cookie", "sid=abc123; Path=/; HttpOnly")
        )
        server.enqueue(MockResponse().setBody("""{"s": 0}"""))

        val first = await(service.trafficRequest("maker:model:14", "key", "42"))
        val body: TrafficValidateResponse = (first as ApiSuccessResponse).body
        assertEquals("https://t.example/x", body.URL)
        assertEquals(2, body.s)
        val request = server.takeRequest()
        assertEquals("/request", request.requestUrl!!.encodedPath)
        assertEquals("maker:model:14", request.requestUrl!!.queryParameter("device"))
        assertEquals("42", request.requestUrl!!.queryParameter("uid"))
        assertEquals(ApiConstants.USER_AGENT_VALUE, request.getHeader("User-Agent"))
        assertEquals("sid=abc123", prefs.getString("cookies"))

        await(service.verifyTrafficRequest("maker:model:14", "key", "42"))
        assertEquals("sid=abc123", server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun anErrorStatusGivesTheErrorBodyAsMessage() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("Server is down"))

        val response = await(service.trafficRequest("d", "k", "1"))
        assertTrue(response is ApiErrorResponse)
        assertEquals("Server is down", (response as ApiErrorResponse).errorMessage)
    }
}
