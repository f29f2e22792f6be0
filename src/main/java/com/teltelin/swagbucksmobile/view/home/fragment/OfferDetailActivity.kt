/*
 * Shows the detail screen for one in-store offer: clipping it to or removing it from the user's
 * list, paging through the merchants it is restricted to, clipping recommended offers, and
 * starting a receipt scan. setBinding stores the view binding and calls initViews. initViews reads
 * the offer id and serialized offer from the intent and a cached offer list from preferences,
 * builds both lists, then starts two network loads. Each load keeps its LiveData in a field so its
 * result handler can detach observers on SUCCESS or ERROR. toggleOfferInList serves the main
 * buttons and recommended cards alike; on success it reloads both, and each successful in-store
 * load rebuilds addedOfferIds, which openReceiptScan turns into the offer id list it forwards.
 */
package com.teltelin.swagbucksmobile.view.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity
import unnamed.OfferDetailBinding
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeofferDetailsResp
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import unnamed.ViewInstrumentation
import com.teltelin.swagbucksmobile.view.home.activity.ReceiptScanTutorialActivity
import unnamed.RecommendedOffersAdapter
import unnamed.RestrictedMerchantAdapter
import unnamed.SpacingItemDecoration
import com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * Implements RecommendedOffersAdapter.ItemClickListener so taps on recommended cards arrive in
 * onRecommendedOfferClick and go through the same toggleOfferInList path as the main buttons.
 */
