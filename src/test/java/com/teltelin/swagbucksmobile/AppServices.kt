package com.teltelin.swagbucksmobile

import android.os.Looper
import androidx.lifecycle.LiveData
import com.teltelin.modules.networking.di.NetworkingModule
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.LiveDataCallAdapterFactory
import com.teltelin.swagbucksmobile.model.apiServices.ReceivedCookiesInterceptor_Factory
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor_Factory
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.apiServices.ToStringConverter
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.ServicesToolsWrapper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiEndpoints
import unnamed.ApmConfig
import unnamed.NetworkUserRepository
import unnamed.NetworkingModule_ProvideApmRepositoryFactory
import unnamed.NetworkingModule_ProvideApmServiceFactory

/**
 * The app's AppService built as AppModule.provideAppService builds it (AppModule is not in the
 * build yet): the cookie and base-URL interceptors, the User-Agent and stored cookies, Flipper's
 * network interceptor, the converters and the LiveData call adapter, against ApiEndpoints' base
 * URL (the app.baseUrl setting).
 */
object AppServices {

    fun appService(prefs: AppPreferenceManager): AppService {
        val client = OkHttpClient.Builder()
            .addInterceptor(ReceivedCookiesInterceptor_Factory.create { prefs }.get())
            .addInterceptor(RetrofitBaseURLInterceptor_Factory.create().get())
            .addInterceptor(headers(prefs))
            .let { ServicesToolsWrapper.addFlipper(it) }
            .build()
        return Retrofit.Builder()
            .baseUrl(ApiEndpoints.getBaseUrl())
            .addConverterFactory(ToStringConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()
            .create(AppService::class.java)
    }

    /**
     * The networking module's repository as AppComponent makes it (cases 14 and 15), over an
     * ApmConfig built as AppModule.provideAPMDependency builds it, against ApiEndpoints' base URL.
     */
    fun apmRepository(prefs: AppPreferenceManager): NetworkUserRepository {
        val config = ApmConfig(
            ApiEndpoints.getBaseUrl(), false, 71, 2,
            listOf(
                ReceivedCookiesInterceptor_Factory.create { prefs }.get(),
                RetrofitBaseURLInterceptor_Factory.create().get(),
                headers(prefs)
            )
        )
        val module = NetworkingModule()
        val service = NetworkingModule_ProvideApmServiceFactory.provideApmService(module, config)
        return NetworkingModule_ProvideApmRepositoryFactory.provideApmRepository(module, service)
    }

    /** The User-Agent and the stored cookies, as AppModule's header interceptors set them. */
    private fun headers(prefs: AppPreferenceManager) = Interceptor { chain ->
        val builder = chain.request().newBuilder().header("User-Agent", ApiConstants.USER_AGENT_VALUE)
        prefs.getString("cookies")?.let { builder.header("Cookie", it) }
        chain.proceed(builder.build())
    }

    /** Starts [server] and points the app.baseUrl setting at it for a test's length. */
    fun serverRule(server: MockWebServer): TestRule = object : ExternalResource() {
        override fun before() {
            server.start()
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url("/").toString())
        }

        override fun after() {
            System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
            server.shutdown()
        }
    }

    /** The first value that is no longer LOADING, running the main looper while it waits. */
    fun <T> await(live: LiveData<Resource<T>>): Resource<T> {
        var result: Resource<T>? = null
        live.observeForever { if (it.status != Status.LOADING) result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result ?: throw AssertionError("no result within 10 s")
    }
}
