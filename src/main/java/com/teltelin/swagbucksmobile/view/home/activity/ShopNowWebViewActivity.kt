/*
 * Shows a merchant's offer page in a WebView, with two bottom sheets: one for the merchant's terms
 * and one for its coupons and deals. setBinding runs the setup in order. It reads the intent
 * extras, configures the WebView and starts the offer load (on some offers only after fetching an
 * advertising id), requests merchant details, and builds both sheets. The LiveData result goes to
 * handleMerchantResource, which on success posts populateMerchant to fill the header, bind clicks
 * and build the coupons list. A shared "hover" overlay shows while either sheet is collapsed, and
 * tapping it hides both sheets; InnerWebViewClient decides which URLs stay in the WebView.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.CustomTypefaceSpan
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.GoogleAdId
import com.teltelin.swagbucksmobile.utils.Lg
import com.teltelin.swagbucksmobile.utils.ThreadCustom
import com.teltelin.swagbucksmobile.view.ui.ExtendedBottomSheetBehavior
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLDecoder
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import unnamed.AppDialogManager as MessageDialog
import androidx.core.view.ViewCompat as RecyclerViewUtils
import unnamed.ShopNowWebviewBinding
import androidx.databinding.ViewDataBinding as DataBinderUtil
import timber.log.Timber as LogHelper2
import unnamed.CouponsAdapter
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.view.home.shop.newshop.TopDealsShopController

/**
 * Hilt injects mPreferenceManager, mMessageDialog and topDealsModule; setBinding reads the
 * preference manager straight away, so injection must be complete before the base class calls
 * setBinding.
 */
@AndroidEntryPoint
class ShopNowWebViewActivity : Hilt_ShopNowWebViewActivity(), View.OnClickListener {

    /**
     * Activity-scoped ViewModel that supplies the merchantDetails LiveData; it is also handed to
     * topDealsModule for the top-deals section.
     */
    private val viewModel: ShopViewModel by viewModels()

    /**
     * Comes from the "key_merchant_id" extra; getMerchantDetail dereferences it with !!, so
     * launches are expected to supply it, and setupCouponsSheet compares it against one fixed id.
     */
    private var merchantId: String? = null
    /**
     * Base offer link from the "key_offer_url" extra; the advertising-id step may append a query
     * parameter to it before DynamicUrlBuilder turns it into the URL that is actually loaded.
     */
    var offerUrl: String? = null
    var token: String? = null
    /**
     * Both behaviors stay null until setupTopSheet and setupCouponsSheet run; the click handlers
     * and sheet callbacks dereference them with !!.
     */
    private var dealSheetBehavior: ExtendedBottomSheetBehavior<View>? = null
    private var couponsSheetBehavior: ExtendedBottomSheetBehavior<View>? = null
    /**
     * Set only when the merchant request returns status 200; every method reached from
     * populateMerchant or the click listeners dereferences it with !!, and those listeners are
     * bound only after it is set.
     */
    var merchantDetail: MerchantDetailResponse.MerchantDetail? = null
    /**
     * Holds coupons first and then deals, and is rebuilt on each populateCouponsList call; its
     * size is the count shown in the coupons sheet title.
     */
    var coupons: ArrayList<MerchantDetailResponse.MerchantDetail.Coupons> = ArrayList()
    private var couponsRecyclerView: RecyclerView? = null
    /**
     * Root used to look up views in the inflated coupons layout (the list, the title and the
     * top-deals frame); it is assigned in both branches of setupCouponsSheet.
     */
    private var couponsView: View? = null

    @Inject
    lateinit var mPreferenceManager: AppPreferenceManager

    @Inject
    lateinit var mMessageDialog: MessageDialog

    /**
     * Sum of deals and coupons, e.g. 3 deals and 2 coupons give 5; onClick opens the coupons sheet
     * only when it is above zero.
     */
    var dealCount: Int = 0
    private var binding: ShopNowWebviewBinding? = null
    /**
     * Written by the background thread in checkAdvertisingIdAndLoad and read afterwards on the UI
     * thread; it stays null when no id was returned.
     */
    private var googleAdId: GoogleAdId? = null

    companion object {
        val TAG: String = ShopNowWebViewActivity::class.java.getName()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_now_webview
    }

