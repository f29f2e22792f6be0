/*
 * Supplies app-wide singletons: the database and its DAOs, preferences, helper objects, and four
 * Retrofit services, each on its own OkHttp client. Every client puts a User-Agent on each
 * request. It also adds the cookie string stored under "cookies", read fresh on every call and
 * only when present. That header step is added after ReceivedCookiesInterceptor. The AppService
 * client also scans responses for a logged-out marker and hands logout or a no-network dialog to
 * the current BaseActivity on the main thread. The APM config gets its own interceptor list with
 * the same header handling.
 */
package com.teltelin.swagbucksmobile.di

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.LiveDataCallAdapterFactory
import com.teltelin.swagbucksmobile.model.apiServices.ReceivedCookiesInterceptor
import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor
import com.teltelin.swagbucksmobile.model.apiServices.ThirdPartyService
import com.teltelin.swagbucksmobile.model.apiServices.ToStringConverter
import com.teltelin.swagbucksmobile.model.apiServices.TrafficAppService
import com.teltelin.swagbucksmobile.model.apiServices.TrafficTokenRestApi
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.ChannelDao
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.model.storage.MerchantDao
import com.teltelin.swagbucksmobile.model.storage.PushAlertDao
import com.teltelin.swagbucksmobile.model.storage.SBMobildDB
import com.teltelin.swagbucksmobile.model.storage.SearchAutocompleteDao
import com.teltelin.swagbucksmobile.model.storage.UserDao
import com.teltelin.swagbucksmobile.model.storage.VideoDao
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.ServicesToolsWrapper
import com.teltelin.swagbucksmobile.view.BaseActivity
import com.teltelin.swagbucksmobile.view.home.shop.newshop.TopDealsShopController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiEndpoints
import unnamed.ApmConfig
import unnamed.ImageHelper
import unnamed.InAppWebViewWrapper
import unnamed.SocialLoginHandler
import unnamed.UserStatusHolder

