package com.teltelin.swagbucksmobile.model.apiServices

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.ApiEndpoints

/**
 * Retrofit's base URL is fixed when the service is built; this sends the requests made for it to
 * the current host instead, once one is set (the splash screen sets the manual domain).
 * Requests to other hosts pass unchanged.
 */
class RetrofitBaseURLInterceptor : Interceptor {

    @Volatile
    private var hostBaseUrl: HttpUrl? = null

    fun setHostBaseUrl(url: String) {
        hostBaseUrl = url.toHttpUrlOrNull()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val host = hostBaseUrl
        val base = ApiEndpoints.getBaseUrl().toHttpUrlOrNull()
        if (host != null && base != null &&
            request.url.host == base.host && request.url.port == base.port
        ) {
            val newUrl = request.url.newBuilder()
                .scheme(host.scheme)
                .host(host.host)
                .port(host.port)
                .build()
            request = request.newBuilder().url(newUrl).build()
        }
        return chain.proceed(request)
    }
}
