/*
 * Shows the outcome of an uploaded receipt on a full-height bottom sheet, sorting the offers of a
 * response held in the companion object into confirmed, award-pending, pending and manual-review
 * lists. setBinding sets the order of work: it builds the result sheet and shows it, builds the
 * hidden manual-review sheet, wires the click handlers, then fills the lists and totals and
 * resolves the recent-activity link. Every exit goes through closeOrLeave, which hides the
 * manual-review sheet if it is showing and otherwise routes to a HomeActivity tab or closes, based
 * on answerSource. Manual reviews are sent through ShopViewModel after a network check, with a
 * progress dialog shown while the request is observed.
 */
package com.teltelin.swagbucksmobile.view.home.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.Response.Offer
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.teltelin.swagbucksmobile.view.ui.ExtendedBottomSheetBehavior
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.ActivityScanResultsBinding
import androidx.databinding.ViewDataBinding as BindingBase
import androidx.core.content.ContextCompat as ContextColors
import unnamed.ItemClickListener
import unnamed.ManualReviewListAdapter
import unnamed.OfferListAdapter
import unnamed.OfferSelection
import unnamed.autoCenterText

@AndroidEntryPoint
class ScanResultsActivity : Hilt_ScanResultsActivity(), View.OnClickListener, ItemClickListener {

    /**
     * Assigned only in setBinding, and nearly every method dereferences it with !!, so none of
     * them may run before setBinding.
     */
    var binding: ActivityScanResultsBinding? = null

    /**
     * One adapter per list. Each is rebuilt by its setUp method, which also attaches it to its
     * RecyclerView.
     */
    var confirmedAdapter: OfferListAdapter? = null
    var pendingAdapter: OfferListAdapter? = null
    var awardPendingAdapter: OfferListAdapter? = null
    var manualReviewAdapter: ManualReviewListAdapter? = null

    /**
     * Points at the manual-review adapter once that list is built. The request-review button reads
     * selectedId() from it, and stays null when no manual-review offers exist.
     */
    var offerSelection: OfferSelection? = null

    var selectedPosition: Int = -1
    /**
     * Start empty rather than null. renderReceiptStatus appends to them, and closeOrLeave reads
     * pendingOffers and confirmedOffers with !!.
     */
    var awardPendingOffers: ArrayList<Offer>? = ArrayList()
    var manualReviewOffers: ArrayList<Offer>? = ArrayList()
    var pendingOffers: ArrayList<Offer>? = ArrayList()
    var confirmedOffers: ArrayList<Offer>? = ArrayList()

    /**
     * Hiding this sheet runs closeOrLeave through its callback, so hiding it always leads away
     * from the result view.
     */
    private var resultSheet: ExtendedBottomSheetBehavior<View>? = null

    /**
     * Bottom sheet for manual review submission
     */
    private var manualReviewSheet: ExtendedBottomSheetBehavior<View>? = null
    /**
     * Declared but never set up or used by the methods here.
     */
    private var extraSheet: ExtendedBottomSheetBehavior<View>? = null
    /**
     * "answertab" is matched ignoring case and sends the user to the answer tab. "offer" is
     * matched exactly and calls closeScreen. Any other value, including the empty default, opens
     * the shop tab.
     */
    var answerSource: String? = ""
    /**
     * Empty until loadRecentActivityUrl finds a stored value. The link that opens it is hidden
     * when none is found.
     */
    var recentActivityUrl: String = ""

    /**
     * View model
     */
    private val shopViewModel by viewModels<ShopViewModel>()

    /**
     * Supplies the stored "RECENT_ACTIVITY" value read by loadRecentActivityUrl.
     */
    @Inject
    lateinit var prefManager: AppPreferenceManager

    /**
     * The response is static, so it outlives any one activity instance. It must be set with data
     * before setBinding runs, because renderReceiptStatus reads receiptResponse!!.data!! and would
     * throw on null.
     */
    companion object {
        private var receiptResponse: UploadReceiptResponse? = UploadReceiptResponse()
        /**
         * Set receipt response.
         */
        fun setReceiptResponse(response: UploadReceiptResponse?) {
            // Only delegates, so setting and updating share the same single static slot. Each call
            // replaces the previous response.
            updateReceiptResponse(response)
        }

        /**
         * Update receipt response.
         */
        fun updateReceiptResponse(response: UploadReceiptResponse?) {
            receiptResponse = response
        }

        fun getReceiptResponse(): UploadReceiptResponse? = receiptResponse
    }

