/*
 * Passes each received intent's action, with the class-name tag, to Lg.i; an intent with no action
 * is skipped.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class Sense360Receiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.apply {
            Lg.i(TAG, "Sense 360 Callback - $this")
        }
    }

    companion object {
        // Define Tag
        val TAG = Sense360Receiver::class.java.name
    }
}
