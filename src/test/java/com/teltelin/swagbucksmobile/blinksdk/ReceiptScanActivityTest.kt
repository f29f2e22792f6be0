package com.teltelin.swagbucksmobile.blinksdk

import android.content.Intent
import android.os.Looper
import android.view.View
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.shop.ScanResultsActivity
import java.io.File
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartApp
import stubs.server.StubServer
import unnamed.ApiEndpoints

@RunWith(RobolectricTestRunner::class)
class ReceiptScanActivityTest {
    private val server = StubServer(0)

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url())
        val signUp = OkHttpClient().newCall(
            Request.Builder().url(server.url() + "/?cmd=apm-4")
                .post(FormBody.Builder().add("emailAddress", "scanner@mail.example").add("pswd", "secret12").build())
                .build()
        ).execute()
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "session")
        prefs.save("cookies", signUp.header("Set-Cookie")!!.substringBefore(';'))
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun twoPhotosOfAReceiptGoUpAndTheResultsScreenShowsTheServersAnswer() {
        // As the magic receipts' upload button opens the scanner
        val intent = Intent(RuntimeEnvironment.getApplication(), ReceiptScanActivity::class.java)
            .putExtra("RS_MERCHANT_ID", "101").putExtra("RS_OFFER_ID", "12,34,").putExtra("RECEIPT_SCAN_NAV", "offer")
        val scan = Robolectric.buildActivity(ReceiptScanActivity::class.java, intent).setup().get()
        val main = shadowOf(Looper.getMainLooper())

        scan.binding.cameraOverlay.shutterButton.performClick()
        main.idle()
        scan.binding.addPhotoButton.performClick()
        scan.binding.cameraOverlay.shutterButton.performClick()
        main.idle()
        assertEquals(2, scan.scanHelper.bitmapResults.size)
        scan.binding.submitButton.performClick()

        val next = StartApp.nextStartedActivity()
        assertEquals(ScanResultsActivity::class.java.name, next?.component?.className)
        assertEquals(listOf(12, 34), ScanResultsActivity.getReceiptResponse()!!.data!!.manualReview!!.offers.map { it.uploadOfferID })
        assertEquals(true, File(scan.filesDir, "i1_imgName.png").exists())
        val results = Robolectric.buildActivity(ScanResultsActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, results.binding!!.resultBinding.needsAttentionLayout.visibility)
        assertEquals(2, results.binding!!.resultBinding.manualReviewList.adapter!!.itemCount)
    }
}