    /**
     * Set up bottom sheet for showing detail about shopping on the receipt
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpOfferSheet() {
        // The sheet wraps the root of the result layout, which must sit directly in a
        // CoordinatorLayout for the cast below to succeed.
        resultSheet = ExtendedBottomSheetBehavior.from(binding!!.resultBinding.root)

        val displayMetrics = resources.displayMetrics

        val params =
            binding!!.resultBinding.root.layoutParams as CoordinatorLayout.LayoutParams

        // Sized to the full screen height, and the peek height below matches it. This way the
        // collapsed state already shows the sheet at full height.
        params.height = displayMetrics.heightPixels

        binding!!.resultBinding.root.layoutParams = params

        resultSheet!!.apply {
            peekHeight = displayMetrics.heightPixels
            setFitToContents(true)
            isHideable = true
            // The sheet starts hidden. It only appears once expandSheet collapses it.
            state = BottomSheetBehavior.STATE_HIDDEN
            setSheetCallback(object :
                ExtendedBottomSheetBehavior.SheetCallback {
                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {
                }

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    // Only these three states are handled. Dragging and settling states change
                    // nothing.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding!!.scrim.visibility = View.VISIBLE
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // STATE_EXPANDED is never kept; the sheet is pushed straight back to
                            // STATE_COLLAPSED.
                            resultSheet!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }

                        BottomSheetBehavior.STATE_HIDDEN -> {
                            // Hiding the sheet by swipe or by collapseSheet leaves the screen or
                            // hides the manual-review sheet, as closeOrLeave decides. The scrim is
                            // then cleared.
                            closeOrLeave()
                            binding!!.scrim.visibility = View.GONE
                        }

                    }
                }
            })
        }

    }

    /**
     * Bind click listerners
     */
    private fun bindClickListeners() {
        // Shadows the nullable field with a non-null local, so the blocks below need no !!.
        val binding = binding!!
        binding.resultBinding.apply {
            // Both the label and the text open the manual-review sheet. onClick matches them by
            // view id.
            requestReviewLabel.setOnClickListener(this@ScanResultsActivity)
            requestReviewText.setOnClickListener(this@ScanResultsActivity)
            scanOtherReceiptText.setOnClickListener(this@ScanResultsActivity)
            crossIcon.setOnClickListener(this@ScanResultsActivity)
        }
        binding.manualReviewBinding.apply {
            dismissIcon.setOnClickListener(this@ScanResultsActivity)
            requestReviewButton.setOnClickListener(this@ScanResultsActivity)
        }
        binding.apply {
            extraBinding.hoverView.setOnClickListener(this@ScanResultsActivity)
            resultBinding.viewRecentActivityText.setOnClickListener(this@ScanResultsActivity)
            resultBinding.needHelpText.setOnClickListener(this@ScanResultsActivity)
        }
    }

