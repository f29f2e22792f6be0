package com.teltelin.swagbucksmobile.model.apiServices

import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Keeps the cookies the server sets: each Set-Cookie's name=value, joined with "; " to those saved
 * before (a newer value replaces the saved one of its name), is saved as the "cookies" preference,
 * which the clients' header interceptors send back as Cookie.
 */
class ReceivedCookiesInterceptor : Interceptor {

    @Inject
    lateinit var mPrefs: AppPreferenceManager

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val setCookies = originalResponse.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            // AppModule builds this interceptor with its bare constructor, so nothing injects mPrefs
            // there: the app's own preferences (SBmobileApplication.instance) are used then.
            if (!::mPrefs.isInitialized) mPrefs = AppPreferenceManager(SBmobileApplication.instance)
            val saved = mPrefs.getString("cookies").orEmpty().split("; ").filter { it.isNotEmpty() }
            val cookies = (saved + setCookies.map { it.substringBefore(';').trim() })
                .associateBy { it.substringBefore('=') }.values.joinToString("; ")
            mPrefs.save("cookies", cookies)
        }
        return originalResponse
    }
}