@AndroidEntryPoint
class OfferDetailActivity : Hilt_OfferDetailActivity(),

    RecommendedOffersAdapter.ItemClickListener {

    // -------------------------------------------------------------------------------------------
    // UI state
    // -------------------------------------------------------------------------------------------
    private var binding: OfferDetailBinding? = null
    /**
     * Assigned only when cached in-store data exists during initViews, so
     * handleInstoreOffersResult checks isInitialized before using it.
     */
    private lateinit var recommendedAdapter: RecommendedOffersAdapter
    /**
     * Assigned only in setupRestrictedMerchants, which runs only when the selected offer carries a
     * merchant list; the View All handler touches it inside a try block.
     */
    private lateinit var mRestrictedmerchantAdapter: RestrictedMerchantAdapter

    // -------------------------------------------------------------------------------------------
    // Data state
    // -------------------------------------------------------------------------------------------
    private var selectedOffer: HomeInstoreOfferResp.DataBean? = null
    /**
     * Cached offer list parsed from preferences; when null the recommended section is hidden and
     * no recommended adapter is created.
     */
    private var instoreOfferResp: HomeInstoreOfferResp? = null
    /**
     * When the offer has no merchant list this is replaced by an empty list, so the later !! reads
     * in the View All handler see a list rather than null.
     */
    private var restrictedMerchants: ArrayList<HomeInstoreOfferResp.DataBean.RestrictToMerchants>? =
        null
    /**
     * Offer id from the intent, 0 when the extra is missing; it drives the details request, the
     * main add and remove buttons, and the filtering of recommendations.
     */
    private var offerId: Int? = 0
    /**
     * Filled by bindOfferDetails and null until details arrive; the main buttons turn null into ""
     * before passing it to the expiry check in toggleOfferInList.
     */
    private var expirationDate: String? = ""
    /**
     * offerID from the details response; openReceiptScan appends it when the offer is marked added
     * but is not yet in addedOfferIds.
     */
    private var receiptOfferId: Int? = 0

    private var lastAction: String = "" // Track whether last action was "add" or "remove"

    private var merchantId: Int? = 0
    /**
     * Null until details load and set from the details response; the upload button blocks only
     * when this is explicitly false and addedOfferIds is blank.
     */
    private var isAddedToList: Boolean? = false

    // -------------------------------------------------------------------------------------------
    // LiveData
    // -------------------------------------------------------------------------------------------
    private var offerDetailsLiveData: LiveData<Resource<HomeofferDetailsResp>>? = null
    /**
     * Each load call overwrites its field with a fresh LiveData, and the matching handler uses the
     * field to remove observers once a SUCCESS or ERROR status arrives.
     */
    private var instoreOffersLiveData: LiveData<Resource<HomeInstoreOfferResp>>? = null

    private val shopViewModel: ShopViewModel by viewModels()
    /**
     * Comma-terminated ids of clipped offers, such as "12,56,"; it is cleared and rebuilt on every
     * successful in-store load, and stays blank until the first one.
     */
    private val addedOfferIds = StringBuilder()

    // -------------------------------------------------------------------------------------------
    // Lifecycle methods
    // -------------------------------------------------------------------------------------------
    override fun setBinding(binding: ViewBinding?) {
        // Stored before initViews because every view access from here on dereferences binding with
        // !!.
        this.binding = binding as OfferDetailBinding // Use the bound view
        AppUtility.fireBaseCustomAnalytics(this, "magic_home_offercard","magic_home_offercard")
        initViews()
    }

    override fun getLayoutId(): Int = R.layout.fragment_deal_detail

    // -------------------------------------------------------------------------------------------
    // Initialization methods
    // -------------------------------------------------------------------------------------------
    fun initViews() {
        // Listeners read the fields when clicked, not when registered, so values filled later by
        // the network loads are the ones used.
        setupClickListeners()
        // A missing extra leaves 0, which is still sent to the details request.
        offerId =
            intent.getIntExtra(AppConstants.BUNDLE_KEY_OFFER_ID, 0)
        // Gson returns null for null or empty JSON, so instoreOfferResp is null-checked below.
        instoreOfferResp =
            parseInstoreOfferResp(preferenceManager.getString(PreferenceConstant.HOME_INSTORE_OFFER_DATA1))
        // With no "Object" extra, the cast of null to the non-null type fails; the catch leaves
        // selectedOffer null, and the merchant section is then hidden.
        try {
            selectedOffer =
                intent.getSerializableExtra("Object") as HomeInstoreOfferResp.DataBean
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Handle restricted merchants
        restrictedMerchants = selectedOffer?.restrictToMerchants
        if (restrictedMerchants == null) {
            restrictedMerchants = ArrayList()
            binding!!.restrictedSection.visibility = View.GONE
            binding!!.viewAllButton.visibility = View.GONE
        } else {
            setupRestrictedMerchants()
        }

        // Setup recommended offers
        if (instoreOfferResp != null) {
            // Built from the cached list first; handleInstoreOffersResult later swaps in fresh
            // data through setOffers.
            setupRecommendedList()
        } else {
            binding!!.recommendedSection.visibility = View.GONE
        }

        // Load offer details
        loadOfferDetails()
        // Load instore offers
        loadInstoreOffers(HomeMagicReceiptsFragment.sortType)
    }

    private fun setupRestrictedMerchants() {
        // Four columns, so the cap of 8 below is two full rows.
        val gridLayoutManager = GridLayoutManager(this, 4)
        // Example: 11 merchants set visibleItemCount to 8 and keep View All visible; 5 merchants
        // set it to 5 and hide View All; 0 merchants leave the shared value as it was.
        if (restrictedMerchants!!.size > 8) {
            visibleItemCount = 8
        } else if (restrictedMerchants!!.size > 0) {
            visibleItemCount = restrictedMerchants!!.size
            binding!!.viewAllButton.visibility = View.GONE
        }
        binding!!.restrictedRecycler.layoutManager = gridLayoutManager
        mRestrictedmerchantAdapter = RestrictedMerchantAdapter(this, restrictedMerchants!!)
        val spacingInPx = resources.getDimensionPixelSize(R.dimen.dp2)
        // Runs once per initViews; each call would add another spacing decoration.
        binding!!.restrictedRecycler.addItemDecoration(
            SpacingItemDecoration(
                spacingInPx
            )
        )
        binding!!.restrictedRecycler.adapter = mRestrictedmerchantAdapter
    }

    private fun setupRecommendedList() {
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recommendedRecycler.layoutManager = layoutManager

        // Filter out the current offer from recommended offers
        recommendedAdapter = RecommendedOffersAdapter(
            this,
            filterOutCurrentOffer(instoreOfferResp?.data as ArrayList<HomeInstoreOfferResp.DataBean>),
            this,
        )
        val spacingInPx = resources.getDimensionPixelSize(R.dimen.dp2)
        binding!!.recommendedRecycler.addItemDecoration(
            SpacingItemDecoration(
                spacingInPx
            )
        )
        binding!!.recommendedRecycler.adapter = recommendedAdapter // Set adapter
    }

    private fun setupClickListeners() {
        // Add to list button
        binding!!.addToListButton.setOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            AppUtility.fireBaseCustomAnalytics(
                this,
                "offerdetail_addtolist",
                "offerdetail_addtolist"
            )
            // Covers details not loaded yet or an offer with no expiration date.
            if (expirationDate == null) {
                expirationDate = ""
            }
            toggleOfferInList(offerId!!, "add", expirationDate!!)
        }
        binding!!.removeFromListButton.setOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            if (expirationDate == null) {
                expirationDate = ""
            }
            toggleOfferInList(offerId!!, "remove", expirationDate!!)
        }

        // Upload receipt button
        binding!!.uploadReceiptButton.setOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            AppUtility.fireBaseCustomAnalytics(
                this,
                "offerdetail_uploadreceipt",
                "offerdetail_uploadreceipt"
            )
            // Checks run in order. No OTP and no email verification opens phone verification; no
            // OTP with email verified but requireReverification false does too. Otherwise, a blank
            // addedOfferIds together with isAddedToList false shows the clip prompt; a null
            // isAddedToList, before details load, skips that prompt. Only with the SHOP feature
            // does the scan open; without it nothing happens.
            if (!HomeMagicReceiptsFragment.otpVerified!! && !HomeMagicReceiptsFragment.emailVerified!!) {
                HomeMagicReceiptsFragment.openPhoneVerification(this)
                return@setOnClickListener
            } else if (!HomeMagicReceiptsFragment.otpVerified!! && !HomeMagicReceiptsFragment.requireReverification!!) {
                HomeMagicReceiptsFragment.openPhoneVerification(this)
                return@setOnClickListener
            } else  if (addedOfferIds.isBlank() && isAddedToList != null && !isAddedToList!!) {
                messageDialog.showMessageDialog(this@OfferDetailActivity,"Please clip an offer before uploading the receipt")
                return@setOnClickListener
            } else if (FeatureFlag.hasFeature(Features.SHOP)) {
                openReceiptScan(-2)
            }
        }

        // Read more description
        binding!!.readMoreDescription.setOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            // isSelected holds the expanded state; the label and maxLines follow it, and 3
            // collapsed lines match the threshold bindOfferDetails uses to show this button.
            binding!!.readMoreDescription.isSelected =
                !binding!!.readMoreDescription.isSelected
            ViewInstrumentation.setTextTracked(
                binding!!.readMoreDescription, getText(
                    if (binding!!.readMoreDescription.isSelected
                    ) R.string.read_less
                    else R.string.read_more
                )
            )
            binding!!.description.maxLines =
                if (binding!!.readMoreDescription.isSelected
                ) Int.MAX_VALUE
                else 3
        }

        // Read more terms
        binding!!.readMoreTerms.setOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            // Same toggle for the terms, collapsing to 10 lines, the threshold bindOfferDetails
            // checks.
            binding!!.readMoreTerms.isSelected =
                !binding!!.readMoreTerms.isSelected
            ViewInstrumentation.setTextTracked(
                binding!!.readMoreTerms, getText(
                    if (binding!!.readMoreTerms.isSelected
                    ) R.string.read_less
                    else R.string.read_more
                )
            )
            binding!!.terms.maxLines =
                if (binding!!.readMoreTerms.isSelected
                ) Int.MAX_VALUE
                else 10
        }

        // View all button
        binding!!.viewAllButton.setOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            try {
                // The button's own label holds the state, so the "View less" and "View All"
                // strings must match exactly. Collapsing restores the cap of 8; expanding sets the
                // full count, and setMerchants is called with the same list in both cases.
                if (binding!!.viewAllButton.text == "View less") {
                    ViewInstrumentation.setTextTracked(binding!!.viewAllButton, "View All")
                    visibleItemCount = 8
                    mRestrictedmerchantAdapter.setMerchants(restrictedMerchants!!)
                } else {
                    ViewInstrumentation.setTextTracked(binding!!.viewAllButton, "View less")
                    visibleItemCount = restrictedMerchants!!.size
                    mRestrictedmerchantAdapter.setMerchants(restrictedMerchants!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Close button
        binding!!.closeButton.setOnClickListener { view: View? ->
            ViewInstrumentation.onViewClicked(view)
            // Closes the screen without returning a result.
            finish()
        }
    }

    /**
     * isAdd means the card is already clipped, so a tap removes it. The icon swaps before the
     * request runs, and position is forwarded as the offerId argument.
     */
    override fun onRecommendedOfferClick(
        isAdd: Boolean, image: ImageView, position: Int, expirationDate: String?
    ) {
        // The "Reccomend" marker makes the success branch of toggleOfferInList leave the main add
        // and remove buttons alone; that branch resets it to "".
        HomeMagicReceiptsFragment.merchantFilter = "Reccomend"
        val actionType: String
        if (isAdd) {
            image.setImageResource(R.drawable.ic_plus_round) //Empty Icon
            actionType = "remove"
        } else {
            image.setImageResource(R.drawable.checked) //Tick Icon
            actionType = "add"
        }
        lastAction = actionType
        toggleOfferInList(position, actionType, expirationDate ?: "")
    }


    // -------------------------------------------------------------------------------------------
    // Data loading methods
    // -------------------------------------------------------------------------------------------
    fun loadInstoreOffers(offersSortValue: Int) {
        // Without a network nothing is requested and no message is shown.
        if (GlobalUtility.isNetworkAvailable(this)) {
            binding!!.progressBar.visibility = View.VISIBLE
            instoreOffersLiveData = shopViewModel.getinstoreOffers(offersSortValue, "", "")
            // Each call gets a new LiveData from the view model; the observer is removed by
            // handleInstoreOffersResult on a terminal status.
            if (!instoreOffersLiveData!!.hasActiveObservers()) {
                instoreOffersLiveData!!.observe(this) { respResource: Resource<HomeInstoreOfferResp> ->
                    handleInstoreOffersResult(respResource)
                }
            }
        }
    }

    fun loadOfferDetails() {
        if (GlobalUtility.isNetworkAvailable(this)) {
            binding!!.progressBar.visibility = View.VISIBLE
            // offerId is never null here because the field starts at 0 and is only set from
            // getIntExtra.
            offerDetailsLiveData = shopViewModel.getinstoreofferDetails(offerId!!)
            if (!offerDetailsLiveData!!.hasActiveObservers()) {
                offerDetailsLiveData!!.observe(this) { respResource: Resource<HomeofferDetailsResp> ->
                    handleOfferDetailsResult(respResource)
                }
            }
        }
    }

    // -------------------------------------------------------------------------------------------
    // API handling methods
    // -------------------------------------------------------------------------------------------
    @SuppressLint("NotifyDataSetChanged")
    fun toggleOfferInList(offerId: Int, action: String, expDate: String) {
        // Both guards return before any request or progress dialog, leaving the list unchanged.
        if (!GlobalUtility.isNetworkAvailable(this)) {
            messageDialog.showMessageDialog(
                this,
                getString(R.string.s_dialog_no_network)
            )
            return
        }
        if (HomeMagicReceiptsFragment.isExpired(expDate)) {
            messageDialog.showMessageDialog(this, "This offer is no longer available")
            return
        }

        // Show loading progress
        val dialog = messageDialog.showProgressDialog(
            this,
            getString(R.string.please_wait)
        )
        // A new observer is registered per toggle; the progress dialog is dismissed on SUCCESS or
        // ERROR, and any other status keeps it showing.
        shopViewModel.addOfferToList(offerId, action).observe(this) { generalResponseResource ->
            when (generalResponseResource.status) {
                Status.SUCCESS -> {
                    preferenceManager.save("Add", true)
                    // Main buttons flip only for toggles from the main screen: "add" shows Remove,
                    // anything else shows Add.
                    if (HomeMagicReceiptsFragment.merchantFilter != "Reccomend") {
                        if (action == "add") {
                            binding!!.removeFromListButton.visibility = View.VISIBLE
                            binding!!.addToListButton.visibility = View.GONE
                        } else {
                            binding!!.removeFromListButton.visibility = View.GONE
                            binding!!.addToListButton.visibility = View.VISIBLE
                        }
                    }

                    // Both cached-list timestamps are reset to 0 after any change to the list.
                    preferenceManager.save("PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP1", 0L)
                    preferenceManager.save("PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP", 0L)
                    // Cleared so the next main-button toggle updates the buttons again.
                    HomeMagicReceiptsFragment.merchantFilter = ""
                    // Reloading details refreshes isAddedToList and the buttons; the in-store
                    // reload rebuilds addedOfferIds.
                    loadOfferDetails()

                    // Reloads with sort value 5, not the sort choice (sortType) that initViews passes.
                    loadInstoreOffers(5)

                    dialog.dismiss()
                }

                Status.ERROR -> {
                    dialog.dismiss()
                }

                else -> {}
            }
        }
    }

    // -------------------------------------------------------------------------------------------
    // UI update methods
    // -------------------------------------------------------------------------------------------
    private fun bindOfferDetails(detailsResp: HomeofferDetailsResp) {
        // dataBean may be null, so every field read is null-safe.
        val dataBean = detailsResp.data
        receiptOfferId = dataBean?.offerID
        merchantId = dataBean?.merchantID
        isAddedToList = dataBean?.isAddedToList
        AppUtility.loadImagePicasso(dataBean?.rectangleImageUrl, binding?.offerImage)

        ViewInstrumentation.setTextTracked(
            binding!!.earnText, "Earn " + dataBean?.line4
        )
        ViewInstrumentation.setTextTracked(binding!!.line1Text, dataBean?.line1)
        // The same line1 text goes into both views.
        ViewInstrumentation.setTextTracked(binding!!.line1Label, dataBean?.line1)

        expirationDate = dataBean?.expirationDate
        if (dataBean?.expirationDate != null) {
            ViewInstrumentation.setTextTracked(
                binding!!.expiresText, "EXPIRES: " + dataBean.expirationDate
            )
        } else {
            binding!!.expiresText.visibility = View.GONE
        }

        // Example: a quantity of 3 shows "MUST BUY 3"; 1, 0 or null hides the label.
        if (dataBean?.purchaseQuantity != null) {
            if (dataBean.purchaseQuantity > 1) {
                binding!!.mustBuyText.visibility = View.VISIBLE

                ViewInstrumentation.setTextTracked(
                    binding!!.mustBuyText, "MUST BUY " + dataBean.purchaseQuantity
                )
            } else {
                binding!!.mustBuyText.visibility = View.GONE
            }
        } else {
            binding!!.mustBuyText.visibility = View.GONE
        }
        // line2 is HTML rendered in legacy mode; when it is null the description keeps whatever
        // text it had.
        if (dataBean?.line2 != null) {
            ViewInstrumentation.setTextTracked(
                binding!!.description, Html.fromHtml(
                    dataBean.line2, Html.FROM_HTML_MODE_LEGACY
                )
            )
        }
        // Terms come from line5 as HTML; with no terms the whole container is hidden.
        if (dataBean?.line5 != null) {
            ViewInstrumentation.setTextTracked(
                binding!!.terms, Html.fromHtml(
                    dataBean.line5, Html.FROM_HTML_MODE_LEGACY
                )
            )
        } else {
            binding!!.termsContainer.visibility = View.GONE
        }

        // Update button visibility based on list status
        if (dataBean != null && dataBean.isAnyReceiptEligible) {
            binding!!.removeFromListButton.visibility = View.GONE
            binding!!.addToListButton.visibility = View.GONE
        } else if (dataBean != null && dataBean.isAddedToList) {
            // Show Remove button
            binding!!.removeFromListButton.visibility = View.VISIBLE
            binding!!.addToListButton.visibility = View.GONE
        } else {
            // Show Add to List button
            binding!!.addToListButton.visibility = View.VISIBLE
            binding!!.removeFromListButton.visibility = View.GONE
        }
        // Setup text views for "read more" functionality
        binding!!.terms.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding!!.terms.viewTreeObserver.removeGlobalOnLayoutListener(this)
                // More than 10 lines, the collapsed terms height, reveals Read more.
                if (binding!!.terms.lineCount > 10) {
                    binding!!.readMoreTerms.visibility = View.VISIBLE
                } else {
                    binding!!.readMoreTerms.visibility = View.GONE
                }
            }
        })
        binding!!.description.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding!!.description.viewTreeObserver.removeGlobalOnLayoutListener(this)
                // More than 3 lines, the collapsed description height, reveals Read more.
                if (binding!!.description.lineCount > 3) {
                    binding!!.readMoreDescription.visibility = View.VISIBLE
                } else {
                    binding!!.readMoreDescription.visibility = View.GONE
                }
            }
        })
    }

    // -------------------------------------------------------------------------------------------
    // Resource handling methods
    // -------------------------------------------------------------------------------------------
    fun handleOfferDetailsResult(result: Resource<HomeofferDetailsResp>) {
        // Only SUCCESS and ERROR detach the observer; other statuses leave it attached and the
        // progress bar showing.
        when (result.status) {
            Status.SUCCESS -> {
                binding!!.progressBar.visibility = View.GONE
                offerDetailsLiveData!!.removeObservers(this)
                if (result.data != null) {
                    bindOfferDetails(result.data)
                }
            }

            Status.ERROR -> {
                binding!!.progressBar.visibility = View.GONE
                offerDetailsLiveData!!.removeObservers(this)
            }

            else -> {}
        }
    }

    fun handleInstoreOffersResult(result: Resource<HomeInstoreOfferResp>) {
        when (result.status) {
            Status.SUCCESS -> {
                binding!!.progressBar.visibility = View.GONE
                instoreOffersLiveData!!.removeObservers(this)
                // Needs both a successful Resource and a status of 200 in the body before reading
                // offers.
                if (result.data != null && result.data.status == 200 && result.data.data != null) {
                    // Collect the offers already on the list
                    addedOfferIds.clear()
                    for (offer in result.data.data!!) {
                        if (offer.isAddedToList) {
                            addedOfferIds.append(offer.offerID).append(',')
                        }
                    }
                    // Filter out the current offer from recommended offers
                    if (::recommendedAdapter.isInitialized) recommendedAdapter.setOffers(
                        filterOutCurrentOffer(result.data.data as ArrayList<HomeInstoreOfferResp.DataBean>)
                    )
                }
            }

            Status.ERROR -> {
                binding!!.progressBar.visibility = View.GONE
                instoreOffersLiveData!!.removeObservers(this)
            }

            else -> {}
        }
    }

    // -------------------------------------------------------------------------------------------
    // Helper methods
    // -------------------------------------------------------------------------------------------
    fun filterOutCurrentOffer(recommendedOffers: ArrayList<HomeInstoreOfferResp.DataBean>): ArrayList<HomeInstoreOfferResp.DataBean> {
        // Returns a new list and leaves the input unchanged. Every entry whose offerID equals
        // offerId is dropped; a null offerId keeps all.
        val filteredList = ArrayList<HomeInstoreOfferResp.DataBean>()
        for (offer in recommendedOffers) {
            // Only add offers that are not the current offer
            if (offerId == null || offer.offerID != offerId) {
                filteredList.add(offer)
            }
        }
        return filteredList
    }

    private fun openReceiptScan(merchantID: Int) {
        // offerIds is a comma-separated list built from addedOfferIds, which always ends in a
        // comma. Added offer missing from it: the current id is appended, so "12,34," becomes "12,34,56".
        // Otherwise the trailing comma is dropped, so "12,34," becomes "12,34". An empty builder
        // gives "".
        val offerIds = if (isAddedToList == true &&
            !addedOfferIds.split(',').contains(receiptOfferId.toString())
        ) {
            StringBuilder(addedOfferIds).append(receiptOfferId).toString()
        } else {
            addedOfferIds.toString().dropLast(1)
        }
        
        // The flag is saved before starting the tutorial, so the tutorial shows only on the first
        // scan; both paths carry the same merchant, offer and nav extras, and only the tutorial
        // gets the skip button.
        if (!preferenceManager.getBoolean("is_receipt_tour_visited")) {
            preferenceManager.save("is_receipt_tour_visited", true)
            val intent = Intent(this, ReceiptScanTutorialActivity::class.java)
            intent.putExtra("NEED_TO_SHOW_SKIP_BUTTON", true)
            intent.putExtra("RS_MERCHANT_ID", merchantID.toString())
            intent.putExtra("RS_OFFER_ID", offerIds)
            intent.putExtra("RECEIPT_SCAN_NAV", "offer")
            startActivity(intent)
        } else {
            val intent = Intent(this, ReceiptScanActivity::class.java)
            intent.putExtra("RS_MERCHANT_ID", merchantID.toString())
            intent.putExtra("RS_OFFER_ID", offerIds)
            intent.putExtra("RECEIPT_SCAN_NAV", "offer")
            startActivity(intent)
        }
    }

    /**
     * The TypeToken keeps the full generic type for Gson; malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    fun parseInstoreOfferResp(jsonString: String?): HomeInstoreOfferResp? {
        val type = object : TypeToken<HomeInstoreOfferResp?>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    // -------------------------------------------------------------------------------------------
    // Getters and setters
    // -------------------------------------------------------------------------------------------
    fun getSelectedOffer(): HomeInstoreOfferResp.DataBean? {
        return selectedOffer
    }

    fun setSelectedOffer(selectedOffer: HomeInstoreOfferResp.DataBean?) {
        this.selectedOffer = selectedOffer
    }

    fun getInstoreOfferResp(): HomeInstoreOfferResp? {
        return instoreOfferResp
    }

    fun setInstoreOfferResp(instoreOfferResp: HomeInstoreOfferResp?) {
        this.instoreOfferResp = instoreOfferResp
    }

    /**
     * Reading this before setupRestrictedMerchants has assigned the adapter throws
     * UninitializedPropertyAccessException.
     */
    fun getRestrictedMerchantAdapter(): RestrictedMerchantAdapter {
        return mRestrictedmerchantAdapter
    }

    fun setRestrictedMerchantAdapter(restrictedMerchantAdapter: RestrictedMerchantAdapter) {
        this.mRestrictedmerchantAdapter = restrictedMerchantAdapter
    }

    /**
     * Throws UninitializedPropertyAccessException when no cached list existed in initViews and no
     * setter call has assigned the adapter.
     */
    fun getRecommendedAdapter(): RecommendedOffersAdapter {
        return recommendedAdapter
    }

    fun setRecommendedAdapter(recommendedAdapter: RecommendedOffersAdapter) {
        this.recommendedAdapter = recommendedAdapter
    }

    companion object {

        /**
         * Written by setupRestrictedMerchants and the View All handler; as companion state it is
         * shared by every instance and keeps its value after the screen closes.
         */
        var visibleItemCount = 0
    }
}
