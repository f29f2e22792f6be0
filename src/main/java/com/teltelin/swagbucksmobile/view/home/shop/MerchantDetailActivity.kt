/*
 * Shows one merchant's detail screen. It reads the merchant id and flags from the launching
 * intent, requests the merchant's details and the user's shop bonuses through view models, and
 * binds the replies into the header, cashback text, coupon and deal fragments, swag-code panel,
 * banner and bonus strip. setBinding runs the setup in a fixed order: currency first so bonus
 * texts have a symbol, then the three bottom sheets so later handlers can open them, then the
 * intent, then the requests. The three hideable sheets (merchant terms, bonus activation, bonus
 * terms) share one dim overlay, and opening any of them locks header, app bar and scroll input
 * until a sheet is hidden. Merchant id and detail live in the companion object, so every instance
 * shares them.
 */
package com.teltelin.swagbucksmobile.view.home.shop

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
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
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.model.SwagCodeBean
import com.teltelin.swagbucksmobile.model.repository.model.SwagUpDataResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoRequest
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagCodeResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.AppsFlyerLogger
import com.teltelin.swagbucksmobile.utils.CustomTypefaceSpan
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.SNTPClient
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity
import com.teltelin.swagbucksmobile.view.home.shop.coupons.FragmentCoupons
import com.teltelin.swagbucksmobile.view.home.shop.deals.FragmentDeals
import com.teltelin.swagbucksmobile.view.home.shop.newshop.TopDealsShopController
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.teltelin.swagbucksmobile.view.ui.ExtendedBottomSheetBehavior
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel
import com.rallelio.sdk.Button
import com.rallelio.sdk.purchasepath.PurchasePath
import com.rallelio.sdk.purchasepath.PurchasePathRequest
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import unnamed.ActivityMerchantDetailsBinding
import androidx.core.content.ContextCompat as ColorResources
import androidx.databinding.ViewDataBinding as DataBinderUtil
import unnamed.applyCustomCurrencyImage
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class MerchantDetailActivity : Hilt_MerchantDetailActivity(), View.OnClickListener {
    /**
     * Injected by Hilt. Initialised and loaded only when the merchant id starts with
     * ANOTHER_BUYER_ID; it then fills topDealsContainer in place of the default shop layout.
     */
    @Inject
    lateinit var topDealsModule: TopDealsShopController
    /**
     * Read from the "is_back" extra. While it is false, back opens HomeActivity on the shop tab
     * before any sheet or normal back handling is considered.
     */
    var isBack = false

    /**
     * List row passed in as "key_merchant_list". It is null when the screen is opened with an id
     * alone, and updateFavoriteState then updates only the id preference.
     */
    var merchantBean: MerchantListResponse.MerchantsBean? = null
    /**
     * Opened in setBinding and reopened right after each commit in bindCouponsAndDeals, because a
     * committed FragmentTransaction cannot be committed again. The next detail load uses the fresh
     * one.
     */
    var fragmentTransaction: FragmentTransaction? = null

    private var binding: ActivityMerchantDetailsBinding? = null

    /**
     * Raw "key_merchant_type" extra. Only "featured" and "popular" are told apart; it decides
     * merchantPage.
     */
    private var merchantType: String? = null
    /**
     * Page id sent with the button-merchant request. "featured" gives
     * MERCHANT_OFFER_PAGE_ID_FEATURED, "popular" gives MERCHANT_OFFER_PAGE_ID_POPULAR, and
     * anything else, null included, gives MERCHANT_OFFER_PAGE_ID_DETAIL.
     */
    private var merchantPage: String? = null
    lateinit var bottomSheetBehavior: ExtendedBottomSheetBehavior<View>
    lateinit var activateBonusBottomSheetBehavior: ExtendedBottomSheetBehavior<View>
    lateinit var termsBottonSheetBehavior: ExtendedBottomSheetBehavior<View>
    /**
     * elapsedRealtime of the last favourite tap that was accepted. A tap less than 500 ms after it
     * is dropped.
     */
    private var lastClickTime: Long = 0
    /**
     * Countdown started only when an active bonus expires today. It is checked with isInitialized
     * before cancelling, because other paths never assign it. It is cancelled before being
     * replaced and in onDestroy.
     */
    lateinit var timer1: CountDownTimer
    var countryCode: String? = null
    /**
     * Set by resolveCurrency to "P", "E" or "D". showBonusSheet uses it to pick the bonus image.
     */
    var currencyCode: String? = null
    /**
     * Currency sign placed into every bonus text that fetchSwagUpData formats.
     */
    var currencySymbol: String? = null
    /**
     * English 12-hour clock with AM/PM, used for the swag code's expiry time. For example, 3:05 in
     * the afternoon formats as "03.05 PM", in the device's time zone.
     */
    var dateFormat: SimpleDateFormat = SimpleDateFormat("hh.mm aa", Locale.ENGLISH)

    @JvmField
    val className: String = MerchantDetailActivity::class.java.name

    private val shopViewModel: ShopViewModel by viewModels()
    private val dailyPollViewModel: DailyPollViewModel by viewModels()
    val swagcodeViewModel: SwagcodeViewModel by viewModels()

    /**
     * Id of the matching bonus found by the last fetchSwagUpData, sent as "swagup" by
     * activateSwagUp. It stays empty until a match is seen.
     */
    private var swagUpId: String = ""
    /**
     * Terms of that bonus. When they are non-empty, a successful activation opens the bonus-terms
     * sheet; otherwise the bonus data is fetched again.
     */
    private var swagUpTerms: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_merchant_details
    }

    /**
     * Entry point after the layout is inflated. The order matters: sheets are built before
     * fetchSwagUpData can call showBonusSheet, and the intent is read before loadMerchant needs
     * merchantId.
     */
    override fun setBinding(binding: DataBinderUtil?) {
        this.binding = binding as ActivityMerchantDetailsBinding
        // First transaction, filled later by bindCouponsAndDeals once the detail arrives.
        fragmentTransaction = supportFragmentManager.beginTransaction()
        resolveCurrency()
        setupBottomSheet()
        setupTopDealsSheet()
        setupTermsSheet()
        readIntentExtras()
        loadMerchant()
        fetchSwagUpData()
        setupAppBarListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTopDealsSheet() {
        activateBonusBottomSheetBehavior = ExtendedBottomSheetBehavior.from(binding!!.activateBonusSheet.root)
        val displayMetrics = this.resources.displayMetrics
        val params = binding!!.activateBonusSheet.root.layoutParams as CoordinatorLayout.LayoutParams
        // The sheet covers 72% of the screen height. For example, a 2000 px tall display gives
        // 1440 px.
        val height = (displayMetrics.heightPixels * 0.72).toInt()
        params.height = height
        binding!!.activateBonusSheet.root.layoutParams = params
        activateBonusBottomSheetBehavior.peekHeight = height
        activateBonusBottomSheetBehavior.setDragEnabled(true)
        activateBonusBottomSheetBehavior.isHideable = true
        activateBonusBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        activateBonusBottomSheetBehavior.addBottomSheetCallback(object : ExtendedBottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {}
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    // an expanded sheet is put back to its peek state
                    BottomSheetBehavior.STATE_EXPANDED -> activateBonusBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Always resizes the merchant-terms text view, whichever sheet collapsed,
                        // using this sheet's height.
                        adjustTermsHeight(height, displayMetrics)
                        binding!!.hover.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Every hidden sheet re-enables the background, whichever way it was
                        // closed.
                        setButtonsEnabled(true)
                        binding!!.hover.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupBottomSheet() {
        bottomSheetBehavior = ExtendedBottomSheetBehavior.from(binding!!.merchantTermsSheet.root)
        val displayMetrics = this.resources.displayMetrics
        val params = binding!!.merchantTermsSheet.root.layoutParams as CoordinatorLayout.LayoutParams
        val height = (displayMetrics.heightPixels * 0.66).toInt()
        params.height = height
        binding!!.merchantTermsSheet.root.layoutParams = params
        bottomSheetBehavior.peekHeight = height
        bottomSheetBehavior.setDragEnabled(true)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // lets the terms text scroll without dragging the sheet
        binding!!.merchantTermsSheet.termsTv.setOnTouchListener { _: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Drag stays off from finger-down until finger-up, so the ScrollingMovementMethod
                // set in showMerchantTerms gets the vertical motion.
                bottomSheetBehavior.setDragEnabled(false)
            } else if (event.action == MotionEvent.ACTION_UP) {
                bottomSheetBehavior.setDragEnabled(true)
            }
            // Returning false leaves the event unconsumed, so the text view still scrolls it.
            false
        }
        bottomSheetBehavior.addBottomSheetCallback(object : ExtendedBottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {}
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        adjustTermsHeight(height, displayMetrics)
                        binding!!.hover.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        setButtonsEnabled(true)
                        binding!!.hover.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTermsSheet() {
        termsBottonSheetBehavior = ExtendedBottomSheetBehavior.from(binding!!.swagUpTermsSheet.root)
        val displayMetrics = this.resources.displayMetrics
        val params = binding!!.swagUpTermsSheet.root.layoutParams as CoordinatorLayout.LayoutParams
        val height = (displayMetrics.heightPixels * 0.66).toInt()
        params.height = height
        binding!!.swagUpTermsSheet.root.layoutParams = params
        termsBottonSheetBehavior.peekHeight = height
        termsBottonSheetBehavior.setDragEnabled(true)
        termsBottonSheetBehavior.isHideable = true
        termsBottonSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding!!.swagUpTermsSheet.termsTv.setOnTouchListener { _: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                termsBottonSheetBehavior.setDragEnabled(false)
            } else if (event.action == MotionEvent.ACTION_UP) {
                termsBottonSheetBehavior.setDragEnabled(true)
            }
            false
        }
        termsBottonSheetBehavior.addBottomSheetCallback(object : ExtendedBottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {}
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> termsBottonSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        adjustTermsHeight(height, displayMetrics)
                        binding!!.hover.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Hiding the bonus terms reloads the bonus data, so the strip can switch
                        // to its activated look.
                        fetchSwagUpData()
                        setButtonsEnabled(true)
                        binding!!.hover.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setButtonsEnabled(enabled: Boolean) {
        binding!!.headerContainer.isEnabled = enabled
        binding!!.appBarLayout.isEnabled = enabled
        binding!!.headerContainer.isFocusableInTouchMode = enabled
        binding!!.appBarLayout.isFocusableInTouchMode = enabled
        binding!!.headerContainer.setOnTouchListener { _, _ -> !enabled }
        binding!!.appBarLayout.setOnTouchListener { _, _ -> !enabled }
        binding!!.nestedScrollView.setOnTouchListener { _, _ -> !enabled }
        binding!!.nestedScrollView.isNestedScrollingEnabled = enabled
        setAppBarDragEnabled(enabled)
    }

    /**
     * Gives the app bar's behavior a new drag callback built from the flag. The layout must attach
     * an AppBarLayout.Behavior, or the !! throws.
     */
    fun setAppBarDragEnabled(isScroll: Boolean) {
        val params = binding!!.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior!!.setDragCallback(AppBarDragCallback(isScroll))
        params.behavior = behavior
    }

    /**
     * Runs from setBinding and onNewIntent, so each intent overwrites the shared merchantId, the
     * type, the bean and the page. isBack keeps its earlier value when the new intent has no
     * "is_back" extra.
     */
    private fun readIntentExtras() {
        if (intent != null) {
            merchantId = intent.getStringExtra("key_merchant_id")
            merchantType = intent.getStringExtra("key_merchant_type")
            merchantBean =
                intent.getParcelableExtra("key_merchant_list")
            merchantPage = if (merchantType == "featured") {
                MERCHANT_OFFER_PAGE_ID_FEATURED
            } else if (merchantType == "popular") {
                MERCHANT_OFFER_PAGE_ID_POPULAR
            } else {
                MERCHANT_OFFER_PAGE_ID_DETAIL
            }
            if (intent.extras != null && intent.extras!!.containsKey("is_back")) {
                isBack = intent.extras!!.getBoolean("is_back")
            }
        }
    }

    private fun loadMerchant() {
        if (GlobalUtility.isNetworkAvailable(this)) {
            // Registers the detail observer once per LiveData. onNewIntent calls loadMerchant
            // again, and a second observer would handle each result twice.
            if (!shopViewModel.merchantDetails.hasActiveObservers()) {
                shopViewModel.merchantDetails.observe(
                    this, Observer { merchantDetailResource: Resource<MerchantDetailResponse> ->
                        this.handleMerchantDetail(
                            merchantDetailResource
                        )
                    })
            }
            // A null or empty id leaves through onBackPressed without a request. With isBack
            // false, that opens the home shop tab.
            if (merchantId == null) {
                onBackPressed()
                return
            } else if (merchantId!!.isEmpty()) {
                onBackPressed()
                return
            }
            // The reply comes back through the merchantDetails observer above into
            // handleMerchantDetail.
            shopViewModel.getMerchantDetailsRequest(merchantId!!)
        } else {
            // Without a network no request is made, and the screen stays unbound apart from the
            // bonus data.
            messageDialog.showMessageDialog(this, resources.getString(R.string.s_dialog_no_network))
        }
    }

    /**
     * Drives the progress dialog from LOADING to SUCCESS or ERROR. On SUCCESS the body's own
     * status decides what happens. 200 stores and binds the detail and shows any attached swag
     * code. 400 with "Not Logged In" (any case) offers logout, and any other 400 shows the message
     * and finishes on OK. Other body statuses only hide the progress. ERROR shows a server error
     * and finishes on OK.
     */
    private fun handleMerchantDetail(merchantDetailResource: Resource<MerchantDetailResponse>) {
        when (merchantDetailResource.status) {
            Status.LOADING -> showProgressDialog(true, getString(R.string.please_wait))
            Status.SUCCESS -> {
                showProgressDialog(false, getString(R.string.please_wait))
                shopViewModel.merchantDetails.removeObserver(
                    Observer { merchantDetailResource: Resource<MerchantDetailResponse> ->
                        this.handleMerchantDetail(
                            merchantDetailResource
                        )
                    })
                if (merchantDetailResource.data!!.status == 200) {
                    // Stored before binding because bindCashbackText, showMerchantTerms and the
                    // shop-now paths read the shared field, not an argument.
                    merchantDetail = merchantDetailResource.data!!.merchant
                    bindMerchantDetail(merchantDetailResource.data!!.merchant)
                    if (!TextUtils.isEmpty(merchantDetailResource.data!!.swagcode)) {
                        // A swag code that fails to parse is printed and skipped, so the detail
                        // binding already done stays on screen.
                        try {
                            showSwagCode(merchantDetailResource.data!!.swagcode!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (merchantDetailResource.data!!.status == 400) {
                    // A 400 body must carry a message here, because of the !!.
                    if (merchantDetailResource.data!!.message!!.equals("Not Logged In", true)) {
                        messageDialog.showLogoutDialog(
                            this,
                            this,
                            merchantDetailResource.data!!.message,
                            logoutViewModel
                        )
                    } else {
                        messageDialog.showPositiveDialog(this, getString(R.string.app_name),
                            merchantDetailResource.data!!.message, getString(R.string.btn_ok),
                            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                                ViewInstrumentation.onDialogClick(
                                    dialog,
                                    which
                                )
                                finish()
                            })
                    }
                }
            }
            Status.ERROR -> {
                shopViewModel.merchantDetails.removeObserver(
                    Observer { merchantDetailResource: Resource<MerchantDetailResponse> ->
                        this.handleMerchantDetail(
                            merchantDetailResource
                        )
                    })
                showProgressDialog(false, getString(R.string.please_wait))
                messageDialog.showPositiveDialog(this, getString(R.string.app_name),
                    getString(R.string.s_dialog_server_error), getString(R.string.btn_ok),
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        ViewInstrumentation.onDialogClick(
                            dialog,
                            which
                        )
                        finish()
                    })
            }

            else -> {}
        }
    }

    /**
     * Flips the heart before the server replies, so the tap shows at once. isFavorite is the new
     * state, and setFavorite is given its negation. For example, tapping an empty heart selects
     * it, plays the grow animation, sends setFavorite(id, false), and a 200 reply calls
     * updateFavoriteState(true). A 400 reply offers logout. ERROR only restores focusability and
     * keeps the flipped heart.
     */
    fun toggleFavorite(merchantId: String?) {
        if (!GlobalUtility.isNetworkAvailable(this)) {
            messageDialog.showMessageDialog(this, getString(R.string.s_dialog_no_network))
            return
        }
        binding!!.likeIv.isSelected = !binding!!.likeIv.isSelected
        if (binding!!.likeIv.isSelected) {
            animateFavoriteGrow()
        }
        val isFavorite = binding!!.likeIv.isSelected

        // Each call observes a new LiveData from setFavorite, so replies to separate taps are
        // handled separately.
        shopViewModel.setFavorite(merchantId, !isFavorite)
            .observe(this, Observer { generalResponseResource: Resource<GeneralResponse> ->
                when (generalResponseResource.status) {
                    Status.SUCCESS -> {
                        if (generalResponseResource.data!!.status == 200) {
                            updateFavoriteState(isFavorite)
                        } else if (generalResponseResource.data!!.status == 400) {
                            messageDialog.showLogoutDialog(
                                this,
                                this,
                                generalResponseResource.data!!.message,
                                logoutViewModel
                            )
                        }
                    }

                    Status.ERROR -> binding!!.likeIv.isFocusableInTouchMode = true
                    else -> {}
                }
            })
    }

    /**
     * Keeps the cached favourites file in step with the server. When the file exists, a matching
     * id is removed on unfavourite, or the bean is added at the front on favourite if missing.
     * With no list in the file, one is created only when favouriting. The id preference is always
     * updated. With no merchantBean, only the id preference changes.
     */
    fun updateFavoriteState(isFav: Boolean) {
        if (merchantBean == null) {
            // Opened by the store's id alone (a push's deep link, a swag code, an onboarding row):
            // the id list, which the shop's lists read, still follows.
            saveFavoriteIds(merchantId!!, isFav)
            return
        }
        // The file is read once to test that it exists and again for parsing. When it is missing,
        // only the id preference at the end changes.
        if (AppUtility.getDataTempFile(this, "/apm-19.fav.json") != null) {
            val gson = GsonBuilder().create()
            var merchantListResponse = gson.fromJson(
                AppUtility.getDataTempFile(this, "/apm-19.fav.json"),
                MerchantListResponse::class.java
            )
            if (merchantListResponse?.merchants != null) {
                val count = merchantListResponse.merchants!!.size
                var found = false
                for (i in 0 until count) {
                    // Ids are compared ignoring case. break follows removeAt at once, so no later
                    // index is read after the list shrinks.
                    if (merchantListResponse.merchants!![i].id.equals(
                            merchantBean!!.id,
                            true
                        )
                    ) {
                        if (!isFav) {
                            merchantListResponse.merchants!!.removeAt(i)
                        }
                        found = true
                        break
                    }
                }
                // A new favourite goes to index 0, so the most recent one comes first.
                if (!found && isFav) {
                    // isFav is set on the shared bean object itself before it is stored.
                    merchantBean!!.isFav = true
                    merchantListResponse.merchants!!.add(0, merchantBean!!)
                }
            } else {
                if (isFav) {
                    merchantBean!!.isFav = true
                    merchantListResponse = MerchantListResponse()
                    val lst = ArrayList<MerchantListResponse.MerchantsBean>()
                    lst.add(merchantBean!!)
                    merchantListResponse.merchants = lst
                }
            }
            // When there was no list and isFav is false, the parsed response is written back
            // unchanged.
            val jtemp = gson.toJson(merchantListResponse)
            AppUtility.setDataTempFile(this, jtemp, "/apm-19.fav.json")
        }
        // The bean's id, not the shared merchantId, keys the preference on this path.
        saveFavoriteIds(merchantBean!!.id!!, isFav)
    }

    /**
     * Add or remove favorite pref based
     * @param merchantId merchant id
     * @param isFav isFav
     */
    fun saveFavoriteIds(merchantId: String, isFav: Boolean) {
        // Keeps ids as one comma-joined string. Loading it into a HashSet removes duplicates and
        // makes add and remove idempotent, but order is not kept. For example, with "7,9", adding
        // "7" leaves {7,9} and removing "9" saves "7". Removing the last id saves an empty string,
        // which the isEmpty check reads back as an empty set.
        val merchantIds = preferenceManager.getString("favMerchantIds")
        val stringIds: HashSet<String>
        if (TextUtils.isEmpty(merchantIds)) {
            stringIds = HashSet()
        } else {
            stringIds = HashSet<String>(Arrays.asList(*merchantIds!!.split(",").toTypedArray()))
        }
        if (isFav) {
            stringIds.add(merchantId)
        } else {
            stringIds.remove(merchantId)
        }
        preferenceManager.save("favMerchantIds", TextUtils.join(",", stringIds))
    }

    /**
     * Each redeem observes a new LiveData, and the reply goes to handleSwagCodeRedeemed. Without a
     * network only a dialog is shown.
     */
    private fun redeemSwagCode(swagCode: String) {
        if (GlobalUtility.isNetworkAvailable(this)) {
            swagcodeViewModel.redeemSwagcode(swagCode).observe(
                this, Observer { generalResponseResource: Resource<SwagCodeResponse>? ->
                    this.handleSwagCodeRedeemed(
                        generalResponseResource
                    )
                })
        } else {
            messageDialog.showMessageDialog(this, getString(R.string.s_dialog_no_network))
        }
    }

    /**
     * Only SUCCESS replies are acted on; LOADING and ERROR leave the panel as it is. A 200 body
     * logs an analytics event with the code and earned amount, then shows the result. A 400 body
     * offers logout, and other statuses do nothing.
     */
    private fun handleSwagCodeRedeemed(generalResponseResource: Resource<SwagCodeResponse>?) {
        if (generalResponseResource == null) {
            return
        }
        when (generalResponseResource.status) {
            Status.SUCCESS -> if (generalResponseResource.data!!.status == 200) {
                // A null or non-numeric earned amount makes parseInt throw. The catch then skips
                // only the event, and showRedeemResult still runs.
                try {
                    val params = Bundle()
                    params.putString("ItemValue", binding!!.swagCodeLayout.codeTv.text.toString())
                    params.putInt(
                        "PollPay",
                        Integer.parseInt(generalResponseResource.data!!.getSwagbucks_earned()!!)
                    )
                    AppUtility.fireBaseCustomAnalytics(
                        this,
                        getString(R.string.swagcode_mds_redeemed),
                        getString(R.string.swagcode_mds_redeemed), params
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showRedeemResult(generalResponseResource.data!!)
            } else if (generalResponseResource.data!!.status == 400) {
                messageDialog.showLogoutDialog(
                    this,
                    this,
                    generalResponseResource.data!!.message,
                    logoutViewModel
                )
            }

            else -> {}
        }
    }

    /**
     * Shows the swag-code panel from a JSON string. The panel is made visible before parsing, so
     * it stays shown even when Gson yields null.
     */
    fun showSwagCode(swagCode: String) {
        binding!!.swagCodeLayout.root.visibility = View.VISIBLE
        // The regex is a single escaped backslash, so every backslash is removed. For example,
        // {\"code\":\"X\"} becomes {"code":"X"} before parsing.
        val swagCodeJsonText = swagCode.replace("\\\\".toRegex(), "")
        val swagCodeBean = Gson().fromJson(swagCodeJsonText, SwagCodeBean::class.java)
        if (swagCodeBean == null) {
            return
        }
        ViewInstrumentation.setText(binding!!.swagCodeLayout.codeTv, swagCodeBean.code)
        var text = getString(R.string.all_code_type)
        // Placement 4 selects the mobile-only wording, and every other value selects the
        // all-platforms wording.
        if (swagCodeBean.placement == 4) {
            text = getString(R.string.mobile_code_type)
        }
        val expireCal = Calendar.getInstance()
        // expiresat is read as epoch milliseconds and formatted with dateFormat in the device's
        // time zone.
        expireCal.timeInMillis = swagCodeBean.expiresat
        val exp = dateFormat.format(expireCal.time)
        // Expired wins over redeemed when choosing the message. In both cases the redeem button
        // gets no click listener, and its container keeps its layout visibility.
        if (swagCodeBean.isAlreadyexpired || swagCodeBean.isAlreadyredeemed) {
            ViewInstrumentation.setText(
                binding!!.swagCodeLayout.messageTv,
                getString(if (swagCodeBean.isAlreadyexpired) R.string.err_redeem_failed else R.string.this_swag_code_redeemed)
            )
            binding!!.swagCodeLayout.messageTv.setTextColor(
                ColorResources.getColor(
                    this,
                    R.color.theme_color_e
                )
            )
        } else {
            // The click reaches onClick's redeem_btn branch, which redeems the code text shown in
            // codeTv.
            binding!!.swagCodeLayout.redeemBtn.setOnClickListener(this@MerchantDetailActivity)
            binding!!.swagCodeLayout.redeemContainer.visibility = View.VISIBLE
            // Fills the template with the code type, the expiry time and the bonus amount, in that
            // order.
            ViewInstrumentation.setText(
                binding!!.swagCodeLayout.messageTv, String.format(
                    Locale.ENGLISH,
                    getString(R.string.merchant_swagcode), text, exp, swagCodeBean.sbamount
                )
            )
            binding?.swagCodeLayout?.messageTv?.applyCustomCurrencyImage()
        }
    }

    /**
     * Hides the redeem button first and shows it again only for an unrecognised reply or an empty
     * message, which allows a retry. Branches are tested in order: 400 not logged in, 400 not
     * authorized, 200 with errorCodes 0, errorCodes 4 or an already-redeemed message, then
     * errorCodes 128 with an invalid-code message. The two 400 checks ignore case; the other
     * message checks do not.
     */
    private fun showRedeemResult(response: SwagCodeResponse?) {
        binding!!.swagCodeLayout.messageTv.setTextColor(ColorResources.getColor(this, R.color.theme_color_e))
        binding!!.swagCodeLayout.redeemContainer.visibility = View.GONE
        // response must be non-null here, because of the !!.
        if (!TextUtils.isEmpty(response!!.message)) {
            if (response.status == 400
                && response.message!!.lowercase(Locale.getDefault()).contains("not logged in")
            ) {
                messageDialog.showMessageDialog(this, getString(R.string.err_user_status_not_logged))
                ViewInstrumentation.setText(
                    binding!!.swagCodeLayout.messageTv,
                    String.format("%s ", getString(R.string.err_user_status_not_logged))
                )
            } else if (response.status == 400 && response.message!!.lowercase(Locale.getDefault())
                    .contains("not authorized")
            ) {
                messageDialog.showMessageDialog(
                    this,
                    getString(R.string.err_user_status_not_authorized)
                )
                ViewInstrumentation.setText(
                    binding!!.swagCodeLayout.messageTv, String.format(
                        "%s %s",
                        getString(R.string.err_user_status_not_authorized),
                        getString(R.string.err_part2)
                    )
                )
            } else if (response.status == 200 && response.errorCodes == 0) {
                // The earned amount is compared as text. For example, "1" takes the singular
                // suffix, while "25" or "1.0" takes the plural.
                ViewInstrumentation.setText(
                    binding!!.swagCodeLayout.messageTv, getString(
                        R.string.congratulations_you_earned,
                        response.getSwagbucks_earned(),
                        getString(
                            if ((response.getSwagbucks_earned() == "1")) R.string.sb_exclamation else R.string.sbs_exclamation
                        )
                    )
                )
            } else if (response.errorCodes == 4 || response.message!!
                    .contains("Already redeemed Swag")
            ) {
                ViewInstrumentation.setText(binding!!.swagCodeLayout.messageTv, getString(R.string.err_redeem_usedswag))
            } else if (response.errorCodes == 128
                && response.message!!.contains("invalid code")
            ) {
                ViewInstrumentation.setText(binding!!.swagCodeLayout.messageTv, getString(R.string.err_redeem_invalidswag))
            } else {
                binding!!.swagCodeLayout.redeemContainer.visibility = View.VISIBLE
            }
        } else {
            ViewInstrumentation.setText(binding!!.swagCodeLayout.messageTv, getString(R.string.err_redeem_failed))
            binding!!.swagCodeLayout.redeemContainer.visibility = View.VISIBLE
        }
        binding?.swagCodeLayout?.messageTv?.applyCustomCurrencyImage()
    }

    /**
     * Fills the screen from one detail: name, heart, payout, banner or top-deals area,
     * description, terms links, logos, background, cashback text and coupons. A null detail leaves
     * everything as laid out.
     */
    fun bindMerchantDetail(merchantDetail: MerchantDetailResponse.MerchantDetail?) {
        if (merchantDetail == null) {
            return
        }

        ViewInstrumentation.setText(binding!!.merchantNameTv, merchantDetail.merchantName)
        binding!!.likeIv.isSelected = merchantDetail.isFavorite

        // A non-empty sale value shows the sale cashback, struck through, in payoutTv; otherwise
        // the formatted payout is shown. The strike flag is added with or, so the other paint
        // flags stay.
        if (!TextUtils.isEmpty(merchantDetail.saleFormatted)) {
            ViewInstrumentation.setText(binding!!.payoutTv, merchantDetail.saleCashback)
            binding!!.payoutTv.paintFlags =
                binding!!.payoutTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            ViewInstrumentation.setText(binding!!.payoutTv, merchantDetail.payoutFormatted)
        }
        // Any id that starts with ANOTHER_BUYER_ID swaps the default layout for the top-deals
        // controller and skips the banner logic. merchantID must be non-null, because of the !!.
        if (merchantDetail.merchantID!!.startsWith(ANOTHER_BUYER_ID)) {
            topDealsModule.initialize(
                this,
                binding!!.topDealsContainer,
                shopViewModel,
                logoutViewModel,
                this.supportFragmentManager,
                this,
                preferenceManager,
                TAG, messageDialogs
            )
            topDealsModule.loadTopDeals()
            binding!!.defaultShopLayout.visibility = View.GONE
            binding!!.topDealsLayout.visibility = View.VISIBLE
        } else if (merchantDetail.bannerImageUrl == null || merchantDetail.bannerImageUrl!!.isEmpty()) {
            binding!!.bannerIv.visibility = View.GONE
        } else {
            AppUtility.loadImagePicasso(merchantDetail.bannerImageUrl, binding!!.bannerIv)
            binding!!.bannerIv.visibility = View.VISIBLE
            // The banner impression event is logged on each bind that shows the banner,
            // onNewIntent reloads included.
            val params = Bundle()
            params.putString("ItemValue_banner_view", merchantDetail.merchantName)
            AppUtility.fireBaseCustomAnalytics(
                this,
                getString(R.string.banner_impression_mds),
                getString(R.string.banner_impression_mds), params
            )
            // The banner is clickable only when it has a non-empty target. A click logs an event
            // and opens the URL in the in-app web view.
            if (merchantDetail.bannerUrl != null && !merchantDetail.bannerUrl!!.isEmpty()) {
                binding!!.bannerIv.setOnClickListener { view: View ->
                    ViewInstrumentation.onViewClick(
                        view
                    )
                    val clickParams = Bundle()
                    clickParams.putString("ItemValue_banner_click", merchantDetail.merchantName)
                    AppUtility.fireBaseCustomAnalytics(
                        this,
                        getString(R.string.banner_click_mds),
                        getString(R.string.banner_click_mds), clickParams
                    )
                    InAppWebView.open(this, false, merchantDetail.bannerUrl, "")
                }
            }
        }

        // The description is parsed as HTML, so markup in the server text becomes styled spans.
        ViewInstrumentation.setText(
            binding!!.descriptionTv,
            Html.fromHtml(merchantDetail.description)
        )
        //show hide terms
        if (merchantDetail.terms == null || merchantDetail.terms!!.size == 0) {
            // The terms links are only hidden here. When terms exist they keep the layout's
            // visibility and open showMerchantTerms through onClick.
            binding!!.onlineSpecial1Tv.visibility = View.GONE
            binding!!.onlineSpecial2Tv.visibility = View.GONE
        }
        // The formatted payout is inserted into the earn-rate template.
        ViewInstrumentation.setText(
            binding!!.earnRateTv, String.format(
                getString(R.string.get_5_sb_per_1_spent),
                merchantDetail.payoutFormatted
            )
        )
        //set client logo
        if (merchantDetail.colorLogoImageUrl == null || merchantDetail.colorLogoImageUrl == "") {
            binding!!.merchantLogoIv.visibility = View.GONE
        } else {
            AppUtility.loadImagePicasso(merchantDetail.colorLogoImageUrl, binding!!.merchantLogoIv)
        }
        //set background image
        AppUtility.loadImagePicasso(merchantDetail.bgImageUrl, binding!!.merchantBgIv)
        // The state list animator scales the heart by its selected state, apart from the grow and
        // shrink in animateFavoriteGrow.
        val animator = AnimatorInflater.loadStateListAnimator(this, R.animator.scale)
        binding!!.likeIv.stateListAnimator = animator
        // Must run after merchantDetail is assigned, because it reads the shared field and its
        // payoutCashback with !!.
        bindCashbackText()
        //bottom sheet
        AppUtility.loadImagePicasso(merchantDetail.colorLogoImageUrl, binding!!.bottomLogoIv)
        ViewInstrumentation.setText(binding!!.bottomMerchantNameTv, merchantDetail.merchantName)
        bindCouponsAndDeals(merchantDetail)
    }

    /**
     * coupons and deals must both be non-null, because of the !!. When both are empty, the
     * empty-state text names the merchant twice. Otherwise each non-empty list replaces its frame
     * with a new fragment in one shared transaction.
     */
    fun bindCouponsAndDeals(detail: MerchantDetailResponse.MerchantDetail) {
        if (detail.coupons!!.size == 0 && detail.deals!!.size == 0) {
            ViewInstrumentation.setTextResource(binding!!.noCouponsLayout.titleTv, R.string.no_coupons_deal_title)
            ViewInstrumentation.setText(
                binding!!.noCouponsLayout.descTv, String.format(
                    getString(R.string.no_coupons_deal_desc),
                    detail.merchantName, detail.merchantName
                )
            )
        } else {
            if (detail.coupons!!.size != 0) {
                fragmentTransaction!!.replace(
                    R.id.frameLayout_coupon,
                    FragmentCoupons.newInstance(
                        detail.coupons,
                        detail.colorLogoImageUrl, detail.merchantName
                    )
                )
            }
            if (detail.deals!!.size != 0) {
                fragmentTransaction!!.replace(
                    R.id.frameLayout_deal,
                    FragmentDeals.newInstance(
                        detail.deals,
                        detail.colorLogoImageUrl, detail.merchantName
                    )
                )
            }
            fragmentTransaction!!.commit()
            // A fresh transaction is started so the next bind, after onNewIntent, has one that was
            // not committed.
            fragmentTransaction = supportFragmentManager.beginTransaction()
        }
        // Visible only when both lists are empty, the same case as the first branch.
        binding!!.noCouponsLayout.root.visibility =
            if (detail.coupons!!.size == 0 && detail.deals?.size == 0) View.VISIBLE else View.GONE
        // The empty-state shop button is wired on every bind and reaches the shop-now branch of
        // onClick.
        binding!!.noCouponsLayout.shopNowBtn.setOnClickListener(this)
        ViewInstrumentation.setText(binding!!.noCouponsLayout.payoutTv, detail.payoutFormatted)
        ViewInstrumentation.setText(
            binding!!.noCouponsLayout.earnTv, getString(R.string.earn_with_some_string, detail.payoutCashback)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the screen, and the item is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs when the existing activity receives a new intent. setIntent comes first so
     * readIntentExtras sees the new extras, and then the detail is requested again. The bonus data
     * and sheets are not rebuilt.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntentExtras()
        loadMerchant()
    }

    /**
     * Splits payoutCashback on spaces and sorts the words. "up" (any case) shows the up-to label,
     * a word with %, $ or £ becomes the header, and "cash" or "back" gather into the footer; other
     * words are dropped. For example, "Up to 5% Cash Back" shows upToTv, header "5%" and footer
     * "Cash Back", rendered as "5% Cash Back".
     */
    private fun bindCashbackText() {
        val text = merchantDetail!!.payoutCashback!!
        val textArray = text.split(" ").toTypedArray()
        if (textArray.size == 0) {
            ViewInstrumentation.setText(binding!!.cashbackTv, text)
        } else {
            var mHeader: CharSequence = ""
            var mFooter: CharSequence = ""
            for (i in textArray.indices) {
                if (textArray[i].equals("up", true)) {
                    binding!!.upToTv.visibility = View.VISIBLE
                } else if (textArray[i].contains("%") || textArray[i].contains("$") || textArray[i].contains("\u00a3")) {
                    // A later currency word replaces an earlier one, so only the last one found is
                    // shown as the header.
                    mHeader = textArray[i]
                } else if (textArray[i].equals("cash", true) || textArray[i].equals("back", true)) {
                    // The footer builds with a leading space, for example " Cash" then " Cash
                    // Back". The trim below removes it.
                    mFooter = String.format("%s %s", mFooter, textArray[i])
                }
            }
            val s1 = SpannableString(mHeader.trim { it <= ' ' }.toString()) //32 sp
            // The header uses the 32sp style and extra-bold typeface over its whole length, and
            // the footer uses 14sp and bold.
            s1.setSpan(TextAppearanceSpan(this, R.style.TextStyle32Sp), 0, s1.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            s1.setSpan(CustomTypefaceSpan(this, CustomTypefaceSpan.EXTRA_BOLD),
                0,
                s1.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val s2 = SpannableString(mFooter.trim { it <= ' ' }.toString()) //14 sp
            s2.setSpan(TextAppearanceSpan(this, R.style.TextStyle14Sp), 0, s2.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            s2.setSpan(CustomTypefaceSpan(this, CustomTypefaceSpan.BOLD),
                0,
                s2.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // The two spans are joined by a plain space, so each keeps its own style.
            val text1 = TextUtils.concat(s1, " ", s2)
            ViewInstrumentation.setText(binding!!.cashbackTv, text1)
        }
    }

    /**
     * Sets the merchant-terms text height to the sheet height minus 215 dp. The change is posted,
     * so it runs after the current sheet state change has been handled. For example, a 1320 px
     * sheet at density 2.0 gives 1320 - 430 = 890 px.
     */
    private fun adjustTermsHeight(maxHeight: Int, displayMetrics: DisplayMetrics) {
        Handler().post {
            val param = binding!!.merchantTermsSheet.termsTv.layoutParams as LinearLayout.LayoutParams
            param.height = (maxHeight - 215 * displayMetrics.density).toInt()
            binding!!.merchantTermsSheet.termsTv.layoutParams = param
        }
    }

    /**
     * Asks an SNTP server for the current Los Angeles time and turns the reply into milliseconds
     * with getMidnightHourPST. On error an empty string is passed instead, so a countdown starts
     * on both paths.
     */
    private fun fetchMidnightTime() {
        SNTPClient.getDate(this, TimeZone.getTimeZone("America/Los_Angeles"), object : SNTPClient.Listener {
            override fun onTimeReceived(rawDate: String?) {
                val millis = AppUtility.getMidnightHourPST(rawDate)
                startCountdown(millis)
            }

            override fun onError(ex: Exception?) {
                val millis = AppUtility.getMidnightHourPST("")
                startCountdown(millis)
            }
        })
    }

    /**
     * Cancels any running timer before making a new one, so repeated same-day bonus fetches do not
     * leave two timers running. Errors from creating or starting the timer are printed and
     * swallowed.
     */
    private fun startCountdown(millisInFuture: Long) {
        try {
            if (::timer1.isInitialized) timer1.cancel()
            timer1 = ShopCountdownTimer(millisInFuture, this)
            timer1.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy, so it does not keep ticking after the
        // activity is gone.
        if (::timer1.isInitialized) timer1.cancel()
        super.onDestroy()
    }

    /**
     * Maps the stored country code, ignoring case. UK or GB gives "P" and £; IE, IRL, DE, FR or ES
     * gives "E" and €; anything else, a missing code included, gives "D" and $. It runs before
     * fetchSwagUpData so the bonus texts have a symbol.
     */
    fun resolveCurrency() {
        countryCode = preferenceManager
            .getString("country_code")
        if (countryCode.equals("UK", true)
            || countryCode.equals("GB", true)
        ) {
            currencyCode = "P"
            currencySymbol = "\u00a3"
        } else if (countryCode.equals("IE", true) || countryCode.equals(
                "IRL",
                true
            ) || countryCode.equals("DE", true) || countryCode.equals(
                "FR",
                true
            ) || countryCode.equals("ES", true)
        ) {
            currencyCode = "E"
            currencySymbol = "\u20ac"
        } else {
            currencyCode = "D"
            currencySymbol = "$"
        }
    }

    /**
     * Single click handler for every view wired to this listener in code or layout. Each branch is
     * keyed by view id.
     */
    override fun onClick(v: View) {
        ViewInstrumentation.onViewClick(v)
        when (v.id) {
            R.id.no_deals_shop_now_btn,
            R.id.shop_now_btn,
            R.id.sp_shop_now_btn -> {
                // Any exception from shop-now is swallowed. The shop_start event is logged only
                // when the chosen path returns without throwing, including when it returned early
                // for no network or a disabled feature.
                try {
                    if (merchantDetail!!.isButtonMerchant) {
                        shopNowButtonMerchant()
                    } else {
                        shopNowWebView()
                    }
                    AppsFlyerLogger.logEvent(applicationContext, "shop_start")
                } catch (e: Exception) {
                }
            }

            // Redeems the code text currently shown in the swag-code panel.
            R.id.redeem_btn -> redeemSwagCode(binding!!.swagCodeLayout.codeTv.text.toString())
            R.id.online_special_1_tv, R.id.online_special_2_tv -> showMerchantTerms()
            R.id.ll_activate_shop_bonus_10 -> showBonusSheet()
            R.id.back_iv -> onBackPressed()
            R.id.btn_activate_bonus -> {
                activateSwagUp()
                AppUtility.fireBaseCustomAnalytics(
                    this,
                    getString(R.string.activate_10_bonus),
                    getString(R.string.activate_10_bonus)
                )
            }

            // Reloads the bonus data and hides the bonus-terms sheet. The sheet's hide callback
            // also restores the background.
            R.id.sp_close_btn -> {
                fetchSwagUpData()
                termsBottonSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            // A tap on the overlay hides all three sheets and unlocks the background.
            R.id.hover -> {
                setButtonsEnabled(true)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                activateBonusBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                termsBottonSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            R.id.like_iv -> {
                AppUtility.fireBaseCustomAnalytics(
                    this, getString(R.string.add_favorite),
                    getString(R.string.add_favorite)
                )
                // The cached favourites file is deleted on every tap, before the debounce.
                // updateFavoriteState then finds no file and updates only the id preference.
                AppUtility.removeTempFile(this, "/apm-19.fav.json")
                // For example, taps at 1000 ms and 1300 ms: the second is ignored, and a tap at
                // 1600 ms is accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                toggleFavorite(merchantId)
            }
        }
    }

    /**
     * Activates the bonus found by fetchSwagUpData, using the stored token and swagUpId. Without a
     * network nothing happens. The observer removes itself after SUCCESS with data or after ERROR.
     * On a successful body it hides the bonus sheet and either opens the terms or reloads the
     * bonus data. An unsuccessful body only hides the progress.
     */
    fun activateSwagUp() {
        val params: MutableMap<String, Any?> = HashMap()
        params["token"] = preferenceManager.getString("token")
        params["swagup"] = swagUpId
        if (GlobalUtility.isNetworkAvailable(this)) {
            showProgressDialog(true, "")
            val result = dailyPollViewModel.activateSwagUp(params)
            result.observe(
                this, Observer { responseResource: Resource<GeneralResponse> ->
                    if (responseResource.data != null && (responseResource.status == Status.SUCCESS)) {
                        showProgressDialog(false, "")
                        result.removeObservers(this)
                        if (responseResource.data!!.isSuccess) {
                            Toast.makeText(
                                this,
                                getString(R.string.swag_up_activated),
                                Toast.LENGTH_SHORT
                            ).show()
                            activateBonusBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            if (swagUpTerms != null && swagUpTerms != "") {
                                showTerms()
                            } else {
                                fetchSwagUpData()
                            }
                        }
                    } else if (responseResource.status == Status.ERROR) {
                        showProgressDialog(false, "")
                        result.removeObservers(this)
                    }
                })
        }
    }

    /**
     * Grows the heart by 0.18 on each axis over 200 ms, then chains animateFavoriteShrink. For
     * example, a scale of 1.0 goes to 1.18 and back to 1.0. The animator starts on its own, with
     * no explicit start().
     */
    fun animateFavoriteGrow() {
        this.binding!!.likeIv.animate()
            .scaleXBy(0.18f)
            .scaleYBy(0.18f)
            .setDuration(200)
            .withEndAction { animateFavoriteShrink() }
    }

    /**
     * Reverses the grow by the same 0.18 over 200 ms, so the scale ends where it began.
     */
    private fun animateFavoriteShrink() {
        this.binding!!.likeIv.animate()
            .scaleXBy(-0.18f)
            .scaleYBy(-0.18f)
            .setDuration(200)
            .setListener(ScaleAnimatorListener(this))
    }

    // merchant terms sheet
    private fun showMerchantTerms() {
        // The background is locked before the sheet opens.
        setButtonsEnabled(false)
        // Copies the shared merchantId into the detail, which requires merchantDetail to be
        // loaded; before that the !! throws.
        merchantDetail!!.merchantID = merchantId
        AppUtility.loadImagePicasso(merchantDetail!!.colorLogoImageUrl, binding!!.merchantTermsSheet.logoIv)
        ViewInstrumentation.setText(binding!!.merchantTermsSheet.merchantNameTv, merchantDetail!!.merchantName)
        ViewInstrumentation.setText(
            binding!!.merchantTermsSheet.earnRateTv, String.format(
                getString(R.string.get_5_sb_per_1_spent),
                merchantDetail!!.payoutFormatted
            )
        )
        // With no terms, the text view keeps whatever it last showed. With terms, they are joined
        // with two line breaks, for example ["A","B"] becomes "A<br><br>B", and then parsed as
        // HTML.
        if (merchantDetail!!.terms != null && merchantDetail!!.terms!!.size > 0) {
            binding!!.merchantTermsSheet.termsTv.movementMethod = ScrollingMovementMethod()
            ViewInstrumentation.setText(
                binding!!.merchantTermsSheet.termsTv,
                Html.fromHtml(TextUtils.join("<br><br>", merchantDetail!!.terms!!))
            )
        }
        // The sheet's collapse callback shows the overlay and resizes the terms text.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding!!.hover.visibility = View.VISIBLE
    }

    // swag up terms sheet
    fun showTerms() {
        if (merchantDetail != null && merchantDetail!!.terms != null && merchantDetail!!.terms!!.size > 0) {
            binding!!.swagUpTermsSheet.termsTv.movementMethod = ScrollingMovementMethod()
            ViewInstrumentation.setText(binding!!.swagUpTermsSheet.termsTv, swagUpTerms)
        }
        // Opens the bonus-terms sheet and locks the background, whatever the terms check above
        // decided.
        termsBottonSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding!!.hover.visibility = View.VISIBLE
        setButtonsEnabled(false)
    }

    //show bonus terms
    fun showBonusSheet() {
        // Shows the bonus-activation sheet with the image for the resolved currency: "P" pounds,
        // "E" euro, anything else the default.
        setButtonsEnabled(false)
        if (currencyCode == "P") {
            binding!!.activateBonusSheet.bonusIv.setImageResource(R.drawable.ic_shop_bonus_pounds)
        } else if (currencyCode == "E") {
            binding!!.activateBonusSheet.bonusIv.setImageResource(R.drawable.ic_shop_bonus_euro)
        } else {
            binding!!.activateBonusSheet.bonusIv.setImageResource(R.drawable.ic_shop_bonus)
        }
        activateBonusBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding!!.hover.visibility = View.VISIBLE
    }

    /**
     * Opens the merchant's click URL in the shop web view after logging the shop-now and
     * screen-view events. Without a network only a dialog shows. The shared merchantId is passed
     * along, and merchantDetail must be loaded.
     */
    fun shopNowWebView() {
        if (!GlobalUtility.isNetworkAvailable(this)) {
            messageDialog.showMessageDialog(this, resources.getString(R.string.s_dialog_no_network))
            return
        }
        val params = Bundle()
        params.putString("ItemValue", merchantDetail!!.merchantName)
        AppUtility.fireBaseCustomAnalytics(
            this,
            getString(R.string.shop_now),
            getString(R.string.shop_now),
            params
        )
        AppUtility.fireBaseCustomAnalytics(
            this,
            getString(R.string.screen_view),
            getString(R.string.firebase_screen_merchant_web_view),
            params
        )
        //set current screen:
        AppUtility.setFireBaseCustomAnalyticsScreenView(
            this,
            getString(R.string.merchant_web_view),
            getString(R.string.merchant_detail_activity)
        )
        val intent = Intent(this, ShopNowWebViewActivity::class.java)
        intent.putExtra("key_merchant_id", merchantId)
        intent.putExtra("key_offer_url", merchantDetail!!.clickUrl)
        AppUtility.startActivityWithAnimation(this, intent)
    }

    /**
     * Checked in order. If isBack is false, HomeActivity opens on the shop tab and this screen is
     * not finished. Otherwise an open merchant-terms sheet is hidden, then an open
     * bonus-activation sheet. Only when neither is open does normal back run.
     */
    override fun onBackPressed() {
        if (!isBack) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("tab_key_shop", R.id.shopTab)
            intent.putExtra("tab_shop", 0)
            startActivity(intent)
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (activateBonusBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || activateBonusBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            activateBonusBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Fades the header with the app bar's collapse. alpha is |offset| / totalScrollRange. For
     * example, with range 400 and offset -100, the header is 0.25 and the overlays are 0.4. At
     * -300, the header is 0.75 and the overlays 0.25. Fully collapsed, the divider is 1 and the
     * overlays 0.
     */
    fun setupAppBarListener() {
        binding!!.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                val alpha = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                binding!!.collapsedHeader.alpha = alpha
                val alpha1 = 1 - alpha
                binding!!.collapsedDivider.alpha =
                    if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) 1f else 0f
                binding!!.topOverlay.alpha =
                    if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) 0f else (if (alpha1 < 0.4) alpha1 else 0.4f)
                binding!!.bottomOverlay.alpha =
                    if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) 0f else (if (alpha1 < 0.4) alpha1 else 0.4f)
                // Past 200 px of scroll, the details card loses its rounded top and the back and
                // heart icons switch to grey. The images are reset on each offset change.
                if (Math.abs(verticalOffset) > 200) {
                    binding!!.detailsContainer.setBackgroundResource(R.drawable.bg_white)
                    binding!!.backIv.setImageResource(R.drawable.left_grey_icon)
                    binding!!.likeIv.setImageResource(R.drawable.detail_fav_grey_selector)
                } else {
                    binding!!.likeIv.setImageResource(R.drawable.detail_fav_selector)
                    binding!!.backIv.setImageResource(R.drawable.white_back)
                    binding!!.detailsContainer.setBackgroundResource(R.drawable.bg_upper_rounded_white)
                }
            })
    }

    /**
     * Does nothing while the BUTTON feature is off. Otherwise it logs shop-now, builds a request
     * from the shared merchantId and the page from the intent, and hands it to the view model. The
     * answer arrives through the buttonMerchantInfoResponse observer, which is registered once.
     */
    fun shopNowButtonMerchant() {
        if (!FeatureFlag.hasFeature(Features.BUTTON)) {
            return
        }
        if (GlobalUtility.isNetworkAvailable(this)) {
            val params = Bundle()
            params.putString("ItemValue", merchantDetail!!.merchantName)
            AppUtility.fireBaseCustomAnalytics(
                this,
                getString(R.string.shop_now),
                getString(R.string.shop_now), params
            )
            val getButtonMerchantInfoRequest = GetButtonMerchantInfoRequest()
            getButtonMerchantInfoRequest.id = merchantId
            getButtonMerchantInfoRequest.page = merchantPage
            if (!shopViewModel.buttonMerchantInfoResponse.hasActiveObservers()) {
                shopViewModel.buttonMerchantInfoResponse.observe(
                    this, Observer { response: Resource<GetButtonMerchantInfoResponse?> ->
                        this.handleButtonMerchantInfo(
                            response
                        )
                    })
            }
            shopViewModel.setButtonMerchantInfoRequest(getButtonMerchantInfoRequest)
        } else {
            messageDialog.showMessageDialog(this, resources.getString(R.string.s_dialog_no_network))
        }
    }

    /**
     * The feature is checked again, so a reply that arrives after the flag is turned off is
     * ignored. A 400 body shows its message, and any other body opens the purchase path. ERROR
     * shows a server error only while the activity is alive, and unlike the detail error it does
     * not finish the screen.
     */
    private fun handleButtonMerchantInfo(response: Resource<GetButtonMerchantInfoResponse?>) {
        if (!FeatureFlag.hasFeature(Features.BUTTON)) {
            return
        }
        when (response.status) {
            Status.LOADING -> showProgressDialog(true, getString(R.string.please_wait))
            Status.SUCCESS -> {
                showProgressDialog(false, getString(R.string.please_wait))
                shopViewModel.buttonMerchantInfoResponse.removeObserver(
                    Observer { response: Resource<GetButtonMerchantInfoResponse?> ->
                        this.handleButtonMerchantInfo(
                            response
                        )
                    })
                if (response.data != null) {
                    if (response.data!!.status == 400) {
                        messageDialog.showMessageDialog(this, response.data!!.message)
                    } else {
                        openPurchasePath(response)
                    }
                }
            }
            Status.ERROR -> {
                shopViewModel.buttonMerchantInfoResponse.removeObserver(
                    Observer { response: Resource<GetButtonMerchantInfoResponse?> ->
                        this.handleButtonMerchantInfo(
                            response
                        )
                    })
                showProgressDialog(false, getString(R.string.please_wait))
                if (!isDestroyed) {
                    messageDialog.showPositiveDialog(this, getString(R.string.app_name),
                        getString(R.string.s_dialog_server_error), getString(R.string.btn_ok),
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                            ViewInstrumentation.onDialogClick(
                                dialog,
                                which
                            )
                        })
                }
            }

            else -> {}
        }
    }

    /**
     * Builds a purchase-path request from the returned URL, with clickID as the publisher
     * reference. The fetch callback starts the path from this activity when one comes back; a null
     * path is ignored.
     */
    private fun openPurchasePath(response: Resource<GetButtonMerchantInfoResponse?>) {
        if (!FeatureFlag.hasFeature(Features.BUTTON)) {
            return
        }
        val url = response.data!!.url
        val pathRequest = PurchasePathRequest(url)
        pathRequest.setPubRef(
            response.data!!.clickID.toString()
        )
        Button.purchasePath().fetch(pathRequest) { purchasePath: PurchasePath?, _: Throwable? ->
            if (purchasePath != null) {
                purchasePath.start(this)
            }
        }
    }

    /**
     * Requests the user's bonuses with the token and useTimestampDate. It sets the shop-bonus
     * strip from the first one whose type matches bonus_for_totalshop (ignoring case) while
     * SWAG_UP_5_SHOP_BONUS is on. The observer removes itself after SUCCESS with data or after
     * ERROR. Without a network nothing is requested.
     */
    fun fetchSwagUpData() {
        val params: MutableMap<String, Any?> = HashMap()
        params["token"] = preferenceManager.getString("token")
        params["useTimestampDate"] = true

        if (GlobalUtility.isNetworkAvailable(this)) {
            showProgressDialog(true, "")
            val swagUpLiveData = dailyPollViewModel.getSwagUpData(params)
            swagUpLiveData.observe(
                this, Observer { responseResource: Resource<SwagUpDataResponse> ->
                    if (responseResource.data != null && (responseResource.status == Status.SUCCESS)) {
                        showProgressDialog(false, "")
                        swagUpLiveData.removeObservers(this)
                        val isSuccess = responseResource.data!!.isSuccess
                        if (isSuccess != null && isSuccess) {
                            if (responseResource.data!!.swagups != null && !responseResource.data!!.swagups!!
                                    .isEmpty()
                            ) {
                                // Each bonus that does not match hides the strip and shows the
                                // default layout, and the loop goes on. The first match returns
                                // from the observer, so later bonuses are never examined.
                                for (swagUp in responseResource.data!!.swagups!!) {
                                    if (swagUp.swaguptype != null && swagUp.swaguptype.equals(
                                            getString(R.string.bonus_for_totalshop),
                                            true
                                        ) && FeatureFlag.hasFeature(Features.SWAG_UP_5_SHOP_BONUS)
                                    ) {
                                        // The id and terms are stored before the status checks, so
                                        // activateSwagUp and showTerms use the latest match.
                                        this.swagUpId = swagUp.id.toString()
                                        if (swagUp.terms != null) {
                                            swagUpTerms = swagUp.terms
                                        }
                                        if (swagUp.status.equals(
                                                getString(R.string.activate_now),
                                                true
                                            )
                                        ) {
                                            // expires is epoch milliseconds held as a string. A
                                            // null value throws at !!, and a non-numeric one
                                            // throws NumberFormatException.
                                            val date = Date(
                                                java.lang.Long.parseLong(
                                                    swagUp.expires!!
                                                )
                                            )
                                            // The use-by date is the full month name, a two-digit
                                            // day and a four-digit year in Los Angeles time, in
                                            // the device's default locale.
                                            val formatter = SimpleDateFormat("MMMM dd, yyyy")
                                            formatter.timeZone =
                                                TimeZone.getTimeZone("America/Los_Angeles")
                                            val useByDate = formatter.format(date)
                                            binding!!.activateShopBonusLayout.visibility = View.VISIBLE
                                            ViewInstrumentation.setText(
                                                binding!!.shopBonusTv,
                                                String.format(
                                                    getString(R.string.activate_ten_shop_bonus),
                                                    currencySymbol
                                                )
                                            )
                                            ViewInstrumentation.setText(
                                                binding!!.activateBonusSheet.titleTv,
                                                String.format(
                                                    getString(R.string.activate_ten_shop_bonus_without_exclam),
                                                    currencySymbol
                                                )
                                            )
                                            ViewInstrumentation.setText(
                                                binding!!.activateBonusSheet.activateBtn,
                                                String.format(getString(R.string.activate_ten_bonus), currencySymbol)
                                            )
                                            ViewInstrumentation.setText(
                                                binding!!.activateBonusSheet.useByTv,
                                                String.format(
                                                    getString(R.string.use_by_text),
                                                    useByDate,
                                                    currencySymbol
                                                )
                                            )
                                            // FirstMdVisit is saved before the sheet opens, so the
                                            // automatic opening happens once per preference store
                                            // across all merchants.
                                            if (!preferenceManager.getBoolean("FirstMdVisit")) {
                                                preferenceManager.save("FirstMdVisit", true)
                                                showBonusSheet()
                                            }
                                            return@Observer
                                        }
                                        // For this status the expiry day is compared with today.
                                        // The comparison uses the device's time zone through
                                        // truncateToDay, while mDate is formatted in Los Angeles
                                        // time.
                                        if (swagUp.status.equals(
                                                getString(R.string.available),
                                                true
                                            )
                                        ) {
                                            val currentDate = Date()
                                            val swagUpDate =
                                                swagUp.expires
                                            val today = Date(currentDate.time)
                                            val expiryDate = Date(
                                                java.lang.Long.parseLong(swagUpDate!!)
                                            )
                                            val formatter = SimpleDateFormat("MM/dd/yyyy")
                                            formatter.timeZone =
                                                TimeZone.getTimeZone("America/Los_Angeles")
                                            val mDate = formatter.format(expiryDate)
                                            // 1: expiry day is after today, 2: same day
                                            if (compareDays(expiryDate, today) == 1) {
                                                // Expiry on a later day shows the activated strip in
                                                // the primary colour with its expiry date. The strip
                                                // is no longer clickable.
                                                binding!!.activateShopBonusLayout.visibility = View.VISIBLE
                                                binding!!.activateShopBonusLayout.setBackgroundColor(
                                                    resources.getColor(
                                                        R.color.theme_color_primary
                                                    )
                                                )
                                                ViewInstrumentation.setText(
                                                    binding!!.shopBonusTv,
                                                    (currencySymbol + getString(R.string.ten_shop_bonus_activated))
                                                )
                                                binding!!.bonusActionIcon.visibility = View.GONE
                                                binding!!.bonusActivatedIcon.visibility = View.VISIBLE
                                                ViewInstrumentation.setText(
                                                    binding!!.bonusExpiresTv,
                                                    String.format(
                                                        getString(R.string.expires_date),
                                                        mDate
                                                    )
                                                )
                                                binding!!.activateShopBonusLayout.isClickable = false
                                                return@Observer
                                            }
                                            if (compareDays(expiryDate, today) == 2) {
                                                // Expiry today shows the strip in red and starts the
                                                // countdown to Pacific midnight, also without a
                                                // click.
                                                binding!!.activateShopBonusLayout.visibility = View.VISIBLE
                                                binding!!.activateShopBonusLayout.setBackgroundColor(
                                                    resources.getColor(
                                                        R.color.base_red
                                                    )
                                                )
                                                ViewInstrumentation.setText(
                                                    binding!!.shopBonusTv,
                                                    (currencySymbol + getString(R.string.ten_bonus_activated))
                                                )
                                                binding!!.bonusActionIcon.visibility = View.GONE
                                                binding!!.bonusActivatedIcon.visibility = View.VISIBLE
                                                binding!!.activateShopBonusLayout.isClickable = false
                                                fetchMidnightTime()
                                                return@Observer
                                            }
                                            // An expiry day already past hides the strip and shows
                                            // the default layout.
                                            binding!!.activateShopBonusLayout.visibility = View.GONE
                                            binding!!.defaultShopLayout.visibility = View.VISIBLE
                                        }
                                        // A matching bonus with any other status also ends
                                        // handling here, leaving the strip as the earlier
                                        // iterations set it.
                                        return@Observer
                                    }
                                    binding!!.activateShopBonusLayout.visibility = View.GONE
                                    binding!!.defaultShopLayout.visibility = View.VISIBLE
                                }
                            } else {
                                // A null or empty bonus list hides the strip and shows the default
                                // layout.
                                binding!!.activateShopBonusLayout.visibility = View.GONE
                                binding!!.defaultShopLayout.visibility = View.VISIBLE
                            }
                        }
                    } else if (responseResource.status == Status.ERROR) {
                        // On ERROR only the progress is hidden, and the strip keeps its previous
                        // state.
                        showProgressDialog(false, "")
                        swagUpLiveData.removeObservers(this)
                    }
                })
        }
    }

    companion object {
        /**
         * Shared tag passed to the top-deals controller when it is initialised.
         */
        @JvmField
        val TAG: String = MerchantDetailActivity::class.java.name

        /**
         * Shared by every instance and kept after the activity is gone. A second detail screen
         * opened on top overwrites it for the one below.
         */
        var merchantId: String? = null
        /**
         * Assigned from a 200 detail reply. Favourites, terms, cashback text and shop-now read it
         * without a null check.
         */
        var merchantDetail: MerchantDetailResponse.MerchantDetail? = null
        /**
         * Page ids sent with the button-merchant request. readIntentExtras chooses one from
         * merchantType.
         */
        private const val MERCHANT_OFFER_PAGE_ID_DETAIL = "98"
        private const val MERCHANT_OFFER_PAGE_ID_POPULAR = "64"
        private const val MERCHANT_OFFER_PAGE_ID_FEATURED = "63"
        /**
         * Id prefix that switches bindMerchantDetail to the top-deals layout.
         */
        private const val ANOTHER_BUYER_ID = "10768"

        // 0: start day before end day, 1: after, 2: same day
        fun compareDays(startDate: Date, endDate: Date): Int {
            // Both dates are truncated, so only the calendar day counts. For example, 23:59 on one
            // day against 00:01 the next gives 0, although only two minutes apart.
            val start: Date = truncateToDay(startDate)
            val end: Date = truncateToDay(endDate)
            if (start.before(end)) {
                return 0
            }
            return if (start.after(end)) 1 else 2
        }

        /**
         * Returns a new Date at the start of the same day in the device's default time zone. The
         * calendar is a fresh copy, so the argument is not changed.
         */
        fun truncateToDay(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.time
        }
    }
}
