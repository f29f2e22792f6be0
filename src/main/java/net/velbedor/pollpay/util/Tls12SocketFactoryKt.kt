/*
 * On API levels 16 to 21 only, it builds a TLSv1.2 SSLContext from the platform's default trust
 * managers. It then installs that context on the OkHttp builder, wrapped in Tls12SocketFactory so
 * sockets enable TLSv1.2 explicitly. Any failure is logged and reported to Crashlytics, and the
 * builder is still returned for chaining.
 */
package net.velbedor.pollpay.util

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import com.crashlytics.android.Crashlytics
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import net.velbedor.pollpay.util.Tls12SocketFactory.Companion.TLS_V12
import okhttp3.OkHttpClient

@SuppressLint("ObsoleteSdkInt")
fun OkHttpClient.Builder.enableTls12OnPreLollipop(): OkHttpClient.Builder {
    if (Build.VERSION.SDK_INT in 16..21) {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore initialises the factory with the system's default trusted
            // certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // OkHttp's sslSocketFactory(factory, trustManager) needs exactly one X509TrustManager,
            // so any other default setup aborts the whole upgrade.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
            }

            val trustManager = trustManagers[0] as X509TrustManager
            val sslContext = SSLContext.getInstance(TLS_V12)
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

            // The builder returned by this call is this same builder, so it is not kept.
            sslSocketFactory(Tls12SocketFactory(sslSocketFactory), trustManager)
        } catch (e: Exception) {
            Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", e)
            Crashlytics.logException(e)
        }

    }

    return this
}
