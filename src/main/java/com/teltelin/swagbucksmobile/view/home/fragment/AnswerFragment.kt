/*
 * Shows a web page in a WebView and turns some navigations into native actions. Intent and
 * app-store links open other apps, survey-detail links save their parameters to PendingSurveyStore
 * and close the host activity, mailto links open an email composer, and externalURL links open
 * outside the app. onViewsInitialized binds the layout and picks the start URL, then setupWebView
 * configures the WebView, installs its clients and loads that URL through DynamicUrlBuilder with
 * the default headers. When a page asks for a file, the chrome client calls launchFileChooser, and
 * onActivityResult later hands the chosen URI back. filePathCallback and cameraImageUri carry that
 * exchange between the two calls, and at most one page callback is held at a time.
 */
package com.teltelin.swagbucksmobile.view.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels

import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.constants.Permissions
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.DeeplinkURL
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg
import com.teltelin.swagbucksmobile.utils.StringConstants
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import javax.inject.Inject

import unnamed.ApiEndpoints
import unnamed.AppDialogManager
import unnamed.FragmentAnswerBinding
import unnamed.PendingSurveyStore
import androidx.databinding.ViewDataBinding
import timber.log.Timber

@AndroidEntryPoint
class AnswerFragment : Hilt_AnswerFragment(), View.OnClickListener {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    internal lateinit var denyPermissionAlertMsg: DenyPermissionAlertMsg
    @Inject
    lateinit var messageDialog: AppDialogManager
    var dialog: Dialog? = null

    /**
     * The page's pending file request. An older one is answered with null before it is replaced,
     * and onActivityResult answers the current one and clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Content URI string of the latest photo file prepared by launchFileChooser. onActivityResult
     * falls back to it when the result has no data string.
     */
    private var cameraImageUri: String? = null

    /**
     * Start URL read by setupWebView; onPermissionRequest also accepts its host. Inside
     * shouldOverrideUrlLoading, a local val of the same name hides this field.
     */
    private var url: String? = null
    /**
     * The JVM getter is renamed because the explicit getLogoutViewModel() below would otherwise
     * compile to the same signature as the property's generated getter.
     */
    @get:JvmName("logoutViewModelProperty")
    private val logoutViewModel: LogoutViewModel by activityViewModels()