    /**
     * Leaves both fields null when there is no launching intent, which setupWebView and
     * getMerchantDetail then have to cope with.
     */
    private fun readIntentExtras() {
        if (intent == null) return
        merchantId = intent.getStringExtra("key_merchant_id")
        offerUrl = intent.getStringExtra("key_offer_url")
    }

    /**
     * Sends "tel:" links to the dialer instead of the WebView, e.g. "tel:123" opens ACTION_DIAL.
     * Other URLs load only while online and carry two fixed custom headers. A null url throws at
     * the !! check, and the log line runs whatever branch was taken.
     */
    private fun loadWebViewUrl(webView: WebView, url: String?) {
        if (url!!.startsWith("tel:")) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        } else if (GlobalUtility.isNetworkAvailable(this)) {
            val headers: MutableMap<String, String> = HashMap()
            headers["_appid"] = java.lang.String.valueOf(71)
            headers["App_Version"] = java.lang.String.valueOf(2)
            webView.loadUrl(url, headers)
        } else {
            // No page load starts when offline, so onPageFinished never hides the spinner; it is
            // hidden here instead.
            binding!!.progressBar.visibility = View.GONE
            mMessageDialog.showMessageDialog(this, getString(R.string.s_dialog_no_network))
        }
        Lg.i(
            "ResponsiveWebScreen",
            "Webview getUrl - " + webView.url + " getOriginalUrl - " + webView.originalUrl
        )
    }

    /**
     * Turns on JavaScript, DOM storage and zoom, turns off file and content access, and lets
     * scripts open windows. It then starts the offer load, so intent extras must already have been
     * read.
     */
    private fun setupWebView() {
        binding!!.dealsWebview.webViewClient = InnerWebViewClient()
        val settings: WebSettings = binding!!.dealsWebview.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        settings.builtInZoomControls = true
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Uses the JVM's http.agent property as the WebView user agent; a null or empty value
        // makes WebSettings fall back to its built-in default.
        val userAgent = System.getProperty("http.agent")
        Lg.d(TAG, "Default device user agent - $userAgent")
        settings.userAgentString = userAgent
        binding!!.dealsWebview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding!!.dealsWebview.isScrollbarFadingEnabled = false
        binding!!.dealsWebview.setPadding(10, 10, 10, 10)
        checkAdvertisingIdAndLoad()
    }

    // SB offers get the advertising id appended before the offer is loaded
    private fun checkAdvertisingIdAndLoad() {
        // The ad id is fetched off the main thread. The callback uses runOnUiThread because it
        // touches views and dialogs. If no id is found, the Play services error dialog is shown
        // and the offer is loaded without the id.
        if (intent.hasExtra("isSbOffer") && intent.getBooleanExtra("isSbOffer", false)) {
            val callback = object : ThreadCustom.ThreadmyCustomcallback {
                override fun onComplete(completed: Boolean) {
                    runOnUiThread {
                        try {
                            if (googleAdId == null) {
                                Lg.e(
                                    TAG,
                                    "Google Advertising ID not found. Checking google play services"
                                )
                                val instance = GoogleApiAvailability.getInstance()
                                // The Play services dialog is only informational here: the load
                                // continues immediately, so the offer still opens without the id.
                                instance.showErrorDialogFragment(
                                    this@ShopNowWebViewActivity,
                                    instance.isGooglePlayServicesAvailable(this@ShopNowWebViewActivity),
                                    2342
                                )
                                loadOfferWebView()
                            } else {
                                offerUrl = offerUrl + "&aff_sub3=" + googleAdId!!.google_ad_id
                                Lg.e("##WebView Url##", offerUrl)
                                loadOfferWebView()
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            object : ThreadCustom(callback) {
                override fun doRun() {
                    // A null id from AppUtility leaves googleAdId null, which sends the callback
                    // into the Play services branch.
                    googleAdId = AppUtility.getGoogleAdvertisingId(this@ShopNowWebViewActivity)
                        ?.let { id -> GoogleAdId().apply { google_ad_id = id } }
                }
            }.start()
        } else {
            loadOfferWebView()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadOfferWebView() {
        // A null offerUrl is passed on as an empty string instead of failing.
        val dynamicUrl = DynamicUrlBuilder.buildRedirectUrl(offerUrl ?: "")
        loadWebViewUrl(binding!!.dealsWebview, dynamicUrl)
        // Requests focus on touch down and up so form fields in the page can receive keyboard
        // input; returning false leaves the touch to the WebView itself.
        binding!!.dealsWebview.setOnTouchListener { v, event ->
            val action = event.action
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !v.hasFocus()) {
                v.requestFocus()
            }
            false
        }
    }

    /**
     * Sizes the terms sheet to 66% of screen height, e.g. 2000 px gives 1320. Its peek height
     * matches, so "collapsed" shows the whole sheet, and the sheet starts hidden until
     * showDealInfo collapses it.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupTopSheet() {
        dealSheetBehavior = ExtendedBottomSheetBehavior.from(binding!!.dealsInfoSheet.root)

        val displayMetrics = resources.displayMetrics
        val layoutParams = (binding!!.dealsInfoSheet.root.layoutParams as CoordinatorLayout.LayoutParams)
        val maxHeight = (displayMetrics.heightPixels * 0.66).toInt()
        layoutParams.height = maxHeight
        binding!!.dealsInfoSheet.root.layoutParams = layoutParams
        binding!!.dealsInfoSheet.actionView.setVisibility(View.GONE)

        dealSheetBehavior!!.peekHeight = maxHeight
        dealSheetBehavior!!.setDraggable(true)
        dealSheetBehavior!!.setHideable(true)
        dealSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN

        // Dragging the sheet is paused while the terms text is being touched
        binding!!.dealsInfoSheet.termsTv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dealSheetBehavior!!.setDraggable(false)
            } else if (event.action == MotionEvent.ACTION_UP) {
                dealSheetBehavior!!.setDraggable(true)
            }
            false
        }

        // An expanded state is pushed straight back to collapsed, so the sheet only rests
        // collapsed or hidden. Collapsing also resizes the terms text and shows the overlay.
        dealSheetBehavior!!.setBottomSheetCallback(object : ExtendedBottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
            }

            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        postWebViewHeight(maxHeight, displayMetrics)
                        binding!!.hover.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        dealSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding!!.hover.visibility = View.GONE
                    }
                }
            }
        })


    }

    /**
     * Builds the coupons sheet at full screen height with a 70% peek, e.g. 2000 px gives a 2000 px
     * sheet peeking at 1400. For one specific merchant id, the inflated layout is wrapped in a
     * NestedScrollView and top deals are loaded into its frame_top_deals.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupCouponsSheet() {
        couponsSheetBehavior = ExtendedBottomSheetBehavior.from(binding!!.couponsSheet.getRoot())
        val displayMetrics = getResources().displayMetrics
        val layoutParams = binding!!.couponsSheet.getRoot().getLayoutParams() as CoordinatorLayout.LayoutParams
        val maxHeight = displayMetrics.heightPixels
        layoutParams.height = maxHeight
        binding!!.couponsSheet.getRoot().setLayoutParams(layoutParams)
        couponsSheetBehavior!!.peekHeight = (maxHeight * 0.70).toInt()
        couponsSheetBehavior!!.setDraggable(true)
        couponsSheetBehavior!!.setHideable(true)
        couponsSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN


        val view = layoutInflater
            .inflate(
                R.layout.layout_deals_coupons,
                null
            )

        if (merchantId.equals("10768")) {
            val rootScroll = NestedScrollView(this)
            rootScroll.layoutParams = LinearLayout.LayoutParams(-1, -1)
            rootScroll.addView(view)
            binding!!.couponsSheet.container.addView(rootScroll)

            couponsView = binding!!.couponsSheet.container.getRootView()
            // Gives the top-deals controller this activity as context, click owner and lifecycle
            // host, plus the shared view models, fragment manager, preferences and dialog manager.
            topDealsModule.initialize(
                this,
                couponsView!!.findViewById(R.id.frame_top_deals),
                viewModel,
                this.logoutViewModel,
                supportFragmentManager,
                this,
                mPreferenceManager,
                TAG,
                mMessageDialog
            )
            topDealsModule!!.loadTopDeals()
        } else {
            binding!!.couponsSheet.container.addView(view)
            couponsView = binding!!.couponsSheet.container.getRootView()
        }
        // populateCouponsList depends on this lookup, so this method must have run before the
        // merchant data arrives.
        couponsRecyclerView = couponsView!!.findViewById(R.id.allDealsCouponsRV)
        // Only hidden and collapsed change anything: they hide or show the overlay, and expanding
        // leaves it as it was.
        couponsSheetBehavior!!.setBottomSheetCallback(object : ExtendedBottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
            }

            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> binding!!.hover.visibility =
                        View.GONE

                    BottomSheetBehavior.STATE_COLLAPSED -> binding!!.hover.visibility =
                        View.VISIBLE

                    else -> {}
                }
            }
        })
    }

    /**
     * The order matters. Intent extras are read before the WebView loads and before the request
     * that needs merchantId. Both sheets are built before the posted populateMerchant runs,
     * because it uses couponsRecyclerView and the sheet behaviors.
     */
    override fun setBinding(binding: DataBinderUtil?) {
        this.binding = binding as ShopNowWebviewBinding

        token = mPreferenceManager.getString("token")
        readIntentExtras()
        setupWebView()
        getMerchantDetail()
        setupTopSheet()
        setupCouponsSheet()

    }

    /**
     * Skips adding an observer when an active one already exists, then fires the request. Offline,
     * it only shows a dialog, so the content layout stays as it was.
     */
    fun getMerchantDetail() {
        if (GlobalUtility.isNetworkAvailable(this)) {
            if (!viewModel.merchantDetails.hasActiveObservers()) {
                viewModel.merchantDetails.observe(this) { merchantDetailResource ->
                    handleMerchantResource(merchantDetailResource)
                }
            }
            viewModel.getMerchantDetailsRequest(merchantId!!)
        } else {
            mMessageDialog.showMessageDialog(this, resources.getString(R.string.s_dialog_no_network))
        }
    }

    /**
     * LOADING hides the content and shows progress. A 200 stores the merchant and defers the UI
     * work. Any other SUCCESS status re-shows content and hides progress, and a 400 also opens a
     * dialog: "Not Logged In" (any case) leads to logout, and any other message finishes the
     * screen on OK. ERROR always ends with a server-error dialog that finishes the screen.
     */
    fun handleMerchantResource(merchantDetailResponseResource: Resource<MerchantDetailResponse>) {
        when (merchantDetailResponseResource.status) {
            Status.LOADING -> {
                binding!!.contentLayout.setVisibility(View.GONE)
                showProgressDialog(
                    true,
                    getString(R.string.please_wait)
                )
            }

            Status.SUCCESS -> {
                viewModel.merchantDetails.removeObserver(Observer {
                    handleMerchantResource(it)
                })
                if (merchantDetailResponseResource.data != null && merchantDetailResponseResource.data.status == 200) {
                    //set values to the UI
                    merchantDetail = merchantDetailResponseResource.data.merchant
                    // Posting lets populateMerchant run after the current callback and after the
                    // sheet setup in setBinding; populateCouponsList then re-shows content and
                    // hides progress.
                    Handler(Looper.getMainLooper()).post { populateMerchant() }
                } else {
                    binding!!.contentLayout.setVisibility(View.VISIBLE)
                    showProgressDialog(
                        false,
                        getString(R.string.please_wait)
                    )
                    if (merchantDetailResponseResource.data != null && merchantDetailResponseResource.data.status == 400) {
                    if (merchantDetailResponseResource.data.message
                            .equals("Not Logged In", ignoreCase = true)
                    ) {
                        mMessageDialog.showLogoutDialog(
                            this,
                            this,
                            merchantDetailResponseResource.data.message,
                            this.logoutViewModel
                        )
                    } else {
                        mMessageDialog.showPositiveDialog(
                            this,
                            getString(R.string.app_name),
                            merchantDetailResponseResource.data.message,
                            getString(R.string.btn_ok),
                            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                                finish()
                            })
                    }
                    }
                }
            }

            Status.ERROR -> {
                viewModel.merchantDetails.removeObserver(Observer {
                    handleMerchantResource(it)
                })
                showProgressDialog(
                    false,
                    getString(R.string.please_wait)
                )
                mMessageDialog.showPositiveDialog(
                    this,
                    getString(R.string.app_name),
                    getString(R.string.s_dialog_server_error),
                    getString(R.string.btn_ok),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        finish()
                    })
            }
        }
    }

    /**
     * Header first, then click listeners, then the list, so taps can only reach handlers once
     * merchantDetail is set.
     */
    fun populateMerchant() {
        bindMerchantHeader()
        bindClickListeners()
        populateCouponsList()
    }

    /**
     * deals and coupons must be non-null lists here. With no items, dealsRl becomes INVISIBLE, so
     * it keeps its space. Missing or empty terms hide both info icons, the only click routes to
     * showDealInfo.
     */
    @SuppressLint("DefaultLocale")
    fun bindMerchantHeader() {
        binding!!.merchantNameTv.text = merchantDetail!!.merchantName
        bindCashbackText()
        dealCount = merchantDetail!!.deals!!.size + merchantDetail!!.coupons!!.size
        if (dealCount > 0) {
            binding!!.dealsCountTv.text = getString(R.string.deals_count, dealCount)
        } else {
            binding!!.dealsRl.setVisibility(View.INVISIBLE)
        }

        if (merchantDetail!!.terms == null || merchantDetail!!.terms!!
                .isEmpty()
        ) {
            binding!!.infoIv.setVisibility(View.GONE)
            binding!!.webInfoIcon.setVisibility(View.GONE)
        }
    }

    /**
     * Picks parts out of the payout text by word. "Up to 5% Cash Back" splits into [Up, to, 5%,
     * Cash, Back]. That gives "Up To", value "5%" and label "Cash Back", and the result is "Up To
     * 5% Cash Back <activated>". Words matching none of the rules, like "to", are dropped, and if
     * several words carry a currency sign the last one wins.
     */
    fun bindCashbackText() {
        val cashbackText = merchantDetail!!.payoutCashback
        val words = cashbackText!!.split(" ").toTypedArray()

        if (words.size == 0) {
            binding!!.cashbackTv.text = getString(R.string.cash_back_activated, cashbackText)
            return
        }

        var cashbackValue = ""
        var cashbackLabel = ""
        var upToText = ""

        for (word in words) {
            when {
                word.equals("up", ignoreCase = true) -> upToText = "Up To"
                word.contains("%") || word.contains("$") || word.contains("£") ->
                    cashbackValue = word

                word.equals("cash", ignoreCase = true) ||
                        word.equals("back", ignoreCase = true) ->
                    cashbackLabel = String.format("%s %s", cashbackLabel, word)
            }
        }

        // Style and typeface spans cover the whole trimmed value, so they carry through concat
        // below.
        val spannableCashbackValue = SpannableString(cashbackValue.trim()).apply {
            setSpan(
                TextAppearanceSpan(this@ShopNowWebViewActivity, R.style.TextStyle12Sp),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                CustomTypefaceSpan(
                    this@ShopNowWebViewActivity,
                    CustomTypefaceSpan.NORMAL
                ),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // The label was built with a leading space by String.format, and trim removes it before
        // spans are applied.
        val spannableCashbackLabel = SpannableString(cashbackLabel.trim()).apply {
            setSpan(
                TextAppearanceSpan(this@ShopNowWebViewActivity, R.style.TextStyle12Sp),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                CustomTypefaceSpan(
                    this@ShopNowWebViewActivity,
                    CustomTypefaceSpan.NORMAL
                ),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // TextUtils.concat keeps the spans of the pieces, so styled and plain parts can be mixed
        // in one text.
        val CashBackText = TextUtils.concat(
            if (upToText.isEmpty()) "" else "$upToText ",
            spannableCashbackValue,
            " ",
            spannableCashbackLabel,
            " ",
            getString(R.string.activated)
        )

        binding!!.cashbackTv.text = CashBackText
    }

    /**
     * Every control routes through onClick, which reads merchantDetail, and that is why binding
     * waits until merchant data exists.
     */
    fun bindClickListeners() {
        binding!!.infoIv.setOnClickListener(this)
        binding!!.dealsRl.setOnClickListener(this)
        binding!!.closeBtn.setOnClickListener(this)
        binding!!.dealsCountTv.setOnClickListener(this)
        binding!!.hover.setOnClickListener(this)
        binding!!.webBackIcon.setOnClickListener(this)
        binding!!.webForwardIcon.setOnClickListener(this)
        binding!!.webRefreshButton.setOnClickListener(this)
        binding!!.webInfoIcon.setOnClickListener(this)
    }

    /**
     * Terms are joined with double line breaks and rendered as HTML, and ScrollingMovementMethod
     * lets long terms scroll inside the height set by postWebViewHeight. Collapsing the sheet
     * fires its callback, which resizes the text and shows the overlay.
     */
    fun showDealInfo() {
        AppUtility.loadImagePicasso(merchantDetail!!.colorLogoImageUrl, binding!!.dealsInfoSheet.logoIv)
        binding!!.dealsInfoSheet.merchantNameTv.text = merchantDetail!!.merchantName
        binding!!.dealsInfoSheet.payoutTv.text =
            String.format(
                getString(R.string.get_5_sb_per_1_spent),
                merchantDetail!!.payoutFormatted
            )
        if (merchantDetail!!.terms != null && !merchantDetail!!.terms!!
                .isEmpty()
        ) {
            binding!!.dealsInfoSheet.termsTv.movementMethod = ScrollingMovementMethod()
            binding!!.dealsInfoSheet.termsTv.text =
                Html.fromHtml(
                    TextUtils.join("<br><br>", merchantDetail!!.terms!!)
                )
        }

        dealSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        binding!!.hover.setVisibility(View.VISIBLE)
    }

    /**
     * Web back finishes the screen once there is no history left, forward does nothing without
     * history, and refresh spins the icon and reloads the current URL if there is one.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.close_btn) {
            onBackPressed()
        } else if (v.id == R.id.info_iv) {
            showDealInfo()
        } else if (v.id == R.id.deals_rl || v.id == R.id.deals_count_tv) {
            if (dealCount > 0) {
                showCouponsSheet()
            }
        } else if (v.id == R.id.hover) {
            dealSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
            couponsSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else if (v.id == R.id.web_back_icon) {
            if (binding!!.dealsWebview.canGoBack()) {
                binding!!.dealsWebview.goBack()
            } else {
                finish()
            }
        } else if (v.id == R.id.web_forward_icon) {
            if (binding!!.dealsWebview.canGoForward()) {
                binding!!.dealsWebview.goForward()
            }
        } else if (v.id == R.id.web_refresh_button) {
            binding!!.webRefreshButton.animate().rotationBy(360f).setDuration(300).start()
            binding!!.dealsWebview.getUrl()?.let { binding!!.dealsWebview.loadUrl(it) }
        } else if (v.id == R.id.web_info_icon) {
            showDealInfo()
        }
    }

    /**
     * The title count uses coupons.size, which includes deals, so it matches dealCount after
     * populateCouponsList.
     */
    fun showCouponsSheet() {
        AppUtility.loadImagePicasso(merchantDetail!!.colorLogoImageUrl, binding!!.couponsSheet.logoIv)
        binding!!.couponsSheet.merchantNameTv.text = merchantDetail!!.merchantName
        couponsView!!.findViewById<TextView>(R.id.deal_coupon_title).text =
            String.format(getString(R.string.deals_coupons_combine_text), coupons.size)
        couponsSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        binding!!.hover.setVisibility(View.VISIBLE)
    }

    /**
     * Merges coupons and deals into the shared list and binds a fresh adapter. It also expands the
     * sheet once the list stops scrolling at its bottom, and collapses it and redraws the list
     * when a coupon is selected.
     */
    fun populateCouponsList() {
        coupons.clear()
        coupons.addAll(merchantDetail!!.coupons!!)
        coupons.addAll(merchantDetail!!.deals!!)
        binding!!.contentLayout.setVisibility(View.VISIBLE)
        showProgressDialog(
            false,
            getString(R.string.please_wait)
        )
        couponsRecyclerView!!.layoutManager = LinearLayoutManager(this)
        couponsRecyclerView!!.setHasFixedSize(false)
        couponsRecyclerView!!.setNestedScrollingEnabled(false)
        val couponsAdapter = CouponsAdapter(this)

        couponsAdapter.setItems(coupons)
        couponsRecyclerView!!.adapter = couponsAdapter
        RecyclerViewUtils.setNestedScrollingEnabled(couponsRecyclerView!!, false)
        couponsRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only at the bottom end, so the sheet expands
                // only after the user has scrolled to the last item.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    couponsSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
        couponsAdapter.setCouponsListener(CouponsAdapter.CouponsListener { coupon: MerchantDetailResponse.MerchantDetail.Coupons ->
            couponsAdapter.notifyDataSetChanged()
            couponsSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        })
    }

    /**
     * Handles the toolbar home button by finishing, while still passing the item to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the progress bar from page start until finish or error, and routes navigation in
     * shouldOverrideUrlLoading.
     */
    inner class InnerWebViewClient : WebViewClient() {
        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?
        ) {
            binding!!.progressBar.setVisibility(View.VISIBLE)

            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(
            view: WebView,
            url: String
        ) {
            binding!!.progressBar.setVisibility(View.GONE)
            super.onPageFinished(view, url)
        }

        /**
         * Uses the older error callback and shows the WebView's description text directly in a
         * dialog.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            binding!!.progressBar.setVisibility(View.GONE)
            mMessageDialog.showMessageDialog(this@ShopNowWebViewActivity, description)
        }

        /**
         * Checks run in order and the first match wins; returning true means this code handled the
         * URL and the WebView does not load it. An "under-age" ending shows the logout dialog but
         * still lets the page load. URLs containing "blank" load normally, and store-style schemes
         * or play.google.com links open through AppUtility.
         */
        @Suppress("deprecation")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            try {
                if (url.endsWith("under-age")) {
                    mMessageDialog.showLogoutDialog(
                        this@ShopNowWebViewActivity,
                        this@ShopNowWebViewActivity,
                        "Not Logged In",
                        this@ShopNowWebViewActivity.logoutViewModel
                    )
                    return false
                } else if (url.contains("blank", ignoreCase = true)) {
                    return false
                } else if (url.contains("market://") || url.startsWith("intent://") || url.startsWith(
                        "samsungapps://"
                    )
                ) {
                    AppUtility.showAppOnPlaystore(
                        this@ShopNowWebViewActivity,
                        url,
                        true
                    )
                    return true
                } else if (url.contains("play.google.com")) {
                    AppUtility.showAppOnPlaystore(
                        this@ShopNowWebViewActivity,
                        url,
                        true
                    )
                    return true
                } else if (url.startsWith("http") || (url.startsWith("net.velbedor.pollpay://SurveyDetail") && url.contains("message="))) {
                    if (url.startsWith("net.velbedor.pollpay://SurveyDetail") && url.contains(
                            "net.velbedor.pollpay://SurveyDetail"
                        ) && url.contains("message=")
                    ) {
                        // Takes everything after the first "message=" and URL-decodes it, e.g.
                        // "…SurveyDetail?message=Not%20eligible" shows "Not eligible" in a toast,
                        // and then the screen closes.
                        var reasonText =
                            url.substring(url.indexOf("message=") + "message=".length)
                        try {
                            reasonText = URLDecoder
                                .decode(reasonText, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        Toast.makeText(
                            this@ShopNowWebViewActivity,
                            reasonText,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        this@ShopNowWebViewActivity.closeScreen()
                        return false
                    } else if (url.contains("tpbow")) {
                        var finalUrl = url.replace("tpbow", "").trim { it <= ' ' }
                        loadWebViewUrl(
                            view,
                            finalUrl
                        )
                        return true
                    } else {
                        LogHelper2.d(url)
                        // Reloads through loadWebViewUrl so the custom headers are attached;
                        // control then reaches the final return true, which cancels the WebView's
                        // own header-less load.
                        loadWebViewUrl(
                            view,
                            url
                        )
                    }
                } else {
                    // Any other scheme is handed to an external app when one resolves it, and this
                    // screen then closes; otherwise a fallback URL is loaded if one is present.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    view.stopLoading()
                    val context = view.context
                    val packageManager = context.packageManager
                    if (packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        ) != null
                    ) {
                        context.startActivity(intent)
                        this@ShopNowWebViewActivity.closeScreen()
                    } else {
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            view.loadUrl(fallbackUrl)
                        }
                    }
                    return true
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
            return true
        }
    }

    // Resizes the terms text so it fits inside the collapsed deal sheet
    fun postWebViewHeight(
        maxHeight: Int,
        displayMetrics: DisplayMetrics
    ) {
        Handler()
            .post {
                val layoutParams =
                    binding!!.dealsInfoSheet.termsTv.layoutParams as LinearLayout.LayoutParams
                // Leaves a fixed density-scaled margin under the sheet height, e.g. maxHeight 1320
                // with density 3 gives 1320 - 645 = 675 px.
                layoutParams.height = (maxHeight - 215 * displayMetrics.density).toInt()
                binding!!.dealsInfoSheet.termsTv.layoutParams = layoutParams
            }
    }

    /**
     * Injected controller used only in the special-merchant branch of setupCouponsSheet to load
     * top deals.
     */
    @Inject
    lateinit var topDealsModule: TopDealsShopController

}
