/*
 * Provides one Handler on a started background thread and one on the main thread, for posting work
 * to either.
 */
package net.velbedor.pollpay.di

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

class ServiceThreading {
    private val backgroundThread =  HandlerThread("Background").apply { start() }
    val background = Handler(backgroundThread.looper)
    val ui = Handler(Looper.getMainLooper())
}
