/*
 * Provides the screen where a user types or receives a swagcode and redeems it, and lists stored
 * push alerts that can be tapped to act on them. The base class hands over the binding in
 * setBinding. That call builds the action-bar text field in setUpToolbarAndInput and then runs
 * loadSwagcodeFromIntent, which loads the alerts and redeems any code passed in the intent. A
 * redeem goes from redeemSwagcode2 through view-model LiveData to onRedeemResource and
 * handleRedeemResponse, whose text is shown in the redeem panel that showRedeemView swaps with the
 * alert list. hasSwagcodeText decides whether the menu item reads Done or Cancel, and the
 * adapter's positions are offset by one from viewModel.alertList.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagCodeResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.Lg
import com.teltelin.swagbucksmobile.view.BaseActivity
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import com.teltelin.swagbucksmobile.view.splash.SplashFragment
import com.teltelin.swagbucksmobile.view.swago.SwagoActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.urbanairship.actions.ActionValue
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import unnamed.AlertAdapter
import unnamed.AlertListener
import androidx.databinding.ViewDataBinding as DataBinderUtil
import unnamed.DialogListener
import unnamed.AppDialogManager as MessageDialog
import unnamed.SwagcodeInputBinding
import unnamed.ViewInstrumentation as TextSetter
import unnamed.ViewAnimations
import dagger.hilt.android.AndroidEntryPoint
import com.urbanairship.util.UriUtils

@AndroidEntryPoint
class SwagcodeInputActivity : Hilt_SwagcodeInputActivity(), AlertListener {
    @Inject
    lateinit var mPreferenceManager: AppPreferenceManager

    @Inject
    lateinit var mMessageDialog: MessageDialog
    /**
     * Assigned only in setBinding, so views are reachable only after the base class has delivered
     * the binding.
     */
    private lateinit var mBinding: SwagcodeInputBinding

    private val viewModel by viewModels<SwagcodeViewModel>()
    /**
     * Holds the last code taken from the intent or from a type-6 alert; text typed by hand is read
     * straight from mEditSwagcode instead.
     */
    var swagcode: String? = null
    /**
     * Assigned in setUpToolbarAndInput from the inflated action-bar layout; loadSwagcodeFromIntent
     * and the menu handlers use it, so that setup must run first.
     */
    lateinit var mEditSwagcode: EditText
    /**
     * Read by onCreateOptionsMenu; every change is followed by invalidateOptionsMenu so the menu
     * title is rebuilt from it.
     */
    private var hasSwagcodeText = false
    /**
     * Assigned in onCreateOptionsMenu; onOptionsItemSelected reads its title to pick between
     * redeem and close.
     */
    private lateinit var mCancelMenuItem: MenuItem
    /**
     * Null until setUpAlertList runs, hence the null-safe calls in the delete handlers.
     */
    private var alertAdapter: AlertAdapter? = null

    /**
     * Rebuilds the adapter rather than only notifying it, so a list replaced by refreshAlertList
     * is picked up.
     */
    private fun refreshAlerts() {
        setUpAlertList()
    }

    /**
     * True when the stored registration date is at most three whole days from now and the
     * onboarding feature flag is on.
     */
    private fun isOnboardingRecent(): Boolean {
        val today = Calendar.getInstance()
        val date = mPreferenceManager.getString("regesteredDate")
        // The stored date string is parsed with the MM/dd/yyyy pattern into epoch milliseconds.
        val timeInMilliseconds = AppUtility.convertDateToMillis("MM/dd/yyyy", date)
        // Integer division drops partial days, so a gap of 3 days 23 hours gives 3 and passes,
        // while exactly 4 days fails; abs makes a future date count the same as a past one.
        return ((kotlin.math.abs(today.timeInMillis - timeInMilliseconds)
                / (1000 * 60 * 60 * 24)) <= 3L
                && FeatureFlag.hasFeature(Features.ONBOARDING))
    }

    private fun setUpToolbarAndInput() {
        // The toolbar becomes the action bar so onCreateOptionsMenu and the home item apply to it.
        setSupportActionBar(mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener {
            TextSetter.trackClick(it)
            finish()
        }
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // The search-bar layout replaces the title as the action bar's custom view and holds the
        // swagcode field.
        val view: View = layoutInflater.inflate(R.layout.searchbar_input, null)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayOptions(15)
            supportActionBar?.setTitle("")
            supportActionBar?.customView = view
            supportActionBar?.setDisplayShowCustomEnabled(true)
        }


        mEditSwagcode = view.findViewById<EditText>(R.id.searchbar_input_EditText)
        mEditSwagcode.setHint("")
        mEditSwagcode.setHint(R.string.lbl_enter_swagcode)

        // Prefills the field from the intent without redeeming; the redeem for an intent code
        // happens later in loadSwagcodeFromIntent.
        if (intent.hasExtra("swagcode") && intent.getStringExtra("swagcode") != null) {
            TextSetter.setTextTracked(mEditSwagcode, intent.getStringExtra("swagcode"))
            mEditSwagcode.setSelection(mEditSwagcode.text.length)
            hasSwagcodeText = true
            // Rebuilds the menu so the action item reads Done now that the field has text.
            invalidateOptionsMenu()
            AppUtility.hideKeyboard(this)
        }
        mEditSwagcode.setImeOptions(EditorInfo.IME_ACTION_GO)
        // Redeems on Go, Done, Enter or Search only when the field is non-empty; the text is
        // trimmed of characters up to space before sending. Returning true consumes the action,
        // and false lets the default handling run.
        mEditSwagcode.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if ((actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) && ((mEditSwagcode.getText().length) > 0)
            ) {
                redeemSwagcode2(mEditSwagcode.getText().toString().trim { it <= ' ' })
                AppUtility.hideKeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }
        TextSetter.addTextWatcherTracked(
            mEditSwagcode,
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Each edit flips hasSwagcodeText and rebuilds the menu, e.g. deleting the last
                // character turns Done back into Cancel.
                override fun onTextChanged(s: CharSequence, start: Int, b: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        hasSwagcodeText = true
                        invalidateOptionsMenu()
                    } else {
                        hasSwagcodeText = false
                        invalidateOptionsMenu()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
    }

    /**
     * Shows the server's message trimmed, or the generic redeem-failed string when the response or
     * its message is null or empty, and opens the redeem panel.
     */
    private fun showRedeemError(parsedResponse: GeneralResponse?) {
        var value: String = this.getString(R.string.err_redeem_failed)
        if (parsedResponse?.message != null && !parsedResponse.message
                .isNullOrEmpty()
        ) run {
            value = parsedResponse.message?.trim { it <= ' ' }.toString()
        }
        TextSetter.setTextTracked(mBinding.swagcodeRedeemMessage, value)
        showRedeemView(true)
    }

    /**
     * Chooses the text for a redeem result and fades it in. Branches are tested in order, so a 400
     * response is matched by its message before the generic 400 case. A null response has a null
     * message, which is not "", so it falls through every branch to showRedeemError(null) and
     * shows the generic failure.
     */
    private fun handleRedeemResponse(parsedResponse: SwagCodeResponse?) {
        if (parsedResponse?.message != "") {
            // The message is lowercased with the default locale, so "Not Logged In" and "not
            // logged in" both match.
            if (parsedResponse != null && parsedResponse.status == 400 && parsedResponse.message
                    ?.lowercase(Locale.getDefault())?.contains("not logged in") == true
            ) {
                mMessageDialog.showMessageDialog(
                    this,
                    this.getString(R.string.err_user_status_not_logged)
                )
                // The same text goes to a dialog and to the message view, but the panel is hidden,
                // leaving the alert list visible.
                var error = this.getString(R.string.err_user_status_not_logged) + " "
                TextSetter.setTextTracked(mBinding.swagcodeRedeemMessage, error)
                showRedeemView(false)
            } else if (parsedResponse != null && parsedResponse.status == 400 && parsedResponse.message
                    ?.lowercase(Locale.getDefault())
                    ?.contains("not authorized") == true
            ) {
                // Like the not-logged-in case, except a second string is appended to the inline
                // message.
                mMessageDialog.showMessageDialog(
                    this,
                    this.getString(R.string.err_user_status_not_authorized)
                )
                var error = this.getString(R.string.err_user_status_not_authorized) + " "
                error += this.getString(R.string.err_part2)
                TextSetter.setTextTracked(mBinding.swagcodeRedeemMessage, error)
                showRedeemView(false)
            } else if (parsedResponse != null && parsedResponse.status == 400) {
                showRedeemError(parsedResponse)
            } else if (parsedResponse != null && parsedResponse.status == 200 && parsedResponse.errorCodes == 0) {
                val message: String =
                    ("Congratulations, you have earned " + parsedResponse.getSwagbucks_earned()
                            + getString(
                        if (parsedResponse.getSwagbucks_earned() == "1") R.string.sb_exclamation else R.string.sbs_exclamation
                    ))
                TextSetter.setTextTracked(mBinding.swagcodeRedeemMessage, message)
                showRedeemView(true)
            } else if (parsedResponse != null && parsedResponse.errorCodes == 4 || (parsedResponse?.message != null && parsedResponse?.message
                    ?.contains("Already redeemed Swag") == true)
            ) {
                TextSetter.setTextTracked(mBinding.swagcodeRedeemMessage, this.getString(R.string.err_redeem_usedswag))
                showRedeemView(true)
            } else if ((parsedResponse != null && parsedResponse.errorCodes == 128) && (parsedResponse.message
                    ?.contains("invalid code") == true)
            ) {
                showRedeemView(true)
                TextSetter.setTextTracked(mBinding.swagcodeRedeemMessage, this.getString(R.string.err_redeem_invalidswag))
            } else {
                // Every other response shows the server message through showRedeemError.
                showRedeemError(parsedResponse)
            }
        } else {
            // An empty-string message always shows the generic failure, even if the status says
            // success.
            TextSetter.setTextTracked(mBinding.swagcodeRedeemMessage, this.getString(R.string.err_redeem_failed))
            showRedeemView(true)
        }
        ViewAnimations.fadeIn(mBinding.swagcodeRedeemMessage)
    }

    /**
     * Reloads the alerts, then redeems a code passed in the intent. Removing the extra afterwards
     * keeps a later call, such as one from onNewIntent, from redeeming it twice.
     */
    private fun loadSwagcodeFromIntent() {
        // The list is reloaded before refreshAlerts, because the rebuilt adapter takes
        // viewModel.alertList as it is at that moment.
        refreshAlertList()
        refreshAlerts()
        if (intent.getExtras() != null && intent.getExtras()!!.containsKey("swagcode")) {
            swagcode = intent.getExtras()?.getString("swagcode")
            intent.removeExtra("swagcode")
            TextSetter.setTextTracked(mEditSwagcode, swagcode)
            swagcode?.let { mEditSwagcode.setSelection(it.length) }
            AppUtility.hideKeyboard(this)
            if (GlobalUtility.isNetworkAvailable(this)) {
                // The code in the field is redeemed rather than the raw extra, so surrounding
                // whitespace is trimmed first.
                redeemSwagcode2(mEditSwagcode.getText().toString().trim { it <= ' ' })
            } else {
                mMessageDialog.showMessageDialog(
                    this,
                    this.getString(R.string.s_dialog_no_network)
                )
            }
        }
    }

    private fun openReferEarn() {
        val intent = Intent(this, ReferEarnActivity::class.java)
        startActivity(intent)
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun openRecentActivityWeb() {
        // Does nothing when the URL from SplashFragment is null, empty or blank; otherwise it
        // passes through the redirect builder before opening in the in-app web view.
        if (!SplashFragment.recentActivityUrl.isNullOrEmpty() && !SplashFragment.recentActivityUrl.isNullOrBlank()) {
            val recentActivityUrlString =
                DynamicUrlBuilder.buildRedirectUrl(SplashFragment.recentActivityUrl!!)
            InAppWebView.open(
                this,
                true,
                recentActivityUrlString,
                getString(R.string.lbl_recent_activity)
            )
        }
    }

    private fun openRedeemSbWeb() {
        // Same as openRecentActivityWeb, but uses the redeem URL and title.
        if (!SplashFragment.redeemSbUrl.isNullOrEmpty() && !SplashFragment.redeemSbUrl.isNullOrBlank()) {
            val recentActivityUrlString =
                DynamicUrlBuilder.buildRedirectUrl(SplashFragment.redeemSbUrl!!)
            InAppWebView.open(
                this,
                true,
                recentActivityUrlString,
                getString(R.string.lbl_redeem_sb)
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_swagcode_input

    /**
     * The first back press closes the redeem panel and returns to the alert list; only a press
     * with the panel hidden finishes the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mBinding.swagcodeRedeemLayout.getVisibility() == View.VISIBLE) {
            showRedeemView(false)
        } else {
            AppUtility.finishActivityWithNoAnimation(this)
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the title always follows hasSwagcodeText; it
     * also refreshes mCancelMenuItem.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.swagcode_menu, menu)
        mCancelMenuItem = menu.findItem(R.id.cancel)
        if (hasSwagcodeText) {
            mCancelMenuItem.setTitle(R.string.lable_done)
        } else {
            mCancelMenuItem.setTitle(R.string.cancel)
        }
        return true
    }

    /**
     * setIntent makes getIntent return the new intent, so loadSwagcodeFromIntent reads the new
     * extras instead of the old ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadSwagcodeFromIntent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.cancel) {
            // The branch is chosen by comparing the item's title text with the literal "Done", so
            // it depends on what lable_done resolves to.
            if (mCancelMenuItem.title == "Done") {
                AppUtility.hideKeyboard(this)
                if (GlobalUtility.isNetworkAvailable(this)) {
                    // Redeems the trimmed field text; no empty-text check is made here.
                    redeemSwagcode2(mEditSwagcode.getText().toString().trim { it <= ' ' })
                } else {
                    mMessageDialog.showMessageDialog(
                        this,
                        this.getString(R.string.s_dialog_no_network)
                    )
                }
            } else {
                if (mBinding.swagcodeRedeemLayout.getVisibility() == View.VISIBLE) {
                    showRedeemView(false)
                } else {
                    AppUtility.hideKeyboard(this)
                    AppUtility.finishActivityWithNoAnimation(this)
                }

            }
        } else if (item.itemId == android.R.id.home) {
            if (mBinding.swagcodeRedeemLayout.getVisibility() == View.VISIBLE) {
                showRedeemView(false)
            } else {
                AppUtility.hideKeyboard(this)
                AppUtility.finishActivityWithNoAnimation(this)
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Position -1 asks for confirmation before deleting all alerts; any other position deletes
     * list entry position - 1. The adapter is notified straight away, even before the dialog is
     * answered, and again if it is confirmed.
     */
    override fun onAlertDelete(position: Int) {
        if (position == -1) {
            confirmDeleteAlerts()
        } else {
            viewModel.deletePush(position - 1)
        }
        alertAdapter?.notifyDataSetChanged()

    }

    /**
     * Positions at 0 or below are ignored; adapter position p maps to viewModel.alertList[p - 1],
     * so position 1 opens entry 0. The entry's alert type picks the action, and types not listed
     * do nothing after the analytics event.
     */
    override fun onAlertClick(position: Int) {
        if (position > 0) {
            AppUtility.fireBaseCustomAnalytics(
                this,
                "latest_alerts",
                "latest_alerts"
            )

            Lg.i(BaseActivity.TAG, "position clicked -  ${position - 1}")
            val message = (viewModel.alertList[position - 1] as PushAlertBean).message
            val swagcodeAlertType = (viewModel.alertList[position - 1] as PushAlertBean).swagcode_alert_type
            val deeplinkUrl: String? =
                (viewModel.alertList[position - 1] as PushAlertBean).deeplinkUrl
            when (swagcodeAlertType) {
                // Treats the alert's message as a swagcode: puts it in the field and redeems it
                // when the network is available.
                6 -> {
                    swagcode = message
                    TextSetter.setTextTracked(mEditSwagcode, swagcode)
                    swagcode?.let { mEditSwagcode.setSelection(it.length) }
                    AppUtility.hideKeyboard(this)
                    if (GlobalUtility.isNetworkAvailable(this)) {
                        redeemSwagcode2(mEditSwagcode.getText().toString().trim { it <= ' ' })
                    } else {
                        mMessageDialog.showMessageDialog(
                            this,
                            this.getString(R.string.s_dialog_no_network)
                        )
                    }
                }
                5 -> {
                    // Any exception from parsing or launching the link is swallowed, so a bad or
                    // missing URL leaves the screen unchanged.
                    try {
                        val webLink = deeplinkUrl
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(webLink)
                        startActivity(intent)
                    } catch (exception: Exception) {
                    }

                }
                // Reads merchant_id from the deep link's query; without a URL the extra is null.
                8 -> {
                    val params: Bundle? = if (deeplinkUrl != null)
                        parseDeepLinkParams(deeplinkUrl)
                    else null
                    val merchantId: String? = params?.getString("merchant_id")
                    AppUtility.fireBaseCustomAnalytics(
                        this,
                        "screen_view",
                        "firebase_screen_Merchant_Detail_Screen"
                    )
                    val intent = Intent(
                        this,
                        MerchantDetailActivity::class.java
                    )
                    intent.putExtra("key_merchant_type", "popular")
                    intent.putExtra(
                        "key_merchant_id",
                        merchantId
                    )
                    startActivity(intent)
                }
                9 -> {
                    // Runs the Airship landing-page action with the deep-link URL as its value.
                    val actionValue = ActionValue.wrap(deeplinkUrl)
                    com.urbanairship.actions.ActionRunRequest.createRequest("landing_page_action").setValue(actionValue).run()
                }

                // All four types open the Discover tab; the inner when sets the sub-tab index,
                // e.g. 10 gives 1 and 30 gives 3.
                10, 11, 18, 30 -> {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra(
                        "tab_key_discover",
                        R.id.discoverBottomTab
                    )
                    when (swagcodeAlertType) {
                        10 -> intent.putExtra(
                            "tab_discover",
                            1
                        )

                        11 -> intent.putExtra(
                            "tab_discover",
                            0
                        )

                        18 -> intent.putExtra(
                            "tab_discover", 2
                        )

                        30 -> intent.putExtra(
                            "tab_discover", 3
                        )
                    }
                    startActivity(intent)
                }
                // 16 opens the answer tab and 17 the watch tab, both with shop index 0.
                16, 17 -> {
                    val tabId =
                        if (swagcodeAlertType == 16) {
                            R.id.answerTab
                        } else {
                            R.id.watchTab
                        }

                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra(
                        "tab_key_shop",
                        tabId
                    )
                    intent.putExtra(
                        "tab_shop",
                        0
                    )

                    startActivity(intent)
                }
                14 -> {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra(
                        "tab_key_shop",
                        R.id.shopTab
                    )

                    intent.putExtra(
                        "tab_shop",
                        1
                    )
                    startActivity(intent)
                }

                13 -> {
                    AppUtility.setFireBaseCustomAnalyticsScreenView(
                        this,
                        "Offer Detail Screen",
                        "SbOfferDetailActivity"
                    )
                    FirebaseAnalytics.getInstance(this)
                        .setCurrentScreen(
                            this,
                            "Offer Detail Screen",
                            "Offer Detail Screen"
                        )
                    // Unlike type 8, the offer id is read from the id query parameter.
                    val params: Bundle? = if (deeplinkUrl != null)
                        parseDeepLinkParams(deeplinkUrl)
                    else null
                    val merchantId: String? = params?.getString("id")
                    val intent = Intent(
                        this,
                        SbOfferDetailActivity::class.java
                    )
                    intent.putExtra(
                        "key_offer_placement_id",
                        merchantId
                    )
                    startActivity(intent)
                }

                21 -> GlobalUtility.startActivityWithAnimation(
                    this,
                    Intent(this, SwagoActivity::class.java)
                )

                // A user registered within about three days, with onboarding enabled, sees the
                // onboarding list; others go to the home tab.
                25 -> {
                    if (isOnboardingRecent()) {
                        OnBoardingListActivity.start(this, Bundle())
                    } else {
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra(
                            "tab_key_shop",
                            R.id.homeBottomTab
                        )
                        intent.putExtra(
                            "tab_shop",
                            0
                        )
                        startActivity(intent)
                    }
                }
                22 -> openReferEarn()
                24 -> openRecentActivityWeb()
                26 -> openRedeemSbWeb()
                20 -> closeScreen()
            }
        }
    }

    /**
     * Turns the deep link's query into a Bundle. A key with one value is stored as a String and a
     * key with several as a string list, so "?id=5&tag=a&tag=b" gives id "5" and tag ["a", "b"]. A
     * key with an empty value list is skipped.
     */
    @SuppressLint("RestrictedApi")
    private fun parseDeepLinkParams(deepLink: String): Bundle {
        val parsedDeepLinkUri: Uri = Uri.parse(deepLink)
        val params = Bundle()
        val parameters =
            UriUtils.getQueryParameters(parsedDeepLinkUri)

        for (key in parameters.keys) {
            val values = parameters[key]
            if (values != null && values.size == 1) {
                params.putString(key, values[0])
            } else if (values != null && values.size > 1) {
                params.putStringArrayList(key, ArrayList(values))
            }
        }
        return params
    }

    /**
     * Handles each state of a redeem. Loading shows the spinner, and error only hides it. Success
     * hides it and clears the field; then a 200 response logs analytics and shows the result,
     * while a 400 opens the logout dialog with the server message. A null resource or null data
     * changes nothing.
     */
    private fun onRedeemResource(generalResponseResource: Resource<SwagCodeResponse>?) {
        val status: Status? = generalResponseResource?.status
        if (status === Status.LOADING) {
            mBinding.progressBar.visibility = View.VISIBLE
        } else if (status === Status.SUCCESS) {
            mBinding.progressBar.visibility = View.GONE
            TextSetter.setTextTracked(mEditSwagcode, "")
            if (generalResponseResource?.data != null && generalResponseResource.data!!
                    .status == 200
            ) {
                try {
                    val bundle = Bundle()
                    // Logs the swagcode field, not the field's text, so a hand-typed code logs
                    // whatever code was last stored.
                    bundle.putString("ItemValue", swagcode)
                    // A non-numeric earned value throws inside Integer.valueOf; the catch skips
                    // only the analytics, and handleRedeemResponse still runs below.
                    bundle.putInt(
                        "Swagbucks",
                        if (generalResponseResource.data!!.getSwagbucks_earned() != null) Integer.valueOf(
                            generalResponseResource.data!!.getSwagbucks_earned()!!
                        )!!.toInt() else 0
                    )
                    AppUtility.fireBaseCustomAnalytics(
                        this@SwagcodeInputActivity,
                        "Swagcode_earned_SB",
                        "Swagcode_earned_SB",
                        bundle
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Only a 200 status reaches this; 400 is handled by the logout branch below.
                handleRedeemResponse(generalResponseResource.data)
            } else if (generalResponseResource?.data != null && generalResponseResource.data!!
                    .status == 400
            ) {
                mMessageDialog.showLogoutDialog(
                    this@SwagcodeInputActivity,
                    this@SwagcodeInputActivity,
                    generalResponseResource.data!!.message,
                    getLogoutViewModelValue()
                )
            }
        } else if (status === Status.ERROR) {
            mBinding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Each call observes a new LiveData from the view model with this activity as lifecycle owner,
     * and shows the spinner straight away. Without network it only shows the no-network dialog.
     */
    fun redeemSwagcode2(codeText: String) {
        if (GlobalUtility.isNetworkAvailable(this)) {
            viewModel.redeemSwagcode(codeText)
                .observe(this, Observer<Resource<SwagCodeResponse>> { response ->
                    onRedeemResource(
                        response
                    )
                })
            mBinding.progressBar.visibility = View.VISIBLE
        } else {
            mMessageDialog.showMessageDialog(
                this,
                this.getString(R.string.s_dialog_no_network)
            )
        }
    }

    /**
     * Installs a new adapter over the current viewModel.alertList, with this activity as the
     * listener for clicks and deletes.
     */
    private fun setUpAlertList() {
        mBinding.swagcodeRecyclerView.layoutManager = LinearLayoutManager(this)
        alertAdapter =
            AlertAdapter(this, mPreferenceManager, viewModel.alertList, this)
        mBinding.swagcodeRecyclerView.adapter = alertAdapter
    }

    /**
     * Replaces the view model's list with a fresh mutable copy of the database alerts.
     */
    private fun refreshAlertList() {
        viewModel.alertList = viewModel.getAlertsFromDb().toMutableList()
    }

    /**
     * Passes -1 to deletePush only after Yes, the same value the adapter sends for delete-all;
     * Cancel leaves the alerts alone.
     */
    fun confirmDeleteAlerts() {
        mMessageDialog.showSimpleDialog(
            this,
            getString(R.string.confirm_delete),
            getString(R.string.delete_old_notifications),
            getString(R.string.yes),
            getString(R.string.no),
            object : DialogListener {
                override fun onPositiveButtonClick(data: String?) {
                    viewModel.deletePush(-1)
                    if (alertAdapter != null) {
                        alertAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The push-alert layout and the redeem panel are never visible together; true shows the redeem
     * panel.
     */
    private fun showRedeemView(toRedeemView: Boolean) {
        if (toRedeemView) {
            findViewById<View>(R.id.swagcode_push_lyt).visibility = View.GONE
            mBinding.swagcodeRedeemLayout.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.swagcode_push_lyt).visibility = View.VISIBLE
            mBinding.swagcodeRedeemLayout.visibility = View.GONE
        }
    }

    /**
     * Same as loadSwagcodeFromIntent, but any exception is dropped.
     */
    fun loadSwagcodeSafely() {
        try {
            loadSwagcodeFromIntent()
        } catch (e: Exception) {
        }
    }

    /**
     * The cast requires the layout from getLayoutId to produce a SwagcodeInputBinding. The input
     * must be set up before loadSwagcodeFromIntent, which writes to mEditSwagcode.
     */
    override fun setBinding(binding: DataBinderUtil?) {
        this.mBinding = binding as SwagcodeInputBinding
        setUpToolbarAndInput()
        loadSwagcodeFromIntent()
    }
}
