/*
 * Shows one offer's details, fetched by placement id, and lets the user start or share it. Intent
 * extras are read into fields first. loadOfferDetails then asks DiscoverViewModel for the offer
 * and observes the result. handleOfferDetailResource passes a successful result to
 * bindOfferDetails and routes failures to logout or error dialogs. An offer with more than one
 * goal is handed to GameDetailFragment in the compose container; any other offer fills the XML
 * layout directly. The offer field is shared state that startOffer, the share click and
 * updateWeekVisibility dereference with !!, so they expect a successful load to have set it first.
 */
package com.teltelin.swagbucksmobile.view.home.discover

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferDetailResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.AppsFlyerLogger
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails.GameDetailFragment
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import unnamed.DiscoverDealsBinding
import unnamed.ApiEndpoints
import unnamed.LayoutRowThingsToKnowBinding
import unnamed.LogHelper
import unnamed.strikethrough

@AndroidEntryPoint
class SbOfferDetailActivity : Hilt_SbOfferDetailActivity(), View.OnClickListener {
    lateinit var mBinding: DiscoverDealsBinding
    /**
     * Passed to the view model through toString(), so a missing extra is sent as the text "null".
     */
    private var placementId: String? = null
    /**
     * Set only when the detail response has HTTP status 200; it stays null until then.
     */
    private var offer: Offer? = null
    private var isRevu = false
    var isPlacementGroup: Boolean? = false

    private val viewModel: DiscoverViewModel by viewModels()


    /**
     * Get extra values
     */
    private fun readIntentExtras() {
        // Both flags depend only on whether the key is present, not on its stored value, so an
        // extra holding false still yields true.
        if (intent != null) {
            placementId = intent.getExtras()!!.getString("key_offer_placement_id")
            isRevu = intent.getExtras()!!.containsKey("key_revu")
            isPlacementGroup = intent.extras!!.containsKey("key_is_placement_group")

    }
    }
    override fun getLayoutId(): Int = R.layout.activity_sboffer_detail



    /**
     * The order matters here: mBinding must be assigned before any view access, and the extras
     * must be read before loading so that placementId is set for the request.
     */
    override fun setBinding(binding: ViewDataBinding?) {
        this.mBinding = binding as DiscoverDealsBinding
        readIntentExtras()
        loadOfferDetails()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mBinding.discoverDealsLayout.newDealLayout.setOnClickListener(this)
        mBinding.discoverDealsLayout.shareDealLayout.setOnClickListener(this)
        mBinding.readMoreTv.setOnClickListener(
            this
        )
    }



