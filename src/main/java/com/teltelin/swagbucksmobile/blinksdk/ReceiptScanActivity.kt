package com.teltelin.swagbucksmobile.blinksdk

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptRequest
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptResponse
import com.teltelin.swagbucksmobile.view.home.shop.ScanResultsActivity
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream

/**
 * The receipt scanner. Its callers open it with the merchant ("RS_MERCHANT_ID") and the offer ids
 * ("RS_OFFER_ID"). The camera takes the receipt's photo, which goes up as an in-store receipt
 * upload (apm-87); the reply opens ScanResultsActivity.
 */
@AndroidEntryPoint
class ReceiptScanActivity : Hilt_ReceiptScanActivity() {

    private val shopViewModel by viewModels<ShopViewModel>()

    var merchantId: String = ""
    var offerIds: String = ""

    // The camera answers with the photo, or null when the user backs out
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap == null) closeScreen() else uploadReceipt(bitmap)
    }

    override fun getLayoutId(): Int = R.layout.activity_camera_scan

    override fun setBinding(binding: ViewDataBinding?) {
        merchantId = intent.getStringExtra("RS_MERCHANT_ID") ?: ""
        offerIds = intent.getStringExtra("RS_OFFER_ID") ?: ""
        takePicture.launch(null)
    }

    /**
     * Sends the photo as "img0" (file "i0_imgName.png", the name the repository gives it) with the
     * merchant and offers. With no recognizer here, the receipt's fields stay at Receipt2's defaults.
     */
    fun uploadReceipt(bitmap: Bitmap) {
        val file = File(filesDir, "i0_imgName.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 0, it) }
        val part = MultipartBody.Part.createFormData(
            "img0", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        val request = UploadReceiptRequest()
        request.merchantID = merchantId
        request.offerIDs = offerIds
        request.receipt = Gson().toJson(Receipt2())
        request.imageCount = "1"
        showProgressDialog(true, null)
        shopViewModel.inStoreReceiptValidation(request, listOf(part)).observe(this) { onUploadResult(it) }
    }

    fun onUploadResult(result: Resource<UploadReceiptResponse>?) {
        if (result == null || result.status == Status.LOADING) return
        showProgressDialog(false, null)
        val data = result.data?.data
        if (result.status == Status.ERROR || data == null) {
            messageDialog.showMessageDialog(this, result.message ?: getString(R.string.s_dialog_no_network))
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