    private var pendingReload = true

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val imagesFolder =
            SBmobileApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val rootDir = File(imagesFolder!!.absolutePath + "/PollPay")
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        return File(rootDir, System.currentTimeMillis().toString() + ".jpg")
    }


    private fun getLogoutViewModel(): LogoutViewModel {
        return logoutViewModel
    }

    /**
     * The binding must be assigned and url resolved before setupWebView, which reads both. A
     * bundle without a "url" key leaves url null, and setupWebView then loads the redirect built
     * from an empty string.
     */
    override fun onViewsInitialized(viewBinding: ViewDataBinding, view: View) {
        answerBinding = viewBinding as FragmentAnswerBinding
        url = if (arguments != null) {
            requireArguments().getString("url")
        } else {
            ApiEndpoints.answerUrl()
        }
        answerBinding.webRefreshButton.setOnClickListener(this)
        answerBinding.webBackIcon.setOnClickListener(this)
        answerBinding.webForwardIcon.setOnClickListener(this)
        setupWebView()
    }

    /**
     * Reading this before onViewsInitialized assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var answerBinding: FragmentAnswerBinding


    companion object {
        /**
         * Matched in onActivityResult to recognise the chooser started by launchFileChooser.
         */
        const val fileChooserRequestCode = 1

        private val TAG = AnswerFragment::class.java.name
        val tagName: String
            get() = TAG

        /**
         * A null bundle makes onViewsInitialized fall back to ApiEndpoints.answerUrl().
         */
        fun newInstance(bundle: Bundle?): AnswerFragment {
            val fragment = AnswerFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds a new map on every access. It goes with the initial load and the intent fallback
         * load; the refresh button reloads without these headers.
         */
        private val defaultHeaders: MutableMap<String, String>
            get() {
                val headers: HashMap<String, String> = HashMap()
                headers["_appid"] = "71"
                headers["App_Version"] = "2"
                return headers
            }
    }

    /**
     * Does nothing once the fragment is detached and activity is null.
     */
    fun finishHost() {
        if (activity != null) {
            requireActivity().finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_answer
    }

    /**
     * Each call reinstalls both clients and reloads the start URL, so any page state is lost. The
     * permission callbacks and request code 777 rely on this.
     */
    fun setupWebView() {
        answerBinding.webView.setInitialScale(1)
        val webSettings = answerBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        // Every load goes to the network instead of reusing cached responses.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically =
            true
        answerBinding.webView.scrollBarStyle =
            View.SCROLLBARS_OUTSIDE_OVERLAY
        answerBinding.webView.isScrollbarFadingEnabled =
            false
        answerBinding.webView.setPadding(10, 10, 10, 10)
        answerBinding.webView.webChromeClient = object : WebChromeClient() {


            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                return if (setPermissions(Permissions.CAMERA_ARRAY, 114)) {
                    if (this@AnswerFragment.filePathCallback != null) {
                        this@AnswerFragment.filePathCallback!!.onReceiveValue(null)
                    }
                    this@AnswerFragment.filePathCallback = filePathCallback
                    launchFileChooser()

                    true
                } else {

                    denyPermissionAlertMsg.isAllow(requireContext(), Manifest.permission.CAMERA, 114)
                    false
                }
            }
        }
        // Keeps the progress bar visible from the start of each page load until it finishes.
        answerBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                answerBinding.progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                answerBinding.progressBar.visibility = View.VISIBLE
            }

            @SuppressLint("SoonBlockedPrivateApi", "PrivateApi", "DiscouragedPrivateApi")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()

                // Here the overload taking a FragmentActivity is chosen. It shows the dialog after
                // 2000 ms, only if the activity is at least STARTED, and its OK button calls
                // logoutCall. Returning super lets the WebView keep loading this URL.
                if (url.endsWith("under-age")) {
                    if (activity != null) {
                        messageDialog.showLogoutDialog(
                            requireActivity(),
                            requireActivity(),
                            "Not Logged In", getLogoutViewModel()
                        )
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
                // The URL is parsed into an Intent and started when some activity resolves it;
                // otherwise the intent's browser_fallback_url is loaded with the default headers.
                // Any exception, including an absent fallback URL hitting the non-null assertion,
                // hands the URL back to the default handling.
                if (url.startsWith(
                        "intent://"
                    ) || url.startsWith(
                        "market://"
                    ) || url.startsWith(
                        "samsungapps://"
                    )
                ) {


                    try {
                        val context = view.context
                        val intentUrl = AppUtility.parseBrowsableIntent(url)
                        // Stops the current load first, so the page does not go on navigating
                        // while another app takes over.
                        view.stopLoading()
                        val packageManager =
                            context.packageManager
                        @SuppressLint("QueryPermissionsNeeded") val info =
                            packageManager.resolveActivity(
                                intentUrl,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                        if (info != null) {
                            context.startActivity(intentUrl)
                        } else {
                            val fallbackUrl =
                                intentUrl.getStringExtra("browser_fallback_url")

                            view.loadUrl(
                                fallbackUrl!!, defaultHeaders
                            )
                        }
                        return true
                    } catch (e: Exception) {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }

                // A bare SurveyDetail link with no parameters just closes the host activity.
                if (url.equals("net.velbedor.pollpay://SurveyDetail", ignoreCase = true)) {
                    finishHost()
                    return false
                } else if (url.startsWith("net.velbedor.pollpay://SurveyDetail") && url.contains("net.velbedor.pollpay://SurveyDetail") && url.contains(
                        "message="
                    )
                ) {
                    // Stores message, p, a and m for later pickup. p defaults to "0", and a and m
                    // default to an empty string when absent. If decoding fails, message keeps its
                    // raw value.
                    val uri = DeeplinkURL(url)
                    var strpath1 = uri.getParam("message")
                    try {
                        strpath1 = URLDecoder.decode(strpath1, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                    PendingSurveyStore.setMessage(strpath1!!)
                    val str2 = uri.getParam("p")
                    PendingSurveyStore.setPValue(str2 ?: "0")
                    val str3 = uri.getParam("a") ?: ""

                    PendingSurveyStore.setAValue(str3)
                    val str4 = uri.getParam("m") ?: ""
                    PendingSurveyStore.setMValue(str4)
                    // The page is hidden at once, and the activity is finished 200 ms later on
                    // this thread's looper.
                    answerBinding.webView.visibility =
                        View.INVISIBLE
                    val handler_finish = Handler()
                    handler_finish.postDelayed({ finishHost() }, 200)
                    return false
                } else if (url.startsWith("mailto:")) {
                    // The address is whatever follows mailto:, trimmed. Subject and body come from
                    // string resources, and the host activity closes after the composer starts.
                    val strMsgBody =
                        getString(R.string.hi_app_name, "PollPay")
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "application/octet-stream"
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL, arrayOf(
                            url.replace(
                                "mailto:",
                                ""
                            ).trim { it <= ' ' })
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.need_help_email)
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, strMsgBody)
                    startActivity(emailIntent)
                    finishHost()
                    return false
                } else if (url.contains("market://")) {
                    openUrl(url)
                    finishHost()
                    return false
                } else if (url.contains(
                        "net.velbedor.pollpay://externalURL/"
                    )
                ) {
                    // Everything after the externalURL prefix is the target. A blank target shows
                    // the logout dialog instead of opening anything.
                    val deepLinkUrl =
                        url.replace(
                            "net.velbedor.pollpay://externalURL/",
                            ""
                        )
                    StringBuilder().append("deepLinkUrl - ").append(deepLinkUrl)
                    if (TextUtils.isEmpty(
                            deepLinkUrl) || deepLinkUrl
                            .trim { it <= ' ' }.isEmpty()
                    ) {
                        if (activity != null) {
                            messageDialog.showLogoutDialog(
                                requireActivity(),
                                requireActivity(),
                                "Not Logged In", getLogoutViewModel()
                            )
                        }
                        return false
                    } else {
                        // The stripped values below are not used further
                        if (deepLinkUrl.startsWith("http:")) {
                            deepLinkUrl.replace("http:", "")
                        } else if (deepLinkUrl.startsWith("https:")) {
                            deepLinkUrl.replace("https:", "")
                        }
                        // The target has StringConstants.REMOVE_SURVEY_LINK cut out, is rebuilt by
                        // DynamicUrlBuilder with false, and is opened through AppUtility.openWeb
                        // before the host activity closes.
                        val newUrl =
                            DynamicUrlBuilder.buildRedirectUrl(
                                deepLinkUrl.replace(
                                    StringConstants.REMOVE_SURVEY_LINK,
                                    ""
                                ),
                                false
                            )
                        val act = activity
                        if (act != null) {
                            AppUtility.openWeb(act, newUrl)
                        }
                        finishHost()
                        return false
                    }

                }
                // Every URL not matched above returns false, so the WebView loads it itself.
                return false
            }
        }


        answerBinding.webView.webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(
                view: WebView, url: String, message: String, result: JsResult
            ): Boolean {

                return super.onJsAlert(view, url, message, result)
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // Camera and microphone go only to the site's own pages and the page this screen
                // was opened for; any other origin is refused.
                val hosts = listOf(ApiEndpoints.getBaseUrl(), url).mapNotNull { Uri.parse(it ?: "").host }
                // The allowed list is the base URL's host and the start url's host, dropping any
                // that fail to parse. Matching ignores case, and an origin with no host matches
                // nothing and is denied.
                requireActivity().runOnUiThread {
                    if (hosts.any { request.origin.host.equals(it, true) }) request.grant(request.resources) else request.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Once permission is granted, an older pending callback is answered with null, so
                // that page request is not left waiting. Returning true tells the WebView this
                // fragment will answer the new one. On refusal the callback is not kept.
                return if (setPermissions(Permissions.CAMERA_ARRAY, 114)) {
                    if (this@AnswerFragment.filePathCallback != null) {
                        this@AnswerFragment.filePathCallback!!.onReceiveValue(null)
                    }
                    this@AnswerFragment.filePathCallback = filePathCallback
                    launchFileChooser()
                    true
                } else {
                    false
                }
            }
        }
        //noinspection deprecation
        answerBinding.webView.loadUrl(
            DynamicUrlBuilder.buildRedirectUrl(url ?: ""),
            defaultHeaders
        )
    }

    /**
     * Builds a system chooser whose main choice is an image picker, with a camera capture intent
     * offered beside it. The result goes to onActivityResult under fileChooserRequestCode.
     */
    private fun launchFileChooser() {
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent!!.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", cameraImageUri)
            } catch (ex: IOException) {
                Timber.e(ex, "Unable to create Image File")
            }
            if (photoFile != null) {
                // The authority must match a provider declared for the app, and the folder must be
                // among its configured paths, or getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "net.velbedor.pollpay.provider",
                    photoFile
                )
                cameraImageUri = photoURI.toString()

                // Asks the camera app to write the full image to this URI. For that reason a
                // camera result may carry no data, and cameraImageUri is needed later.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            } else {
                takePictureIntent = null
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        val intentArray: Array<Intent?>
        // An empty array leaves only the image picker in the chooser.
        intentArray =
            if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOfNulls(0)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        startActivityForResult(chooserIntent, fileChooserRequestCode)
    }


    /**
     * On success a non-empty data string wins (a picked image). Otherwise cameraImageUri is used
     * (a photo written to EXTRA_OUTPUT), and failing both the result is null. A cancelled chooser
     * also yields null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {


        // Rebuilds the WebView on the next main-loop pass and skips the file-chooser handling
        // below.
        if (requestCode == 777) {
            Handler().post { setupWebView() }
            return
        }
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            var results: Array<Uri>? = null
            if (resultCode == RESULT_OK) {
                pendingReload = false
                results = if (intent == null) {
                    if (cameraImageUri != null) {
                        arrayOf(Uri.parse(cameraImageUri!!))
                    } else {
                        null
                    }
                } else {
                    if (intent.dataString != null && intent.dataString!!.isNotEmpty()) {
                        arrayOf(Uri.parse(intent.dataString!!))
                    } else if (cameraImageUri != null) {
                        arrayOf(Uri.parse(cameraImageUri!!))
                    } else {
                        null
                    }
                }
            }

            // The callback is always answered, even with null, and then cleared so the next page
            // request can store its own.
            filePathCallback!!.onReceiveValue(results)
            filePathCallback = null
        }
    }

    /**
     * On-Click handling all the clicks here
     *
     * @param view
     */
    override fun onClick(view: View) {
        // The back icon closes the host activity rather than stepping back in page history.
        // Forward moves only when history allows it.
        when (view.id) {
            R.id.web_back_icon -> if (activity != null) {
                requireActivity().finish()
            }

            R.id.web_forward_icon -> if (answerBinding.webView.canGoForward()) {
                answerBinding.webView.goForward()
            }

            R.id.web_refresh_button -> {
                // Turns the icon one full turn over 300 ms and reloads the current page without
                // the default headers. Nothing is reloaded while no page is loaded.
                answerBinding.webRefreshButton.animate().rotationBy(360f).setDuration(300).start()
                answerBinding.webView.url?.let {
                    answerBinding.webView.loadUrl(it)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pendingReload = true
    }

    /**
     * Both permission outcomes rebuild the WebView, which reloads the start page.
     */
    override fun onPermissionGranted() {
        setupWebView()
    }

    override fun onPermissionDeclined() {
        setupWebView()
    }

    override fun onPermissionNeverAsk(permission: String?) {
        denyPermissionAlertMsg.isAllow(requireContext(), permission!!, 114)
    }

    /**
     * This method use for open link in corresponding app.
     * @param url
     */
    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(intent)
        } catch (e1: ActivityNotFoundException) {
            try {
                if (!requireActivity().isFinishing) {
                    requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                url.replace(
                                    "market://",
                                    "https://"
                                )
                            )
                        )
                    )
                }
            } catch (e2: ActivityNotFoundException) {
                e2.printStackTrace()
            }
        }
    }
}