    /**
     * setIntent replaces the stored intent so that readIntentExtras picks up the new extras
     * instead of the ones the activity was first started with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntentExtras()
        loadOfferDetails()
    }

    /**
     * Progress is hidden on both SUCCESS and ERROR. On success, 200 binds the offer, and 400 or
     * above shows a dialog. Any other status code, such as 204, only hides the progress and
     * changes nothing else.
     */
    private fun handleOfferDetailResource(offersBeanResource: Resource<OfferDetailResponse>?) {
        if (offersBeanResource != null) {
            when (offersBeanResource.status) {
                Status.LOADING -> showProgressDialog(true, getString(R.string.please_wait))
                Status.SUCCESS -> {
                    showProgressDialog(false, getString(R.string.please_wait))
                    offersBeanResource.data!!.let { offersBean ->
                        if (offersBean.httpStatus == 200) {
                            offer = offersBean.offer
                            bindOfferDetails()
                        } else if (offersBean.httpStatus >= 400) {
                            // The match ignores case, so a message such as "not logged in" also
                            // leads to the logout dialog instead of the invalid-offer dialog.
                            if (offersBean.message?.contains(
                                    "Not Logged In",
                                    true
                                ) == true
                            ) {
                                messageDialog!!.showLogoutDialog(
                                    this,
                                    this,
                                    offersBean.message,
                                    getLogoutViewModelValue()
                                )
                            } else {
                                // Pressing OK finishes the activity, so an offer the server
                                // rejects for any reason other than login is never shown.
                                messageDialog!!.showPositiveDialog(this,
                                    getString(R.string.app_name),
                                    getString(R.string.invalid_offer),
                                    getString(R.string.btn_ok),
                                    DialogInterface.OnClickListener{ _, _ ->
                                        finish()
                                    })
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    showProgressDialog(false, getString(R.string.please_wait))
                }
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The activity finishes on the home button, and the event still goes on to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun startOffer() {
        val isVerified = preferenceManager.getBoolean(PreferenceConstant.OTP_VERIFIED)
        val requiredReVerification =
            preferenceManager.getBoolean(PreferenceConstant.REQUIRE_REVERIFICATION)


        // Phone verification is needed unless the user is verified, a game goal is already completed
        // or the offer lets unverified users skip it
        if (!(isVerified && !requiredReVerification)
            && !preferenceManager.getBoolean("game_otp_verification")
            && offer?.goals?.any { it.completed == true } != true
            && offer?.skipOtpVerification != true
            && offer?.requireVerification != false
        ) {

            run {
                val intent = Intent(this, PhoneVerificationMainActivity::class.java)
                intent.putExtras(bundleOf("isGamingVerification" to true))
                startActivity(intent)

            }
        } else {
            try {
                val bundle = Bundle()
                val itemInfo: String
                // For example, placementId 123 and header "Spin" give the ItemValue "123-Spin".
                // Any failure here is caught, so analytics can never block the launch below.
                itemInfo =
                    String.format(Locale.ENGLISH, "%d-%s", offer!!.placementId, offer!!.header)
                bundle.putString("ItemValue", itemInfo)
                AppUtility.fireBaseCustomAnalytics(
                    this, getString(
                        R.string.offer_select
                    ), getString(R.string.offer_select), bundle
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            try {
                // The offer's relative link is joined to the API base URL and then wrapped by
                // DynamicUrlBuilder before an ACTION_VIEW intent opens it.
                val url: String = ApiEndpoints.getBaseUrl() + offer!!.link
                val redirectUrl = DynamicUrlBuilder.buildRedirectUrl(url, false, false)

                val viewIntent = Intent("android.intent.action.VIEW",
                    Uri.parse(redirectUrl))
                startActivity(viewIntent)
            } catch (anfe: ActivityNotFoundException) {
                anfe.printStackTrace()
                messageDialog!!.showMessageDialog(this, "No app found to open this offer.")
                // Returning early skips the AppsFlyer event, so "offer_start" is logged only after
                // an activity was found for the URL.
                return
            }
            AppsFlyerLogger.logEvent(applicationContext, "offer_start")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after setBinding on first start as well, so the guard in loadOfferDetails decides
        // whether another observer is attached.
        loadOfferDetails()
    }
    /**
     * Display offer details
     */
    private fun bindOfferDetails() {
        if (offer == null)
            return

        if (supportActionBar != null && offer != null) supportActionBar!!.setTitle(offer!!.header)
        // A multi-goal offer hides the XML view and shows GameDetailFragment. The early return
        // skips every binding below, including the continue button and the week check.
        if(offer?.goals!=null && offer?.goals!!.size>1){
            mBinding.xmlView.visibility = View.GONE
            mBinding.composeView.visibility = View.VISIBLE
            offer?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.compose_view, GameDetailFragment.newInstance(it)
                    )
                    .commit()

            }
            return
        }

            AppUtility.loadImagePicasso(
                ApiConstants.OFFER_IMAGE_BASE_URL + offer!!.image,
                mBinding.sbofferDetailIv
            )
            mBinding.sbofferTitle.text = offer!!.header
            mBinding.sbofferDescription.text = offer!!.subHeader
            mBinding.sbofferDisclaimerDescription.setMovementMethod(LinkMovementMethod.getInstance())
            // A missing payout is shown as 0 before formatting.
            mBinding.sbAmountTv.text =
                String.format(Locale.ENGLISH, getString(R.string.earning_value), (offer!!.payoutAmount ?: 0).toVisibleAmount())
            mBinding.sbAmountTv.strikethrough()

            // A disclaimer that is null, empty or just "*" hides the whole special section instead
            // of rendering.
            if (offer!!.disclaimer != null && offer!!.disclaimer != "" && offer!!.disclaimer != "*")
                mBinding.sbofferDisclaimerDescription.text = Html.fromHtml(offer!!.disclaimer, 0)
            else
                mBinding.specialLayout.visibility = View.GONE



            if (offer!!.thingsToKnow == null || offer!!.thingsToKnow!!.size <= 0)
                mBinding.thingsToKnowLayout.visibility = View.GONE
            else
                bindThingsToKnow(offer!!.thingsToKnow)

            mBinding.sbofferContinueBtn.setOnClickListener {
                startOffer() }
            mBinding.backIv.setOnClickListener{
                onBackPressed() }
            updateWeekVisibility()

            // lineCount is only known after layout, so the check waits for a layout pass. The
            // listener removes itself after its first call, so later layouts never show read-more
            // again. The threshold of 4 matches the collapsed maxLines set in onClick.
            mBinding.sbofferDisclaimerDescription.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val obs: ViewTreeObserver = mBinding.sbofferDisclaimerDescription.viewTreeObserver
                        if (mBinding.sbofferDisclaimerDescription.lineCount > 4) mBinding.readMoreTv.visibility = View.VISIBLE
                        obs.removeGlobalOnLayoutListener(this)
                    }
                })

    }

    /**
     * Shows the deal layout only during the first two weeks after the offer's start date
     */
    fun updateWeekVisibility() {
        // Uses the absolute distance from startDate, so dates before and after the start are
        // treated alike, and a missing startDate counts as 0. Integer division gives whole weeks:
        // 20 days gives weekCount 2 and stays visible, while 21 days gives 3 and hides the deal
        // layout and its badge.
        val c = Calendar.getInstance()
        val diff: Long = abs(c.timeInMillis - (offer!!.startDate ?: 0L))
        val dayCount = diff / (86400 * 1000)
        val weekCount = (dayCount / 7).toInt()
        LogHelper.debug("Week number $weekCount")
        if (weekCount > 2) {
            mBinding.discoverDealsLayout.root.visibility = View.GONE
            mBinding.discoverDealsLayout.dealBadge.visibility = View.GONE
        } else
            mBinding.discoverDealsLayout.root.visibility = View.VISIBLE

    }

    /**
     * Old rows are removed first, so rebinding on each resume does not stack duplicates.
     */
    private fun bindThingsToKnow(thingsToKnow: MutableList<String>?) {
        mBinding.ttkContainer.removeAllViews()
        var count = 0
        if (thingsToKnow != null && thingsToKnow.isNotEmpty()) {
            for (i in thingsToKnow.indices) {
                val binding: LayoutRowThingsToKnowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_row_things_to_know,
                    null,
                    false
                )
                // Trimming is used only to skip blank entries; the row shows the entry untrimmed.
                val thingsTOknow = thingsToKnow[i]?.trim { it <= ' ' }

                if (thingsTOknow != "") {
                    count++
                    binding.thingToKnowTv.text = thingsToKnow[i]
                    mBinding.ttkContainer.addView(binding.root)
                }

            }
            // The title counts only the rows added. For example, ["Play", " ", "Win"] adds 2 rows
            // and uses the count format with 2, while a single row uses the singular title.
            if (count > 0) {
                mBinding.thingsToKnowLayout.visibility = View.VISIBLE
                if (count == 1) mBinding.ttkTitle.text =
                    resources.getString(R.string.top_things_to_know)
                else mBinding.ttkTitle.text = String.format(
                    getString(R.string.top_count_things_to_know), count
                )
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The shared URL is the raw base-plus-link address, not the redirect URL that
            // startOffer opens.
            R.id.share_deal_layout -> {
                AppUtility.shareContentToExternal(
                    this,
                    ApiEndpoints.getBaseUrl() + offer!!.link
                )
                AppUtility.fireBaseCustomAnalytics(
                    this, getString(
                        R.string.offer_share
                    ), getString(R.string.offer_share)
                )
            }
            R.id.read_more_tv -> {
                // The selected state serves as the expanded flag: selected shows every line with
                // the "show less" label, and unselected goes back to 4 lines with "read more".
                mBinding.readMoreTv.isSelected = !mBinding.readMoreTv.isSelected
                mBinding.readMoreTv.text = if (mBinding.readMoreTv.isSelected) getText(
                    R.string.show_less
                ) else getText(
                    R.string.read_more
                )
                mBinding.sbofferDisclaimerDescription.maxLines = if (mBinding.readMoreTv.isSelected) Int.MAX_VALUE else 4
            }
        }
    }
    private fun loadOfferDetails() {//Fetch offer details from server
        if (GlobalUtility.isNetworkAvailable(this)) {
            // Observing is skipped when the LiveData returned for this id already has an active
            // observer, so calls from setBinding, onResume and onNewIntent do not each add a
            // handler. Without a network, only a dialog is shown and no request is made.
            if (!viewModel.getOfferDetails(placementId.toString(), isPlacementGroup).hasActiveObservers()) {
                viewModel.getOfferDetails(placementId.toString(), isPlacementGroup).observe(this) { offersBeanResource ->
                    handleOfferDetailResource(offersBeanResource)
                }
            }
        } else messageDialog!!.showMessageDialog(
            this,
            getString(R.string.s_dialog_no_network)
        )
    }
}
