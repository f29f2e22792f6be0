/*
 * Shows web search results for a keyword inside a WebView, with back, forward and refresh buttons
 * and an autocomplete search bar in the action bar. setBinding drives setup: it reads the
 * "keyword" extra, has startSearch build searchUrl, then sets up the action bar, navigation
 * buttons, search bar and web view, which loads searchUrl. keyword and searchUrl are shared state,
 * so startSearch must run before setupWebView, which dereferences searchUrl. Each new keyword is
 * stored through autocompleteDao and offered as dropdown suggestions. Tapped links are routed by
 * InnerWebViewClient, and merchant launch links go through ShopViewModel to a Button purchase
 * path.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.SearchAutocompleteBean
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoRequest
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoResponse
import com.teltelin.swagbucksmobile.model.storage.SearchAutocompleteDao
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import com.rallelio.sdk.Button
import com.rallelio.sdk.purchasepath.PurchasePath
import com.rallelio.sdk.purchasepath.PurchasePathRequest
import java.net.URISyntaxException
import java.net.URLEncoder
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint as ActivityEntryPoint
import unnamed.ActivitySearchInputBinding
import unnamed.ApiEndpoints
import androidx.databinding.ViewDataBinding as BaseBinding
import unnamed.ViewInstrumentation

@ActivityEntryPoint
class SearchInputActivity : Hilt_SearchInputActivity() {
    /**
     * Assigned in setBinding; every binding!! below assumes setBinding has already run.
     */
    var binding: ActivitySearchInputBinding? = null
    /**
     * Built by startSearch and loaded by setupWebView. It is rebuilt on every submitted search.
     */
    private var searchUrl: String? = null
    /**
     * The keyword starts as the launching intent's "keyword" extra and is replaced by each
     * submitted search. It fills the search bar and is the value stored through the DAO.
     */
    private var keyword: String? = null
    /**
     * Assigned in setupSearchBar. onSearchTouch and onEditorAction are reached only through
     * listeners registered there, so they never see it uninitialised.
     */
    private lateinit var mEditSearch: AutoCompleteTextView
    /**
     * Activity-scoped view model whose buttonMerchantInfoResponse carries results of the merchant
     * lookup started in fetchMerchantInfo.
     */
    private val shopViewModel: ShopViewModel by viewModels()


    /**
     * Injected by Hilt. It supplies every stored keyword for the dropdown and records new ones in
     * setupWebView.
     */
    @Inject
    lateinit var autocompleteDao: SearchAutocompleteDao

    override fun getLayoutId(): Int {
        return R.layout.activity_search_input
    }

    override fun setBinding(binding: BaseBinding?) {
        // Keeps the soft keyboard hidden on launch so the results page shows first. The calls
        // below must keep startSearch ahead of setupWebView, because the web view loads searchUrl.
        window
                .setSoftInputMode(WindowManager
                        .LayoutParams
                        .SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        this.binding = binding as ActivitySearchInputBinding
        val extras = intent.extras
        // The launching intent must carry extras, or extras!! throws.
        keyword = extras!!.getString("keyword")
        startSearch(keyword)
        setupActionBar()
        setupNavigationButtons()
        setupSearchBar()
        setupWebView()
    }

    /**
     * Chooses each arrow's icon from the web view's current history. onPageFinished repeats the
     * same choice after every load so the icons stay in step.
     */
    fun setupNavigationButtons() {
        binding!!.toolbarLayout.toolbarTitle.visibility = View.GONE
        if (binding!!.webView.canGoForward()) {
            binding!!.btnForward.setImageResource(R.drawable.fwd_web_icon)
        } else {
            binding!!.btnForward.setImageResource(R.drawable.ic_action_next_item)
        }
        if (binding!!.webView.canGoBack()) {
            binding!!.btnBack.setImageResource(R.drawable.back_web_icon)
        } else {
            binding!!.btnBack.setImageResource(R.drawable.ic_action_previous_item)
        }
        binding!!.btnRefresh.setOnClickListener { v ->
            ViewInstrumentation.onViewClicked(v)
            reloadPage()
        }
        binding!!.btnBack.setOnClickListener { v ->
            ViewInstrumentation.onViewClicked(v)
            binding!!.webView.goBack()
        }
        binding!!.btnForward.setOnClickListener { v ->
            ViewInstrumentation.onViewClicked(v)
            binding!!.webView.goForward()
        }
    }

    private fun setupWebView() {
        // Both clients are attached before loadUrl so the first page's link taps and progress
        // already go through them.
        binding!!.webView.webViewClient = InnerWebViewClient()
        binding!!.webView.webChromeClient = SearchWebChromeClient()
        // The first load sends the app headers from buildHeaders.
        binding!!.webView.loadUrl(searchUrl!!, buildHeaders())
        val webSettings = binding!!.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.builtInZoomControls = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        //for vertical scroll bar
        binding!!.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding!!.webView.isScrollbarFadingEnabled = false
        binding!!.webView.setPadding(10, 10, 10, 10)

        // save it in database
        val adapter = ArrayAdapter(this@SearchInputActivity,
                R.layout.row_autocomplete_dropdown, autocompleteDao.getAllKeywords()!!)
        adapter.setNotifyOnChange(true)
        // isKeywordExist returns 0 when the keyword is not stored yet. Inserting only then avoids
        // duplicate suggestions, and create_time records the insertion time in epoch milliseconds.
        if (autocompleteDao.isKeywordExist(keyword) == 0) {
            val bean = SearchAutocompleteBean()
            bean.create_time = System.currentTimeMillis()
            bean.keyword = keyword
            autocompleteDao.insert(bean)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupSearchBar() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.searchbar_input, null)
        // The custom view is installed only when an action bar exists. mEditSearch is still looked
        // up from the inflated view either way.
        if (supportActionBar != null) {
            supportActionBar!!.setTitle("")
            supportActionBar!!.setDisplayOptions(15)
            supportActionBar!!.setCustomView(view)
            supportActionBar!!.setDisplayShowCustomEnabled(true)
        }
        mEditSearch = view.findViewById<View>(R.id.searchbar_input_EditText) as AutoCompleteTextView
        mEditSearch.setHint(R.string.search_hint)
        ViewInstrumentation.setText(mEditSearch, keyword)
        // Three quarters of the screen width; for example, a 1080-pixel-wide display gives an
        // 810-pixel field.
        val width = searchBarWidth
        mEditSearch.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        mEditSearch.setOnTouchListener { v, event -> onSearchTouch(v, event) }
        mEditSearch.setOnEditorActionListener({ v, actionId, event -> onEditorAction(v, actionId, event) })
        // Suggestions are read once here. Keywords stored later appear only after this method runs
        // again.
        val adapter = ArrayAdapter(this, R.layout.row_autocomplete_dropdown, autocompleteDao.getAllKeywords()!!)
        mEditSearch.setAdapter(adapter)

        // shows the reset icon while the search field has text
        ViewInstrumentation.addTextChangedListener(mEditSearch, object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    mEditSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.reset_search, 0)
                    // Rebuilds the options menu whenever the text changes between empty and
                    // non-empty.
                    invalidateOptionsMenu()
                } else {
                    mEditSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    invalidateOptionsMenu()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Clears the field when a finger lifts within the right drawable's width from the right edge.
     * For example, with an 800-pixel field and a 48-pixel icon, x >= 752 clears it. Returning true
     * consumes that touch; false leaves normal caret and focus handling intact.
     */
    private fun onSearchTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (mEditSearch.compoundDrawables[2] != null) { // check for user touch on reset button
                if (event.x >= mEditSearch.width - mEditSearch.compoundDrawables[2].bounds.width()) {
                    ViewInstrumentation.setText(mEditSearch, "")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Acts on the IME search or done actions, or the Enter or Search keys, and only when the field
     * has text. With a network connection, it rebuilds searchUrl, hides the keyboard and reruns
     * setupWebView to load and store the new keyword. Without one, it shows a no-network dialog.
     * Any exception is swallowed and the event is reported as unhandled.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        try {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null
                    && event.keyCode == KeyEvent.KEYCODE_ENTER
                    || event!!.keyCode == KeyEvent.KEYCODE_SEARCH) {
                if (mEditSearch.text.length > 0) {
                    if (GlobalUtility.isNetworkAvailable(this)) {
                        startSearch(mEditSearch.text.toString())
                        AppUtility.hideKeyboard(this)
                        setupWebView()
                    } else {
                        AppUtility.hideKeyboard(this)
                        messageDialog
                                .showMessageDialog(this, getString(R.string.s_dialog_no_network))
                    }
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Recomputed on every read from the current display metrics.
     */
    val searchBarWidth: Int
        get() {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            return (metrics.widthPixels * 0.75).toInt()
        }

    fun reloadPage() {
        binding!!.webView.reload()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes this screen; the item is still passed on to super.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding!!.toolbarLayout.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        // Every pause steps the web view back one page when history exists.
        if (binding!!.webView.canGoBack()) {
            binding!!.webView.goBack()
        }
    }

    inner class SearchWebChromeClient : WebChromeClient() {
        /**
         * Shows the bar on any progress update and hides it again once progress reaches 100.
         */
        override fun onProgressChanged(view: WebView, progress: Int) {
            if (!binding!!.progressBar.isShown) {
                binding!!.progressBar.visibility = View.VISIBLE
            }
            binding!!.progressBar.progress = progress
            if (progress == 100) {
                binding!!.progressBar.visibility = View.GONE
            }
            super.onProgressChanged(view, progress)
        }
    }

    inner class InnerWebViewClient : WebViewClient() {
        /**
         * Always returns true, so the WebView never navigates on its own; each branch decides how
         * the URL is handled.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("market://") || url.contains("intent://")
                    || url.contains("samsungapps://")) {
                try {
                    startActivity(if (url.contains("intent://")) AppUtility.parseBrowsableIntent(url)
                            else Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (ignore: ActivityNotFoundException) {
                } catch (ignore: URISyntaxException) {
                }
            } else if (url.startsWith("com.teltelin.swagbucksmobile://ButtonLaunchPage/")
                    || url.startsWith("com.swagbucksapp://ButtonLaunchPage/")) {
                // the last two path segments are the merchant id and the merchant page
                val urlParts = url.split("/").toTypedArray()
                // For example, ".../ButtonLaunchPage/123/abc" gives merchantId "123" and pageUrl
                // "abc".
                fetchMerchantInfo(urlParts[urlParts.size - 2], urlParts[urlParts.size - 1])
            } else if (url.contains("tpbow")) {
                // Strips every occurrence of the marker and surrounding whitespace, then loads the
                // URL without the app headers.
                val urltobeload = url.replace("tpbow", "").trim { it <= ' ' }
                view.loadUrl(urltobeload)
            } else {
                // All other links load inside the web view with the app headers.
                view.loadUrl(url, buildHeaders())
            }
            return true
        }

        /**
         * Refreshes the arrow icons after each page load; failures are printed and do not affect
         * the page.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                if (binding!!.webView.canGoForward()) {
                    binding!!.btnForward.setImageResource(R.drawable.fwd_web_icon)
                } else {
                    binding!!.btnForward.setImageResource(R.drawable.ic_action_next_item)
                }
                if (binding!!.webView.canGoBack()) {
                    binding!!.btnBack.setImageResource(R.drawable.back_web_icon)
                } else {
                    binding!!.btnBack.setImageResource(R.drawable.ic_action_previous_item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun fetchMerchantInfo(merchantId: String, pageUrl: String) {
        // Does nothing when the BUTTON feature is off.
        if (!FeatureFlag.hasFeature(Features.BUTTON)) return
        if (GlobalUtility.isNetworkAvailable(this)) {
            val getButtonMerchInfoRequest = GetButtonMerchantInfoRequest()
            getButtonMerchInfoRequest.id = merchantId
            getButtonMerchInfoRequest.page = pageUrl
            // Registers the handler only when no observer is active, so repeated merchant links do
            // not stack duplicate handlers.
            if (!shopViewModel.buttonMerchantInfoResponse.hasActiveObservers()) {
                shopViewModel.buttonMerchantInfoResponse.observe(this) { getButtonMerchantInfoResponseResource ->
                    handleMerchantInfo(getButtonMerchantInfoResponseResource)
                }
            }
            // Setting the request makes the view model emit a Resource that reaches
            // handleMerchantInfo.
            shopViewModel.setButtonMerchantInfoRequest(getButtonMerchInfoRequest)
        } else {
            messageDialog.showMessageDialog(this, resources.getString(R.string.s_dialog_no_network))
        }
    }

    /**
     * LOADING shows a wait dialog. SUCCESS hides it, then either starts the purchase or, when the
     * response status is 400, shows the server's message; null data does nothing. ERROR hides the
     * dialog and shows a server error dialog.
     */
    fun handleMerchantInfo(result: Resource<GetButtonMerchantInfoResponse?>) {
        if (!FeatureFlag.hasFeature(Features.BUTTON)) {
            return
        }

        when (result.status) {
            Status.LOADING -> {
                //Do loading things, show progress
                showProgressDialog(true, getString(R.string.please_wait))
            }
            Status.SUCCESS -> {
                showProgressDialog(false, getString(R.string.please_wait))

                shopViewModel.buttonMerchantInfoResponse.removeObserver { getButtonMerchantInfoResponseResource ->
                    handleMerchantInfo(getButtonMerchantInfoResponseResource)
                }

                val buttonMerchantInfoResponse = result.data
                if (buttonMerchantInfoResponse != null) {
                    if (buttonMerchantInfoResponse.status != 400) {
                        startButtonPurchase(result)
                    } else {
                        messageDialog.showMessageDialog(this, buttonMerchantInfoResponse.message)
                    }
                }
            }
            Status.ERROR -> {
                shopViewModel.buttonMerchantInfoResponse.removeObserver { resource ->
                    handleMerchantInfo(resource)
                }

                //Do error things
                showProgressDialog(false, getString(R.string.please_wait))
                messageDialog.showPositiveDialog(this, getString(R.string.app_name), getString(R.string.s_dialog_server_error),
                        getString(R.string.btn_ok), DialogInterface.OnClickListener { dialog, which -> onDialogClick(dialog, which) })
            }
            else -> {
            }
        }
    }

    /**
     * Only reached from the SUCCESS branch with non-null data, which the data!! reads rely on.
     */
    fun startButtonPurchase(merchantInfoResponse: Resource<GetButtonMerchantInfoResponse?>) {
        if (!FeatureFlag.hasFeature(Features.BUTTON)) {
            return
        }

        // get memberId for button
        val memberId = preferenceManager.getString("member_id_key")
        // The stored member id, when present, becomes the Button user identifier before the
        // purchase path is fetched.
        if (memberId != null)
            Button.user().setIdentifier(memberId)

        val request = PurchasePathRequest(merchantInfoResponse
                .data!!.url)
        // The response's clickID is passed as the request's publisher reference.
        request.setPubRef(merchantInfoResponse.data!!.clickID.toString())

        Button.purchasePath()
                .fetch(request) { purchasePath, e -> startPurchasePath(this, purchasePath, e) }
    }

    /**
     * Builds base + "?q=" + encoded keyword + "&ver=2" and then passes it through
     * DynamicUrlBuilder. For example, "red shoes" is encoded as "red+shoes". If encoding throws,
     * searchUrl keeps its previous value; if only the redirect step throws, it keeps the
     * unredirected URL.
     */
    fun startSearch(keyword: String?) {
        try {
            this.keyword = keyword
            searchUrl = ApiEndpoints.searchBaseUrl() + "?q=" + URLEncoder.encode(keyword, "UTF-8") + "&ver=2"
            searchUrl = DynamicUrlBuilder.buildRedirectUrl(searchUrl!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startPurchasePath(activity: SearchInputActivity, purchasePath: PurchasePath?, e: Throwable?) {
        // The purchase path starts from this activity only when the fetch returned one; otherwise
        // nothing happens.
        if (purchasePath != null) {
            purchasePath.start(activity)
        }
    }

    private fun onDialogClick(dialog: DialogInterface, which: Int) {
        // The dialog click is only reported to instrumentation; the dialog's own dismissal
        // behaviour is unchanged.
        ViewInstrumentation.onDialogClicked(dialog, which)
    }

    companion object {
        /**
         * Returns a new map on each call. It is sent with the initial search load and with
         * ordinary in-page navigations, but not with the marker-stripped loads.
         */
        private fun buildHeaders(): Map<String, String> {
            val headers: MutableMap<String, String> = HashMap()
            headers["_appid"] = "71"
            headers["App_Version"] = "2"
            return headers
        }
    }
}
