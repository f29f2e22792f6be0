/*
 * Declares the backend's REST endpoints as a Retrofit interface and builds its implementation.
 * create() assembles an OkHttp client whose two interceptors run in the order added: the first
 * logs each request's method and URL to Crashlytics, and the second adds the auth and sample
 * headers. Retrofit then binds every method to a relative path and uses Gson to parse JSON bodies
 * into ApiResponse wrappers. Each method only returns a Call, and no request is sent until the
 * caller executes or enqueues it.
 */
package net.velbedor.pollpay.di

import com.crashlytics.android.Crashlytics
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.velbedor.pollpay.dialogs.DialogAccountHistory
import net.velbedor.pollpay.util.enableTls12OnPreLollipop
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Each method's Call is typed by the payload inside ApiResponse. For example, getBalance yields
 * ApiResponse<Double>, while replies with no fixed shape come back as a raw JsonObject or
 * JsonElement.
 */
interface ServiceServer {
    @GET("versions")
    fun versions(): Call<ApiResponse<VersionsResponse>>

    /**
     * The version is appended as a query parameter, so check(42) requests auth/check?version=42
     * under the base URL.
     */
    @GET("auth/check")
    fun check(@Query("version") version: Int): Call<ApiResponse<CheckResponse>>

    @POST("auth/login")
    fun login(@Body body: LoginRequest): Call<ApiResponse<AuthResponse>>

    @GET("user/new-message")
    fun getNewMessage(): Call<ApiResponse<NewMessageResponse>>

    @GET("user/balance")
    fun getBalance(): Call<ApiResponse<Double>>

    @GET("user/pluid")
    fun getPLUId(): Call<ApiResponse<String>>

    @GET("user/history")
    fun getHistory(): Call<ApiResponse<List<DialogAccountHistory.HistoryItem>>>

    @GET("user/redeem-bonus")
    fun getStartBonus(): Call<ApiResponse<JsonObject>>

    @POST("user/invite-code")
    fun inputInviteCode(@Body body: InputInviteCodeRequest): Call<ApiResponse<JsonElement>>

    @POST("user/payout")
    fun requestPayout(@Body body: RequestPayoutRequest): Call<ApiResponse<JsonObject>>

    @POST("user/delete-onesignal")
    fun deleteOneSignalData(@Body body: DeleteOneSignalDataRequest): Call<ApiResponse<JsonObject>>

    @POST("user/request-data")
    fun requestUserData(@Body body: RequestUserDataRequest): Call<ApiResponse<JsonObject>>

    @DELETE("user")
    fun deleteUser(): Call<ApiResponse<JsonObject>>

    @POST("track/install")
    fun trackInstall(@Body body: TrackInstallRequest): Call<ApiResponse<JsonObject>>

    @POST("track/opening")
    fun trackSurveyOpening(@Body body: TrackSurveyOpeningRequest): Call<ApiResponse<JsonObject>>

    @POST("track/leave")
    fun trackSurveyLeave(@Body body: TrackSurveyLeave): Call<ApiResponse<JsonObject>>

    @POST("track/no-surveys")
    fun trackNoSurveys(@Body body: TrackNoSurveys): Call<ApiResponse<JsonObject>>

    /**
     * Because it is added first, it sees the request before AuthInterceptor adds its headers, and
     * it logs only the method and URL.
     */
    private class HttpLogger : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            Crashlytics.log("api call: ${request.method} ${request.url}")
            return chain.proceed(request)
        }
    }

    // Adds the stored auth token (empty if none) and the sample id to every request
    class AuthInterceptor : Interceptor, KoinComponent {
        /**
         * The instance is resolved lazily from Koin on the first intercept, so Koin must be
         * started before the first request. The token is reread on every call, so a new login
         * takes effect without rebuilding the client.
         */
        private val preferences: ServicePreferences by inject()

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return chain.proceed(request.newBuilder()
                .addHeader("X-Auth-Token", preferences.authToken ?: "")
                .addHeader("X-Sample-Id", "YOUR_SAMPLE_ID")
                .build())
        }
    }

    companion object {
        /**
         * Each call builds a fresh client and proxy, and nothing is cached here.
         */
        fun create(): ServiceServer {
            // All three timeouts are three minutes, so a stalled server can hold a call that long
            // in each phase before it fails.
            val client = OkHttpClient().newBuilder()
                .addInterceptor(HttpLogger())
                .addInterceptor(AuthInterceptor())
                .connectTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .enableTls12OnPreLollipop()
                .build()

            // The base URL must end in "/" for Retrofit; relative paths such as "versions" then
            // resolve under api/v1/. A leading "/" in an endpoint path would drop the api/v1/
            // part. The origin is the setting old.backendUrl where one is given.
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("old.backendUrl", "https://backend.service.example").trimEnd('/') + "/api/v1/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            // The returned proxy turns each annotated method into an HTTP call against the base
            // URL.
            return retrofit.create(ServiceServer::class.java)
        }
    }

}
