// Stand-in for the BlinkReceipt camera UI library's missing parts (com.microblink.camera.ui), which
// no registry here serves: only what the first commit's camera screen calls. See README, "Stand-ins".
package com.microblink.camera.ui.internal

import android.util.Log

/** Writes a camera screen's error to the log. */
internal fun logRecognizerUIError(message: String) {
    Log.e("RecognizerUI", message)
}
