/*
 * Drives Google sign-in, email-existence checks and log-out by observing LiveData from view models
 * and routing each Resource to a view or callback. Each start method stores its view or callback
 * in a field, and the matching handle method later reads that field with !!. setDependencies must
 * run before loginWithGoogle or checkEmailExists, because both dereference the stored view model
 * and lifecycle owner. A 200 Google login goes on to a locale check, which either reports success
 * or wipes preferences and the database and shows an error.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckBean
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckResponse
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.LogoutResponse
import com.teltelin.swagbucksmobile.model.repository.model.facebooklogin.FbLoginRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleLoginRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.CountrySupport
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import com.rallelio.sdk.Button

class SocialLoginHandler {

    private var lifecycleOwner: LifecycleOwner? = null
    private var loginViewModel: LoginViewModel? = null

    /**
     * Each LiveData field is replaced by its start method on every call and then observed with the
     * stored lifecycle owner.
     */
    var loginLiveData: LiveData<Resource<LoginResponseLegacy>>? = null
    var logoutLiveData: LiveData<Resource<LogoutResponse>>? = null
    var emailCheckLiveData: LiveData<Resource<EmailExistanceCheckResponse>>? = null

    private var view: SocialLoginView? = null
    private var emailCheckCallback: EmailCheckCallback? = null
    private var logoutCallback: LogoutCallback? = null

    /**
     * Null and loading results are ignored. The three server codes are checked first, against both
     * the body's message and the Resource's own message, so a code reported either way takes
     * priority over the status checks.
     */
    fun handleLoginResult(
        result: Resource<LoginResponseLegacy>?,
        deleteDb: DeleteDb,
        prefManager: AppPreferenceManager
    ) {
        if (result == null || result.status == Status.LOADING) return

        when {
            // Missing email shows the first-visit modal; the require-first-visit code calls the
            // same method with false.
            result.data?.message == ERROR_MISSING_EMAIL ||
                    result.message == ERROR_MISSING_EMAIL -> {
                view!!.setFirstVisitModalVisible(true)
            }

            result.data?.message == ERROR_REQUIRE_FIRST_VISIT ||
                    result.message == ERROR_REQUIRE_FIRST_VISIT -> {
                view!!.setFirstVisitModalVisible(false)
            }

            result.data?.message == ERROR_DUPLICATE_EMAIL ||
                    result.message == ERROR_DUPLICATE_EMAIL -> {
                view!!.showDuplicateEmailError()
            }

            // For example, status SUCCESS with a body status of 200 continues to the locale check,
            // while a body status of 401 goes to onLoginError; an error or a missing body with no
            // known code falls through to hideLoading.
            result.status != Status.ERROR && result.data != null -> {
                if (result.data!!.status == 200) {
                    checkLocaleRestriction(result, deleteDb, prefManager)
                    // checkLocaleRestriction has already run synchronously here, so temp files are
                    // removed whether or not the country was accepted.
                    AppUtility.removeAllTempFiles()
                    AppUtility.removeTempFile(
                        SBmobileApplication.getInstance()?.currentActivity,
                        "/apm-132.feature.json"
                    )
                } else if (result.data!!.status != 200) {
                    view!!.onLoginError(result)
                }
            }

            else -> view!!.hideLoading()
        }
    }

    /**
     * If either global preference string is null, nothing further happens: neither onLoginSuccess
     * nor showError is called.
     */
    fun checkLocaleRestriction(
        result: Resource<LoginResponseLegacy>,
        deleteDb: DeleteDb,
        prefManager: AppPreferenceManager
    ) {
        val currentLocale = prefManager.getSharedPrefGlobalStringData("device_locale_restriction")

        val supportedCountries =
            prefManager.getSharedPrefGlobalStringData("video_supported_countries")
        if (supportedCountries != null && currentLocale != null) {
            checkCountrySupport(
                result,
                supportedCountries,
                currentLocale,
                deleteDb,
                prefManager
            )
        }
    }

    /**
     * On a false check it clears all preferences, deletes the database, clears Button SDK data
     * when that feature is on, then shows the unsupported-country message; otherwise it reports
     * success. A null body or country_code throws.
     */
    fun checkCountrySupport(
        result: Resource<LoginResponseLegacy>,
        supportedCountries: String,
        currentLocale: String,
        deleteDb: DeleteDb,
        prefManager: AppPreferenceManager
    ) {
        val countryCode = result.data?.country_code!!
        if (!CountrySupport.check(supportedCountries, currentLocale, countryCode)
        ) {
            prefManager.clearSharedPreference()
            deleteDb.invokeDeletion()
            if (FeatureFlag.hasFeature(Features.BUTTON)) Button.clearAllData()
            view!!.showError(
                SBmobileApplication.getInstance().resources.getString(R.string.unsupported_country_msg)
            )
        } else {
            view?.onLoginSuccess(result)
        }
    }

    /**
     * Builds the request with a signature of the address, stores the callback for
     * handleEmailExistenceResult, reports loading, then observes the view model's LiveData. The
     * callback must be non-null and setDependencies must have run, or the !! calls throw;
     * requestCode is passed through unchanged to onEmailCheckSuccess.
     */
    fun checkEmailExists(
        emailAddress: String, emailCheckCallback: EmailCheckCallback?, requestCode: Int
    ) {
        val emailExistanceCheckBean = EmailExistanceCheckBean()
        emailExistanceCheckBean.sig = GlobalUtility.sig(emailAddress)
        emailExistanceCheckBean.emailaddress = emailAddress
        this.emailCheckCallback = emailCheckCallback
        emailCheckCallback!!.onEmailCheckLoading()
        emailCheckLiveData = loginViewModel!!.isSSOCredentialExists(emailExistanceCheckBean)
        emailCheckLiveData!!.observe(
            lifecycleOwner!!
        ) { result: Resource<EmailExistanceCheckResponse>? ->
            handleEmailExistenceResult(
                result, requestCode
            )
        }
    }

    /**
     * Maps the result to exactly one callback: error status or missing data gives
     * onEmailCheckFailure, a body status of 200 gives onEmailCheckSuccess and any other body
     * status gives onEmailCheckError.
     */
    fun handleEmailExistenceResult(
        result: Resource<EmailExistanceCheckResponse>?, requestCode: Int
    ) {
        if (result == null || result.status == Status.LOADING) {
            // A null result fails here; loading results are not reported
            result!!.status
        } else {
            if (result.status == Status.ERROR || result.data == null) {
                emailCheckCallback!!.onEmailCheckFailure()
            } else {
                if (result.data!!.status == 200) {
                    emailCheckCallback!!.onEmailCheckSuccess(result, requestCode)
                } else {
                    if (result.data!!.status != 200) {
                        emailCheckCallback!!.onEmailCheckError(result)
                    }
                }
            }
        }
    }

    /**
     * Must be called before loginWithGoogle or checkEmailExists; startLogout only needs it when
     * its callback is not itself a LifecycleOwner.
     */
    fun setDependencies(lifecycleOwner: LifecycleOwner?, loginViewModel: LoginViewModel?) {
        this.loginViewModel = loginViewModel
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * Unlike the login paths, the view model is passed in rather than taken from setDependencies.
     * If the callback is not a LifecycleOwner, the owner stored earlier is used, and with none the
     * observe call throws.
     */
    fun startLogout(
        logoutCallback: LogoutCallback?, logoutViewModel: LogoutViewModel
    ) {
        this.logoutCallback = logoutCallback
        // The screen that asks for the log-out observes it (both callers pass their activity).
        (logoutCallback as? LifecycleOwner)?.let { lifecycleOwner = it }
        logoutLiveData = logoutViewModel.getLogoutResponse()
        logoutLiveData?.observe(
            lifecycleOwner!!
        ) {
            handleLogoutResult(it)
        }
    }

    /**
     * Unlike the other handlers, a null or loading result is reported as onLoading. Error status
     * or missing data gives onFailure, SUCCESS with data gives onSuccess, and any other status
     * with data reaches the last branch, which calls onError.
     */
    fun handleLogoutResult(result: Resource<LogoutResponse>?) {
        when {
            result == null || result.status == Status.LOADING -> {
                logoutCallback!!.onLoading()
            }

            result.status == Status.ERROR || result.data == null -> {
                logoutCallback!!.onFailure()
            }

            else -> {
                if (result.status == Status.SUCCESS && result.data != null) {
                    logoutCallback!!.onSuccess()
                } else {
                    logoutLiveData!!.removeObserver(Observer { handleLogoutResult(it) })
                    logoutCallback!!.onError()
                }
            }
        }
    }

    /**
     * Only the signed request is set here.
     */
    fun createFacebookLoginRequest(signedRequest: String): FbLoginRequestBean {
        val facebookLoginBean = FbLoginRequestBean()
        facebookLoginBean.signedRequest = signedRequest
        return facebookLoginBean
    }

    /**
     * Stores the view for handleLoginResult, shows loading, then observes the Google login
     * LiveData; deleteDb and prefManager are passed on for the locale check. The first-visit
     * fields are set only when acceptedFirstVisitModal is true, so emailOptIn is ignored
     * otherwise; for example, true and true give acceptedFirstVisitModal 1 and emailOptIn 1.
     */
    fun loginWithGoogle(
        token: String?,
        socialLoginView: SocialLoginView?,
        deleteDb: DeleteDb,
        prefManager: AppPreferenceManager,
        acceptedFirstVisitModal: Boolean = false,
        emailOptIn: Boolean = false
    ) {
        val googleLoginBean = GoogleLoginRequestBean()
        googleLoginBean.idToken = token
        if (acceptedFirstVisitModal) {
            googleLoginBean.acceptedFirstVisitModal = 1
            googleLoginBean.emailOptIn = if (emailOptIn) 1 else 0
        }
        view = socialLoginView
        view!!.showLoading()
        loginLiveData = loginViewModel!!.getGoogleLoginData(googleLoginBean)
        loginLiveData?.observe(
            lifecycleOwner!!
        ) { result ->
            handleLoginResult(result, deleteDb, prefManager)
        }
    }

    /**
     * Server message codes that handleLoginResult compares against both the response body's
     * message and the Resource's message.
     */
    companion object {
        const val ERROR_DUPLICATE_EMAIL = "duplicate-email"
        const val ERROR_REQUIRE_FIRST_VISIT = "require-first-visit-modal"
        const val ERROR_MISSING_EMAIL = "missing-email"
    }
}
