/*
 * Runs a receipt-scanning camera screen: the show*Ui methods switch overlay and review views
 * between four scan states, the schedule* methods time hint visibility on the main looper, and the
 * track* methods report each tap as an analytics event. As the recognizer callback, it stores the
 * final ScanResults and passes them to the owning activity for upload, and it hides the loading
 * view when the recognizer fails. Captured pages are kept in bitmapResults and can be written as
 * PNG files and wrapped into multipart parts, which collect in the shared parts list. Two builders
 * turn ScanResults into a Receipt2: one sanitizes and URL-encodes text, the other only sanitizes
 * it.
 */
package com.teltelin.swagbucksmobile.blinksdk

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.microblink.BitmapResult
import com.microblink.CameraRecognizerCallback
import com.microblink.EdgeDetectionConfiguration
import com.microblink.FrameCharacteristics
import com.microblink.Media
import com.microblink.RecognizerResult
import com.microblink.ScanOptions
import com.microblink.core.ScanResults
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.blinksdk.Receipt2.ReceiptItem
import com.teltelin.swagbucksmobile.utils.AppUtility
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.teltelin.swagbucksmobile.blinksdk.ScanBinding
import unnamed.TextNormalizer
import unnamed.ViewInstrumentation
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URLEncoder

/**
 * Holds the view binding and the owning activity for its whole lifetime, and is registered as the
 * camera callback. The activity receives finished results through uploadScanResults(results,
 * false).
 */
