// Stand-in for the BlinkReceipt camera UI library's missing parts (com.microblink.camera.ui), which
// no registry here serves: only what the first commit's camera screen calls. See README, "Stand-ins".
package com.microblink.camera.ui.databinding

import android.view.LayoutInflater
import android.view.View
import com.microblink.camera.ui.R

/** The view binding of activity_ui_recognizer: its root, which holds the fragment's container. */
class ActivityUiRecognizerBinding private constructor(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityUiRecognizerBinding(inflater.inflate(R.layout.activity_ui_recognizer, null, false))
    }
}
