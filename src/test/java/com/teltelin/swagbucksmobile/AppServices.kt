package com.teltelin.swagbucksmobile

import android.os.Looper
import androidx.lifecycle.LiveData
import com.teltelin.modules.networking.di.NetworkingModule
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor_Factory
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.ApiEndpoints
import unnamed.NetworkUserRepository
import unnamed.NetworkingModule_ProvideApmRepositoryFactory
import unnamed.NetworkingModule_ProvideApmServiceFactory

/**
 * The app's services as Hilt gets them, from AppModule itself. AppModule's own
 * provideRetrofitInterceptor is internal to the main module, so the base-URL interceptor comes from
 * its factory (the same `RetrofitBaseURLInterceptor()`).
 */
object AppServices {

    /** AppModule.provideAppService: its client against ApiEndpoints' base URL (app.baseUrl). */
    fun appService(prefs: AppPreferenceManager): AppService =
        AppModule().provideAppService(prefs, RetrofitBaseURLInterceptor_Factory.create().get())

    /**
     * The networking module's repository as AppComponent makes it (cases 14 and 15), over the
     * ApmConfig of AppModule.provideAPMDependency, against ApiEndpoints' base URL. That provider
     * reads the stored cookies through SBmobileApplication.instance.
     */
    fun apmRepository(): NetworkUserRepository {
        val config = AppModule().provideAPMDependency(RetrofitBaseURLInterceptor_Factory.create().get())
        val module = NetworkingModule()
        val service = NetworkingModule_ProvideApmServiceFactory.provideApmService(module, config)
        return NetworkingModule_ProvideApmRepositoryFactory.provideApmRepository(module, service)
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

    /**
     * Starts MAIN's server stand-in, points app.baseUrl at it for a test's length and signs a member
     * up there, whose session [prefs] keeps as the app keeps it (its token and cookie).
     */
    fun signedUpMember(server: StubServer, prefs: () -> AppPreferenceManager): TestRule = object : ExternalResource() {
        override fun before() {
            server.start()
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
            val signUp = OkHttpClient().newCall(
                Request.Builder().url(server.url() + "/?cmd=apm-4")
                    .post(FormBody.Builder().add("emailAddress", "member@mail.example").add("pswd", "secret12").build())
                    .build()
            ).execute()
            prefs().save("token", "session")
            prefs().save("cookies", signUp.header("Set-Cookie")!!.substringBefore(';'))
        }

        override fun after() {
            System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
            server.stop()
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
