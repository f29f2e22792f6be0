// Stand-in for the BlinkReceipt camera UI library's missing parts (com.microblink.camera.ui), which
// no registry here serves: only what the first commit's camera screen calls. See README, "Stand-ins".
package com.microblink.camera.ui

import com.microblink.ScanOptions

/** What CameraRecognizerContract starts the camera screen with. */
class CameraRecognizerOptions(val options: ScanOptions, val characteristics: CameraCharacteristics)
