/*
 * Supplies one app-wide APMService, and the NetworkUserRepository wrapping it, through Hilt's
 * singleton component. The service's OkHttp client first adds appid and appversion query
 * parameters to every request, then runs the interceptors from the config. Retrofit resolves the
 * service paths against apmConfig.baseUrl and parses replies with Gson.
 */
package com.teltelin.modules.networking.di

import com.teltelin.modules.networking.data.service.APMService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApmConfig
import unnamed.NetworkUserRepository

/**
 * The networking module's bindings: its APMService, built from the app's [ApmConfig], and the
 * repository over it.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkingModule {

    @Provides
    @Singleton
    fun provideApmService(apmConfig: ApmConfig): APMService {
        val builder = OkHttpClient.Builder()
        // Every command carries the app's id and version beside its cmd.
        builder.addInterceptor { chain ->
            val request = chain.request()
            // newBuilder keeps the existing path and query, so "/?cmd=apm-42" becomes
            // "/?cmd=apm-42&appid=…&appversion=…" with cmd left first.
            val url = request.url.newBuilder()
                .addQueryParameter("appid", apmConfig.appId.toString())
                .addQueryParameter("appversion", apmConfig.appVersion.toString())
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        // These are added after the id interceptor, so they already see the URL with appid and
        // appversion in it.
        apmConfig.interceptors.forEach { builder.addInterceptor(it) }
        return Retrofit.Builder()
            .baseUrl(apmConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
            .create(APMService::class.java)
    }

    @Provides
    @Singleton
    fun provideApmRepository(apmService: APMService): NetworkUserRepository {
        // Because both providers are singletons, the whole app shares this one repository over the
        // one service.
        return NetworkUserRepository(apmService)
    }
}
