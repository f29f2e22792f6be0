/*
 * Shows the in-store shopping web page in a WebView and connects it to native screens and the
 * camera. refreshContent switches between the WebView and a no-network message and sets up the
 * WebView clients. Once per session timeout it also saves a new timestamp and asks for location
 * and camera permissions. The WebViewClient rewrites grocery receipt links and sends receipt-scan
 * deep links to native activities. The WebChromeClient answers file inputs with a camera or
 * gallery chooser. The pending file callback and the camera photo URI stay in fields between
 * launchFileChooser and onActivityResult, which delivers the result and clears the callback.
 */
package com.teltelin.swagbucksmobile.view.home.shop

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity
import com.teltelin.swagbucksmobile.model.constants.Permissions
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.ReceiptScanTutorialActivity
import java.io.File
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApiEndpoints
import unnamed.FragmentInStoreBinding
import timber.log.Timber
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class InStoreFragment : Hilt_InStoreFragment() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var denyPermissionAlertMsg: DenyPermissionAlertMsg

    private lateinit var mBinding: FragmentInStoreBinding
    /**
     * Content URI string of the file the camera app was asked to write to; onActivityResult falls
     * back to it when the chooser returns no data URI.
     */
    private var photoPath: String? = null
    /**
     * File input of the page that is waiting for a result; it is set while a chooser is open and
     * is answered and cleared in onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId(): Int = R.layout.fragment_in_store

    override fun onViewsInitialized(binding: ViewBinding, rootView: View) {
        mBinding = binding as FragmentInStoreBinding
        refreshContent()
    }


    /**
     * Public and safe to call early: it returns without effect until onViewsInitialized has set
     * the binding.
     */
    fun refreshContent() {
        if (!::mBinding.isInitialized) return

        if (!GlobalUtility.isNetworkAvailable(activity)) {
            mBinding.webView.visibility = View.GONE
            mBinding.noNetworkText.visibility = View.VISIBLE
            mBinding.noNetworkText.text = getResourceString(R.string.msg_network_unavailable)
            return
        }

        mBinding.webView.visibility = View.VISIBLE
        mBinding.noNetworkText.visibility = View.GONE

        // The clients and the start URL are set on every successful refresh, so each call reloads
        // the page.
        setupWebView()

        // Saving the timestamp before asking means the permission prompts come back only after
        // another SESSION_TIMEOUT milliseconds have passed.
        if (isSessionExpired) {
            preferenceManager.save("user_session_timestamp", System.currentTimeMillis())
            setPermissions(Permissions.LOCATION_PERMISSION_ARRAY, 111)
            setPermissions(Permissions.CAMERA_ARRAY, 111)
        }
    }

    /**
     * True once at least SESSION_TIMEOUT has elapsed since the stored time; with a timeout of 1000
     * and a stored time of 5000, a current time of 6000 counts as expired but 5999 does not.
     */
    private val isSessionExpired: Boolean
        get() {
            val lastSessionTime = preferenceManager.getLong("user_session_timestamp")
            return System.currentTimeMillis() - lastSessionTime >= ApiEndpoints.SESSION_TIMEOUT
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.mediaPlaybackRequiresUserGesture = false
        mBinding.webView.settings.allowContentAccess = true
        mBinding.webView.settings.allowUniversalAccessFromFileURLs = false
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                mBinding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Grocery receipt pages are redirected to their "-new" variant
                if (url.contains("grocery-receipts") && !url.contains("-new")) {
                    // For example, .../grocery-receipts becomes .../grocery-receipts-new. The -new
                    // check stops the rewritten URL from being rewritten again, and returning true
                    // cancels the original load.
                    view.loadUrl("$url-new")
                    return true
                }
                else if (url.contains("scanningguide?") || url.contains("camera?")) {
                    Timber.i("Magic Receipt DeepLink Received: $url")
                    if(FeatureFlag.hasFeature(Features.MAGIC_RECEIPTS_WEBVIEW_US_CANADA_ONLY)) {
                        handleDeepLink(url)
                    }
                    return true
                } else {
                    return false
                }
            }

            override fun onPageStarted(view: WebView, url: String, icon: Bitmap?) {
                mBinding.progressBar.visibility = View.VISIBLE
                super.onPageStarted(view, url, icon)
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePath: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // The result of setPermissions decides the outcome; when it is false the method
                // returns false, telling the WebView that no chooser is shown.
                var isPermissionGrant = true
                if (isPermissionGrant && !setPermissions(
                        Permissions.CAMERA_ARRAY, 114
                    )
                ) {
                    isPermissionGrant = false
                }
                if (isPermissionGrant) {
                    // A chooser that is still pending first receives null, so its file input is
                    // released before the callback is replaced.
                    if (filePathCallback != null) {
                        filePathCallback?.onReceiveValue(null)
                    }
                    filePathCallback = filePath
                    launchFileChooser()
                    return true
                }
                return false
            }

            // Grants every resource the page asks for only when its origin matches both the host
            // and the scheme of the in-store URL, ignoring case. When that URL has no host, every
            // request is denied.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) return
                val inStoreUri = ApiEndpoints.inStoreUrl().toUri()
                val origin = request.origin
                if (inStoreUri.host != null &&
                    origin.host.equals(inStoreUri.host, ignoreCase = true) &&
                    origin.scheme.equals(inStoreUri.scheme, ignoreCase = true)
                ) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }
        // The second argument of loadUrl is a map of extra HTTP headers, so the companion's values
        // are sent as headers with the first page request.
        mBinding.webView.loadUrl(DynamicUrlBuilder.buildRedirectUrl(
                "${ApiEndpoints.inStoreUrl()}?appid=71"), getQueryParams())
    }

    /**
     * Splitting on every '=' and cutting each part at '&' reads the first two query values. For
     * camera?m=12&o=34 the parts are camera?m, 12&o and 34, giving merchant 12 and offer 34. With
     * a single '=', reading the third part throws; that exception, like any other here, is only
     * printed and no screen opens.
     */
    fun handleDeepLink(url: String) {
        try {
            var dlMerchantId: String = ""
            var dlOfferId: String = ""
            // The merchant id is the first query value, the offer id the second
            if (url.contains("=")) {
                val deeplink = url.split("=").toTypedArray()
                dlMerchantId = deeplink[1].split("&").toTypedArray().get(0)
                dlOfferId = deeplink[2].split("&").toTypedArray().get(0)
            }

            // Both ids must be non-empty before either activity starts; the merchant id is checked
            // after trimming spaces and control characters.
            val isMerchantIdReceived = dlMerchantId.trim { it <= ' ' }.isNotEmpty()
            val isOfferIdReceived = dlOfferId.isNotEmpty()
            // Guide links open the tutorial with a skip button, while camera links go straight to
            // the scanner. Both pass the same two ids and the magicreceipt navigation value.
            if (url.contains("scanningguide?")) {
                    if(isMerchantIdReceived && isOfferIdReceived) {
                        val intent = Intent(context, ReceiptScanTutorialActivity::class.java)
                        intent.putExtra("NEED_TO_SHOW_SKIP_BUTTON", true)
                        intent.putExtra("RS_MERCHANT_ID", dlMerchantId)
                        intent.putExtra("RECEIPT_SCAN_NAV", "magicreceipt")
                        intent.putExtra("RS_OFFER_ID", dlOfferId)
                        startActivity(intent)
                    }
            } else if(url.contains("camera?") && isMerchantIdReceived && isOfferIdReceived) {
                val intent = Intent(context, ReceiptScanActivity::class.java)
                intent.putExtra("RS_MERCHANT_ID", dlMerchantId)
                intent.putExtra("RS_OFFER_ID", dlOfferId)
                intent.putExtra("RECEIPT_SCAN_NAV", "magicreceipt")
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false when the WebView had history and went back one page. Returns true when the
     * caller should handle back itself, including before the binding exists.
     */
    fun handleBackNavigation(): Boolean {
        if (!::mBinding.isInitialized) return true
        return if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            false
        } else {
            true
        }
    }

    override fun onPermissionGranted() {}

    /**
     * The request codes match the ones used when asking: 114 for camera and 111 for location. Any
     * other permission is ignored.
     */
    override fun onPermissionNeverAsk(permission: String?) {
        if (permission == Manifest.permission.CAMERA) {
            denyPermissionAlertMsg.isAllow(requireContext(), Manifest.permission.CAMERA, 114)
        } else if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            denyPermissionAlertMsg.isAllow(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                111
            )
        }
    }


    override fun onPermissionDeclined() {}

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val parentDir =
            SBmobileApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val folder = File(parentDir?.absolutePath + "/Swagbucks")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return File(folder, System.currentTimeMillis().toString() + ".jpg")
    }

    private fun launchFileChooser() {
        // Builds a system chooser whose main entry picks any openable image, with camera capture
        // offered as an extra initial intent. The camera intent is dropped only when creating its
        // output file throws. Its FileProvider URI is kept in photoPath for onActivityResult.
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent!!.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", photoPath)
            } catch (ex: IOException) {
                Timber.d( "Unable to create Image File", ex)
            }

            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "net.velbedor.pollpay.provider",
                    photoFile
                )

                photoPath = photoURI.toString()
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            } else {
                takePictureIntent = null
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"

        var intentArray: Array<Intent?>

        if (takePictureIntent != null) {
            intentArray = arrayOf(takePictureIntent)
        } else {
            intentArray = emptyArray()
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.image_chooser))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        // The outcome arrives in onActivityResult under REQUEST_CODE_CHOOSER.
        startActivityForResult(chooserIntent, REQUEST_CODE_CHOOSER)
    }

    /**
     * On RESULT_OK, a non-empty data URI such as a picked gallery file takes priority, and
     * otherwise photoPath from the camera is used. On cancel the callback receives null. Once the
     * request code matches, the callback is answered and cleared so the page's file input works
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSER && filePathCallback != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    results = photoPath?.let { arrayOf(it.toUri()) }
                } else {
                    val dataString = data.dataString
                    if (dataString != null && !dataString.isEmpty()) {
                        results = arrayOf(dataString.toUri())
                    } else {
                        results = photoPath?.let { arrayOf(it.toUri()) }
                    }
                }
            }
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
            return
        }
    }

    companion object {
        const val REQUEST_CODE_CHOOSER = 1

        /**
         * These values go out as extra HTTP headers with the initial page load.
         */
        private fun getQueryParams(): Map<String, String> = HashMap<String, String>().apply {
            put("_appid", 71.toString())
            put("App_Version", 2.toString())
        }
    }
}