@Module()
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideUserSession(): UserStatusHolder {
        return UserStatusHolder()
    }

    /**
     * One shared instance, so the APM interceptor list and the AppService client use the same
     * RetrofitBaseURLInterceptor object.
     */
    @Provides
    @Singleton
    internal fun provideRetrofitInterceptor(): RetrofitBaseURLInterceptor {
        return RetrofitBaseURLInterceptor()
    }


    @Provides
    @Singleton
    fun provideAPMDependency(retrofitBaseURLInterceptor: RetrofitBaseURLInterceptor): ApmConfig {
        // Builds a separate AppPreferenceManager from the application instance instead of taking
        // the injected one; the header step below reads its "cookies" key on every request.
        val appPreferenceManager = AppPreferenceManager(
            SBmobileApplication.instance
        )
        val interceptors: MutableList<Interceptor> = ArrayList()
        interceptors.add(ReceivedCookiesInterceptor())
        interceptors.add(retrofitBaseURLInterceptor)
        val apmLogging = HttpLoggingInterceptor()
        // Level.NONE keeps this logger silent unless the level is raised later.
        apmLogging.setLevel(Level.NONE)
        interceptors.add(apmLogging)
        // header() replaces any existing User-Agent, and Cookie is set only when a stored string
        // exists, so a missing cookie leaves the request without that header.
        interceptors.add(Interceptor { chain: Interceptor.Chain ->
            val original = chain.request()
            val builder = original.newBuilder()
                .header("User-Agent", ApiConstants.USER_AGENT_VALUE)
            val strCookie =
                appPreferenceManager.getString("cookies")
            if (strCookie != null) {
                builder.header("Cookie", strCookie)
            }
            val request = builder.build()
            chain.proceed(request)
        })
        // Uses the same base URL as AppService together with the interceptor list built above.
        return ApmConfig(
            ApiEndpoints.Companion.getBaseUrl(),
            false,
            71,
            2,
            interceptors
        )
    }

    @Provides
    @Singleton
    fun provideDb(app: Application): SBMobildDB {
        // The cast means any Application other than SBmobileApplication throws ClassCastException
        // here; the database comes from that application's getOrCreateDatabase.
        return (app as SBmobileApplication).getOrCreateDatabase()
    }

    /**
     * This and each DAO provider below pull from the single SBMobildDB singleton, so all DAOs
     * share one database instance.
     */
    @Provides
    @Singleton
    fun provideUserDao(db: SBMobildDB): UserDao {
        return db.userDao()
    }

    @Provides
    @Singleton
    fun provideVideoDao(db: SBMobildDB): VideoDao {
        return db.videoDao()
    }


    @Provides
    @Singleton
    fun provideChannelDao(db: SBMobildDB): ChannelDao {
        return db.channelDao()
    }

    @Provides
    @Singleton
    fun provideMerchantDao(db: SBMobildDB): MerchantDao {
        return db.merchantDao()
    }

    @Provides
    @Singleton
    fun provideSearchAutocompleteDao(db: SBMobildDB): SearchAutocompleteDao {
        return db.searchAutocompleteDao()
    }

    @Provides
    @Singleton
    fun providePushAlertDao(db: SBMobildDB): PushAlertDao {
        return db.pushAlertDao()
    }

    @Provides
    @Singleton
    fun provideDeleteDb(sbDb: SBMobildDB): DeleteDb {
        // DeleteDb wraps that same singleton database.
        return DeleteDb(sbDb)
    }

    @Provides
    @Singleton
    fun provideAppService(
        preferenceManager: AppPreferenceManager,
        retrofitBaseURLInterceptor: RetrofitBaseURLInterceptor
    ): AppService {
        val networkInterceptor = HttpLoggingInterceptor()
        networkInterceptor.setLevel(Level.NONE)
        // Connect timeout is 30000 ms (30 s) and read timeout 60 s; the other service clients set
        // no read timeout and keep OkHttp's default. Interceptors run in the order added: cookie
        // capture, base-URL rewriting, then the User-Agent and Cookie headers.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(ReceivedCookiesInterceptor())
            .addInterceptor(retrofitBaseURLInterceptor)
            .addInterceptor { chain ->
                val original = chain.request()
                val builder = original.newBuilder()
                    .header("User-Agent", ApiConstants.USER_AGENT_VALUE)
                val strCookie = preferenceManager.getString("cookies")
                if (strCookie != null) {
                    builder.header("Cookie", strCookie)
                }
                val request = builder.build()
                chain.proceed(request)
            }

        // The builder goes to ServicesToolsWrapper.addFlipper before the logger and the session
        // check are added, so anything it adds runs earlier in the chain.
        ServicesToolsWrapper.addFlipper(builder)
        // Silent logger at Level.NONE, added after the wrapper's step.
        builder.addInterceptor(networkInterceptor)
        // Log out (or report no network) when the server says the session has expired
        builder.addInterceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            // peekBody copies at most 2048 bytes without consuming the body, so the converters can
            // still read the full response. A marker past that point is missed, e.g. in a
            // 5000-byte body with the text at byte 3000.
            if (originalResponse.body != null) {
                val responseBodyCopy = originalResponse.peekBody(2048)
                // This activity check only decides whether to post; it is repeated inside the
                // posted block because the current activity can change before the main thread runs
                // it.
                if (responseBodyCopy.string().contains("Not Logged In") &&
                    SBmobileApplication.instance.currentActivity is BaseActivity
                ) {
                    // Logout and dialogs touch the UI, so they are posted to the main looper
                    // instead of running on OkHttp's worker thread.
                    Handler(Looper.getMainLooper()).post {
                        val currentActivity: BaseActivity =
                            SBmobileApplication.instance.currentActivity as? BaseActivity
                                ?: return@post
                        // With a connection the session is ended through loginHelper using the
                        // activity's logout view model; without one only a message is shown and no
                        // logout starts.
                        if (GlobalUtility.isNetworkAvailable(currentActivity)) {
                            currentActivity.loginHelper
                                .startLogout(
                                    currentActivity,
                                    currentActivity.getLogoutViewModelValue()
                                )
                        } else {
                            currentActivity.messageDialog
                                .showMessageDialog(
                                    currentActivity,
                                    currentActivity.getString(R.string.s_dialog_no_network)
                                )
                        }
                    }
                }
            }
            // The original response is returned unchanged in every case, so the caller still
            // receives the logged-out body.
            originalResponse
        }
        val client = builder.build()
        // ToStringConverter is registered before Gson because Retrofit uses the first factory that
        // accepts a type and Gson accepts any type; LiveDataCallAdapterFactory lets service
        // methods return LiveData.
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiEndpoints.Companion.getBaseUrl())
            .addConverterFactory(ToStringConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(AppService::class.java)
    }

    @Provides
    @Singleton
    fun provideThirdPartyAppService(preferenceManager: AppPreferenceManager?): ThirdPartyService {

        val builder = OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .addInterceptor(ReceivedCookiesInterceptor())
            .addInterceptor(Interceptor { chain: Interceptor.Chain ->
                val original = chain.request()

                // Adds an _appid header alongside User-Agent on every request to this service.
                val builder = original.newBuilder()
                    .header("User-Agent", ApiConstants.USER_AGENT_VALUE)
                    .header("_appid", "YOUR_APP_ID")

                // preferenceManager is nullable here, so Cookie is added only when both the
                // manager and its stored cookie are present.
                if (preferenceManager != null) {
                    val strCookie =
                        preferenceManager.getString("cookies")
                    if (strCookie != null) {
                        builder.header("Cookie", strCookie)
                    }
                }

                val request = builder.build()
                chain.proceed(request)
            })

        val loggingInterceptor = HttpLoggingInterceptor()
        // Logs full bodies, with Cookie and Set-Cookie values redacted from the logged headers.
        loggingInterceptor.setLevel(Level.BODY)
        loggingInterceptor.redactHeader("Cookie")
        loggingInterceptor.redactHeader("Set-Cookie")

        builder.addInterceptor(loggingInterceptor)


        // No ToStringConverter is registered here, so every body goes through Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://0.0.0.0")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(builder.build())
            .build()

        return retrofit.create(ThirdPartyService::class.java)
    }

    @Provides
    @Singleton
    fun providesAppPreferenceManager(app: Application): AppPreferenceManager {
        // This is the AppPreferenceManager injected into the service providers; the APM provider
        // builds its own instead.
        return AppPreferenceManager(app)
    }

    @Provides
    @Singleton
    fun provideTrafficAppService(preferenceManager: AppPreferenceManager): TrafficAppService {

        // Same header and logging setup as the third-party client, but the manager is non-null, so
        // only the stored cookie decides the Cookie header.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .addInterceptor(ReceivedCookiesInterceptor())
            .addInterceptor(Interceptor { chain: Interceptor.Chain ->
                val original = chain.request()

                val builder = original.newBuilder()
                    .header("User-Agent", ApiConstants.USER_AGENT_VALUE)
                    .header("_appid", "YOUR_APP_ID")

                val strCookie =
                    preferenceManager.getString("cookies")
                if (strCookie != null) {
                    builder.header("Cookie", strCookie)
                }
                val request = builder.build()
                chain.proceed(request)
            })

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(Level.BODY)
        loggingInterceptor.redactHeader("Cookie")
        loggingInterceptor.redactHeader("Set-Cookie")

        builder.addInterceptor(loggingInterceptor)


        // Adds ToStringConverter ahead of Gson, unlike the third-party service.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://traffic.service.example/ms/")
            .addConverterFactory(ToStringConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(builder.build())
            .build()

        return retrofit.create(TrafficAppService::class.java)
    }

    @Provides
    @Singleton
    fun provideTrafficTokenAppService(preferenceManager: AppPreferenceManager): TrafficTokenRestApi {

        // Configured like the traffic client; only the base URL and the service interface differ.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .addInterceptor(ReceivedCookiesInterceptor())
            .addInterceptor(Interceptor { chain: Interceptor.Chain ->
                val original = chain.request()

                val builder = original.newBuilder()
                    .header("User-Agent", ApiConstants.USER_AGENT_VALUE)
                    .header("_appid", "YOUR_APP_ID")

                val strCookie =
                    preferenceManager.getString("cookies")
                if (strCookie != null) {
                    builder.header("Cookie", strCookie)
                }
                val request = builder.build()
                chain.proceed(request)
            })

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(Level.BODY)
        loggingInterceptor.redactHeader("Cookie")
        loggingInterceptor.redactHeader("Set-Cookie")

        builder.addInterceptor(loggingInterceptor)


        val retrofit = Retrofit.Builder()
            .baseUrl("https://token.service.example/")
            .addConverterFactory(ToStringConverter())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(builder.build())
            .build()

        return retrofit.create(TrafficTokenRestApi::class.java)
    }

    @Provides
    fun provideTopDealsModule(): TopDealsShopController {
        return TopDealsShopController()
    }

    @Provides
    @Singleton
    fun provideHandler(): Handler {
        // Shared Handler bound to the main looper, for posting work onto the UI thread.
        return Handler(Looper.getMainLooper())
    }

    @Provides
    @Singleton
    fun provideLoginHelper(): SocialLoginHandler {
        return SocialLoginHandler()
    }
    @Provides
    @Singleton
    fun provideInAppWebViewWrapper(): InAppWebViewWrapper {
        return InAppWebViewWrapper()
    }

    @Provides
    @Singleton
    fun provideImageHelper(app: Application): ImageHelper {
        // Passes the application context, which lives as long as the singleton ImageHelper.
        return ImageHelper(app.getApplicationContext())
    }

}
