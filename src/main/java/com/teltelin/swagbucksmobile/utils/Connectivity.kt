/*
 * Reads the active network from ConnectivityManager to report whether the device is online, on
 * Wi-Fi or on mobile data. It also adds a suspending await that waits for a LiveData value.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.LiveData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.Observer

object Connectivity {
    private fun getNetworkInfo(context: Context): NetworkInfo? {
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network, which every check below treats as not connected.
        return cm.activeNetworkInfo
    }

    fun isConnected(context: Context?): Boolean {
        // A null context counts as offline rather than throwing.
        if (context == null) return false
        val networkInfo = getNetworkInfo(context)
        return networkInfo != null && networkInfo.isConnected
    }

    fun isConnectedWifi(context: Context): Boolean {
        val networkInfo = getNetworkInfo(context)
        return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

    fun isConnectedMobile(context: Context): Boolean {
        val networkInfo = getNetworkInfo(context)
        return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_MOBILE
    }

    /**
     * Suspends until the LiveData emits its first non-null value, then resumes with it and removes
     * the observer. Null emissions are skipped. observeForever must run on the main thread.
     */
    suspend fun <T> LiveData<T>.await(): T = suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
        val observer = object : Observer<T> {
            override fun onChanged(t: T) {
                if (t != null) {
                    cont.resume(t)
                    removeObserver(this)
                }
            }
        }
        observeForever(observer)
        // Removes the observer on cancellation so it does not outlive the waiting coroutine.
        cont.invokeOnCancellation { removeObserver(observer) }
    }
}
