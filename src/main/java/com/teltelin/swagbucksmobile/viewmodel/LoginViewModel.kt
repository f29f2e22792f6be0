/*
 * Drives the login screen by sending email, Facebook and Google login and signup requests through
 * two repositories and reporting the outcome through loginState. Email login builds a LoginRequest
 * from stored preferences and device data, runs it in viewModelScope, and on a server status of
 * 200 saves session data and checks the country. An unsupported country wipes preferences, the
 * database and optionally Button data. Each outcome state is set and at once followed by Init, so
 * observers get a one-shot event and the screen returns to idle. Rate-app and forgot-password
 * calls are started by setting a trigger LiveData that switchMap turns into a repository call.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData

import com.teltelin.modules.networking.data.model.EmailExistenceCheckRequest
import com.teltelin.modules.networking.data.model.FacebookLoginRequest
import com.teltelin.modules.networking.data.model.GoogleLoginRequest
import com.teltelin.modules.networking.data.model.LoginRequest
import com.teltelin.modules.networking.data.model.LoginResponse
import com.teltelin.modules.networking.data.model.SsoSignUpResponse
import com.teltelin.modules.networking.data.model.Status
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.UserRepository
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckBean
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckResponse
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.SignupRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.facebooklogin.FbSignUpResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleLoginRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleSignupRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.response.ForgetPasswordRequest
import com.teltelin.swagbucksmobile.model.repository.model.response.RateAppRequest
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.utils.CountrySupport
import com.teltelin.swagbucksmobile.utils.DeviceUtils
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.rallelio.sdk.Button

import javax.inject.Inject

import unnamed.AbsentLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.NetworkUserRepository
import androidx.annotation.StringRes
import timber.log.Timber
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

/**
 * Mixes two repository styles: userRepository returns LiveData of the app's Resource, while
 * networkUserRepository exposes suspend calls returning the networking module's Resource.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val networkUserRepository: NetworkUserRepository,
    private var preferenceManager: AppPreferenceManager,
    private var nukeDb: DeleteDb
) : ViewModel() {

    /**
     * Trigger for the rate-app call: each new value makes switchMap start a fresh repository
     * request, and a null value yields AbsentLiveData.
     */
    private var rateAppRequest: MutableLiveData<RateAppRequest> = MutableLiveData()
    var rateAppResponse : LiveData<Resource<GeneralResponse>> = rateAppRequest.switchMap {
        it?.run {
            userRepository.rateApp(this)
        } ?: AbsentLiveData.create()
    }

    /**
     * Same trigger pattern as rateAppRequest, for the forgot-password email request.
     */
    private var forgetPasswordRequest: MutableLiveData<ForgetPasswordRequest> = MutableLiveData()
    var forgetPasswordResponse : LiveData<Resource<GeneralResponse>> = forgetPasswordRequest.switchMap {
        it?.run {
            userRepository.forgetPasswordEmailUpdate(this)
        } ?: AbsentLiveData.create()
    }

    /**
     * Starts at Init and is written only inside this class; the public loginState is the read-only
     * view of it.
     */
    private var _loginState: MutableLiveData<LoginPageState> = MutableLiveData<LoginPageState>(LoginPageState.Init)
    var loginState: LiveData<LoginPageState> = _loginState

    fun setRateAppRequest(mRateAppRequest: RateAppRequest) {
        // Skips a request equal to the current one by equals, so setting it again does not restart
        // the switchMap call.
        if (mRateAppRequest == rateAppRequest.value)
            return

        rateAppRequest.value = mRateAppRequest
    }

    /**
     * Screen states; Success, LoginError, NetworkError and SupportCountry are always followed by
     * Init within this class.
     */
    sealed class LoginPageState {
        data class Success(val response: LoginResponse?) : LoginPageState()
        data class LoginError(val response: LoginResponse?) : LoginPageState()
        object NetworkError : LoginPageState()
        object Loading : LoginPageState()
        object Init : LoginPageState()
        /**
         * Carries a string resource id for the message to show, here the unsupported-country text.
         */
        data class SupportCountry(@StringRes val msg: Int?) : LoginPageState()
    }

    fun setForgetPasswordRequest(mForgetPasswordRequest: ForgetPasswordRequest?) {
        // A null request is ignored entirely, and a request equal to the pending one is dropped so
        // no second call starts.
        if (mForgetPasswordRequest != null && mForgetPasswordRequest.equals(forgetPasswordRequest.value))
            return

        mForgetPasswordRequest?.run { forgetPasswordRequest.value = this }
    }

    private fun checkCountry(
        responseBeanResource: com.teltelin.modules.networking.data.model.Resource<LoginResponse>,
        supportedCountry: String,
        localeCountry: String
    ) {
        // Success is reported only when the response has data, a non-null country_code, and
        // CountrySupport.check accepts it; missing data or country code falls through to the
        // unsupported branch.
        responseBeanResource.data?.run {
            country_code?.run {
                if (CountrySupport.check(supportedCountry, localeCountry, this)) {
                    _loginState.value = LoginPageState.Success(responseBeanResource.data)
                    // setValue delivers to active observers synchronously on the main thread, so
                    // they see Success and then Init.
                    _loginState.value = LoginPageState.Init
                    return
                }
            }

        }
        // Country not supported: wipe the stored session before reporting it
        preferenceManager.clearSharedPreference();nukeDb.invokeDeletion();if (FeatureFlag.hasFeature(
            Features.BUTTON)) {
            // Runs only when the BUTTON feature flag is on.
            Button.clearAllData()
        };
        // Reported only after the stored session has been wiped.
        _loginState.value = LoginPageState.SupportCountry(R.string.unsupported_country_msg)
        _loginState.value = LoginPageState.Init
    }

    /**
     * Builds the email login request from credentials, stored preference values and DeviceUtils
     * constants.
     */
    private fun getBeanRequest(email: String?, pwd: String?): LoginRequest {
        var hasOfferId: String?
        val request = LoginRequest()
        // True until the global first-login flag is set, and the flag is set right below, so
        // hasOffersId is attached on only one login.
        val firstLogin: Boolean =
            !preferenceManager.getSharedPrefGlobalBooleanData("pref_key_first_login")
        hasOfferId = preferenceManager.getString("hasOffersId")
        // An empty stored id is replaced by a 16-length random UUID for this request only; it is
        // not saved, and a null id stays null.
        if (hasOfferId != null && hasOfferId.length == 0) {
            hasOfferId = GlobalUtility.getRandomUUID(16)
        }
        if (firstLogin) {
            request.hasOffersId = hasOfferId
            preferenceManager.setSharedPrefGlobalBooleanData(
                "pref_key_first_login", true
            )
        }
        request.emailAddress = email
        request.pswd = pwd
        request.returnusamp = 1
        request.advertiserID = DeviceUtils.ADVERTISER_ID
        request.modelNumber = DeviceUtils.DEVICE_MODEL
        request.osVersion = DeviceUtils.DEVICE_OS_VERSION
        request.persist = "on"
        request.showmeter = 1
        // The signature is derived from the same email and password passed in.
        request.sig = GlobalUtility.sig(email, pwd)
        return request
    }

    /**
     * Sets Loading before the request and Init after it, so it must be called on the main thread
     * because it uses setValue; the result is returned to the caller rather than posted to
     * loginState.
     */
    suspend fun getFacebookLoginData(
        accessToken: String?,
        seenFirstModal: Boolean = false,
        acceptedEmails: Boolean = false,
        emailAddress: String? = null
    ): com.teltelin.modules.networking.data.model.Resource<LoginResponse> {

        _loginState.value = LoginPageState.Loading

        val request = FacebookLoginRequest(accessToken)

        // Without seenFirstModal, acceptedEmails and emailAddress are ignored and only the token
        // is sent.
        if (seenFirstModal) {

            request.apply {
                acceptedFirstVisitModal = 1
                // Maps the boolean to 1 or 0, so accepted emails give emailOptIn = 1.
                emailOptIn = if (acceptedEmails) 1 else 0
                this.email = emailAddress
            }
        }

        val response = networkUserRepository.facebookLogin(request)

        _loginState.value = LoginPageState.Init
        return response
    }

    /**
     * Legacy LiveData path; the result is cast to the expected LiveData type.
     */
    fun getGoogleLoginData(loginRequestBean: GoogleLoginRequestBean?): LiveData<Resource<LoginResponseLegacy>> {
        return userRepository.getGoogleLoginResponse(loginRequestBean) as LiveData<Resource<LoginResponseLegacy>>
    }

    /**
     * A null bean still sends a request, with all three fields null.
     */
    suspend fun getGoogleLoginDataNew(loginRequestBean: GoogleLoginRequestBean?) = networkUserRepository.googleLogin(
        GoogleLoginRequest(loginRequestBean?.idToken, loginRequestBean?.emailOptIn, loginRequestBean?.acceptedFirstVisitModal)
    )

    /**
     * Copies each bean field one-to-one into the networking request; a null bean gives a request
     * whose fields are all null.
     */
    suspend fun getGoogleSignUpDataNew(requestBean: GoogleSignupRequestBean?): com.teltelin.modules.networking.data.model.Resource<SsoSignUpResponse> {

           return networkUserRepository.googleSignUp(
               com.teltelin.modules.networking.data.model.GoogleSignupRequest(
                   idToken = requestBean?.idToken,
                   emailAddress = requestBean?.emailAddress,
                   fName = requestBean?.fName,
                   lName = requestBean?.lName,
                   birthday = requestBean?.birthday,
                   gender = requestBean?.gender,
                   promoCode = requestBean?.promoCode,
                   ioBlackBox = requestBean?.ioBlackBox,
                   cmp = requestBean?.cmp,
                   hasOffersId = requestBean?.hasOffersId,
                   affsid = requestBean?.affsid,
                   cxid = requestBean?.cxid,
                   appInstanceID = requestBean?.appInstanceID,
                   appsFlyerId = requestBean?.appsFlyerId
               )
           )
    }
    
    fun getGoogleSignupData(requestBean: GoogleSignupRequestBean?): LiveData<Resource<FbSignUpResponseBean>> {
        return userRepository.getGoogleSignupResponse(requestBean) as LiveData<Resource<FbSignUpResponseBean>>
    }

    /**
     * May return null, so callers must handle a missing LiveData.
     */
    fun getInstantUserStatusData(
        requestBean: UserStatusRequestBean?,
        isRefresh: Boolean = false
    ): LiveData<Resource<UserStatusResponseBean>>? {
        return userRepository.getInstantUserStatusResponse(requestBean, isRefresh)
    }

    fun getUserSignupData(requestBean: SignupRequestBean?): LiveData<Resource<UserStatusResponseBean>> {
        return userRepository.getUserSignupResponse(requestBean)
    }

    /**
     * Saves the login data to preferences, then, if both global country settings exist, calls
     * onSuccess and runs the country check.
     */
    fun handleGlobalSettings(
        userStatusResponseBeanResource: com.teltelin.modules.networking.data.model.Resource<LoginResponse>,
        onSuccess: () -> Unit
    ) {

        userStatusResponseBeanResource.data?.run {
            preferenceManager.apply {
                // String interpolation of a null member_id stores the text "null".
                save("member_id_key", "$member_id")
                save("token", token)
                isBonus?.run { save("key_is_bonus", this) }
                to_win?.run { save("key_to_win", this.toInt()) }
                current_count?.run { save("key_current_count", this.toInt()) }

                //Save profile details
                save("pref_key_zip", zip)
                save("pref_key_dob", dob)
                save("pref_key_gender", gender)

            }
        }

        val globalCountry =
            preferenceManager.getSharedPrefGlobalStringData("device_locale_restriction")
        val supportedCountries =
            preferenceManager.getSharedPrefGlobalStringData("video_supported_countries")

        // If either global string is null, neither onSuccess nor checkCountry runs and loginState
        // is left unchanged. onSuccess runs before checkCountry, so it fires even when the country
        // is then rejected.
        supportedCountries?.run {
            globalCountry?.run {
                onSuccess()
                checkCountry(userStatusResponseBeanResource, supportedCountries, globalCountry)
            }
        }
    }

    fun isSSOCredentialExists(request: EmailExistanceCheckBean?)
            : LiveData<Resource<EmailExistanceCheckResponse>> {
        return userRepository.isSSOCredentialExists(request) as LiveData<Resource<EmailExistanceCheckResponse>>
    }

    suspend fun isSSOCredentialExistsNew(request: EmailExistenceCheckRequest)
            = networkUserRepository.checkEmailExistence(request)

    /**
     * Runs the email login in viewModelScope and turns the result into loginState events.
     */
    fun loginWithEmail(email: String, password: String) {
        viewModelScope.launch {

            val response =
                networkUserRepository.login(getBeanRequest(email, password))
            // A network ERROR, or any non-loading result without data, counts as a network
            // failure, for example SUCCESS with null data.
            if (response.status == Status.ERROR
                || (response.status != Status.LOADING && response.data == null)) {
                response.message?.let { Timber.d(it) }
                _loginState.value = LoginPageState.NetworkError
                _loginState.value = LoginPageState.Init
            } else {

                // Only SUCCESS with a server status of 200 goes on to save settings; SUCCESS with
                // status 401 becomes LoginError carrying that response.
                if (response.status == Status.SUCCESS) {
                    if (response.data?.status == 200) {
                        handleGlobalSettings(response) {}
                    } else {
                        _loginState.value = LoginPageState.LoginError(response.data)
                        _loginState.value = LoginPageState.Init
                    }
                } else {
                    // Reached for LOADING: with null data, status is null and not 200, so
                    // LoginError(null) is reported; with status 200 nothing happens.
                    if (response.data?.status != 200) {
                        _loginState.value = LoginPageState.LoginError(response.data)
                        _loginState.value = LoginPageState.Init
                    }
                }

            }
        }
    }
}
