/*
 * Keeps one network plugin and one OkHttp interceptor built on it for the whole process, so every
 * builder passed to addFlipper reports to the plugin that networkPlugin returns.
 */
package com.teltelin.swagbucksmobile.utils

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import okhttp3.OkHttpClient

object ServicesToolsWrapper {

    private val networkFlipperPlugin = NetworkFlipperPlugin()
    private val flipperOkhttpInterceptor = FlipperOkhttpInterceptor(networkFlipperPlugin, true)

    @JvmStatic
    fun addFlipper(clientBuilder: OkHttpClient.Builder) : OkHttpClient.Builder {
        return clientBuilder.addInterceptor(flipperOkhttpInterceptor)
    }

    @JvmStatic
    val networkPlugin get() = networkFlipperPlugin
}
