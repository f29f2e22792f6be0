/*
 * Runs the launch screen's startup: onCreate registers for the manual-domain result, starts a
 * session use case, adjusts a rating flag from the stored app version and seeds a one-time random
 * id. Each settled manual-domain result picks the API host, either the stored origins or the
 * default base URL, and then fetches settings, whose callbacks lead to the forced-update check and
 * to routing. Routing starts a background database copy and then sends a user with a saved token
 * home. Without a token it goes to the welcome screen, or, once that was shown, through the
 * advertising id lookup to login or signup. The companion object serves origin URLs from the same
 * preference keys that the manual-domain handler writes.
 */
package com.teltelin.swagbucksmobile.view.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.AlertMessage
import com.teltelin.swagbucksmobile.model.repository.model.GetManualDomainResponse
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.GoogleAdvertisersId
import com.teltelin.swagbucksmobile.utils.db.CallbackThread
import com.teltelin.swagbucksmobile.utils.db.CopyDatabase
import com.teltelin.swagbucksmobile.view.home.activity.AppUpdateActivity
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.login.LoginFragment
import com.teltelin.swagbucksmobile.view.login.SignupFragment
import com.teltelin.swagbucksmobile.view.welcome.WelcomeActivity
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel.LoginPageState
import com.teltelin.swagbucksmobile.viewmodel.SplashViewModel
import kotlinx.coroutines.launch
import unnamed.AdvertiserIdListener
import unnamed.AppDialogManager
import timber.log.Timber as AppLogger
import unnamed.AlertDialogListener as DialogListener
import unnamed.DialogType
import unnamed.LoginCallback
import unnamed.LoginView
import unnamed.SocialLoginHandler
import androidx.databinding.ViewDataBinding
import unnamed.ApiEndpoints as UrlConstants
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Both view models come from the host activity, so their LiveData and state are shared with the
 * activity's other fragments and outlive this fragment.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), DialogListener, LoginView, AdvertiserIdListener, LoginCallback {

    /**
     * Displays the AlertMessage built in showAlert; inside showAlert a local of the same name
     * holds the built alert, so this field is reached there through this.messageDialog.
     */
    @Inject lateinit var messageDialog: AppDialogManager
    @Inject lateinit var preferenceManager: AppPreferenceManager
    /**
     * Given a base URL on every non-loading manual-domain result, always before fetchSettings is
     * called.
     */
    @Inject lateinit var retrofitBaseURLInterceptor: RetrofitBaseURLInterceptor
    /**
     * Called with this fragment as the listener, whose onAdvertiserIdReady then asks for
     * advertiser data.
     */
    @Inject lateinit var googleAdvertisersId: GoogleAdvertisersId
    @Inject lateinit var denyPermission: DenyPermissionAlertMsg
    /**
     * Injected separately from preferenceManager; both are used for reads and writes in this
     * class.
     */
    @Inject lateinit var prefManager: AppPreferenceManager


    @Inject
    lateinit var login: SocialLoginHandler

    private val splashViewModel: SplashViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment itself as lifecycle owner, not the view lifecycle, so the observer is
        // active before any view exists.
        observeManualDomainData()


        val appVersion = preferenceManager.getString(PreferenceConstant.APP_VERSION)
        // Launched in the view model's scope, so the work is tied to the view model's life rather
        // than this fragment's.
        splashViewModel.viewModelScope.launch {
            splashViewModel.getUpromiseUserSessionUseCase().execute(requireContext())
        }

        // Parsing follows the device locale. With an English locale, "9.64" gives 9.64, below 965,
        // so the first-time rating flag is set to false, while "1,002" gives 1002.0 and leaves it
        // alone. A string that doesn't start with a number throws ParseException, which is caught
        // so startup continues.
        val df = NumberFormat.getInstance()
        if (appVersion != null && appVersion.isNotEmpty()) {
            try {
                val number = df.parse(appVersion)
                // A null parse result becomes 0.0, which also falls below the threshold.
                var version = number?.toDouble() ?: 0.0
                if (version < 965.0) {
                    prefManager.save(PreferenceConstant.PREF_RATING_FIRST_TIME, false)
                }
                AppLogger.tag("Test##1").d(version.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        initRandomUuid()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    /**
     * The tag comes back in dialogOk. Every call in this class passes an empty tag, so pressing OK
     * only finishes the screen.
     */
    fun showAlert(message: String?, tag: String?) {
        val builder = AlertMessage.AlertBuilder(requireActivity(), message, DialogType.DIALOG_OK)
        val messageDialog = AlertMessage(builder)
        messageDialog.setTitle(getString(R.string.dialog_title_message))
        messageDialog.setListner(this)
        messageDialog.setTag(tag)
        this.messageDialog.showAlert(messageDialog)
    }

    /**
     * Only request code 111 is handled, and it restarts routing as active whatever the result code
     * or data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111) {
            try {
                refreshLoginStateFlag(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If the fragment has lost its activity by the time the thread runs, nothing is copied.
     * Callers don't wait for the copy to finish.
     */
    fun copyDatabase() {
        object : CallbackThread() {
            override fun runThis() {
                activity?.let {
                    CopyDatabase.copyDataBase(it)
                }
            }

            override fun onTaskFailed() {}
            override fun onTaskComplete() {}
        }.start()
    }

    /**
     * Login-state observation starts only if a network is available when the view is created.
     * Otherwise the no-network alert appears, and its OK finishes the screen.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        if (GlobalUtility.isNetworkAvailable(requireContext())) {
            observeLoginState()
        } else {
            showAlert(getString(R.string.s_dialog_no_network), "")
        }
    }

    /**
     * A new id is generated on each call but stored under "hasOffersId" only while
     * "pref_first_time" reads false. The flag is then set, so later launches keep the first id.
     */
    fun initRandomUuid() {
        val uuid = GlobalUtility.getRandomUUID(16)
        try {
            if (!preferenceManager.getBoolean("pref_first_time")) {
                preferenceManager.save("hasOffersId", uuid)
                preferenceManager.save("pref_first_time", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun observeManualDomainData() {
        // Uses the same LiveData instance the view model returns, so repeated calls attach further
        // observers to one source.
        val manualDomainData = splashViewModel.getManualDomainData()
        if (manualDomainData.hasObservers())
            manualDomainData.removeObserver(
                Observer { handleManualDomainResponse(it) }
            )
        manualDomainData.observe(this,
            Observer { handleManualDomainResponse(it) }
        )
    }

    /**
     * LOADING and null results are ignored. ERROR or missing data falls back to the default base
     * URL. Data carrying manual-domain details saves each origin and uses the mobile API origin as
     * host. If data is present but has no manual-domain details, neither branch runs and settings
     * are not fetched for that result.
     */
    fun handleManualDomainResponse(requestManualDomain: Resource<GetManualDomainResponse?>?) {
        try {
            if (requestManualDomain != null && requestManualDomain.status != Status.LOADING) {
                if (requestManualDomain.status === Status.ERROR || requestManualDomain.data == null) {
                    retrofitBaseURLInterceptor.setHostBaseUrl(UrlConstants.getBaseUrl())
                    fetchSettings()
                } else if (requestManualDomain.data?.getManualDomainData() != null) {
                    val manuaDomain = requestManualDomain.data?.getManualDomainData()
                    // These keys are the ones the companion getters later read back.
                    prefManager?.save("API_ORIGIN_URL", manuaDomain!!.apiOrigin)
                    prefManager?.save(
                        "MOBILE_API_ORIGIN_URL",
                        manuaDomain?.mobileApiOrigin
                    )
                    prefManager?.save("APPM_ORIGIN_URL", manuaDomain?.appmOrigin)
                    prefManager?.save("SITE_ORIGIN_URL", manuaDomain?.siteOrigin)
                    prefManager?.save("CN_ROOT_URL", manuaDomain?.cdnRoot)
                    prefManager?.save(
                        "ROUTER_ORIGIN_URL",
                        manuaDomain?.routerOrigin
                    )
                    // Kotlin's toString on a null origin yields the text "null", and that text
                    // would be passed as the host.
                    retrofitBaseURLInterceptor.setHostBaseUrl(manuaDomain?.mobileApiOrigin.toString())
                    fetchSettings()
                }
            }
        } catch (e: Exception) {
            // Any exception in the block above ends here, falls back to the default base URL and
            // still fetches settings.
            e.printStackTrace()
            retrofitBaseURLInterceptor.setHostBaseUrl(UrlConstants.getBaseUrl())
            fetchSettings()
        }
    }

    /**
     * The three callbacks show the no-network alert, check for a forced update, and start routing
     * as active. When each one fires is decided by the view model.
     */
    private fun fetchSettings() {
        splashViewModel.getSettings({
            showAlert(getString(R.string.s_dialog_no_network), "")
        }, {
            checkForceUpdate()
        }) {
            refreshLoginStateFlag(false)
        }
    }

    /**
     * Only "1" or "2", in any case, opens AppUpdateActivity with the value as "app_update_code".
     * Null or any other value does nothing, and the splash is not finished here.
     */
    fun checkForceUpdate() {
        val forceUpdate = prefManager?.getString("force_update")
        if (forceUpdate.equals("2", ignoreCase = true)
            || forceUpdate.equals("1", ignoreCase = true)
        ) {
            val appupdate = Intent(
                requireActivity(),
                AppUpdateActivity::class.java
            )
            appupdate.putExtra("app_update_code", forceUpdate)
            startActivity(appupdate)
        }
    }


    /**
     * Starts the database copy on its own thread, then routes at once.
     */
    fun refreshLoginStateFlag(isInactive: Boolean) {
        copyDatabase()
        routeByLoginToken(isInactive)
    }

    private fun observeLoginState() {
        // Observed with the view lifecycle, so it stops when the view is destroyed. Loading, and
        // any state not listed, change nothing on screen.
        loginViewModel.loginState.observe(viewLifecycleOwner, Observer {
            when(it){
                is LoginPageState.Loading -> {
                    showLoading()
                }
                is LoginPageState.LoginError -> {
                    // A login error closes the whole host activity, not just this fragment.
                    finishActivity()
                }
                is LoginPageState.NetworkError ->{
                    showNetworkError()
                }
                is LoginPageState.SupportCountry ->{
                    showMessage(getString(it.msg ?: 0))
                }
                else->{

                }
            }
        })
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * Only the "not_loggedin" tag opens login first. Every tag then finishes the screen.
     */
    override fun dialogOk(tag: String?) {
        if (!TextUtils.isEmpty(tag) && tag == "not_loggedin") {
            fragmentListner?.navigateTo(null, LoginActivity.TAG)
        }
        fragmentListner?.finishScreen()
    }

    override fun dialogCancel(tag: String?) {
    }

    override fun onLoginResponse(userStatusResponseBeanResource: Resource<LoginResponseLegacy>?) {

    }

    override fun onUserStatusResource(responseBean: Resource<UserStatusResponseBean>?) {
    }

    /**
     * Continues the routing that routeToWelcomeOrAdvertiser started.
     */
    override fun onAdvertiserIdReady() {
        requestAdvertiserId()
    }

    override fun onUserStatus(reposne: UserStatusResponseBean?) {
    }

    /**
     * Finishes the host activity instead of navigating; any next screen is left to other code.
     */
    override fun onLoginCompleted(userStatusResponseBeanResource: Resource<LoginResponseLegacy>?) {
        requireActivity().finish()
    }

    override fun setEmailFieldVisible(showEmailField: Boolean) {

    }

    override fun showNetworkError() {
        showAlert(getString(R.string.s_dialog_no_network), "")
    }

    override fun showMessage(msg: String?) {
        showAlert(msg!!, "")
    }

    override fun showContactSupport() {
        showAlert(getString(R.string.contact_support), "")
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    /**
     * The sig field is the MD5 string of the advertising id wrapped in a fixed prefix and suffix
     * joined by colons. The response is observed with the fragment's own lifecycle.
     */
    public fun requestAdvertiserId() {
        val advertiserRequestBean = AdvertiserRequestBean()
        advertiserRequestBean.advertiserID = SBmobileApplication.getInstance().getAdvertisingId()
        val advertiserId = GlobalUtility.MD5String(
            "22:" + SBmobileApplication.getInstance()
                .getAdvertisingId() + ":YOUR_SIGNATURE_SECRET"
        )
        advertiserRequestBean.sig = advertiserId
        splashViewModel.getAdvertiserData(advertiserRequestBean)
            .let { response ->
                if (response.hasActiveObservers()) {
                    response.removeObserver(Observer { handleAdvertiserResponse(it) })
                }
                response.observe(this, Observer { handleAdvertiserResponse(it) })
            }
    }

    /**
     * SUCCESS opens LoginActivity with the email and a key_tag. An empty or null email picks
     * SignupFragment.TAG, and any other email picks LoginFragment.CLASS_NAME. ERROR shows the
     * no-network alert.
     */
    private fun handleAdvertiserResponse(advertiserResponseResource: Resource<AdvertiserResponseBean>?) {
        if (advertiserResponseResource == null || advertiserResponseResource.status === Status.LOADING) {
            return
        } else if (advertiserResponseResource.status === Status.ERROR) {
            showAlert(getString(R.string.s_dialog_no_network), "")
        } else if (advertiserResponseResource.status === Status.SUCCESS) {
            val email = advertiserResponseResource.data!!.emailaddress
            val bundle = Bundle()
            bundle.putString("email", email)
            if (TextUtils.isEmpty(email)) {
                bundle?.putString(getString(R.string.key_tag), SignupFragment.TAG)
            } else {
                bundle?.putString(getString(R.string.key_tag), LoginFragment.CLASS_NAME)
            }
            fragmentListner?.navigateTo(bundle, LoginActivity.TAG)
        }
    }

    /**
     * Always routes as active.
     */
    fun startRouting() {
        routeWithJingle(false)
    }

    fun routeWithJingle(isInActive: Boolean) {
        if (arguments != null && requireArguments()?.getString("jingle") != null) {
            // The argument carries Base64-encoded "email|password" credentials
            val data = Base64.decode(requireArguments()?.getString("jingle"), Base64.DEFAULT)
            val encodedString = String(data, Charsets.UTF_8)
            val tokenizer = encodedString.split("|").toTypedArray()
            loginViewModel.loginWithEmail(tokenizer[0],tokenizer[1])
        } else {
            routeToWelcomeOrAdvertiser(isInActive)
        }
    }

    /**
     * Once "welcome_board_displayed" is set, the advertising id lookup runs and routing continues
     * in onAdvertiserIdReady. Before that, WelcomeActivity opens.
     */
    fun routeToWelcomeOrAdvertiser(isInactive: Boolean) {
        if (prefManager.getBoolean("welcome_board_displayed")) {
            googleAdvertisersId.advertiserId(this)
        } else {
            fragmentListner?.navigateTo(null, WelcomeActivity.TAG)
        }
    }

    /**
     * Any non-empty stored "token" goes straight to HomeActivity; an empty or missing one falls
     * back to the welcome or advertiser route.
     */
    fun routeByLoginToken(isInactive: Boolean) {
        if (android.text.TextUtils.isEmpty(prefManager.getString("token"))) {
            routeToWelcomeOrAdvertiser(isInactive)
        } else {
            fragmentListner?.navigateTo(null, HomeActivity.TAG)
        }
    }


    /**
     * Companion state is shared across the process. prefManagerInstance is built from the
     * application instance when the companion is first initialised, so the application must exist
     * by then.
     */
    companion object SplashAccessor{
        /**
         * Holds the fully qualified class name.
         */
        val TAG = SplashFragment::class.java.name
        fun getTagName(): String = TAG
        /**
         * Each URL getter below overwrites its field, so a field holds the last value read from
         * preferences.
         */
        var apiOrigin: String? = null
        var mobileApiOrigin: String? = null
        var appmOrigin: String? = null
        var siteOrigin: String? = null
        var redeemSb: String? = null
        var recentActivity: String? = null
        var mgcp: String? = null
        var prescriptions: String? = null
        var diningDeals: String? = null
        var routerOrigin: String? = null
        var prefManagerInstance = AppPreferenceManager(SBmobileApplication.getInstance())

        // Each URL getter reloads its cached value from preferences before returning it
        @JvmStatic
        val apiOriginUrl: String?
            get() {
                apiOrigin = prefManagerInstance.getString("API_ORIGIN_URL")
                return apiOrigin
            }

        @JvmStatic
        val appmOriginUrl: String?
            get() {
                appmOrigin = prefManagerInstance.getString("APPM_ORIGIN_URL")
                return appmOrigin
            }

        @JvmStatic
        val mobileApiOriginUrl: String?
            get() {
                mobileApiOrigin = prefManagerInstance.getString("MOBILE_API_ORIGIN_URL")
                return mobileApiOrigin
            }

        @JvmStatic
        val diningDealsUrl: String?
            get() {
                diningDeals = prefManagerInstance.getString("DINING_DEALS")
                return diningDeals
            }

        @JvmStatic
        val siteOriginUrl: String?
            get() {
                siteOrigin = prefManagerInstance.getString("SITE_ORIGIN_URL")
                return siteOrigin
            }

        @JvmStatic
        val mgcpUrl: String?
            get() {
                mgcp = prefManagerInstance.getString("MGCP")
                return mgcp
            }

        @JvmStatic
        val prescriptionsUrl: String?
            get() {
                prescriptions = prefManagerInstance.getString("PRESCRIPTIONS")
                return prescriptions
            }

        @JvmStatic
        val recentActivityUrl: String?
            get() {
                recentActivity = prefManagerInstance.getString("RECENT_ACTIVITY")
                return recentActivity
            }

        @JvmStatic
        val redeemSbUrl: String?
            get() {
                redeemSb = prefManagerInstance.getString("REDEEM_SB")
                return redeemSb
            }

        @JvmStatic
        val routerOriginUrl: String?
            get() {
                routerOrigin = prefManagerInstance.getString("ROUTER_ORIGIN_URL")
                return routerOrigin
            }

        // The swag-code alerts of type 26 and 24 open these pages (SwagcodeInputActivity)
        fun gUserCCID(): String? = redeemSbUrl
        fun gUserCTC(): String? = recentActivityUrl

        /**
         * The bundle becomes the arguments unchanged, and routeWithJingle looks in it for
         * "jingle".
         */
        fun newInstance(bundle: Bundle?): SplashFragment{
            val instance = SplashFragment()
            instance.arguments = bundle

            return instance
        }
    }

}
