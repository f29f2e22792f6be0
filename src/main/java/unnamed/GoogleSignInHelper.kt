package unnamed

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleSignupRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.AppsFlyerLogger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles all Google Sign-In logic:
 *  - Builds the GoogleSignInClient
 *  - Builds the signup request body from the signed-in account
 *  - Performs post-login tasks: Firebase event, AppsFlyer, saving user prefs
 */
@Singleton
class GoogleSignInHelper @Inject constructor(
    private val preferenceManager: AppPreferenceManager
) {

    /**
     * Returns a GoogleSignInClient configured with the app's OAuth Web Client ID.
     */
    fun getSignInClient(context: Context): GoogleSignInClient {
        // Requesting an ID token here is what gives the signed-in account the idToken copied into
        // the signup request.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, gso)
    }

    /**
     * Builds the API request object from a successfully signed-in Google account.
     */
    fun buildSignupRequest(account: GoogleSignInAccount): GoogleSignupRequestBean {
        // Name and email come from the account and can be null; they are copied unchanged.
        val bean = GoogleSignupRequestBean()
        bean.fName = account.givenName
        bean.lName = account.familyName
        bean.emailAddress = account.email
        bean.idToken = account.idToken
        bean.cmp = AppConstants.CMP_ID
        bean.hasOffersId = preferenceManager.getString("hasOffersId")
        bean.appInstanceID = AppConstants.FIREBASE_INSTANCE_ID
        bean.cxid = AppConstants.CXSIGNUPP_ID
        bean.affsid = AppConstants.AFFSID
        bean.appsFlyerId = AppConstants.APPSFLYER_ID
        return bean
    }

    /**
     * Fires analytics and AppsFlyer events and saves the login data to preferences.
     */
    fun onLoginSuccess(context: Context, resource: Resource<LoginResponseLegacy?>?) {
        // Both events fire before the response data is checked, so they are sent even if the null
        // assertion below throws.
        AppUtility.fireBaseCustomAnalytics(context, "Register", "Register")
        AppsFlyerLogger.logEvent(context.applicationContext, "register")

        // This event fires only while first_logged_in is unset. It uses the member id returned by
        // this login, falling back to the stored one when the response carries none.
        if (!preferenceManager.getSharedPrefGlobalBooleanData("first_logged_in")) {
            AppUtility.addUAEvent(
                AppConstants.UAirshipConstant.registeredAccount,
                resource?.data?.member_id?.toString() ?: preferenceManager.getString("member_id_key")
            )
            preferenceManager.setSharedPrefGlobalBooleanData("first_logged_in", true)
        }
        preferenceManager.clearBoardingTime()

        val data = resource?.data

        preferenceManager.setSharedPrefGlobalBooleanData("is_welcome_show", false)
        preferenceManager.save("user_status_timestamp", 0L)
        // Requires a non-null resource and data. If either is null this throws
        // NullPointerException, after the two flags above have already been written.
        preferenceManager.save(PreferenceConstant.PREF_KEY_SWAGBUCKS, data!!.swagbucks)
        preferenceManager.save("member_id_key", data.member_id.toString())
        preferenceManager.save("profile", data.profile)
        preferenceManager.save("first_name", data.user_name)
        preferenceManager.save("last_name", data.last_name)
        preferenceManager.save("default_tab_id", data.home_page)
        preferenceManager.save("country_code", data.country_code)
        preferenceManager.save("fromSignUp", true)
        preferenceManager.save("email_id", data.email_address)
        // Written after clearBoardingTime above, so the stored onboarding time is the time of this
        // login.
        preferenceManager.saveOnBoardingTime(System.currentTimeMillis())
        preferenceManager.save("PREF_FIRST_TIME_ONBOARINDSHOW", false)
        preferenceManager.setSharedPrefGlobalBooleanData("task_done", false)
        preferenceManager.save("should_show_games_onboarding", true)
    }
}
