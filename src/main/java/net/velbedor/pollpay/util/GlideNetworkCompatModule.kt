/*
 * Makes Glide fetch network images through an OkHttp client instead of its default URL loader. The
 * client allows long connections and applies enableTls12OnPreLollipop to the builder.
 */
package net.velbedor.pollpay.util

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule

import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

@GlideModule
class GlideNetworkCompatModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Connect, write and read each get a three-minute timeout.
        val builder = OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)

        val client = builder
                .enableTls12OnPreLollipop()
                .build()

        // replace rather than append, so every GlideUrl to InputStream load uses this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
