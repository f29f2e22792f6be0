/*
 * Provides the shared base for the app's activities: connectivity tracking, progress and alert
 * dialogs, WebView file picking, push deep links, screen-view analytics and the steps that follow
 * a logout. onCreate sets up the content binding, a connectivity receiver and an image loader.
 * onStart and onStop keep isInForeground current, and showProgressDialog reads that flag. onResume
 * and onPause register and unregister the deep-link receiver, so only the resumed activity acts on
 * a broadcast link. Alert buttons come back through dialogOk and dialogCancel, which pass them to
 * the listener saved by the last showAlertDialog call.
 */
package com.teltelin.swagbucksmobile.view

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.IntentKeyPoolConstant
import com.teltelin.swagbucksmobile.model.repository.model.AlertMessage
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.urbanairship.NotificationAlertHelper
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.Connectivity
import com.teltelin.swagbucksmobile.utils.ConnectivityReceiver
import com.teltelin.swagbucksmobile.utils.Dialogs
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.OfferLauncher
import com.teltelin.swagbucksmobile.view.home.activity.ReferEarnActivity
import com.teltelin.swagbucksmobile.view.home.activity.SearchInputActivity
import com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import com.teltelin.swagbucksmobile.view.home.shop.coupons.AllCouponsActivity
import com.teltelin.swagbucksmobile.view.home.shop.deals.AllDealsActivity
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllStoresActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import com.rallelio.sdk.Button
import javax.inject.Inject
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import unnamed.AlertDialogListener
import unnamed.AppDialogManager
import unnamed.BaseView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import unnamed.DialogListener
import unnamed.DialogType
import unnamed.ImageLoader
import com.bumptech.glide.request.RequestOptions as ImageOptions
import unnamed.LogoutCallback
import unnamed.NetworkCallback
import unnamed.ProgressDialogFactory
import unnamed.SocialLoginHandler
import timber.log.Timber