    /**
     * Navigate to the answer tab
     */
    private fun openAnswerTab() {
        // CLEAR_TOP with NEW_TASK brings an existing HomeActivity to the front instead of stacking
        // a new one. The extras tell it which tab to show and that it follows a receipt scan.
        Intent(this, HomeActivity::class.java).apply {
            putExtra("tab_key_answer", R.id.answerTab)
            putExtra("answer_tab", 2)
            putExtra("IS_AFTER_RECEIPT_SCAN", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(this)
        }
    }
    /**
     * Submit confirmed list
     */
    fun setUpConfirmedList(confirmedOffers: ArrayList<Offer>?) {

        // A new adapter and layout manager are created on each call, replacing any earlier ones on
        // the list.
        confirmedAdapter = OfferListAdapter(this@ScanResultsActivity)
        val linearLayoutManager = LinearLayoutManager(this@ScanResultsActivity)
        binding!!.resultBinding.confirmedDealsList.apply {
            layoutManager = linearLayoutManager
            adapter = confirmedAdapter
        }
        confirmedAdapter!!.submitList(confirmedOffers)
    }

    /**
     * Render receipt status to user
     */
    private fun renderReceiptStatus() {

        // Summed from the first space-separated token of each totalAward. For example, an
        // award-pending total of "100 x" and a confirmed total of "50 x" give 150. A null total
        // counts as 0. A first token that is not an integer throws NumberFormatException.
        var earnedAmount = 0

        // Any call appends to the field lists, so this method is meant to run once per instance. A
        // second run would list each offer twice.
        if (receiptResponse!!.data!!.confirmed != null && receiptResponse!!.data!!.confirmed!!.offers.size > 0) {
            confirmedOffers!!.addAll(receiptResponse!!.data!!.confirmed!!.offers)
            binding!!.resultBinding.totalCashbackLayout.visibility = View.VISIBLE
        }

        // Award-pending offers count toward the earned amount and show the pending-awards header
        // and rows, even when nothing is confirmed.
        if (receiptResponse!!.data!!.confirmedAndAwardPending != null && receiptResponse!!.data!!.confirmedAndAwardPending!!.offers.size > 0) {
            awardPendingOffers!!.addAll(receiptResponse!!.data!!.confirmedAndAwardPending!!.offers)
            earnedAmount += Integer.parseInt(receiptResponse!!.data!!.confirmedAndAwardPending?.totalAward?.split(" ")?.get(0) ?: "0")

            setUpAwardPendingList(awardPendingOffers)

            binding!!.resultBinding.pendingItemsLayout.visibility = View.VISIBLE
            binding!!.resultBinding.noDataLayout.visibility = View.VISIBLE
            binding!!.resultBinding.confirmPendingItemsText.text =
                getString(R.string.deals_pending_awards).format(awardPendingOffers!!.size)
            binding!!.resultBinding.totalCashbackLayout.visibility = View.VISIBLE
            binding!!.resultBinding.headerLayout.visibility = View.VISIBLE
        }

        // Checks the field list instead of the response. The confirmed total is added only when
        // confirmed offers were collected above.
        if (!confirmedOffers.isNullOrEmpty()) {
            earnedAmount += Integer.parseInt(receiptResponse!!.data!!.confirmed?.totalAward?.split(" ")?.get(0) ?: "0")

            binding!!.resultBinding.confirmedDealsList.visibility = View.VISIBLE
            binding!!.resultBinding.confirmedDealsText.visibility = View.VISIBLE
            binding!!.resultBinding.confirmedDealsText.text =
                getString(R.string.deals_confirmed).format(confirmedOffers!!.size)
            setUpConfirmedList(confirmedOffers)
            binding!!.resultBinding.headerLayout.visibility = View.VISIBLE
        }

        // The same sum fills both the headline and the total line. Later branches may overwrite
        // the headline with review text.
        binding!!.resultBinding.cashbackText.text = getString(R.string.earning_value, earnedAmount.toVisibleAmount())

        binding?.resultBinding?.cashbackText?.autoCenterText()

        binding!!.resultBinding.totalCashbackText.text = getString(R.string.earning_value, earnedAmount.toVisibleAmount())

        binding?.resultBinding?.totalCashbackText?.autoCenterText()


        // Pending offers add nothing to earnedAmount. They only fill their own list.
        if (receiptResponse!!.data!!.pending != null && receiptResponse!!.data!!.pending!!.offers.size > 0)
            pendingOffers!!.addAll(receiptResponse!!.data!!.pending!!.offers)

        if (pendingOffers != null && pendingOffers!!.size > 0) {
            // With only pending items (nothing confirmed or award-pending), the headline changes
            // from an amount to an in-review notice with a clock icon.
            if (confirmedOffers != null && confirmedOffers!!.size == 0 && awardPendingOffers != null && awardPendingOffers!!.size == 0) {

                binding!!.resultBinding.dragBar.setImageResource(R.drawable.ic_clock_time)
                binding!!.resultBinding.cashbackText
                    .setTextColor(ContextColors.getColor(this, R.color.black))
                binding!!.resultBinding.cashbackText.text = getString(R.string.in_review)
                binding!!.resultBinding.viewToHide.visibility = View.VISIBLE
            }
            binding!!.resultBinding.pendingDealsLayout.visibility = View.VISIBLE
            setUpPendingList(pendingOffers)
            binding!!.resultBinding.pendingItemsText.text =
                getString(R.string.items_pending_approval).format(pendingOffers!!.size)
        }
        else
            binding!!.resultBinding.pendingDealsLayout.visibility = View.GONE

        //show Manual review icon if there are items that need user attentions

        if (receiptResponse!!.data!!.manualReview != null && receiptResponse!!.data!!.manualReview!!.offers.size > 0) {
            // The count text is set here and set again below with the same value.
            manualReviewOffers!!.addAll(receiptResponse!!.data!!.manualReview!!.offers)
            binding!!.resultBinding.itemsNeedAttentionText.text =
                getString(R.string.items_need_your_attention).format(manualReviewOffers!!.size)
        }
        // Runs after the pending block, so when both pending and manual-review items exist with
        // nothing earned, the attention icon and review text replace the clock and in-review
        // notice.
        if (manualReviewOffers != null && manualReviewOffers!!.size > 0) {
            if (confirmedOffers != null && confirmedOffers!!.size == 0 && awardPendingOffers != null && awardPendingOffers!!.size == 0) {
                //show attention icon
                binding!!.resultBinding.dragBar.setImageResource(R.drawable.ic_attention)
                binding!!.resultBinding.cashbackText
                    .setTextColor(ContextColors.getColor(this, R.color.black))
                binding!!.resultBinding.cashbackText.text = getString(R.string.review_items)
            }
            binding!!.resultBinding.needsAttentionLayout.visibility = View.VISIBLE
            binding!!.resultBinding.itemsNeedAttentionText.text =
                getString(R.string.items_need_your_attention).format(manualReviewOffers!!.size)

            setUpManualReviewList(manualReviewOffers)

        }else{
            // When there are no manual-review items, viewToHide is shown, as it is in the
            // pending-only case.
            binding!!.resultBinding.viewToHide.visibility = View.VISIBLE
        }

    }

    /**
     * Mirrors openAnswerTab but selects the shop tab with tab index 1.
     */
    fun openShopTab() {
        Intent(this, HomeActivity::class.java).apply {
            // putting extra for which fragment should be shown
            putExtra("tab_key_shop", R.id.shopTab)
            putExtra("tab_shop", 1)
            putExtra("IS_AFTER_RECEIPT_SCAN", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(this)
        }
    }

    /**
     * The parameter holds manual-review offers despite its name.
     */
    fun setUpManualReviewList(pendingOffers: ArrayList<Offer>?) {

        manualReviewAdapter =
            ManualReviewListAdapter(this@ScanResultsActivity,  object :
                ItemClickListener {
                // Tapping a row submits a review for that row's uploadOfferID at once. A position
                // outside the adapter's list is looked up with get, which throws instead of
                // yielding null.
                override fun onOfferClicked(position: Int) {
                    manualReviewAdapter?.getOffers()?.get(position)?.let { offer ->
                        submitManualReview(offer.uploadOfferID)
                    }
                }
            })
        // Lets the request-review button submit whichever offer the adapter reports as selected.
        offerSelection = manualReviewAdapter

        val linearLayoutManager = LinearLayoutManager(this)

        binding!!.resultBinding.manualReviewList.apply {
            layoutManager = linearLayoutManager
            adapter = manualReviewAdapter
        }
        manualReviewAdapter!!.submitList(pendingOffers)
    }

    /**
     * pendingItemsLayout is used as a RecyclerView here. The award-pending rows go into it
     * directly.
     */
    fun setUpAwardPendingList(pendingOffers: ArrayList<Offer>?) {

        awardPendingAdapter = OfferListAdapter(this@ScanResultsActivity)
        val linearLayoutManager = LinearLayoutManager(this@ScanResultsActivity)
        binding!!.resultBinding.pendingItemsLayout.apply {
            layoutManager = linearLayoutManager
            adapter = awardPendingAdapter
        }
        awardPendingAdapter!!.submitList(pendingOffers)
    }

    /**
     * Feeds the pending-approval list. As with the other setUp methods, the list reference is
     * passed to the adapter as is.
     */
    fun setUpPendingList(pendingOffers: ArrayList<Offer>?) {

        pendingAdapter = OfferListAdapter(this@ScanResultsActivity)
        val linearLayoutManager = LinearLayoutManager(this@ScanResultsActivity)
        binding!!.resultBinding.pendingDealsList.apply {
            layoutManager = linearLayoutManager
            adapter = pendingAdapter
        }
        pendingAdapter!!.submitList(pendingOffers)
    }

    /**
     * Show sheet at its peek height together with the scrim
     */
    fun expandSheet(bottomSheetBehavior: ExtendedBottomSheetBehavior<*>?) {
        // Also shows the scrim directly rather than waiting for the state callback. This covers
        // the case where the sheet is already in STATE_COLLAPSED and no callback fires.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        // Both sheets have a peek height equal to the screen height, so STATE_COLLAPSED shows the
        // whole sheet. A null behavior throws here.
        binding!!.scrim.visibility = View.VISIBLE
    }

    /**
     * Hides the sheet. For the result sheet, this triggers closeOrLeave through its
     * callback.
     */
    fun collapseSheet(bottomSheetBehavior: ExtendedBottomSheetBehavior<*>) {
        // Nothing here calls this method. Hiding the manual-review sheet only clears the scrim.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Show confirm dialog
     */
    fun showConfirmDialog(title: String, message: String, reason: String?) {
        // Both buttons only dismiss the dialog. title, message and reason are passed through to
        // messageDialog unchanged.
        messageDialog!!.showCustomDialog(
            this@ScanResultsActivity,
            getString(R.string.dialog_title_message),
            title,
            message,
            reason,
            { dialog, _ -> dialog.dismiss() },
            { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * Does not call super, so back never closes the activity directly. It closes the manual-review
     * sheet first, then routes away as closeOrLeave decides.
     */
    override fun onBackPressed() {
        closeOrLeave()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Logs a close event, then routes by answerSource. Unlike closeOrLeave, it ignores
            // whether the manual-review sheet is showing.
            R.id.iv_cross -> {
                AppUtility.fireBaseCustomAnalytics(
                    this@ScanResultsActivity,
                    getString(R.string.scanresult_close),
                    getString(R.string.scanresult_close)
                )

                when {

                    answerSource.equals(
                        "answertab",
                        true
                    ) -> openAnswerTab()

                    answerSource.equals(
                        "offer"
                    ) -> {
                        closeScreen()
                    }

                    else -> openShopTab()
                }
            }

            // Either id opens the manual-review sheet, which stays hidden until this point.
            R.id.tv_req_reviw, R.id.tv_req_review -> {
                AppUtility.fireBaseCustomAnalytics(
                    this@ScanResultsActivity,
                    getString(R.string.scanresult_manualreview),
                    getString(R.string.scanresult_manualreview)
                )
                expandSheet(manualReviewSheet)
            }

            // Tapping the hover view acts like back, closing the manual-review sheet if it is
            // open.
            R.id.hover -> {
                closeOrLeave()
            }

            // The dismiss icon sits on the manual-review sheet, so closeOrLeave finds that sheet
            // showing and only hides it.
            R.id.iv_dismiss -> {
                AppUtility.fireBaseCustomAnalytics(
                    this@ScanResultsActivity,
                    getString(R.string.manualreview_close),
                    getString(R.string.manualreview_close)
                )
                closeOrLeave()
            }

            R.id.tv_request_review -> {
                // -1 means no offer has been selected (none listed), so nothing is submitted.
                if ((offerSelection?.selectedId() ?: -1) != -1) {
                    AppUtility.fireBaseCustomAnalytics(
                        this@ScanResultsActivity,
                        getString(R.string.manualreview_submit),
                        getString(R.string.manualreview_submit)
                    )
                    submitManualReview(offerSelection!!.selectedId())
                }
            }

            // The analytics event depends on isReceiptHappyResult being exactly true. A false or
            // null result logs the unhappy variant. Routing then follows answerSource as for the
            // close icon.
            R.id.tv_scan_other_receipt -> {
                if (ReceiptScanActivity.isReceiptHappyResult() == true) {
                    AppUtility.fireBaseCustomAnalytics(
                        this@ScanResultsActivity,
                        getString(R.string.happyresult_uploadanother),
                        getString(R.string.happyresult_uploadanother)
                    )
                } else {
                    AppUtility.fireBaseCustomAnalytics(
                        this@ScanResultsActivity,
                        getString(R.string.unhappyresult_uploadanother),
                        getString(R.string.unhappyresult_uploadanother)
                    )
                }

                when {

                    answerSource.equals(
                        "answertab",
                        true
                    ) -> openAnswerTab()

                    answerSource.equals(
                        "offer"
                    ) -> {
                        closeScreen()
                    }

                    else -> openShopTab()

                }

            }
            // recentActivityUrl is empty only when this link is hidden, because
            // loadRecentActivityUrl sets both together.
            R.id.tv_view_recent_activity -> {

                if (ReceiptScanActivity.isReceiptHappyResult() == true) {
                    AppUtility.fireBaseCustomAnalytics(
                        this@ScanResultsActivity,
                        getString(R.string.happyresult_recentactivity),
                        getString(R.string.happyresult_recentactivity)
                    )
                } else {
                    AppUtility.fireBaseCustomAnalytics(
                        this@ScanResultsActivity,
                        getString(R.string.unhappyresult_recentactivity),
                        getString(R.string.unhappyresult_recentactivity)
                    )
                }

                InAppWebView
                    .open(
                        this@ScanResultsActivity,
                        true,
                        recentActivityUrl,
                        getString(R.string.lbl_recent_activity)
                    )
            }
            // Opens the help center with false as the second argument, where the recent-activity
            // link passes true.
            R.id.tv_need_help -> {
                if (ReceiptScanActivity.isReceiptHappyResult() == true) {
                    AppUtility.fireBaseCustomAnalytics(
                        this@ScanResultsActivity,
                        getString(R.string.happyresult_help),
                        getString(R.string.happyresult_help)
                    )
                } else {
                    AppUtility.fireBaseCustomAnalytics(
                        this@ScanResultsActivity,
                        getString(R.string.unhappyresult_help),
                        getString(R.string.unhappyresult_help)
                    )
                }
                InAppWebView
                    .open(
                        this@ScanResultsActivity,
                        false,
                        AppConstants.HELP_CENTER,
                        getString(R.string.lbl_contactus)
                    )
            }
        }
    }

    /**
     * The order matters. The result sheet must exist before expandSheet shows it. The
     * manual-review sheet must exist before any click or sheet callback reaches closeOrLeave,
     * which dereferences it with !!. Rendering needs the RecyclerViews bound to this binding.
     */
    override fun setBinding(bindings: BindingBase?) {
        this.binding = bindings as ActivityScanResultsBinding
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Nested scrolling is turned off on the receipt scroll view, so its scrolling does not
        // feed into the sheet.
        binding!!.resultBinding.receiptScrollView.isNestedScrollingEnabled = false

        setUpOfferSheet()
        expandSheet(resultSheet)
        setUpManualReviewSheet()
        bindClickListeners()

        renderReceiptStatus()
        loadRecentActivityUrl()
    }

    /**
     * Rows in the three offer lists pass this activity as their listener, so tapping them does
     * nothing.
     */
    override fun onOfferClicked(position: Int) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_results
    }


    /**
     * Close screen and go back depending upon user's current state at the
     * multi-line bottom sheet layout.
     */
    fun closeOrLeave() {
        // With no pending and no confirmed offers, and the manual-review sheet not showing, the
        // screen leaves at once. Award-pending and manual-review items are not considered here.
        if (pendingOffers!!.size <= 0 && confirmedOffers!!.size <= 0 &&
            manualReviewSheet!!.state != BottomSheetBehavior.STATE_COLLAPSED && manualReviewSheet!!.state != BottomSheetBehavior.STATE_EXPANDED) {

            when {

                answerSource.equals(
                    "answertab",
                    true
                ) -> openAnswerTab()

                answerSource.equals(
                    "offer"
                ) -> closeScreen()

                else -> {
                    openShopTab()
                }
            }
            return
        }
        when {
            // Collapsed is the sheet's shown state, since its peek height is the full screen.
            // Expanded is bounced back to collapsed by its callback.
            manualReviewSheet!!.state == BottomSheetBehavior.STATE_COLLAPSED || manualReviewSheet!!.state == BottomSheetBehavior.STATE_EXPANDED -> {
                manualReviewSheet!!.state = BottomSheetBehavior.STATE_HIDDEN
            }

            else -> {
                when {

                    answerSource.equals(
                        "answertab",
                        true
                    ) -> openAnswerTab()

                    answerSource.equals(
                        "offer"
                    ) -> closeScreen()

                    else -> openShopTab()

                }
            }
        }
    }

    /**
     * Built the same way as the result sheet: full-screen height and peek height, so collapsed
     * means fully shown. It starts hidden until a request-review tap shows it.
     */
    fun setUpManualReviewSheet() {
        manualReviewSheet = ExtendedBottomSheetBehavior.from(binding!!.manualReviewBinding.root)

        val displayMetrics = resources.displayMetrics
        val params =
            binding!!.manualReviewBinding.root.layoutParams as CoordinatorLayout.LayoutParams
        params.height = displayMetrics.heightPixels
        binding!!.manualReviewBinding.root.layoutParams = params

        manualReviewSheet!!.apply {
            peekHeight = displayMetrics.heightPixels
            setFitToContents(true)
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            setSheetCallback(object :
                ExtendedBottomSheetBehavior.SheetCallback {
                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {
                }

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    // The scrim is shared with the result sheet. Hiding this sheet clears it even
                    // though the result sheet stays shown.
                    when (newState) {
                        // Unlike the result sheet, hiding this sheet (STATE_HIDDEN) only clears the
                        // scrim and does not leave the screen.
                        BottomSheetBehavior.STATE_COLLAPSED -> binding!!.scrim.visibility =
                            View.VISIBLE

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // As with the result sheet, STATE_EXPANDED is redirected back to
                            // STATE_COLLAPSED.
                            manualReviewSheet!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }

                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding!!.scrim.visibility = View.GONE
                        }

                    }
                }
            })
        }
    }

    /**
     * The stored value is turned into a link by DynamicUrlBuilder. The link's visibility follows
     * whether a value exists.
     */
    private fun loadRecentActivityUrl() {
        val recentActivityRes = prefManager.getString(
            "RECENT_ACTIVITY")
        // isBlank also covers the empty case, so a null, empty or whitespace-only value hides the
        // link.
        if (recentActivityRes == null || recentActivityRes.isEmpty() || recentActivityRes.isBlank()) {
            binding?.resultBinding?.viewRecentActivityText?.visibility = View.GONE
        } else {
            recentActivityUrl = DynamicUrlBuilder
                .buildRedirectUrl(
                    recentActivityRes
                )
            binding?.resultBinding?.viewRecentActivityText?.visibility = View.VISIBLE
        }
    }

    /**
     * Submit manual review
     */
    private fun submitManualReview(id: Int) {

        // Without a network, a message dialog is shown and no request or progress dialog is
        // created.
        if (!GlobalUtility.isNetworkAvailable(this)) {
            messageDialog.showMessageDialog(
                this,
                getString(R.string.s_dialog_no_network)
            )
            return
        }

        val progressDialog = this.messageDialog.showProgressDialog(this, getString(R.string.please_wait))

        // The id is sent as a string. Each value the LiveData emits dismisses the progress dialog,
        // whatever the outcome, and nothing else is done with the result here.
        shopViewModel.submitManualReviewRequest(id.toString()).observe(
            this
        ) {
            progressDialog?.dismiss()
        }
    }
}
