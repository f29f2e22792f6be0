/*
 * Debug-only logging wrapper. Each method forwards to android.util.Log at its level only when both
 * BuildConfig.DEBUG and LOGGING_ENABLED are true, so release builds log nothing. e and d are
 * @JvmStatic, so Java callers can reach them statically.
 */
package com.teltelin.swagbucksmobile.utils

import android.util.Log
import com.teltelin.swagbucksmobile.BuildConfig

object Lg {

    /**
     * Mutable global switch, and it has no effect in release builds.
     */
    var LOGGING_ENABLED = true

    /**
     * Show verbose level logs.
     */
    fun v(tag: String?, msg: String?) {
        if (BuildConfig.DEBUG)
            if (LOGGING_ENABLED) {
                // A null msg throws here, but only when both checks let the call through.
                Log.v(tag, msg!!)
            }
    }

    /**
     * Show info level logs.
     */
    fun i(tag: String?, msg: String?) {

        if (BuildConfig.DEBUG)
            if (LOGGING_ENABLED) {
                Log.i(tag, msg!!)
            }
    }

    /**
     * Show warning level logs.
     */
    fun w(tag: String?, msg: String?) {
        if (BuildConfig.DEBUG)
            if (LOGGING_ENABLED) {
                Log.w(tag, msg!!)
            }
    }

    /**
     * Show error level logs.
     */
    @JvmStatic
    fun e(tag: String?, msg: String?) {
        if (BuildConfig.DEBUG)
            if (LOGGING_ENABLED) {
                Log.e(tag, msg!!)
            }
    }

    /**
     * Show debug level logs.
     */
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (BuildConfig.DEBUG)
            if (LOGGING_ENABLED) {
                Log.d(tag, msg!!)
            }
    }
}
