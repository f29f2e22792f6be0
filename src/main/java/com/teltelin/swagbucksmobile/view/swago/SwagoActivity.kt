/*
 * Runs the Swago game screen: it loads the game state through SwagoViewModel on every resume and
 * after a join tap, then renders one of three layouts. The layouts are the board with a
 * pattern/activity pager sheet for joined players, a pre-registration banner, or a join banner for
 * a running game. renderResource receives each response and passes successful data to
 * bindSwagoData, which picks the phase, rebuilds the sheets, starts a countdown from network time
 * and styles the header. State shared across callbacks includes joinRequested,
 * selectedPatternIndex, swagoVisible and sheetData. mBinding must be set through setBinding, and
 * the sheet behaviors through setupBottomSheets, before the click and sheet handlers can work.
 */
package com.teltelin.swagbucksmobile.view.swago

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.SNTPClient
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.ui.ExtendedBottomSheetBehavior
import com.teltelin.swagbucksmobile.view.ui.ViewPagerBottomSheetBehavior
import com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import unnamed.ActivitiesAdapter
import unnamed.ActivityPagerAdapter
import unnamed.ActivitySwagoBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BoardAdapter
import unnamed.CouponClickListener
import androidx.databinding.ViewDataBinding as DataBinderUtil
import androidx.databinding.DataBindingUtil
import unnamed.DialogType
import unnamed.InfoPopUpBinding
import unnamed.PatternsPagerAdapter
import unnamed.SwagoHelper as SwagoNavigationController
import unnamed.highlightAmount

/**
 * Acts as the listener for its own views, the pattern pager, the activity pager and the board, so
 * every user action on the screen comes back to a method of this activity.
 */
