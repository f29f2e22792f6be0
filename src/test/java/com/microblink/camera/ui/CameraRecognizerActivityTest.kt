/*
 * Robolectric test: CameraRecognizerActivity is started through the intent of
 * CameraRecognizerContract with default scan options and camera characteristics, and nothing else
 * is set up first. The test expects the activity to finish during setup with an exception result
 * that carries the sdk_not_initialized_error string.
 */
package com.microblink.camera.ui

import com.microblink.ScanOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraRecognizerActivityTest {
    @Test
    fun withoutTheSdksLicenceTheCameraScreenEndsAtOnceWithItsError() {
        val app = RuntimeEnvironment.getApplication()
        val contract = CameraRecognizerContract()
        val intent = contract.createIntent(app, CameraRecognizerOptions(ScanOptions.newBuilder().build(), CameraCharacteristics.Builder().build()))

        // setup drives the activity through create, start and resume. The check below expects it
        // to be finishing by then.
        val activity = Robolectric.buildActivity(CameraRecognizerActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        // The contract turns the shadow's recorded result code and intent back into a result. The
        // cast fails the test unless the result is the Exception case.
        val result = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(app.getString(R.string.sdk_not_initialized_error), (result as CameraRecognizerResults.Exception).exception.message)
    }
}