/** BaseActivity to provide common utilities. */
abstract class BaseActivity :
    AppCompatActivity(),
    BaseView,
    AlertDialogListener,
    NetworkCallback,
    LogoutCallback,
    ConnectivityReceiver.ConnectionStateListener {

    /**
     * Created lazily on first access and scoped to this activity, so every call to
     * getLogoutViewModelValue returns this same instance.
     */
    val logoutViewModel: LogoutViewModel by viewModels()

    var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    protected var imageLoader: ImageLoader? = null

    /**
     * Set from a direct check in onCreate and overwritten by onConnectionStateChanged whenever the
     * registered receiver reports a change.
     */
    protected var connected = false
    protected var mobileConnected = false
    protected var wifiConnected = false

    @Inject
    lateinit var messageDialogs: AppDialogManager

    @Inject
    lateinit var preferenceManagers: AppPreferenceManager

    @Inject
    lateinit var offerLauncher: OfferLauncher

    @Inject
    lateinit var loginHelper: SocialLoginHandler

    @Inject
    lateinit var messageDialog: AppDialogManager

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    // Delete DB
    @Inject
    lateinit var deleteDb: DeleteDb

    /**
     * Built once by showProgressDialog and reused after that; it is only shown and dismissed,
     * never rebuilt.
     */
    @JvmField
    protected var progressDialog: Dialog? = null

    /**
     * Replaced by each showAlertDialog call, including with null, so OK and cancel go only to the
     * listener of the most recent alert.
     */
    @JvmField
    protected var dialogListener: DialogListener? = null

    /**
     * Registered in onCreate and unregistered in onDestroy, so it reports changes for the whole
     * life of the activity.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null

    /** A push's deep link, which the Airship autopilot broadcasts, opens from the screen in front. */
    private val deepLinkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleDeepLinkDelayed(intent.getStringExtra(IntentKeyPoolConstant.DEEPLINK_URL))
        }
    }

    private var firebaseAnalytics: FirebaseAnalytics? = null

    // File chooser callback
    @JvmField
    protected var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the launcher is
     * created while the field is initialised rather than when a picker is first needed.
     */
    @JvmField
    protected val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK delivers a value. A cancelled pick answers the callback with null.
                val dataIntent = result.data
                deliverFileChooserResult(
                    WebChromeClient.FileChooserParams.parseResult(result.resultCode, dataIntent)
                )
            } else {
                deliverFileChooserResult(null)
            }
        }

    /**
     * Starts true, so show requests made before the first onStart are still honoured.
     */
    protected var isInForeground = true

    override fun getToolbar(): Toolbar {
        return null!!
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * The group settings are strings of characters with "|" separators; once the separators are
     * removed, each string becomes a regex character class that the member ID's last character is
     * tested against. Example: SHOP_GROUP_B "1|3|5" becomes ".+[135]$", which matches member
     * "4821" because it has at least two characters and ends in 1.
     */
    fun isUserInGroupB(isDefaultA: Boolean = false): Boolean {
        val shopsGroupA = (preferenceManager.getString("SHOP_GROUP_A") ?: "").replace("|", "")
        val shopsGroupB = (preferenceManager.getString("SHOP_GROUP_B") ?: "").replace("|", "")
        val memberId = preferenceManager.getString("member_id_key") ?: ""

        Timber.tag("SHOP A/B Testing").d("GroupA:$shopsGroupA")
        Timber.tag("SHOP A/B Testing").d("GroupB:$shopsGroupB")
        Timber.tag("SHOP A/B Testing").d("memberId:$memberId")

        // The emptiness checks come before each regex, so a pattern is never built from an empty
        // set. With isDefaultA true, users fall back to A; with it false, an empty group A puts
        // every user in B.
        val isGroupB: Boolean = when (isDefaultA) {
            true -> {
                when {
                    shopsGroupB.isEmpty() -> false
                    // Group B is set but group A is not, so matching B alone is enough.
                    shopsGroupA.isEmpty() ->
                        Regex(".+[$shopsGroupB]$").matches(memberId)

                    // With both groups set, a member whose last character is in both sets stays in
                    // A.
                    Regex(".+[$shopsGroupB]$").matches(memberId) &&
                        !Regex(".+[$shopsGroupA]$").matches(memberId) -> true

                    else -> false
                }
            }

            false -> {
                when {
                    shopsGroupA.isEmpty() -> true
                    shopsGroupB.isNotEmpty() &&
                        Regex(".+[$shopsGroupB]$").matches(memberId) &&
                        !Regex(".+[$shopsGroupA]$").matches(memberId) -> true

                    else -> false
                }
            }
        }
        Timber.tag("SHOP A/B Testing").d("User Group:${if (isGroupB) "B" else "A"}")
        return isGroupB
    }

    fun getLogoutViewModelValue(): LogoutViewModel {
        return logoutViewModel
    }

    /**
     * A null link does nothing. Otherwise the link is handled 50 ms later on the main thread
     * through the companion's handler, with this activity passed as its target.
     */
    fun handleDeepLinkDelayed(deepLink: String?) {
        deepLink?.let {
            val activityReference: BaseActivity = this
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                handlePushDeepLink(activityReference, it)
            }, 50)
        }
    }

    /**
     * Requires both the feature flag and group B membership, with A as the default when the groups
     * are unset.
     */
    fun isBitlabsUser(): Boolean {
        return FeatureFlag.hasFeature(Features.BITLABS) && isUserInGroupB(true)
    }

    /**
     * The tab ID also serves as the navigation destination ID. The bottom bar selection is updated
     * first, and then the controller navigates with the optional arguments.
     */
    fun selectTab(
        bottomNavigationView: BottomNavigationView,
        tabId: Int,
        navController: NavController,
        bundle: Bundle? = null
    ) {
        if (FeatureFlag.hasFeature(Features.ONLY_ANSWER_TAB)) return
        bottomNavigationView.setSelectedItemId(tabId)
        navController.navigate(tabId, bundle)
    }

    /**
     * Each callback is answered at most once. Clearing the field afterwards stops a later result
     * from reaching a callback that has already been served.
     */
    protected open fun deliverFileChooserResult(value: Array<Uri>?) {
        filePathCallback?.let { cb ->
            cb.onReceiveValue(value)
            filePathCallback = null
        }
    }

    /**
     * Hides any progress dialog, then shows an OK alert with a null listener, which drops any
     * listener kept from an earlier alert.
     */
    override fun onNoNetwork() {
        showProgressDialog(false, "")
        showAlertDialog(
            "",
            getString(R.string.dialog_title_message),
            getString(R.string.s_dialog_no_network),
            DialogType.DIALOG_OK,
            null
        )
    }

    override fun showLoading() {
        showProgressDialog(true, getString(R.string.please_wait))
    }

    override fun dialogCancel(strTag: String?) {
        dialogListener?.onCancel()
    }

    override fun dialogOk(alertTag: String?) {
        dialogListener?.onOk(alertTag)
    }

    /**
     * Every ACTION_DOWN stores the current time under "intractTimer" before the event is
     * dispatched normally; other actions are not recorded.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            preferenceManagers.save("intractTimer", System.currentTimeMillis())
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDialogNeutral(bundle: Bundle?, tag: String?) {
    }

    /**
     * Method to show an alert dialog.
     * @param tag Dialog TAG
     * @param title Dialog title message.
     * @param msg Dialog message.
     * @param dialogOkCancel Dialog type, i.e. DIALOG_OK or an OK/cancel dialog.
     * @param listner DialogListner.
     */
    override fun showAlertDialog(tag: String?, title: String?, msg: String?, dialogOkCancel: DialogType, listner: DialogListener?) {
        // This activity is set as the alert's listener, so the buttons come back through dialogOk
        // and dialogCancel, which forward them to this saved listener.
        dialogListener = listner
        var alertMessage: AlertMessage? = null
        if (msg != null) {
            val messageBuilder = AlertMessage.AlertBuilder(this, msg, dialogOkCancel)
            alertMessage = AlertMessage(messageBuilder)
        }
        if (title != null) alertMessage!!.setTitle(title)
        if (tag != null) alertMessage!!.setTag(tag)

        alertMessage!!.setPositiveBtn(getString(R.string.label_okay))
        alertMessage!!.setNegativeBtn(getString(R.string.label_cancel))
        alertMessage!!.setListner(this)
        // DIALOG_OK alerts go to showMessageDialog with only the message text, so the title, tag
        // and buttons set above apply only to the other dialog types.
        if (dialogOkCancel === DialogType.DIALOG_OK) messageDialogs.showMessageDialog(this, msg)

        else messageDialogs.showAlert(alertMessage)
    }

    /**
     * Handles a WebView file chooser request.
     */
    open fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) {
        // Any pending callback is first answered with null, so a new request never leaves an
        // earlier WebView callback waiting.
        deliverFileChooserResult(null)
        this.filePathCallback = filePathCallback
        // If the params are null or createIntent gives null, the callback is kept but no picker is
        // launched.
        if (fileChooserParams != null) {
            try {
                val intent = fileChooserParams.createIntent()
                if (intent != null) {
                    fileChooserLauncher.launch(intent)
                }
            } catch (e: ActivityNotFoundException) {
                // When no app can handle the picker intent, the callback is answered with null
                // right away and cleared.
                deliverFileChooserResult(null)
            }
        }
    }

    /**
     * The listener passed to Dialogs.warn closes this activity only when finishActivity is true.
     */
    fun showWarning(msg: String?, finishActivity: Boolean) {
        Dialogs.warn(
            this,
            msg
        ) { if (finishActivity) finish() }
    }

    override fun showProgressDialog(show: Boolean, msg: String?) {
        // While the activity is stopped, show requests are ignored; hide requests still apply.
        if (isInForeground || !show) {
            if (show) {
                // msg is used only when the dialog is first created; later calls reuse that dialog
                // with its original message.
                if (progressDialog == null) progressDialog = ProgressDialogFactory.create(this, msg)
                progressDialog!!.show()
            } else if (progressDialog != null) progressDialog!!.dismiss()
        }
    }

    override fun onEmptyCallback() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // The result is passed to the fragment in R.id.container, except for request code 445,
        // which is not forwarded.
        if (currentFragment != null && requestCode != 445) {
            currentFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConnectionStateChanged(connected: Boolean, mobileConnected: Boolean, wifiConnected: Boolean) {
        this.connected = connected
        this.mobileConnected = mobileConnected
        this.wifiConnected = wifiConnected
        "onConnectionStateChanged - Connected = " + this.connected
    }

    /**
     * Analytics collection is switched on for every activity that extends this class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics!!.setAnalyticsCollectionEnabled(true)
        connectivityReceiver = ConnectivityReceiver()
        connectivityReceiver!!.setListener(this)
        registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            Context.RECEIVER_NOT_EXPORTED
        )
        // The receiver reports only later changes, so the starting state is read directly here;
        // connected is true when either mobile or Wi-Fi is up.
        mobileConnected = Connectivity.isConnectedMobile(this)
        wifiConnected = Connectivity.isConnectedWifi(this)
        connected = mobileConnected || wifiConnected
        val layoutId = getLayoutId()
        // A layout ID of 0 skips binding, leaving subclasses to set their own content. A binding
        // failure is printed and swallowed, and the activity then has no content view from here.
        if (layoutId != 0) {
            try {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId)
                setBinding(binding)
                setContentView(binding?.root)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.getStackTraceString(e)
            }
        }
        imageLoader = object : ImageLoader {
            override fun loadImage(imageView: ImageView?, placeholder: Int, imageUrl: String?) {
                // An empty URL or a null view loads nothing. Glide is given the application
                // context, so the request is not tied to this activity's lifecycle.
                if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
                    Glide.with(applicationContext).load(imageUrl).apply(ImageOptions().placeholder(placeholder)).into(imageView).onLoadStarted(
                        ContextCompat.getDrawable(applicationContext, placeholder)
                    )
                }
            }
        }
    }

    /**
     * Pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver)
    }

    override fun onError() {
        showProgressDialog(false, "")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The screen name is chosen by this activity's runtime type, the first matching check wins,
     * and any unlisted subclass is logged under the default name.
     */
    override fun onStart() {
        isInForeground = true
        super.onStart()
        if (firebaseAnalytics != null) {
            var screenName: String
            screenName = if (this is ViewAllStoresActivity) {
                getString(R.string.screen_name_view_all_stores)
            } else if (this is AllDealsActivity) {
                getString(R.string.screen_name_view_all_deals)
            } else if (this is AllCouponsActivity) {
                getString(R.string.screen_name_view_all_coupons)
            } else if (this is MerchantDetailActivity) {
                getString(R.string.screen_name_merchant_detail_screen)
            } else if (this is ReferEarnActivity) {
                getString(R.string.screen_name_invite)
            } else if (this is SwagcodeInputActivity) {
                getString(R.string.screen_name_swag_code)
            } else if (this is SearchInputActivity) {
                getString(R.string.screen_name_search_results)
            } else if (this is SbOfferDetailActivity) {
                getString(R.string.screen_name_offer_detail_screen)
            } else {
                getString(R.string.screen_name_default)
            }
            AppUtility.setFireBaseCustomAnalyticsScreenView(this, screenName, screenName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so a broadcast link is handled only by the activity the
        // user is looking at.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(deepLinkReceiver, IntentFilter(IntentKeyPoolConstant.DEEPLINKACTION))
    }

    /**
     * After launching the viewer, the activity's intent is replaced with an empty one so the same
     * link is not opened again. If the launch throws, the failure is ignored and the original
     * intent is kept.
     */
    protected fun openWebLink(weblink: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(weblink)
            startActivity(intent)
            this.intent = Intent()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Runs only when the extras contain "mess". html_page takes priority, then a non-empty
     * weblink, then a non-empty share_text, and each branch clears the intent so the extras are
     * not handled twice.
     */
    protected fun handleNotificationIntent() {
        val bundle: BaseBundle? = this.intent.extras
        if (bundle != null && bundle.containsKey("mess")) {
            val mess = bundle.getString("mess")
            val weblink = bundle.getString("weblink")
            val html_page = bundle.getString("html_page")
            val share_text = bundle.getString("share_text")
            when {
                html_page != null -> {
                    intent = Intent()
                }
                weblink != null && weblink.isNotEmpty() -> {
                    openWebLink(weblink)
                }
                share_text != null && share_text.isNotEmpty() -> {
                    NotificationAlertHelper.shareText(this, share_text)
                    intent = Intent()
                }
            }
        }
    }

    /**
     * Unregistered before super so no deep link is handled once the activity starts pausing.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deepLinkReceiver)
        super.onPause()
    }

    override fun onStop() {
        // The flag is cleared before super, so dialog show requests made while stopping are ignored.
        isInForeground = false
        super.onStop()
    }

    /**
     * Runs after a logout succeeds: hides the progress dialog, clears the Button SDK data when its
     * feature is on, then clears preferences and the database.
     */
    override fun onSuccess() {
        showProgressDialog(false, "")
        try {
            if (FeatureFlag.hasFeature(Features.BUTTON)) {
                Button.clearAllData()
            }
            preferenceManager.clearSharedPreference()
            deleteDb.invokeDeletion()
        } catch (e: Exception) {
            // Cleanup failures still end on the login screen
        } finally {
            val goToLoginScreen = Intent(this, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
            // return to a signed-in screen.
            goToLoginScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            goToLoginScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            GlobalUtility.startActivityWithAnimation(this, goToLoginScreen)
            finish()
        }
    }

    override fun onDialogCancelled(bundle: Bundle?, tag: String?) {}

    /**
     * Finds the child fragment shown for the current navigation destination.
     */
    fun NavHostFragment.getCurrentFragment(): Fragment? {
        // Returns null when there is no current destination. The cast assumes the destination is a
        // fragment destination.
        val destination = navController.currentDestination ?: return null
        val className = (destination as FragmentNavigator.Destination).className
        // The list is reversed so the most recently added fragment of the matching class is
        // returned first.
        return childFragmentManager.fragments.reversed().firstOrNull { it.javaClass.name == className }
    }

    companion object {
        @JvmField
        val TAG: String = BaseActivity::class.java.name

        @JvmStatic
        private fun handlePushDeepLink(activity: BaseActivity, deepLink: String?) {
            val notificationAlertHelper = NotificationAlertHelper.Builder().build()
            val deepLinkType = notificationAlertHelper.getDeepLinkType(activity, deepLink)
            // An unknown link type launches nothing.
            if (deepLinkType != null) {
                activity.offerLauncher.LaunchPush(deepLinkType, notificationAlertHelper.pushType)
            }
            // The intent is reset in every case so the same push is not handled again.
            activity.setIntent(Intent())
        }
    }
}
