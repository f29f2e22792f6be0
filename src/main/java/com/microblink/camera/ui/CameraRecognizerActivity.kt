/*
 * Hosts the recognizer fragment for a launch made through the contract: it reads the scan options
 * and camera characteristics from the starting intent, applies the chosen style, and commits the
 * fragment once the SDK reports it is initialized. When the fragment posts a result under
 * "SCAN_SESSION_RESULTS_KEY", that result is copied into the activity result and the activity
 * finishes.
 */
package com.microblink.camera.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.microblink.BlinkReceiptSdk
import com.microblink.ScanOptions
import com.microblink.camera.ui.databinding.ActivityUiRecognizerBinding
import com.microblink.camera.ui.internal.logRecognizerUIError

@Keep
internal class CameraRecognizerActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityUiRecognizerBinding
    private val binding get() = _binding

    /**
     * Resolves on first use to null when the extra is missing or is not a ScanOptions.
     */
    private val scanOptions by lazy {
        val intent = intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(OPTIONS_KEY, ScanOptions::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(OPTIONS_KEY) as? ScanOptions
        }
    }

    /**
     * The launching intent must carry this extra. The `!!` throws on the first access, which is
     * the setTheme call in onCreate.
     */
    private val cameraCharacteristics by lazy {
        val intent = intent
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(CAMERA_CHARACTERISTICS, CameraCharacteristics::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(
                    CAMERA_CHARACTERISTICS
                ) as? CameraCharacteristics
            }
        )!!
    }

    /**
     * With no scan options, this only logs an error and commits no fragment.
     */
    private fun commitRecognizerUiFragment() {
        scanOptions?.let {
            supportFragmentManager.beginTransaction().replace(
                R.id.nav_host_fragment,
                CameraRecognizerFragment.Builder()
                    .options(it)
                    .cameraCharacteristics(cameraCharacteristics)
                    .build(),
                FRAGMENT_TAG
            ).commit()
        } ?: run {
            logRecognizerUIError("No Scan Options Provided. Cannot load Recognizer fragment")
        }
    }

    /**
     * Success and Exception finish with RESULT_OK, while Cancelled and null finish with
     * RESULT_CANCELED. The contract's parseResult reads any non-OK code as Cancelled, and an OK
     * code without a result extra as an "Unknown" Exception.
     */
    private fun finishActivityWithResult(result: CameraRecognizerResults?) {
        val intent = Intent()
        when (result) {
            is CameraRecognizerResults.Success -> {
                intent.putExtra(CAMERA_RECOGNIZER_RESULTS_KEY, result)
                setResult(RESULT_OK, intent)
            }
            is CameraRecognizerResults.Exception -> {
                intent.putExtra(CAMERA_RECOGNIZER_RESULTS_KEY, result)
                setResult(RESULT_OK, intent)
            }
            CameraRecognizerResults.Cancelled -> {
                intent.putExtra(CAMERA_RECOGNIZER_RESULTS_KEY, result)
                setResult(RESULT_CANCELED, intent)
            }
            null -> {
                setResult(RESULT_CANCELED, intent)
            }
        }
        finish()
    }

    private fun observeFragmentResultScanState() {
        // This is registered on every create, including recreation, so a restored fragment can
        // still deliver its result. A missing or unparseable result finishes the activity as
        // canceled.
        supportFragmentManager.setFragmentResultListener("SCAN_SESSION_RESULTS_KEY", this) { _, bundle ->
            val results = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("SCAN_RESULTS_KEY", CameraRecognizerResults::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("SCAN_RESULTS_KEY") as? CameraRecognizerResults
            }
            if (results != null) {
                finishActivityWithResult(results)
            } else {
                finishActivityWithResult(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // apply user defined style
        setTheme(cameraCharacteristics.style)

        // The theme is set before super.onCreate and before inflation so the style applies to the
        // inflated layout.
        super.onCreate(savedInstanceState)
        _binding = ActivityUiRecognizerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (BlinkReceiptSdk.initialized()) {
            observeFragmentResultScanState()
            // After recreation the fragment manager restores the fragment itself; committing again
            // would replace it with a new instance.
            if (savedInstanceState == null) {
                commitRecognizerUiFragment()
            }
        } else {
            // An uninitialized SDK is reported as an Exception result, which is returned with
            // RESULT_OK.
            finishActivityWithResult(
                CameraRecognizerResults.Exception(Exception(getString(R.string.sdk_not_initialized_error)))
            )
        }
    }

    companion object {
        const val OPTIONS_KEY = "SCAN_OPTIONS_KEY"
        const val CAMERA_CHARACTERISTICS = "CAMERA_CHARACTERISTICS"
        const val CAMERA_RECOGNIZER_RESULTS_KEY = "CAMERA_RECOGNIZER_RESULTS_KEY"
        private const val FRAGMENT_TAG = "RECOGNIZER_FRAGMENT_TAG"
    }
}
