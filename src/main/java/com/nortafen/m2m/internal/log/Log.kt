package com.nortafen.m2m.internal.log

/**
 * The M2M module's own logger; its callers give a tag and a message.
 */
object Log {
    /** Logs message under tag at debug level. */
    @JvmStatic
    fun a(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    /** The location log, which UserLocation writes its errors to. */
    object LOCATION {
        @JvmStatic
        fun error(tag: String, message: String) {
            android.util.Log.e(tag, message)
        }
    }
}
