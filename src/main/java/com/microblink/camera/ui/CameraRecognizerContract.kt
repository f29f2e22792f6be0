package com.microblink.camera.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.Keep

/**
 * Prepare [CameraRecognizerActivity] to start and process payloads
 *
 * Creates `Intent` which starts [CameraRecognizerActivity] when used with
 * [androidx.activity.result.ActivityResultLauncher].
 *
 * The result of [CameraRecognizerActivity] is parsed with [parseResult]
 */
@Keep
class CameraRecognizerContract : ActivityResultContract<CameraRecognizerOptions, CameraRecognizerResults>() {

    /**
     * Creates an intent to start [CameraRecognizerActivity]
     * @param input Configuration needed to setup
     * @return [Intent] to start [CameraRecognizerActivity]
     */
    override fun createIntent(context: Context, input: CameraRecognizerOptions): Intent {
        return Intent(context, CameraRecognizerActivity::class.java).apply {
            // Keys must match what CameraRecognizerActivity reads back. A missing characteristics
            // extra makes the activity throw.
            this.putExtra(CameraRecognizerActivity.OPTIONS_KEY, input.options)
            this.putExtra(CameraRecognizerActivity.CAMERA_CHARACTERISTICS, input.characteristics)
        }
    }

    /**
     * @param resultCode Result code set by [CameraRecognizerActivity]
     * @param intent An [Intent] with [CameraRecognizerActivity.CAMERA_RECOGNIZER_RESULTS_KEY]
     * attached as extra. The payload is the [CameraRecognizerResults].
     * @return a parsed [CameraRecognizerResults]
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CameraRecognizerResults {
        // Only RESULT_OK carries a parsed payload. Any other code, including a plain back press,
        // becomes Cancelled and any payload is ignored.
        if (resultCode == Activity.RESULT_OK) {
            val results = if (intent == null) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    CameraRecognizerActivity.CAMERA_RECOGNIZER_RESULTS_KEY,
                    CameraRecognizerResults::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(CameraRecognizerActivity.CAMERA_RECOGNIZER_RESULTS_KEY) as? CameraRecognizerResults
            }

            // RESULT_OK with no readable payload becomes an Exception with message "Unknown".
            return results ?: CameraRecognizerResults.Exception(Exception(UNKNOWN_ERROR_MSG))
        }
        return CameraRecognizerResults.Cancelled
    }

    private companion object {
        private const val UNKNOWN_ERROR_MSG = "Unknown"
    }
}
