// Stand-in for the BlinkReceipt camera UI library's missing parts (com.microblink.camera.ui), which
// no registry here serves: only what the first commit's camera screen calls. See README, "Stand-ins".
package com.microblink.camera.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.microblink.CameraRecognizerCallback
import com.microblink.Media
import com.microblink.RecognizerResult
import com.microblink.RecognizerView
import com.microblink.ScanOptions
import com.microblink.core.ScanResults
import java.io.File

/**
 * The camera screen's scan: the preview (a RecognizerView); a tap takes a picture and ends the
 * scan with it. The results go to CameraRecognizerActivity as the fragment result it listens for.
 */
class CameraRecognizerFragment : Fragment(), CameraRecognizerCallback {
    private lateinit var recognizerView: RecognizerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recognizerView = RecognizerView(inflater.context)
        recognizerView.setOnClickListener {
            recognizerView.takePicture { recognizerView.confirmPicture(it); recognizerView.finishedScanning() }
        }
        return recognizerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        recognizerView.initialize(requireArguments().getParcelable(OPTIONS)!!, this)
    }

    private fun finish(results: CameraRecognizerResults) =
        setFragmentResult("SCAN_SESSION_RESULTS_KEY", bundleOf("SCAN_RESULTS_KEY" to results))

    override fun onRecognizerDone(results: ScanResults, media: Media) = finish(CameraRecognizerResults.Success(results, media))
    override fun onRecognizerException(exception: Throwable) = finish(CameraRecognizerResults.Exception(exception))
    override fun onException(exception: Throwable) = finish(CameraRecognizerResults.Exception(exception))
    override fun onPreviewStarted() {}
    override fun onPreviewStopped() {}
    override fun onPermissionDenied() {}
    override fun onConfirmPicture(picture: File) {}
    override fun onRecognizerResultsChanged(result: RecognizerResult) {}

    class Builder {
        private val arguments = Bundle()

        fun options(options: ScanOptions) = apply { arguments.putParcelable(OPTIONS, options) }

        fun cameraCharacteristics(characteristics: CameraCharacteristics) =
            apply { arguments.putParcelable(CHARACTERISTICS, characteristics) }

        fun build() = CameraRecognizerFragment().also { it.arguments = arguments }
    }

    private companion object {
        const val OPTIONS = "options"
        const val CHARACTERISTICS = "characteristics"
    }
}
