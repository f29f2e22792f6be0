/*
 * Hosts a WebView that shows an offer page whose address comes from the launching intent, then
 * decides which links stay in the page and which leave it. Setup runs in a fixed order from
 * setBinding: extras are read, the toolbar is set up, and the WebView is configured. That
 * configuration step ends by starting the load, either directly or after a background lookup of
 * the advertising ID. Navigation is routed through InnerWebViewClient, which sends store links,
 * other app schemes and survey-result links out of the page. Every in-page load goes through the
 * private loadUrl helper, which adds request headers and checks the network first.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.google.android.gms.common.GoogleApiAvailability
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.GoogleAdId
import com.teltelin.swagbucksmobile.utils.Lg
import com.teltelin.swagbucksmobile.utils.ThreadCustom
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import javax.inject.Inject
import unnamed.ActivityResponsiveWebviewBinding
import unnamed.AppDialogManager
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResponsiveWebViewActivity : Hilt_ResponsiveWebViewActivity(){

    @Inject
    lateinit var mPreferenceManager: AppPreferenceManager
    @Inject
    lateinit var mMessageDialog: AppDialogManager

    /**
     * Null until setBinding runs; every later method dereferences it with !!, so none of them may
     * be called before the layout is bound.
     */
    private var binding: ActivityResponsiveWebviewBinding? = null
    private val tag = ResponsiveWebViewActivity::class.java.name

    private var title: String? = ""
    private var titleRes: Int = 0
    /**
     * Built from the intent extras and, for some offers, suffixed with the ad ID before it is
     * loaded.
     */
    private var offerUrl: String? = null
    /**
     * Written on the worker thread in loadSbOfferUrl and read on the UI thread only after that
     * thread's completion callback has run.
     */
    private var adId: GoogleAdId? = null

    override fun getLayoutId(): Int = R.layout.activity_responsive_webview
    override fun setBinding(viewBinding: ViewDataBinding?) {
        binding = viewBinding as ActivityResponsiveWebviewBinding


        // Must run before setupWebSettings, because that method ends by loading offerUrl.
        readIntentExtras()
        setupToolbar()
        setupWebSettings()
    }

    private fun setupWebView() {
        binding!!.dealsWebview.apply {
            loadUrl(binding!!.dealsWebview, offerUrl)
        }
        // A method reference is used so that every touch on the page passes through the focus
        // check below.
        binding!!.dealsWebview.setOnTouchListener(::requestFocusOnTouch)
    }

    /**
     * Returning false leaves the event unconsumed, so the WebView still scrolls and clicks
     * normally; the only side effect is taking focus on down and up.
     */
    private fun requestFocusOnTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!view.hasFocus()) {
                view.requestFocus()
            }
        }
        return false
    }

    private fun readIntentExtras() {
        if (intent != null) {
            title = intent.getStringExtra("key_title")
            titleRes = intent.getIntExtra("key_title_res", 0)
            offerUrl = intent.getStringExtra("key_offer_url")
            // When the "RevU" extra is absent, the raw URL is rewritten by
            // DynamicUrlBuilder.buildRedirectUrl; when it is present, the URL is loaded as given.
            if (!intent.hasExtra("RevU"))
                offerUrl =  DynamicUrlBuilder.buildRedirectUrl(offerUrl!!)
        }
    }

    /**
     * Runs on the UI thread. The page is loaded in both branches; a missing ID only adds a Play
     * services availability dialog on top of it.
     */
    private fun loadUrlWithAdId(activity: ResponsiveWebViewActivity) {
        try {
            if (activity.adId == null) {
                Lg.e(
                    activity.tag,
                    "Google Advertising ID not found. Checking google play services"
                )
                val googleApiAvailability: GoogleApiAvailability =
                    GoogleApiAvailability.getInstance()
                googleApiAvailability.showErrorDialogFragment(
                    activity,
                    googleApiAvailability.isGooglePlayServicesAvailable(activity),
                    2342
                )
                activity.setupWebView()
            } else {
                activity.offerUrl += "&aff_sub3=${activity.adId!!.google_ad_id}"
                Lg.e("##WebView Url##", activity.offerUrl)
                activity.setupWebView()
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    /**
     * Only offers flagged with a true "isSbOffer" extra wait for the advertising ID; all other
     * offers load at once.
     */
    fun loadSbOfferUrl() {
        if (intent.hasExtra("isSbOffer") && intent.getBooleanExtra(
                "isSbOffer",
                false
            )
        ) {
            object : ThreadCustom(object : ThreadCustom.ThreadmyCustomcallback {
                override fun onComplete(success: Boolean) {
                    // The ID is fetched off the main thread, and the load is posted back with
                    // runOnUiThread because the WebView must be used on the UI thread.
                    runOnUiThread { loadUrlWithAdId(this@ResponsiveWebViewActivity) }
                }
            }) {
                override fun doRun() {
                    // If no ID is returned, adId stays null and loadUrlWithAdId takes its no-ID
                    // branch.
                    adId = AppUtility.getGoogleAdvertisingId(this@ResponsiveWebViewActivity)
                        ?.let { id -> GoogleAdId().apply { google_ad_id = id } }
                }
            }.start()

        } else setupWebView()
    }


    fun setupToolbar() {
        setSupportActionBar(binding!!.toolbarLayout.toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The title text is hidden, so the bar shows only the up arrow.
            setDisplayShowTitleEnabled(false)
        }
    }

    fun setupWebSettings() {
        binding!!.dealsWebview.webViewClient = InnerWebViewClient()

        val webSettings: WebSettings = binding!!.dealsWebview.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = true
        // File and content access are turned off, so pages cannot read local files or
        // content-provider data.
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        // to open popup manually
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        val userAgent =
            System.getProperty("http.agent") // current device User Agent
        Lg.d(tag, "Default device user agent - $userAgent")
        // Replaces the WebView's default user agent with the JVM "http.agent" property.
        webSettings.userAgentString = userAgent
        binding!!.dealsWebview.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding!!.dealsWebview.isScrollbarFadingEnabled = false // show scrollbar
        binding!!.dealsWebview.setPadding(
            10,
            10,
            10,
            10
        ) // move content inward

        // Loading starts here, after the client and settings are in place, so the first page
        // already uses them.
        loadSbOfferUrl()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returns to the previous screen; the item is still passed to super afterwards.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    inner class InnerWebViewClient : WebViewClient() {
        /**
         * The branches are checked in order, and the first match wins. Returning true means this
         * code has handled the URL, often by reloading it itself through loadUrl with headers.
         * Returning false lets the WebView load the URL as-is. Any exception is printed, and the
         * method then returns true.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (url.contains("under-age")) {
                    mMessageDialog.showLogoutDialog(
                        this@ResponsiveWebViewActivity,
                        this@ResponsiveWebViewActivity,
                        "Not Logged In",
                        logoutViewModel = getLogoutViewModelValue()
                    )
                    // The logout dialog is shown, but false still lets the WebView go on to load
                    // this URL.
                    return false
                } else if (url.contains("market://") || url.startsWith("intent://") || url.startsWith(
                        "samsungapps://"
                    )
                ) {
                    // Store and intent schemes are handed to AppUtility.showAppOnPlaystore instead
                    // of being loaded in the page.
                    AppUtility.showAppOnPlaystore(
                        this@ResponsiveWebViewActivity,
                        url,
                        true
                    )
                } else if (url.contains("play.google.com")) {
                    AppUtility.showAppOnPlaystore(
                        this@ResponsiveWebViewActivity,
                        url,
                        true
                    )
                } else if (!url.startsWith("http") && !(url.startsWith("net.velbedor.pollpay://SurveyDetail") && url.contains("message="))) {
                    val context = view.context
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // Loading is stopped before leaving, so the WebView does not try to load a
                    // scheme it cannot show.
                    view.stopLoading()
                    val packageManager = context.packageManager
                    // MATCH_DEFAULT_ONLY counts only activities that accept the default category,
                    // which is what startActivity can actually open.
                    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        context.startActivity(intent)
                        // The screen closes once an external app has been opened.
                        closeScreen()
                    } else {
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")!!
                        view.loadUrl(fallbackUrl)
                    }
                    return true
                }  else if (url.startsWith("net.velbedor.pollpay://SurveyDetail")
                    && url.contains("net.velbedor.pollpay://SurveyDetail") && url.contains("message=")) {
                    // Takes everything after the first "message=". For example,
                    // "...?message=Survey%20done" gives "Survey%20done", which decodes to "Survey
                    // done".
                    var str = url.substring(url.indexOf("message=", 0) + "message=".length)
                    try {
                        str = URLDecoder.decode(
                            str,
                            "UTF-8"
                        )
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                    Toast.makeText(this@ResponsiveWebViewActivity, str, Toast.LENGTH_SHORT)
                        .show()
                    closeScreen()
                    return false
                }

                else if (url.contains("tpbow")) {

                    // Removes every occurrence of the marker, then trims characters at or below a
                    // space (spaces and control characters) from both ends before loading.
                    val externalBrowserUrl = url
                        .replace("tpbow","")
                        .trim { it <= ' ' }
                    loadUrl(view, externalBrowserUrl)
                    return true
                } else  {
                    // Ordinary links are reloaded through the helper so that the extra headers go
                    // with them; the method then falls through to return true.
                    loadUrl(view, url)
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            return true


        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The progress bar is shown when any page starts and hidden again on finish or on
            // error.
            binding!!.allProgressbar.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding!!.allProgressbar.visibility = View.GONE
            val cookieManager = CookieManager.getInstance()
            cookieManager.getCookie(url)
            super.onPageFinished(view,url)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            binding!!.allProgressbar.visibility = View.GONE
            // The error description is shown to the user in a dialog.
            mMessageDialog.showMessageDialog(this@ResponsiveWebViewActivity,
            description)
        }
    }

    private fun loadUrl(webView: WebView, url: String?) {
        // A "tel:" link opens the dialer with the number filled in, without needing a call
        // permission, and is not loaded in the page.
        if (url!!.startsWith("tel:"))
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        else if (GlobalUtility.isNetworkAvailable(this)) {
            val extraHeaders = HashMap<String, String>()
            extraHeaders["_appid"] = "71"
            extraHeaders["App_Version"] = "2"
            // The two custom headers are sent with this request only, so each in-page navigation
            // must come through here to keep them.
            webView.loadUrl(url, extraHeaders)
        }
        else {
            // With no network, nothing is loaded; the spinner is hidden and a message is shown
            // instead.
            binding!!.allProgressbar.visibility = View.GONE
            mMessageDialog.showMessageDialog(this, getString(R.string.s_dialog_no_network))
        }

        // The log line runs in all three branches.
        Lg.i(
            "ResponsiveWebScreen",
            "Webview getUrl - " + webView.url + " getOriginalUrl - " + webView.originalUrl
        )
    }
}
