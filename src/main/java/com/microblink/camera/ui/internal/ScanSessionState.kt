package com.microblink.camera.ui.internal

/**
 * Holds data related to current scanning session state.
 *
 * @property framesScanned the current number of frames scanned in this session.
 */
internal data class ScanSessionState(val framesScanned: Int = 0)
