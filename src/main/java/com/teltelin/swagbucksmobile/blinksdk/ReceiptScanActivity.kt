package com.teltelin.swagbucksmobile.blinksdk

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.microblink.core.ScanResults
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptRequest
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptResponse
import com.teltelin.swagbucksmobile.view.home.shop.ScanResultsActivity
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The receipt scanner. Its callers open it with the merchant ("RS_MERCHANT_ID") and the offer ids
 * ("RS_OFFER_ID"). The camera (ScanBinding's cameraPreview) runs with a ScanHelper as its callback:
 * the member takes the receipt's photos, each reviewed (retake, add another, submit); on submit the
 * recognizer's results and the photos go up as an in-store receipt upload (apm-87), whose reply
 * opens ScanResultsActivity.
 */
@AndroidEntryPoint
class ReceiptScanActivity : Hilt_ReceiptScanActivity() {

    private val shopViewModel by viewModels<ShopViewModel>()

    var merchantId: String = ""
    var offerIds: String = ""

    lateinit var binding: ScanBinding
    lateinit var scanHelper: ScanHelper

    // activity_camera_scan is bound here through ScanBinding, not through BaseActivity's mapper
    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        merchantId = intent.getStringExtra("RS_MERCHANT_ID") ?: ""
        offerIds = intent.getStringExtra("RS_OFFER_ID") ?: ""
        binding = ScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        scanHelper = ScanHelper(binding, this)
        bindClickListeners()
        binding.cameraPreview.initialize(scanHelper.buildScanOptions(), scanHelper)
        scanHelper.showBeforeFirstPhotoUi()
        scanHelper.scheduleShowFirstHint()
    }

    private fun bindClickListeners() {
        val overlay = binding.cameraOverlay
        overlay.shutterButton.setOnClickListener { onShutter() }
        overlay.closeButton.setOnClickListener {
            if (scanHelper.imageIndex == 0) scanHelper.trackBeforeFirstPhotoClose() else scanHelper.trackBeforeNextPhotoClose()
            finish()
        }
        overlay.flashButton.setOnClickListener {
            if (scanHelper.imageIndex == 0) scanHelper.trackBeforeFirstPhotoFlash() else scanHelper.trackBeforeNextPhotoFlash()
            it.isSelected = !it.isSelected
        }
        overlay.helpButton.setOnClickListener {
            if (scanHelper.imageIndex == 0) {
                scanHelper.trackBeforeFirstPhotoTutorial()
                scanHelper.scheduleShowFirstHint()
            } else {
                scanHelper.trackBeforeNextPhotoTutorial()
                scanHelper.scheduleShowNextHint()
            }
        }
        binding.retakeButton.setOnClickListener { onRetake() }
        binding.addPhotoButton.setOnClickListener { onAddPhoto() }
        binding.submitButton.setOnClickListener { onSubmit() }
        binding.reviewClose.setOnClickListener {
            if (scanHelper.imageIndex == 0) scanHelper.trackAfterFirstPhotoClose() else scanHelper.trackAfterNextPhotoClose()
            finish()
        }
    }

    /** The shutter takes the next photo, which goes to review; in the no-photo view it brings the camera back. */
    fun onShutter() {
        if (scanHelper.scanState == 3) {
            scanHelper.showReviewUi()
            return
        }
        if (scanHelper.imageIndex == 0) scanHelper.trackBeforeFirstPhotoShutter() else scanHelper.trackBeforeNextPhotoShutter()
        binding.cameraPreview.takePicture { result ->
            scanHelper.addBitmapResult(result, binding.reviewImage)
            scanHelper.showAfterFirstPhotoUi()
        }
    }

    /** The photo under review goes: the first brings the camera back, a later one the photo before it. */
    fun onRetake() {
        if (scanHelper.imageIndex == 0) {
            scanHelper.trackAfterFirstPhotoRetake()
            scanHelper.bitmapResults.clear()
            scanHelper.showBeforeFirstPhotoUi()
        } else {
            scanHelper.trackAfterNextPhotoRetake()
            scanHelper.removeLastImage(binding.reviewImage)
            scanHelper.showNoPhotoUi()
        }
    }

    /** The photo under review is kept and the camera comes back for the next one. */
    fun onAddPhoto() {
        if (scanHelper.imageIndex == 0) scanHelper.trackAfterFirstPhotoAdd() else scanHelper.trackAfterNextPhotoAdd()
        val photo = scanHelper.bitmapResults[scanHelper.imageIndex]
        binding.cameraPreview.confirmPicture(photo)
        binding.cameraOverlay.thumbnailView.setImageBitmap(photo.bitmap())
        scanHelper.imageIndex++
        scanHelper.updateImageCount()
        scanHelper.showReviewUi()
        scanHelper.scheduleShowNextHint()
    }

    /** The photo under review is kept and the scan ends; ScanHelper hears the results and calls uploadScanResults. */
    fun onSubmit() {
        if (scanHelper.imageIndex == 0) scanHelper.trackAfterFirstPhotoSubmit() else scanHelper.trackAfterNextPhotoSubmit()
        binding.cameraPreview.confirmPicture(scanHelper.bitmapResults[scanHelper.imageIndex])
        scanHelper.showLoading()
        binding.cameraPreview.finishedScanning()
    }

    /**
     * Sends the scan's photos ("img0", "img1", … as ScanHelper builds them) with the merchant, the
     * offers and the receipt's fields, URL-encoded when encodeText is set.
     */
    fun uploadScanResults(results: ScanResults, encodeText: Boolean) {
        val receipt = if (encodeText) scanHelper.buildReceiptPayload(results) else scanHelper.buildReceiptPayloadSimple(results)
        val parts = scanHelper.buildMultipartParts(this, scanHelper.bitmapResults)
        val request = UploadReceiptRequest()
        request.merchantID = merchantId
        request.offerIDs = offerIds
        request.receipt = Gson().toJson(receipt)
        request.blinkReceiptID = results.blinkReceiptId()
        request.imageCount = parts.size.toString()
        shopViewModel.inStoreReceiptValidation(request, parts).observe(this) { onUploadResult(it) }
    }

    fun onUploadResult(result: Resource<UploadReceiptResponse>?) {
        if (result == null || result.status == Status.LOADING) return
        scanHelper.hideLoading()
        val data = result.data?.data
        if (result.status == Status.ERROR || data == null) {
            messageDialog.showMessageDialog(this, result.data?.message ?: result.message ?: getString(R.string.s_dialog_no_network))
            return
        }
        receiptHappyResult = !data.confirmed?.offers.isNullOrEmpty() ||
            !data.confirmedAndAwardPending?.offers.isNullOrEmpty()
        ScanResultsActivity.setReceiptResponse(result.data)
        startActivity(Intent(this, ScanResultsActivity::class.java))
        finish()
    }

    companion object {
        // Whether the last upload found offers that were confirmed or are awaiting their award
        private var receiptHappyResult: Boolean? = null

        fun isReceiptHappyResult(): Boolean? = receiptHappyResult
    }
}