class ScanHelper(val binding: ScanBinding, val activity: ReceiptScanActivity)
    : CameraRecognizerCallback {

    var total : Int = 0
    /**
     * Captured pages in capture order. Only addBitmapResult and removeLastImage change this list
     * here, and each of them also updates the ImageView it is given.
     */
    val bitmapResults = mutableListOf<BitmapResult>()

    /**
     * Set to false by showNoPhotoUi and to true by showReviewUi. No other code here changes it.
     */
    var confirmed = false
    var ready = false

    /**
     * Read by removeLastImage and updateImageCount but never changed in this class, so the caller
     * must keep it in step with bitmapResults.
     */
    var imageIndex = 0

    /**
     * Each show*Ui method sets its own value: 0 before the first photo, 1 after the first photo, 2
     * in the next-photo camera view, 3 in the no-photo review view.
     */
    var scanState = 0

    /**
     * Cleared by showNoPhotoUi and set again by showReviewUi.
     */
    var enabled : Boolean = true

    /**
     * Grows with every call to buildMultipartParts and is never cleared here, so a second call
     * adds to the parts from earlier calls.
     */
    val parts = mutableListOf<MultipartBody.Part>()

    /**
     * Assigned only in onRecognizerDone. Reading it before that callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var savedScanResults : ScanResults

    /**
     * A constant true, so every helpButton assignment below resolves to VISIBLE.
     */
    val showHint = true

    /**
     * Removes the entry at imageIndex, then shows the one before it. Example: with three results
     * and imageIndex 2, the third result is removed and the bitmap at index 1 is shown. imageIndex
     * must be at least 1 and less than the list size, or an IndexOutOfBoundsException is thrown.
     */
    fun removeLastImage(image: ImageView) {
        bitmapResults.removeAt(this.imageIndex)
        image.setImageBitmap(bitmapResults[this.imageIndex - 1].bitmap())
    }

    /**
     * Appends the result and shows it at once. imageIndex is not advanced here.
     */
    fun addBitmapResult(bitmapResult: BitmapResult,
                        image: ImageView) {
        bitmapResults.add(bitmapResult)
        image.setImageBitmap(bitmapResult.bitmap())
    }

    /**
     * Stays visible until hideLoading runs. Both exception callbacks call hideLoading.
     */
    fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Each track method sends one fixed event and passes the same string as both arguments. The
     * FirstPhoto and NextPhoto pairs tell apart whether a page has already been captured.
     */
    fun trackBeforeFirstPhotoTutorial() {
        AppUtility.fireBaseCustomAnalytics(activity, "beforefirstphoto_tutorial", "beforefirstphoto_tutorial")
    }

    fun trackBeforeNextPhotoTutorial() {
        AppUtility.fireBaseCustomAnalytics(activity, "beforenextphoto_tutorial", "beforenextphoto_tutorial")
    }

    fun trackAfterFirstPhotoRetake() {
        AppUtility.fireBaseCustomAnalytics(activity, "afterfirstphoto_retake", "afterfirstphoto_retake")
    }

    fun trackAfterNextPhotoRetake() {
        AppUtility.fireBaseCustomAnalytics(activity, "afternextphoto_retake", "afternextphoto_retake")
    }

    fun trackAfterFirstPhotoAdd() {
        AppUtility.fireBaseCustomAnalytics(activity, "afterfirstphoto_add", "afterfirstphoto_add")
    }

    fun trackAfterNextPhotoAdd() {
        AppUtility.fireBaseCustomAnalytics(activity, "afternextphoto_add", "afternextphoto_add")
    }

    fun trackAfterFirstPhotoSubmit() {
        AppUtility.fireBaseCustomAnalytics(activity, "afterfirstphoto_submit", "afterfirstphoto_submit")
    }

    fun trackAfterNextPhotoSubmit() {
        AppUtility.fireBaseCustomAnalytics(activity, "afternextphoto_submit", "afternextphoto_submit")
    }

    fun trackAfterFirstPhotoClose() {
        AppUtility.fireBaseCustomAnalytics(activity, "afterfirstphoto_close", "afterfirstphoto_close")
    }

    fun trackAfterNextPhotoClose() {
        AppUtility.fireBaseCustomAnalytics(activity, "afternextphoto_close", "afternextphoto_close")
    }

    fun trackBeforeFirstPhotoFlash() {
        AppUtility.fireBaseCustomAnalytics(activity, "beforefirstphoto_flash", "beforefirstphoto_flash")
    }

    fun trackBeforeNextPhotoFlash() {
        AppUtility.fireBaseCustomAnalytics(activity, "beforenextphoto_flash", "beforenextphoto_flash")
    }

    fun trackBeforeFirstPhotoShutter() {
        AppUtility.fireBaseCustomAnalytics(activity, "beforefirstphoto_shutter", "beforefirstphoto_shutter")
    }

    fun trackBeforeNextPhotoShutter() {
        AppUtility.fireBaseCustomAnalytics(activity, "beforenextphoto_shutter", "beforenextphoto_shutter")
    }

    fun trackBeforeFirstPhotoClose() {
        AppUtility.fireBaseCustomAnalytics(activity, "beforefirstphoto_close", "beforefirstphoto_close")
    }

    fun trackBeforeNextPhotoClose() {
        AppUtility.fireBaseCustomAnalytics(activity, "beforenextphoto_close", "beforenextphoto_close")
    }

    /**
     * Frames are neither written to external storage nor stored. Edge detection uses its default
     * builder settings, and logo and duplicate detection are on.
     */
    fun buildScanOptions(): ScanOptions {
        return ScanOptions.newBuilder()
            .frameCharacteristics(FrameCharacteristics.newBuilder().externalStorage(false).storeFrames(false).build())
            .edgeDetectionConfiguration(EdgeDetectionConfiguration.Builder().build())
            .logoDetection(true)
            .detectDuplicates(true)
            .build()
    }

    /**
     * Both delays are counted from the same moment, so the hint shows after 1 s and hides at 5 s,
     * which leaves it visible for about 4 s. Each call makes a new Handler and nothing cancels
     * earlier posts, so calls made close together interleave their show and hide steps on the same
     * view.
     */
    fun scheduleShowFirstHint() {
        Handler(Looper.getMainLooper()).postDelayed( { binding.hintView.visibility = View.VISIBLE }, 1000 )
        scheduleHideFirstHint()
    }

    fun scheduleHideFirstHint() {
        Handler(Looper.getMainLooper()).postDelayed( { binding.hintView.visibility = View.GONE }, 5000 )
    }

    /**
     * Uses the same view and timing as the first-photo hint: shown at 1 s, hidden at 5 s.
     */
    fun scheduleShowNextHint() {
        Handler(Looper.getMainLooper()).postDelayed( { binding.hintView.visibility = View.VISIBLE }, 1000 )
        scheduleHideNextHint()
    }

    fun scheduleHideNextHint() {
        Handler(Looper.getMainLooper()).postDelayed( { binding.hintView.visibility = View.GONE }, 5000 )
    }

    /**
     * Only shows the hint. It is hidden again only when a show*Ui method sets it to GONE.
     */
    fun scheduleShowInlineHint() {
        Handler(Looper.getMainLooper()).postDelayed( { binding.cameraOverlay.inlineHint.visibility = View.VISIBLE }, 1000 )
    }

    override fun onPreviewStarted() {
        binding.cameraOverlay.helpButton.visibility = if (showHint) View.VISIBLE else View.INVISIBLE
    }

    /**
     * State 0: the live preview, the frame guide, the shutter and the first-photo texts are shown,
     * and the review views are gone. The shutter gets a translucent background colour here.
     * showReviewUi swaps in a drawable, so the shutter's look depends on which of the two methods
     * ran last.
     */
    fun showBeforeFirstPhotoUi() {
        scanState = 0
        binding.cameraOverlay.helpButton.visibility = if (showHint) View.VISIBLE else View.INVISIBLE
        binding.cameraOverlay.frameGuide.visibility = View.VISIBLE
        binding.cameraOverlay.thumbnailView.visibility = View.INVISIBLE
        binding.reviewHeader.visibility = View.GONE
        binding.reviewImage.visibility = View.GONE
        binding.cameraPreview.visibility = View.VISIBLE
        binding.reviewFooter.visibility = View.GONE
        binding.cameraOverlay.imageCountText.visibility = View.INVISIBLE
        binding.cameraOverlay.frameGuide.visibility = View.VISIBLE
        binding.cameraOverlay.frameGuide.visibility = View.VISIBLE
        binding.cameraOverlay.shutterButton.visibility = View.VISIBLE
        binding.cameraOverlay.reviewPanel.visibility = View.GONE
        binding.cameraOverlay.firstPhotoTitle.visibility = View.VISIBLE
        binding.cameraOverlay.firstPhotoSubtitle.visibility = View.VISIBLE
        binding.cameraOverlay.inlineHint.visibility = View.VISIBLE
        binding.cameraOverlay.flashButton.visibility = View.VISIBLE
        binding.cameraOverlay.closeButton.visibility = View.VISIBLE
        binding.cameraOverlay.nextPhotoTitle.visibility = View.GONE
        binding.cameraOverlay.nextPhotoSubtitle.visibility = View.GONE
        binding.cameraOverlay.shutterButton.setBackgroundResource(R.color.black_trans_40)
    }

    /**
     * State 1: the preview is replaced by the review image, header, footer and reviewPanel. The
     * shutter, flash, close button and hints are removed.
     */
    fun showAfterFirstPhotoUi() {
        scanState = 1
        binding.cameraOverlay.helpButton.visibility = if (showHint) View.VISIBLE else View.INVISIBLE
        binding.cameraOverlay.frameGuide.visibility = View.INVISIBLE
        binding.cameraOverlay.thumbnailView.visibility = View.INVISIBLE
        binding.reviewHeader.visibility = View.VISIBLE
        binding.reviewImage.visibility = View.VISIBLE
        binding.cameraPreview.visibility = View.GONE
        binding.reviewFooter.visibility = View.VISIBLE
        binding.cameraOverlay.frameGuide.visibility = View.VISIBLE
        binding.cameraOverlay.shutterButton.visibility = View.GONE
        binding.cameraOverlay.imageCountText.visibility = View.VISIBLE
        binding.cameraOverlay.firstPhotoTitle.visibility = View.INVISIBLE
        binding.cameraOverlay.firstPhotoSubtitle.visibility = View.INVISIBLE
        binding.cameraOverlay.nextPhotoTitle.visibility = View.GONE
        binding.cameraOverlay.nextPhotoSubtitle.visibility = View.GONE
        binding.cameraOverlay.inlineHint.visibility = View.GONE
        binding.cameraOverlay.flashButton.visibility = View.GONE
        binding.cameraOverlay.closeButton.visibility = View.GONE
        binding.cameraOverlay.reviewPanel.visibility = View.VISIBLE
    }


    /**
     * State 3: review views are shown together with the thumbnail and the shutter. It also clears
     * enabled and confirmed, which showReviewUi sets back to true.
     */
    fun showNoPhotoUi() {
        scanState = 3
        enabled = false
        binding.cameraOverlay.helpButton.visibility = if (showHint) View.VISIBLE else View.INVISIBLE
        binding.cameraOverlay.frameGuide.visibility = View.VISIBLE
        binding.cameraOverlay.thumbnailView.visibility = View.VISIBLE
        binding.reviewHeader.visibility = View.VISIBLE
        binding.reviewImage.visibility = View.VISIBLE
        binding.cameraPreview.visibility = View.GONE
        binding.reviewFooter.visibility = View.VISIBLE
        binding.cameraOverlay.frameGuide.visibility = View.VISIBLE
        binding.cameraOverlay.shutterButton.visibility = View.VISIBLE
        binding.cameraOverlay.imageCountText.visibility = View.VISIBLE
        binding.cameraOverlay.firstPhotoTitle.visibility = View.INVISIBLE
        binding.cameraOverlay.firstPhotoSubtitle.visibility = View.INVISIBLE
        binding.cameraOverlay.nextPhotoTitle.visibility = View.GONE
        binding.cameraOverlay.nextPhotoSubtitle.visibility = View.GONE
        binding.cameraOverlay.reviewPanel.visibility = View.GONE
        binding.cameraOverlay.inlineHint.visibility = View.GONE
        binding.cameraOverlay.flashButton.visibility = View.GONE
        binding.cameraOverlay.closeButton.visibility = View.GONE
        confirmed = false
    }

    /**
     * State 2: brings back the live preview with the next-photo titles, thumbnail and inline hint.
     * This is the only method here that hides tutorialHint. It sets enabled and confirmed to true
     * and gives the shutter a drawable background.
     */
    fun showReviewUi() {
        scanState = 2
        enabled = true
        binding.cameraOverlay.helpButton.visibility = if (showHint) View.VISIBLE else View.INVISIBLE
        binding.cameraOverlay.frameGuide.visibility = View.VISIBLE
        binding.cameraOverlay.thumbnailView.visibility = View.VISIBLE
        binding.reviewHeader.visibility = View.GONE
        binding.reviewImage.visibility = View.GONE
        binding.cameraPreview.visibility = View.VISIBLE
        binding.reviewFooter.visibility = View.GONE
        binding.cameraOverlay.frameGuide.visibility = View.VISIBLE
        binding.cameraOverlay.shutterButton.visibility = View.VISIBLE
        binding.cameraOverlay.tutorialHint.visibility = View.GONE
        binding.cameraOverlay.imageCountText.visibility = View.VISIBLE
        binding.cameraOverlay.firstPhotoTitle.visibility = View.INVISIBLE
        binding.cameraOverlay.firstPhotoSubtitle.visibility = View.INVISIBLE
        binding.cameraOverlay.nextPhotoTitle.visibility = View.VISIBLE
        binding.cameraOverlay.nextPhotoSubtitle.visibility = View.VISIBLE
        binding.cameraOverlay.reviewPanel.visibility = View.GONE
        binding.cameraOverlay.inlineHint.visibility = View.VISIBLE
        binding.cameraOverlay.flashButton.visibility = View.VISIBLE
        binding.cameraOverlay.closeButton.visibility = View.VISIBLE
        binding.cameraOverlay.shutterButton.setBackgroundResource(R.drawable.ic_union_dark)
        confirmed = true
    }

    /**
     * Example: an imageIndex of 3 shows "3". Zero or a negative value shows an empty label rather
     * than "0".
     */
    fun updateImageCount() {
        ViewInstrumentation.setText(binding.cameraOverlay.imageCountText, if (imageIndex > 0) {
            imageIndex.toString()
        } else {
            ""
        })
    }

    /**
     * Children are deleted first, because File.delete does not remove a directory that still has
     * entries. listFiles() is null for a plain file or on an I/O error, so then only the file
     * itself is deleted. The boolean results of delete are not checked.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        if (fileOrDirectory.listFiles() != null && fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()!!) {
                deleteRecursively(child)
            }
        }
        fileOrDirectory.delete()
    }

    override fun onPreviewStopped() {
    }

    // Removes backslashes, quotes and control characters, then trims surrounding whitespace
    fun sanitizeText(text: String?): String {
        // A null argument makes the !! throw NullPointerException. Every caller in this class
        // passes a non-null string.
        var text = text!!
        // The raw string holds an escaped backslash, so this regex matches one literal backslash.
        text = text.replace(Regex("""\\"""), "")
        text = text.replace(Regex("\""), "")
        // In a Kotlin string "\b" is the backspace character, so this removes that character; it
        // is not a regex word boundary.
        text = text.replace(Regex("\b"), "")
        text = text.replace(Regex("\r"), "")
        text = text.replace(Regex("\t"), "")
        // Trims from both ends every character whose code is at or below the space character, so
        // newlines and other control characters go as well. Example: "  \"Acme\"\n" becomes Acme.
        text = text.trim { it <= ' ' }
        return text
    }

    /**
     * This writes the bitmap as a PNG named "<name>.png" in the app's internal files directory,
     * replacing any file of that name, and wraps it as form field "img<index>". The file has to
     * stay on disk until the request is sent, because asRequestBody reads from the file at that
     * point. A file that can't be written is logged and gives null.
     */
    fun writeBitmapPart(context: Context, bitmap: Bitmap, name: String, index: Int): MultipartBody.Part? {
        val directory: File = context.filesDir
        Timber.i( "Directory " + directory.absolutePath)
        val fileDestination = File(directory, "$name.png")
        try {
            val os: OutputStream = FileOutputStream(fileDestination)
            // PNG is lossless, so the quality argument of 0 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, os)
            os.flush()
            os.close()
            val requestFile: RequestBody =
                fileDestination.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The form field is named after the index and the file name after name. The same
            // RequestBody reads the file when the request is written.
            return MultipartBody.Part.createFormData("img$index", "$name.png", requestFile)
        } catch (e: Exception) {
            Timber.d(ScanHelper::class.java.simpleName + " Error writing bitmap, " + e)
            return null
        }
    }

    /**
     * This adds one part per bitmap that could be written to the shared parts list and returns
     * that list. For index 2 the file is "i2_imgName.png" and the field is "img2".
     */
    fun buildMultipartParts(context: Context, list: List<BitmapResult>): List<MultipartBody.Part>  {
        // Indexes come from positions in the list, and a bitmap that fails to write is skipped.
        // This can leave gaps: if entry 1 fails, the parts are img0 and img2.
        list.forEachIndexed { i, it ->
            writeBitmapPart(context, it.bitmap(), "i" + i + "_imgName" , i)?.let { part -> parts.add(part) }
        }

        // Returns the shared list itself, so later calls keep changing what earlier callers hold.
        return parts
    }

    // Text values are sanitized and URL-encoded
    fun buildReceiptPayload(results: ScanResults): Receipt2 {
        // Every text field goes through the same steps: take value() if the field object exists,
        // otherwise use "", then sanitize, then URL-encode as UTF-8. Example: Joe's Deli becomes
        // Joe%27s+Deli, because the apostrophe is percent-encoded and the space turns into +.
        val receipt = Receipt2()
        receipt.blinkReceiptId = results.blinkReceiptId()
        val cashierValue = if (results.cashierId() != null) results.cashierId()!!.value() else ""
        // value() itself may return null. The safe call then gives null, and the next line
        // replaces it with an empty string.
        var sanitized = cashierValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.cashierId = sanitized
        receipt.isFoundBottomEdge = results.foundBottomEdge()
        receipt.isFoundTopEdge = results.foundTopEdge()
        val merchantNameValue =  if (results.merchantName() != null) results.merchantName()!!.value() else ""
        sanitized = merchantNameValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.merchantName = sanitized
        receipt.ocrConfidence = results.ocrConfidence()
        val dateValue = if (results.receiptDate() != null) results.receiptDate()!!.value() else ""
        sanitized = dateValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.receiptDate = sanitized
        val timeValue = if (results.receiptTime() != null) results.receiptTime()!!.value() else ""
        sanitized = timeValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.receiptTime = sanitized
        val registerIdValue = if (results.registerId() != null) results.registerId()!!.value() else ""
        sanitized = registerIdValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.registerId = sanitized
        // Always set to true, whatever the scan results hold.
        receipt.isServerLookupsCompleted = true
        val storeAddressValue = if (results.storeAddress() != null) results.storeAddress()!!.value() else ""
        sanitized = storeAddressValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.storeAddress = sanitized
        val storeCityValue = if (results.storeCity() != null) results.storeCity()!!.value() else ""
        sanitized = storeCityValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.storeCity = sanitized
        val storePhoneValue = if (results.storePhone() != null) results.storePhone()!!.value() else ""
        sanitized = storePhoneValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.storePhone = sanitized
        val storeStateValue = if (results.storeState() != null) results.storeState()!!.value() else ""
        sanitized = storeStateValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.storeState = sanitized
        val storeZipValue = if (results.storeZip() != null) results.storeZip()!!.value() else ""
        sanitized = storeZipValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.storeZip = sanitized
        // Amounts are copied without sanitizing or encoding. A missing field object becomes 0f, so
        // a missing amount can't be told apart from a real zero.
        receipt.subTotal = if (results.subtotal() != null) results.subtotal()!!.value() else 0f
        receipt.isSubtotalMatches = results.subtotalMatches()
        receipt.taxes = if (results.taxes() != null) results.taxes()!!.value() else 0f
        receipt.total = if (results.total() != null) results.total()!!.value() else 0f
        val transactionIdValue = if (results.transactionId() != null) results.transactionId()!!.value() else ""
        sanitized = transactionIdValue?.let { sanitizeText(it) }
        sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
        receipt.transactionId = sanitized
        receipt.isDuplicate = results.duplicate()
        receipt.isFraudulent = results.fraudulent()

        // Each id from the scan is appended to the receipt's list in the order given. If there are
        // no ids, the list is left as it is.
        if (results.duplicateBlinkReceiptIds() != null) {
            for (id in results.duplicateBlinkReceiptIds()!!) {
                receipt.duplicateBlinkReceiptIds.add(id)
            }
        }
        // Builds one ReceiptItem per product, in the order given. Product amounts also default to
        // 0f.
        if (results.products() !=null) {
            for (product in results.products()!!) {
                val receiptItem = ReceiptItem()
                receiptItem.fullPrice = product.fullPrice()
                receiptItem.priceAfterCoupons = if (product.priceAfterCoupons() != null) product.priceAfterCoupons()!!.value() else 0f
                receiptItem.quantity = if (product.quantity() != null) product.quantity()!!.value() else 0f
                receiptItem.totalPrice = if (product.totalPrice() != null) product.totalPrice()!!.value() else 0f
                receiptItem.unitPrice = if (product.unitPrice() != null) product.unitPrice()!!.value() else 0f
                val descValue = if (product.description() != null) product.description()!!.value() else ""
                sanitized = descValue?.let { sanitizeText(it) }
                sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
                receiptItem.productDescription = sanitized
                val productNumberValue = if (product.productNumber() != null) product.productNumber()!!.value() else ""
                sanitized = productNumberValue?.let { sanitizeText(it) }
                sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
                receiptItem.productNumber = sanitized

                // brand, category, productName, upc, size and imageUrl are plain strings on the
                // product, so value() isn't called. A null string becomes "".
                val brandValue = if (product.brand() != null) product.brand() else ""
                sanitized = brandValue?.let { sanitizeText(it) }
                sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
                receiptItem.brand = sanitized

                val categoryValue = if (product.category() != null) product.category() else ""
                sanitized = categoryValue?.let { sanitizeText(it) }
                sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
                receiptItem.category = sanitized

                val productNameValue = if (product.productName() != null) product.productName() else ""
                sanitized = productNameValue?.let { sanitizeText(it) }
                sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
                receiptItem.productName = sanitized

                val upcValue = if (product.upc() != null) product.upc() else ""
                sanitized = upcValue?.let { sanitizeText(it) }
                sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
                receiptItem.upc = sanitized

                val sizeValue = if (product.size() != null) product.size() else ""
                sanitized = sizeValue?.let { sanitizeText(it) }
                sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
                receiptItem.size = sanitized

                // The URL is encoded like every other text field, so characters such as ':' and
                // '/' reach the payload percent-encoded.
                val imageUrlValue = if (product.imageUrl() != null) product.imageUrl() else ""
                sanitized = imageUrlValue?.let { sanitizeText(it) }
                sanitized = if (sanitized != null) URLEncoder.encode(sanitized, "UTF-8") else ""
                receiptItem.imageUrl = sanitized
                receipt.products.add(receiptItem)
            }
        }
        // By default, Gson escapes characters such as '=', '<' and '&' as unicode escapes in this
        // log line. This affects only the log; the returned object is not changed.
        Timber.d( "RECEIPT:  " + Gson().toJson(receipt))
        return receipt
    }

    // Text values are sanitized but not URL-encoded
    fun buildReceiptPayloadSimple(results: ScanResults): Receipt2 {
        // Same fields and defaults as buildReceiptPayload, but the text is not URL-encoded: Joe's
        // Deli stays Joe's Deli. Each safe-call chain gives "" when either the field object or its
        // value is null.
        val receipt = Receipt2()
        receipt.blinkReceiptId = results.blinkReceiptId()
        receipt.cashierId = results.cashierId()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.isFoundBottomEdge = results.foundBottomEdge()
        receipt.isFoundTopEdge = results.foundTopEdge()
        receipt.merchantName = results.merchantName()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.ocrConfidence = results.ocrConfidence()
        receipt.receiptDate = results.receiptDate()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.receiptTime = results.receiptTime()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.registerId = results.registerId()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.isServerLookupsCompleted = true
        receipt.storeAddress = results.storeAddress()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.storeCity = results.storeCity()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.storePhone = results.storePhone()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.storeState = results.storeState()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.storeZip = results.storeZip()?.value()?.let { sanitizeText(it) } ?: ""
        receipt.subTotal = results.subtotal()?.value() ?: 0f
        receipt.isSubtotalMatches = results.subtotalMatches()
        receipt.taxes = results.taxes()?.value() ?: 0f
        receipt.total = results.total()?.value() ?: 0f
        receipt.transactionId = results.transactionId()?.value()?.let { sanitizeText(it) } ?: ""
        // Like buildReceiptPayload, this builder copies duplicate() and fraudulent().
        receipt.isDuplicate = results.duplicate()
        receipt.isFraudulent = results.fraudulent()

        // A null id list leaves duplicateBlinkReceiptIds as it is.
        results.duplicateBlinkReceiptIds()?.forEach { id ->
            receipt.duplicateBlinkReceiptIds.add(id)
        }

        results.products()?.forEach { product ->
                val receiptItem = ReceiptItem()
                receiptItem.fullPrice = product.fullPrice()
                receiptItem.priceAfterCoupons = product.priceAfterCoupons()?.value() ?: 0f
                receiptItem.quantity = product.quantity()?.value() ?: 0f
                receiptItem.totalPrice = product.totalPrice()?.value() ?: 0f
                receiptItem.unitPrice = product.unitPrice()?.value() ?: 0f
                // Normalization runs first, so sanitizeText removes backslashes, quotes and
                // control characters from whatever TextNormalizer returns. Only description and
                // productName go through TextNormalizer.
                receiptItem.productDescription =
                    product.description()?.value()?.let { sanitizeText(TextNormalizer.normalize(it)) } ?: ""
                receiptItem.productNumber = product.productNumber()?.value()?.let { sanitizeText(it) } ?: ""
                receiptItem.brand = product.brand()?.let { sanitizeText(it) } ?: ""
                receiptItem.category = product.category()?.let { sanitizeText(it) } ?: ""
                receiptItem.productName = product.productName()?.let { sanitizeText(TextNormalizer.normalize(it)) } ?: ""
                receiptItem.upc = product.upc()?.let { sanitizeText(it) } ?: ""
                receiptItem.size = product.size()?.let { sanitizeText(it) } ?: ""
                receiptItem.imageUrl = product.imageUrl()?.let { sanitizeText(it) } ?: ""
                receipt.products.add(receiptItem)
            }
        // HTML escaping is turned off, so characters such as '&' and '=' show up unchanged in the
        // logged JSON.
        Timber.d( "RECEIPT: , " + GsonBuilder().disableHtmlEscaping().create().toJson(receipt))
        return receipt
    }

    override fun  onPermissionDenied() {
    }

    override fun onRecognizerResultsChanged(result: RecognizerResult) {
        Timber.v("Scan Activity, onRecognizerResultChanged")
    }

    override fun  onConfirmPicture(picture: File) {
        Timber.v("Scan Activity: onConfirmation$picture")
    }

    /**
     * The results are stored before the upload call, so the activity can read savedScanResults
     * while uploadScanResults runs. The media items are only counted for the log, and the safe
     * call logs null when items() returns none.
     */
    override fun onRecognizerDone(results: ScanResults, media: Media) {
        savedScanResults = results
        this@ScanHelper.activity.uploadScanResults(results, false)
        val pictures = media.items()
        Timber.i("Scan Activity Picture  " + pictures?.size)
    }

    /**
     * Hides the loading view so it does not stay on screen after a failure. The exception is only
     * logged at debug level and not passed on.
     */
    override fun onRecognizerException(exception: Throwable) {
        hideLoading()
        Timber.d("Error, $exception")
    }

    /**
     * Handled the same way as a recognizer exception: the loading view is hidden and the error is
     * logged at debug level.
     */
    override fun  onException(exception: Throwable) {
        hideLoading()
        Timber.d( "Error, $exception")
    }
}