@AndroidEntryPoint
class SwagoActivity : Hilt_SwagoActivity(), CouponClickListener, View.OnClickListener,
        PatternsPagerAdapter.PatternListener, ActivitiesAdapter.OnActivityClickListener,
        ActivityPagerAdapter.PageTouchListener {

    /**
     * In the code shown, only onActivityClicked uses this controller, to open an activity.
     */
    @Inject
    lateinit var swagoNavigationController: SwagoNavigationController
    /**
     * Keys used here are member_id_key, SWAGO_PRE_REGISTER_CLICKED and PREF_LAST_SWAGO_TIMESTAMP.
     */
    @Inject
    lateinit var prefManager: AppPreferenceManager
    private val viewModel: SwagoViewModel by viewModels()
    /**
     * Assigned in setBinding, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySwagoBinding
    /**
     * Holds the most recent timer so that startCountdown can cancel it before starting another,
     * which keeps only one timer running.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Copied from each bound response in "yyyy-MM-dd'T'HH:mm" form, and read by onClick to name
     * the pre-register analytics event.
     */
    var swagoStartDate: String? = null
    /**
     * Index into the patterns after they are sorted by resultOrder, and it survives refreshes.
     * updatePatternStates changes it only when some pattern is completed.
     */
    var selectedPatternIndex: Int = 0
    /**
     * Set to true only in the join phase and never reset here, and it gates whether setSheetState
     * shows the pager sheet.
     */
    var swagoVisible: Boolean = false
    var bottomSheetBehavior: ExtendedBottomSheetBehavior<*>? = null
    /**
     * True between a join tap and the next successful response, and while it is true a success
     * triggers a plain refetch instead of binding.
     */
    var joinRequested = false
    private var viewPagerBehavior: ViewPagerBottomSheetBehavior<*>? = null
    private var infoPopupWindow: PopupWindow? = null
    /**
     * The response from the latest setupBottomSheets call, read by the activity-sheet callback
     * that is registered only once.
     */
    private var sheetData: SwagoResponse? = null
    /**
     * setupBottomSheets runs on every bind, but addBottomSheetCallback adds a listener each time,
     * so this flag keeps the activity sheet down to one callback.
     */
    private var sheetCallbackAdded = false


    /**
     * Called from onResume and from the join tap, with join=true in the request only while
     * joinRequested is set.
     */
    private fun fetchSwagoData() {
        if (GlobalUtility.isNetworkAvailable(this)) {
            val params = buildRequestParams(joinRequested)
            viewModel.getSwagoData(params).removeObserver {
                respResource ->
                renderResource(respResource)
            }
            // Attaches renderResource only when the LiveData returned for these params has no
            // observer yet, so repeated fetches on that LiveData don't stack observers that would
            // each render the same response.
            if (!viewModel.getSwagoData(params).hasObservers()) {
                viewModel.getSwagoData(params).observe(this)
                {
                    respResource ->
                    renderResource(respResource)
                }
            }

        } else {
            // When offline, no request is made and the progress bar is left as it was.
            showAlertDialog(
                    "", getString(R.string.dialog_title_message),
                    getString(R.string.s_dialog_no_network), DialogType.DIALOG_OK, null
            )
        }
    }

    /**
     * Drives the progress bar from the resource status and decides what a success means. For
     * example, a join tap sets joinRequested, fetches with join=true, and on success clears the
     * flag and fetches again without it. Only that second response reaches bindSwagoData.
     */
    private fun renderResource(respResource: Resource<SwagoResponse>) {
        when (respResource.status) {
            Status.LOADING -> {
                mBinding.progressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                mBinding.progressBar.visibility = View.GONE
                // A transport success whose body status isn't 200, or a body that is null, is
                // treated as "not available", and the screen closes.
                if (respResource.data != null && respResource.data.status == 200) {
                    if (joinRequested) {
                        joinRequested = false
                        fetchSwagoData()
                    } else {
                        bindSwagoData(respResource.data)
                    }
                } else {
                    Toast.makeText(
                            this@SwagoActivity,
                            getString(R.string.swago_not_available),
                            Toast.LENGTH_LONG
                    ).show()
                    closeScreen()
                }

            }
            // On an error the progress bar is hidden, and the screen keeps whatever it showed
            // before.
            Status.ERROR -> {
                mBinding.progressBar.visibility = View.GONE
            }
            else -> {
            }

        }
    }

    /**
     * Ticks once per second until millisInFuture runs out. Android's CountDownTimer calls onFinish
     * at once when the value is zero or negative, which happens when the start time has already
     * passed.
     */
    private fun startCountdown(millisInFuture: Long) {
        try {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                }
            }.also {
                it.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_swago
    }


    override fun onBackPressed() {
        super.onBackPressed()
        closeScreen()
    }

    /**
     * Dispatches by view id. Of the views registered in setClickListeners, only joinButton falls
     * through to the final branch, which records pre-registration and sends the join request.
     */
    override fun onClick(v: View) {
        when {
            v.id == R.id.left_chevron -> {
                closeScreen()
            }
            v.id == R.id.llPlayBtn -> {
                // Shows the hover overlay and swaps the pager sheet for the collapsed activity
                // sheet.
                mBinding.hover.visibility = View.VISIBLE
                setSheetState(true)
            }

            v.id == R.id.hover -> {
                // hide the activity sheet
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            v.id == R.id.read_more_tv -> {
                //show complete copy
                mBinding.readMoreTv.isSelected = !mBinding.readMoreTv.isSelected
                mBinding.readMoreTv.text = getText(
                        if (mBinding.readMoreTv.isSelected) R.string.show_less
                        else R.string.read_more
                )
                mBinding.swagoCopyTv.maxLines =
                        if (mBinding.readMoreTv.isSelected) Int.MAX_VALUE else 2
            }

            else -> {
                // Reached only while the pre-register banner is showing and a start date is known.
                // The event name is "swago_" followed by the start date as two-digit year, month
                // and day joined by underscores.
                if (mBinding.preRegisterLabel.visibility == View.VISIBLE && !TextUtils.isEmpty(swagoStartDate)) {
                    val dateinmm = "yyyy-MM-dd'T'HH:mm"
                    val dateFormat = "yy_MM_dd"
                    val eventName = String.format(
                            "swago_%s",
                            AppUtility.convertDateToFormat(
                                    dateinmm,
                                    swagoStartDate,
                                    dateFormat
                            )
                    )
                    AppUtility.addUAEvent(eventName, prefManager.getString("member_id_key"))
                    // Once this is saved, bindSwagoData shows the registered label instead of the
                    // join button until the game turns active.
                    prefManager.save("SWAGO_PRE_REGISTER_CLICKED", true)
                }
                // Compares case-insensitively against the join label, so the analytics event fires
                // only when the button reads "join" and not "play now".
                if (mBinding.joinButtonText.text.toString().equals(getString(R.string.join_swago_btn), true)) {
                    AppUtility.fireBaseCustomAnalytics(this, "swago_join_game", "swago_join_game")
                }

                //join api
                joinRequested = true
                prefManager.save("PREF_LAST_SWAGO_TIMESTAMP", 0L)
                fetchSwagoData()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        infoPopupWindow?.dismiss()
    }


    override fun onResume() {
        super.onResume()
        fetchSwagoData()
    }

    /**
     * Passes the pattern's flags bitmask under the key "flag" to RememberActivity.
     */
    override fun onPatternSelected(patterns: SwagoResponse.SupportedPatterns) {
        AppUtility.fireBaseCustomAnalytics(this, "pattern_select", "pattern_select")
        val bundle = Bundle()
        bundle.putInt("flag", patterns.flags)
        RememberActivity.start(this, bundle)
    }

    /**
     * Resets the stored timestamp to 0 and then brings the activities pager to the page holding
     * this board position.
     */
    override fun onPositionSelected(position: Int) {
        prefManager.save("PREF_LAST_SWAGO_TIMESTAMP", 0L)
        scrollToPattern(position)
    }


    /**
     * Hands the newly selected page's list to the pager-sheet behavior so that nested scrolling
     * follows that list. It throws if setupBottomSheets has not run yet.
     */
    override fun onSelectedChange(recycler: RecyclerView) {
        viewPagerBehavior!!.setScrollingChild(recycler)
        attachRecyclerToSheet(mBinding.pagerSheet.root, recycler)
    }

    /**
     * Does nothing when the sheet's layout params are not CoordinatorLayout params or its behavior
     * is not a ViewPagerBottomSheetBehavior.
     */
    private fun attachRecyclerToSheet(bottomSheet: View, recycler: RecyclerView) {
        (bottomSheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let { fh ->
            when (fh) {
                is ViewPagerBottomSheetBehavior<*> -> fh.updateScrollingChild(recycler)
            }
        }
    }

    /**
     * Inflates a focusable popup that lists where the square can be completed, joining the
     * placements with commas, so ["web","app"] gives "on the web,app". It throws if the placements
     * array is null. While it is shown, the overlay sits in front, and the dismiss listener hides
     * the overlay and raises the pager sheet again.
     */
    override fun onShowActivityPopup(itemView: View?, supportedActivity: SwagoResponse.SupportedActivity?) {
        /*Bind inflate Xml for popupwindow*/
        val popupBinding: InfoPopUpBinding = DataBindingUtil.inflate(
                (LayoutInflater.from(this)), R.layout.info_pop_up, null, false
        )
        val popupWindow = PopupWindow(
                popupBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        )
        infoPopupWindow = popupWindow
        popupWindow.setOnDismissListener {
            mBinding.pagerSheet.root.bringToFront()
            mBinding.popupOverlay.visibility = View.GONE
        }
        popupBinding.infoText.text = String.format(
                "Reminder: This square can only\nbe completed on the %s",
                TextUtils.join(",", supportedActivity?.activityPlacementsArray!!)
        )
        // Offsets are raw pixels: 53 to the right of the anchor and 80 up from its bottom edge.
        infoPopupWindow!!.showAsDropDown(itemView, 53, -80)
        mBinding.popupOverlay.bringToFront()
        mBinding.popupOverlay.visibility = View.VISIBLE
    }

    /**
     * Navigates only for placement 0 or for 4 and above. For example, 0 or 5 opens the activity,
     * while 1, 2, 3, a negative value or null does nothing.
     */
    override fun onActivityClicked(supportedActivity: SwagoResponse.SupportedActivity?) {
        if (supportedActivity?.activityPlacements != null &&
                supportedActivity.activityPlacements >= 0 &&
                (supportedActivity.activityPlacements >= 4 || supportedActivity.activityPlacements == 0)
        ) {
            swagoNavigationController.navigateToActivity(supportedActivity, this@SwagoActivity)
        }
    }

    /**
     * Runs on every successful bind. It resolves both behaviors, makes both hideable, returns to
     * the pager-sheet state and stores the data for the activity-sheet callback. That callback
     * shows hover only while collapsed and, once the sheet is hidden during the active phase,
     * switches back to the pager. The pager callback is set again on every call.
     */
    private fun setupBottomSheets(c: SwagoResponse?) {
        viewPagerBehavior =
                ViewPagerBottomSheetBehavior.from(mBinding.pagerSheet.sheetContainer)
        bottomSheetBehavior =
                ExtendedBottomSheetBehavior.from(
                        mBinding.activitySheet.bottomSheet
                )
        bottomSheetBehavior!!.setHideable(true)
        viewPagerBehavior!!.isHideable = true
        setSheetState(false)
        sheetData = c
        if (!sheetCallbackAdded) {
            sheetCallbackAdded = true
            bottomSheetBehavior!!.addBottomSheetCallback(
                    object : ExtendedBottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, newState: Float) {}

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            mBinding.hover.visibility = if (newState == BottomSheetBehavior.STATE_COLLAPSED) View.VISIBLE else View.GONE
                            // sheetData is the response from the latest sheet setup, so this phase
                            // check uses the current data.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN && isActivePhase(sheetData)) {
                                setSheetState(false)
                            }
                        }

                    }
            )
        }
        viewPagerBehavior!!.setBottomSheetCallback(
                object : ViewPagerBottomSheetBehavior.BottomSheetCallback {
                    override fun onSlide(bottomSheet: View, newState: Float) {}

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // A collapsed or hidden pager sheet that is still visible is reset through
                        // setSheetState(false), which collapses it and hides the activity sheet.
                        if (
                                newState == BottomSheetBehavior.STATE_COLLAPSED
                                || newState == BottomSheetBehavior.STATE_HIDDEN
                        ) {
                            if(mBinding.pagerSheet.root.visibility==View.VISIBLE){
                                setSheetState(false)
                            }
                        }
                    }
                })
        if(mBinding.pagerSheet.root.visibility==View.VISIBLE) {
            // The bottom padding equals the pager's peek height, so the collapsed pager does not
            // cover the end of the board.
            mBinding.boardContainer.setPadding(0, 0, 0, viewPagerBehavior!!.peekHeight)
            // The activity sheet peeks at two thirds of the screen, so a 2000 px display gives
            // 1320 px. With skipCollapsed set, dragging it down hides it instead of stopping at
            // the collapsed height.
            val screenHeight: Int = (resources.displayMetrics.heightPixels * 0.66).toInt()
            bottomSheetBehavior!!.setPeekHeight(screenHeight)
            bottomSheetBehavior!!.setSkipCollapsed(true)
        }

    }

    /**
     * The cast throws ClassCastException for any other binding. Listeners are wired here so that
     * they exist as soon as mBinding does.
     */
    override fun setBinding(bindings: DataBinderUtil?) {
        mBinding = bindings as ActivitySwagoBinding
        setClickListeners()
    }

    /**
     * The hover view is not registered here, although onClick has a branch for it.
     */
    private fun setClickListeners() {
        mBinding.leftChevron.setOnClickListener(this)
        mBinding.llPlayBtn.setOnClickListener(this)
        mBinding.joinButton.setOnClickListener(this)
        mBinding.readMoreTv.setOnClickListener(this)
    }

    /**
     * Clears the scrolling child set by onSelectedChange once a page touch ends, so the sheet's
     * drag is no longer tied to that page's list.
     */
    override fun onPageTouchUp(recycler: RecyclerView?) {
        viewPagerBehavior!!.setScrollingChild(null)
    }

    /**
     * Colors the header, board and title with boardColor. Color.parseColor throws
     * IllegalArgumentException for a string it can't parse. Links in the HTML copy become tappable
     * through LinkMovementMethod.
     */
    private fun bindSwagoInfo(data: SwagoResponse?) {
        val color = data!!.swagoInfo!!.boardColor
        val boardColor = Color.parseColor(color)
        mBinding.headerLayout.setBackgroundColor(boardColor)
        mBinding.boardContainer.setBackgroundColor(boardColor)
        mBinding.boardTitle.setTextColor(boardColor)
        mBinding.boardIcon.setColorFilter(boardColor)
        mBinding.swagoBoard.boardCard.setCardBackgroundColor(boardColor)
        mBinding.swagoCopyTv.text = Html.fromHtml(data.swagoInfo!!.swagoCopy)
        mBinding.swagoCopyTv.movementMethod = (LinkMovementMethod.getInstance())

        //show the read more link when the copy exceeds two lines
        mBinding.swagoCopyTv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once after the first layout and then removes itself. It only ever makes the
            // read-more link visible and never hides it.
            override fun onGlobalLayout() {
                val vto = mBinding.swagoCopyTv.viewTreeObserver
                val isHavingEllipsized = mBinding.swagoCopyTv.lineCount > 2
                if (isHavingEllipsized) {
                    mBinding.readMoreTv.visibility = View.VISIBLE
                }
                vto.removeGlobalOnLayoutListener(this)
            }
        })

        if (!TextUtils.isEmpty(data.swagoInfo!!.logoUrl)) {
            // A logo value that does not start with "https", such as a protocol-relative one
            // beginning with "//", gets "https:" put in front before loading.
            if (data.swagoInfo!!.logoUrl!!.startsWith("https")) {
                AppUtility.loadImagePicasso(data.swagoInfo!!.logoUrl, mBinding.swagoLogo)
                AppUtility.loadImagePicasso(data.swagoInfo!!.logoUrl, mBinding.headerLogo)
            } else {
                AppUtility.loadImagePicasso("https:" + data.swagoInfo!!.logoUrl, mBinding.swagoLogo)
                AppUtility.loadImagePicasso("https:" + data.swagoInfo!!.logoUrl, mBinding.headerLogo)
            }
        }
    }

    /**
     * Describes the pre-registration phase: available, not yet active, enabled for this member,
     * not joined, and with a start time still ahead of the device clock.
     */
    private fun isNotActivePhase(respData: SwagoResponse?): Boolean {
        val isJoinStart = AppUtility.convertDateToMillis("yyyy-MM-dd'T'HH:mm", respData!!.swagoStartDate)
        return respData.isSwagoAvailable &&
                !respData.isSwagoActive &&
                respData.isSwagoEnabledForMember &&
                !respData.isUserJoined &&
                isJoinStart > AppUtility.currentTimeLocal.time
    }

    /**
     * Describes a running game whose start time is behind the device clock, whether or not the
     * user has joined. Like the other phase checks, it throws on null data.
     */
    private fun isActivePhase(respData: SwagoResponse?): Boolean {
        val isStart = AppUtility.convertDateToMillis("yyyy-MM-dd'T'HH:mm", respData!!.swagoStartDate)

        return respData.isSwagoAvailable &&
                respData.isSwagoActive &&
                respData.isSwagoEnabledForMember &&
                (isStart < AppUtility.currentTimeLocal.time)
    }

    /**
     * Like isActivePhase, but it also needs the user to be joined or joining. bindSwagoData tests
     * this first, so joined users see the board and everyone else in a running game sees the join
     * banner.
     */
    private fun joinPhase(respData: SwagoResponse?): Boolean {
        val isStart = AppUtility.convertDateToMillis("yyyy-MM-dd'T'HH:mm", respData!!.swagoStartDate)
        return respData.isSwagoAvailable &&
                respData.isSwagoActive &&
                respData.isSwagoEnabledForMember &&
                (respData.isUserJoined || respData.isUserIsJoining) &&
                (isStart < AppUtility.currentTimeLocal.time)
    }

    /**
     * If no phase matches, for example when the game is not enabled for this member, none of the
     * three branches runs, but the sheets, countdown, header and join button are still set up.
     */
    private fun bindSwagoData(data: SwagoResponse?) {
        if (!data!!.isSwagoAvailable) {
            Toast.makeText(this, getString(R.string.swago_not_available), Toast.LENGTH_LONG).show()
            closeScreen()
            return
        }
        swagoStartDate = data.swagoStartDate
        // Example: active, enabled and started, but neither joined nor joining, skips this branch
        // and isNotActivePhase, and lands in isActivePhase with the button reading "join".
        if (joinPhase(data)) {
            swagoVisible = true
            mBinding.swagoBoard.root.visibility = View.VISIBLE
            mBinding.pagerSheet.root.visibility = View.VISIBLE
            mBinding.swagoBanner.visibility = View.GONE
            setupActivityGrid(data)
            setupPatterns(data)
            mBinding.pagerSheet.patternsPager.currentItem = selectedPatternIndex
        } else if (isNotActivePhase(data)) {
            mBinding.swagoBanner.visibility = View.VISIBLE
            mBinding.bannerTitle.setText(R.string.banner_content)
            mBinding.swagoAmountTitle.text = String.format(
                    getString(R.string.banner_bonus),
                    viewModel.getMaxValue(data).toVisibleAmount()
            )
            highlightAmount(mBinding.swagoAmountTitle)
            mBinding.swagoDesc.text = String.format(
                    getString(R.string.pre_register_swago_desc),
                    AppUtility.convertDateToFormat("yyyy-MM-dd'T'HH:mm", data.swagoStartDate, "MM/dd/yyyy")
            )
            mBinding.preRegisterLabel.visibility = View.VISIBLE
            mBinding.joinButtonText.visibility = View.GONE
        } else if (isActivePhase(data)) {
            mBinding.swagoBanner.visibility = View.VISIBLE
            mBinding.swagoAmountTitle.text = String.format(
                    getString(R.string.banner_bonus),
                    viewModel.getMaxValue(data).toVisibleAmount()
            )
            highlightAmount(mBinding.swagoAmountTitle)
            mBinding.bannerTitle.setText(R.string.join_swago_title)
            mBinding.swagoDesc.text = String.format(
                    getString(R.string.join_swago_desc),
                    viewModel.getMaxValue(data).toVisibleAmount()
            )
            highlightAmount(mBinding.swagoDesc)
            mBinding.joinButtonText.setText(
                    if (!data.isUserJoined && !data.isUserIsJoining) R.string.join_swago_btn
                    else R.string.play_now
            )
            mBinding.joinButtonText.visibility = View.VISIBLE
            mBinding.preRegisterLabel.visibility = View.GONE
        }
        // Sheets come first so that the behaviors exist, then the countdown request, then the
        // colors and copy.
        setupBottomSheets(data)
        fetchServerTime(data)
        bindSwagoInfo(data)
        // && binds tighter than ||, so this reads (joined and not active) or the saved
        // pre-register flag. That flag is cleared once the event is active, so the join button
        // is shown again.
        if (data.isSwagoActive) prefManager.save("SWAGO_PRE_REGISTER_CLICKED", false)
        // Hiding the join button here also stops onClick from reaching the join request.
        if (data.isUserJoined && !data.isSwagoActive || prefManager.getBoolean("SWAGO_PRE_REGISTER_CLICKED")) {
            prefManager.save("PREF_LAST_SWAGO_TIMESTAMP", 0L)
            mBinding.registeredLabel.visibility = View.VISIBLE
            mBinding.joinButton.visibility = View.GONE
        } else {
            mBinding.registeredLabel.visibility = View.GONE
            mBinding.joinButton.visibility = View.VISIBLE
        }
    }

    /**
     * Requests network time in the America/Los_Angeles zone and starts the countdown at the start
     * time minus that time. For example, a start at 10:00 with a server time of 09:58 gives 120000
     * ms. The error callback leaves no timer running.
     */
    private fun fetchServerTime(data: SwagoResponse?) {
        SNTPClient.getDate(
                this,
                TimeZone.getTimeZone("America/Los_Angeles"),
                object : SNTPClient.Listener {
                    override fun onTimeReceived(rawDate: String?) {
                        // SNTPClient gives the time as text, in its "yyyy-MM-dd'T'HH:mm:ssZ".
                        val date: Date? = rawDate?.let {
                            // SimpleDateFormat.parse throws ParseException for text that does not
                            // match this pattern.
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(it)
                        }
                        if (date != null && data != null) {
                            startCountdown(
                                    AppUtility.convertDateToMillis(
                                            "yyyy-MM-dd'T'HH:mm",
                                            data.swagoStartDate
                                    ) - date.time
                            )
                        }
                    }

                    // Without the server time no countdown starts.
                    override fun onError(ex: Exception?) {}
                })
    }

    /**
     * A horizontal GridLayoutManager with span 5 lays the board out in 5 rows. The cast to
     * ArrayList throws if supportedActivity is held as another list type.
     */
    private fun setupActivityGrid(data: SwagoResponse?) {
        val activityGridData = viewModel.getSupportedActivityList(data!!)
        mBinding.swagoBoard.boardGrid.adapter = BoardAdapter(
                activityGridData,
                this,
                this,
                prefManager
        )
        mBinding.swagoBoard.boardGrid.layoutManager = GridLayoutManager(this, 5, GridLayoutManager.HORIZONTAL, false)
        //init view pager
        mBinding.pagerSheet.activitiesPager.clipToPadding = false
        // With clipToPadding off, the 60 px side padding lets the neighbouring pages peek in, and
        // pages are spaced 16 px apart.
        mBinding.pagerSheet.activitiesPager.setPadding(60, 0, 60, 0)
        mBinding.pagerSheet.activitiesPager.pageMargin = 16
        mBinding.pagerSheet.activitiesPager.adapter = ActivityPagerAdapter(
                this,
                data.supportedActivity as ArrayList<SwagoResponse.SupportedActivity>,
                this, this
        )
    }

    /**
     * true shows the collapsed activity sheet and hides the pager. false collapses the pager,
     * which is visible only when swagoVisible is set, and hides the activity sheet. Any exception
     * is swallowed, including the one thrown when it is called before setupBottomSheets.
     */
    private fun setSheetState(isExpand: Boolean) {
        try {
            viewPagerBehavior!!.state = if (isExpand) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior!!.state = if (!isExpand) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_COLLAPSED

            mBinding.pagerSheet.root.visibility = if (!isExpand && swagoVisible) View.VISIBLE else View.GONE
            mBinding.activitySheet.root.visibility = if (isExpand) View.VISIBLE else View.GONE
            if (isExpand)
                mBinding.activitySheet.root.bringToFront()
            else
                mBinding.pagerSheet.root.bringToFront()
        } catch (e: Exception) {
        }

    }

    /**
     * Patterns are sorted by flags, and updatePatternStates then sorts them again by resultOrder.
     * Collections.sort is stable, so patterns with an equal resultOrder stay in flag order. Pager
     * setup is posted to run after the current message on this thread.
     */
    private fun setupPatterns(swagoResponse: SwagoResponse?) {
        val supportedPatterns = swagoResponse!!.supportedPatterns
        Collections.sort(supportedPatterns) { o1, o2 -> o1.flags.compareTo(o2.flags) }
        updatePatternStates(swagoResponse)
        val patternAdapter = PatternsPagerAdapter(
                this,
                supportedPatterns!!,
                this
        )
        Handler().post {
            //apply to adapter
            mBinding.pagerSheet.patternsPager.adapter = patternAdapter
            mBinding.pagerSheet.patternsPager.clipToPadding = false
            mBinding.pagerSheet.patternsPager.setPadding(60, 0, 60, 0)
            mBinding.pagerSheet.patternsPager.pageMargin = 16
            // Set again after the adapter is attached, because the earlier assignment in
            // bindSwagoData can run before this adapter exists.
            mBinding.pagerSheet.patternsPager.currentItem = selectedPatternIndex
        }
    }

    /**
     * Gives each pattern an image from viewModel.imagesMap, looked up by its lowercased winnerText
     * with ic_pattern as the fallback. It then marks the pattern completed and submitted when all
     * its flag bits are set in the fulfilled and claimed masks. It throws if a winnerText is null.
     */
    private fun updatePatternStates(swagoResponse: SwagoResponse?) {
        if (swagoResponse!!.supportedPatterns == null) {
            return
        }
        val claimedActivityFlag = swagoResponse.fulfilledActivityBits
        val swagoClaimedFlag = swagoResponse.swagoClaimedFlag

        //get current completed pattern
        var selectedPattern: SwagoResponse.SupportedPatterns? = null
        for (i in 0 until swagoResponse.supportedPatterns!!.size) {
            if (viewModel.imagesMap.containsKey(
                            swagoResponse.supportedPatterns!![i].winnerText!!
                            .lowercase(Locale.getDefault())
                    )
            ) {
                swagoResponse.supportedPatterns!![i].patterImage = (
                        viewModel.imagesMap[swagoResponse.supportedPatterns!![i].winnerText!!
                    .lowercase(Locale.getDefault())]!!
                )
            } else {
                swagoResponse.supportedPatterns!![i].patterImage = (
                        R.drawable.ic_pattern
                )
            }
            val mask =
                    claimedActivityFlag and
                            swagoResponse.supportedPatterns!![i].flags
            // Example: flags 7 with fulfilled 13 gives 13 and 7 = 5, which is not complete, while
            // fulfilled 15 gives 7, which is complete. A pattern whose flags are 0 always counts
            // as complete.
            val isCompleted =
                    mask == swagoResponse.supportedPatterns!![i].flags

            // Each completed pattern overwrites the selection, so the last completed one in loop
            // order wins. With none completed, the previous index is kept.
            if (isCompleted)
                selectedPattern = swagoResponse.supportedPatterns!![i]

            swagoResponse.supportedPatterns!![i].isCompleted = isCompleted

            swagoResponse.supportedPatterns!![i].isSubmitted = (
                    (swagoClaimedFlag and swagoResponse.supportedPatterns!![i].flags)
                            == swagoResponse.supportedPatterns!![i].flags
            )
        }

        Collections.sort(swagoResponse.supportedPatterns) { o1, o2 -> o1.resultOrder.compareTo(o2.resultOrder) }
        // The index is looked up after the resultOrder sort, so it matches the order the pager
        // shows.
        selectedPattern?.let { selectedPatternIndex = swagoResponse.supportedPatterns!!.indexOf(it) }
    }

    /**
     * The "join" key appears only for a join request, so a plain fetch sends an empty map.
     */
    private fun buildRequestParams(isJoin: Boolean): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            if (isJoin) this["join"] = true
        }
    }

    /**
     * Expands the pager sheet, then after 500 ms selects page position / 5, stepping back one page
     * when the position is a multiple of 5. So positions 1 to 5 go to page 0, positions 6 to 10 go
     * to page 1, and position 0 gives -1.
     */
    private fun scrollToPattern(position: Int) {
        //scroll page
        viewPagerBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        val item = position / 5
        Handler().postDelayed(
                {
                    mBinding.pagerSheet.activitiesPager.currentItem = if (position % 5 == 0) item - 1
                    else item
                }, 500
        )
    }

}
