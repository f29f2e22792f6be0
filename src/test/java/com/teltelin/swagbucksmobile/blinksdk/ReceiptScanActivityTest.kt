/*
 * Runs the receipt-scan flow against a local StubServer. setUp starts the server, points the
 * base-URL system property at it, and posts an email and password, saving a token and the returned
 * cookie in preferences; tearDown undoes both. The single test walks the tutorial into the
 * scanner, uploads two photos that land in manual review, and works the review sheet. It then
 * scans again to get the server's refusal, and finally makes the first photo unsaveable so the
 * upload has no image. All steps share one server, so their order matters.
 */
package com.teltelin.swagbucksmobile.blinksdk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.ReceiptScanTutorialActivity
import com.teltelin.swagbucksmobile.view.home.shop.ScanResultsActivity
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import java.io.File
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import stubs.server.StubServer
import unnamed.ApiEndpoints

@RunWith(RobolectricTestRunner::class)
class ReceiptScanActivityTest {
    private val server = StubServer(0)

    @Before
    fun setUp() {
        server.start()
        // Set before any activity is built, so the app's endpoints resolve to this server.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
        val signUp = OkHttpClient().newCall(
            Request.Builder().url(server.url() + "/?cmd=apm-4")
                .post(FormBody.Builder().add("emailAddress", "scanner@mail.example").add("pswd", "secret12").build())
                .build()
        ).execute()
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "session")
        // Keeps only the cookie's name=value part; everything from the first ';' on is dropped.
        prefs.save("cookies", signUp.header("Set-Cookie")!!.substringBefore(';'))
    }

    @After
    fun tearDown() {
        // Cleared before the server stops, so no later test resolves endpoints to a stopped
        // server.
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun theTutorialLeadsToTheScannerWhoseReceiptGoesUpOnceForReviewAndIsRefusedInTheServersWordsTheSecondTime() {
        // As the magic receipts' upload button opens the scanner the first time: through the tutorial
        val tour = Intent(RuntimeEnvironment.getApplication(), ReceiptScanTutorialActivity::class.java).putExtra("NEED_TO_SHOW_SKIP_BUTTON", true)
            .putExtra("RS_MERCHANT_ID", "101").putExtra("RS_OFFER_ID", "12,34,").putExtra("RECEIPT_SCAN_NAV", "offer")
        // The offer list "12,34," matches the two upload offer ids, 12 and 34, asserted after
        // submit.
        val tutorial = Robolectric.buildActivity(ReceiptScanTutorialActivity::class.java, tour).setup().get()
        val nextButton = tutorial.findViewById<TextView>(R.id.nextButton)
        // A height above zero shows each control was laid out, not merely present in the view
        // tree.
        assertTrue(listOf(R.id.pageIndicator, R.id.backButton, R.id.skipButton, R.id.nextButton).all { tutorial.findViewById<View>(it).height > 0 })
        assertEquals(listOf("Skip", "Next"), listOf(tutorial.findViewById<TextView>(R.id.skipButton).text.toString(), nextButton.text.toString()))
        // Two Next clicks move the pager from page 0 to page 2, where Next is relabelled "Scan
        // receipt".
        nextButton.performClick()
        nextButton.performClick()
        assertEquals(2 to "Scan receipt", tutorial.binding!!.viewPager.currentItem to nextButton.text.toString())
        nextButton.performClick()
        // The third click starts the scanner instead of paging. Its intent is reused for every
        // scanner built below.
        val intent = shadowOf(tutorial).nextStartedActivity
        val scan = Robolectric.buildActivity(ReceiptScanActivity::class.java, intent).setup().get()
        val main = shadowOf(Looper.getMainLooper())

        // Shutter, add photo, shutter: each idle lets the picture be delivered, so two bitmaps end
        // up held.
        scan.binding.cameraOverlay.shutterButton.performClick()
        main.idle()
        scan.binding.addPhotoButton.performClick()
        scan.binding.cameraOverlay.shutterButton.performClick()
        main.idle()
        assertEquals(2, scan.scanHelper.bitmapResults.size)
        scan.binding.submitButton.performClick()

        val next = StartApp.nextStartedActivity()
        assertEquals(ScanResultsActivity::class.java.name, next?.component?.className)
        // The upload response is held statically by ScanResultsActivity, and both offer ids from
        // the intent come back under manual review.
        assertEquals(listOf(12, 34), ScanResultsActivity.getReceiptResponse()!!.data!!.manualReview!!.offers.map { it.uploadOfferID })
        // Photo files are named i<index>_imgName.png in filesDir, so the second photo is i1.
        assertEquals(true, File(scan.filesDir, "i1_imgName.png").exists())
        val results = Robolectric.buildActivity(ScanResultsActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, results.binding!!.resultBinding.needsAttentionLayout.visibility)
        assertEquals(2, results.binding!!.resultBinding.manualReviewList.adapter!!.itemCount)
        // The manual-review sheet's close hides the sheet and stays on the screen.
        results.findViewById<View>(R.id.tv_req_review).performClick()
        // One second of idling lets the sheet open before its dismiss view is clicked.
        main.idleFor(Duration.ofSeconds(1))
        results.findViewById<View>(R.id.iv_dismiss).performClick()
        main.idle()
        assertNull(shadowOf(results).nextStartedActivity)
        // Its request sends nothing until an offer is picked, then sends that one.
        val shown = ShadowDialog.getShownDialogs().size
        results.findViewById<View>(R.id.tv_req_review).performClick()
        main.idleFor(Duration.ofSeconds(1))
        results.findViewById<View>(R.id.tv_request_review).performClick()
        // With no offer picked, the request shows no new dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // Position 1 is the second offer. Once it is picked, the request shows exactly one dialog.
        results.binding!!.resultBinding.manualReviewList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        results.findViewById<View>(R.id.tv_request_review).performClick()
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        // Waits for that dialog to close, so the next latest-dialog lookup finds the refusal's
        // dialog.
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }

        // The same receipt again is refused, in the server's words
        val again = Robolectric.buildActivity(ReceiptScanActivity::class.java, intent).setup().get()
        again.binding.cameraOverlay.shutterButton.performClick()
        main.idle()
        again.binding.submitButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("This receipt has already been uploaded", message.text.toString())

        // A photo that can't be saved is left out; with none left, the server says so.
        ShadowDialog.getLatestDialog().dismiss()
        // Turning the first photo's file into a directory makes saving it fail, so that photo is
        // left out and the upload carries no image.
        File(scan.filesDir, "i0_imgName.png").apply { delete(); mkdirs() }
        val unsaved = Robolectric.buildActivity(ReceiptScanActivity::class.java, intent).setup().get()
        unsaved.binding.cameraOverlay.shutterButton.performClick()
        main.idle()
        unsaved.binding.submitButton.performClick()
        // Polls until the dialog shows the server's wording for an upload with no image.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString() == "No receipt image" }
    }
}
