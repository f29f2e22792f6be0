/*
 * Unit-checks ScanHelper on a ReceiptScanActivity that Robolectric builds fresh for each test,
 * since the fields are set at construction. It covers the four screen states, how photos become
 * multipart parts and files, retaking, the image counter, text cleaning, and the loading cover.
 * Photos come from the activity's own camera preview, whose callback runs only once the main
 * looper idles, so photos() requests them all and then idles once.
 */
package com.teltelin.swagbucksmobile.blinksdk

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import com.microblink.BitmapResult
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanHelperTest {
    private val scan = Robolectric.buildActivity(ReceiptScanActivity::class.java).setup().get()
    private val helper = scan.scanHelper
    private val binding = scan.binding

    private fun photos(count: Int): List<BitmapResult> {
        val photos = mutableListOf<BitmapResult>()
        repeat(count) { binding.cameraPreview.takePicture { photos.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        return photos
    }

    @Test
    fun theStatesSwitchBetweenTheLiveCameraAndThePhotoUnderReview() {
        // States are the numbers 0 to 3. Each show call sets its own state and toggles the
        // preview, review image, shutter and overlay titles.
        helper.showBeforeFirstPhotoUi()
        assertEquals(0, helper.scanState)
        assertEquals(View.VISIBLE, binding.cameraPreview.visibility)
        assertEquals(View.GONE, binding.reviewFooter.visibility)
        assertEquals(View.VISIBLE, binding.cameraOverlay.firstPhotoTitle.visibility)

        helper.showAfterFirstPhotoUi()
        assertEquals(1, helper.scanState)
        assertEquals(View.GONE, binding.cameraPreview.visibility)
        assertEquals(View.VISIBLE, binding.reviewImage.visibility)
        assertEquals(View.GONE, binding.cameraOverlay.shutterButton.visibility)

        helper.showReviewUi()
        assertEquals(2, helper.scanState)
        // Only the review state sets both enabled and confirmed; the no-photo state below clears
        // both.
        assertTrue(helper.enabled && helper.confirmed)
        assertEquals(View.VISIBLE, binding.cameraPreview.visibility)
        assertEquals(View.VISIBLE, binding.cameraOverlay.nextPhotoTitle.visibility)

        helper.showNoPhotoUi()
        assertEquals(3, helper.scanState)
        assertFalse(helper.enabled || helper.confirmed)
        assertEquals(View.VISIBLE, binding.reviewImage.visibility)
        assertEquals(View.VISIBLE, binding.cameraOverlay.shutterButton.visibility)
    }

    @Test
    fun eachPhotoBecomesAnImagePartNamedByItsIndex() {
        val parts = helper.buildMultipartParts(scan, photos(3))

        assertEquals(3, parts.size)
        // Index 2 yields both the part name img2 and the file name i2_imgName.png, and that file
        // is written non-empty to filesDir.
        assertEquals("form-data; name=\"img2\"; filename=\"i2_imgName.png\"", parts[2].headers!!["Content-Disposition"])
        assertTrue(File(scan.filesDir, "i2_imgName.png").length() > 0)
    }

    @Test
    fun retakingALaterPhotoDropsItAndShowsTheOneBefore() {
        val (first, second) = photos(2)
        helper.addBitmapResult(first, binding.reviewImage)
        helper.addBitmapResult(second, binding.reviewImage)
        // Set by hand to 1 so the second photo counts as the one being retaken.
        helper.imageIndex = 1

        // Dropping it leaves only the first photo, and that same bitmap instance is shown again in
        // the review image.
        helper.removeLastImage(binding.reviewImage)

        assertEquals(listOf(first), helper.bitmapResults)
        assertSame(first.bitmap(), (binding.reviewImage.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun theImageCountStaysBlankUntilAPhotoIsKept() {
        // At index 0 the count text is empty; at index 2 it reads "2".
        helper.updateImageCount()
        assertEquals("", binding.cameraOverlay.imageCountText.text.toString())
        helper.imageIndex = 2
        helper.updateImageCount()
        assertEquals("2", binding.cameraOverlay.imageCountText.text.toString())
    }

    @Test
    fun sanitizedTextLosesQuotesBackslashesTabsAndOuterSpaceButKeepsInnerLines() {
        // Trace: removing quotes, the backslash, the tab and the carriage return gives " Main
        // St\n5th\n ". Trimming the outer whitespace then leaves "Main St\n5th", with the inner
        // newline kept.
        assertEquals("Main St\n5th", helper.sanitizeText(" \"Main\\ St\"\t\r\n5th\n "))
    }

    @Test
    fun aScanThatFailsUncoversTheScreen() {
        helper.showLoading()

        // finishedScanning with no result is the failure path; the loading view shown above must
        // be gone afterwards.
        binding.cameraPreview.finishedScanning()

        assertEquals(View.GONE, binding.loadingView.visibility)
    }
}
