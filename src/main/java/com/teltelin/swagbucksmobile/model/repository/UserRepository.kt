/*
 * Wraps each account-related server call (social and email sign-up and login, user status, logout,
 * app rating, password reset and credential lookup) in an anonymous NetworkBoundResource or
 * NetworkAndDbBoundResource and returns its asLiveData() stream of Resource values. Every method
 * supplies createCall, which either turns a request bean into a form-encoded map through
 * GlobalUtility.getMapFormUrlEncodedRequest or passes single fields to AppService, and
 * saveCallResult, which only the three login calls and the user-status call fill in.
 * AppPreferenceManager is the shared state: the token written at login is what logout later sends,
 * and the user-status JSON and timestamp are read back by loadFromDb and shouldFetch.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.teltelin.swagbucksmobile.di.NetworkAndDbBoundResource
import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckBean
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckResponse
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.LogoutRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.LogoutResponse
import com.teltelin.swagbucksmobile.model.repository.model.SignupRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.applelogin.AppleLoginRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.applelogin.AppleSignupRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.facebooklogin.FbLoginRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.facebooklogin.FbSignUpResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleLoginRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.googlelogin.GoogleSignupRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.response.ForgetPasswordRequest
import com.teltelin.swagbucksmobile.model.repository.model.response.RateAppRequest
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.TimeUtils

import javax.inject.Inject

import unnamed.ApiEndpoints

/**
 * appService issues the HTTP calls and appExecutors is handed to every resource object; both come
 * through the constructor, while preferenceManager is injected separately after construction.
 */
class UserRepository @Inject constructor(private val appService: AppService, private val appExecutors: AppExecutors) {
    /**
     * Field injection means this stays uninitialised until the injector runs, so any
     * saveCallResult, shouldFetch, loadFromDb or logout createCall reached before that throws.
     */
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    /**
     * Facebook login that persists the session on success. getAppleLoginResponse and
     * getGoogleLoginResponse write the same eight keys, so a login through any provider overwrites
     * the previous one's values.
     */
    fun getFacebookLoginResponse(input: FbLoginRequestBean?): LiveData<Resource<LoginResponseLegacy>> {
        return object : NetworkBoundResource<LoginResponseLegacy, LoginResponseLegacy>(appExecutors) {
            /**
             * A null item, such as from an empty body, writes nothing and leaves any earlier
             * session values in place.
             */
            public override fun saveCallResult(item: LoginResponseLegacy?) {
                if (item == null) return
                // Prefixing with an empty string stores member_id as its text form, so readers of
                // member_id_key must fetch a string rather than a number.
                preferenceManager!!.save("member_id_key", "" + item.member_id)
                preferenceManager!!.save("token", item.token)
                preferenceManager!!.save("key_is_bonus", item.isBonus)
                preferenceManager!!.save("key_to_win", item.to_win)
                preferenceManager!!.save("key_current_count", item.current_count)
                preferenceManager!!.save("pref_key_zip", item.zip)
                preferenceManager!!.save("pref_key_dob", item.dob)
                preferenceManager!!.save("pref_key_gender", item.gender)
            }

            /**
             * The nullable bean goes straight to the form-encoding helper, so how a null input is
             * sent depends on GlobalUtility.
             */
            override fun createCall(): LiveData<ApiResponse<LoginResponseLegacy>> {
                return appService.getFbLoginResponse(GlobalUtility.getMapFormUrlEncodedRequest(input))
            }

        }.asLiveData()
    }

    /**
     * Apple sign-up reuses FbSignUpResponseBean as its result type and stores nothing, so any
     * session must come from a later login call.
     */
    fun getAppleSignupResponse(input: AppleSignupRequestBean?): LiveData<Resource<FbSignUpResponseBean>> {
        return object : NetworkBoundResource<FbSignUpResponseBean, FbSignUpResponseBean>(appExecutors) {
            public override fun saveCallResult(item: FbSignUpResponseBean?) {}
            override fun createCall(): LiveData<ApiResponse<FbSignUpResponseBean>> {
                return appService.getAppleSignUpResponse(GlobalUtility.getMapFormUrlEncodedRequest(input))
            }

        }.asLiveData()
    }

    /**
     * Same keys and null guard as the Facebook login; only the AppService endpoint differs.
     */
    fun getAppleLoginResponse(input: AppleLoginRequestBean?): LiveData<Resource<LoginResponseLegacy>> {
        return object : NetworkBoundResource<LoginResponseLegacy, LoginResponseLegacy>(appExecutors) {
            public override fun saveCallResult(item: LoginResponseLegacy?) {
                if (item == null) return
                preferenceManager.save("member_id_key", "" + item.member_id)
                preferenceManager.save("token", item.token)
                preferenceManager.save("key_is_bonus", item.isBonus)
                preferenceManager.save("key_to_win", item.to_win)
                preferenceManager.save("key_current_count", item.current_count)
                preferenceManager.save("pref_key_zip", item.zip)
                preferenceManager.save("pref_key_dob", item.dob)
                preferenceManager.save("pref_key_gender", item.gender)
            }

            override fun createCall(): LiveData<ApiResponse<LoginResponseLegacy>> {
                return appService.getAppleLoginResponse(GlobalUtility.getMapFormUrlEncodedRequest(input))
            }

        }.asLiveData()
    }

    /**
     * Google sign-up, like the Apple one, only forwards the encoded bean and keeps no response
     * data.
     */
    fun getGoogleSignupResponse(input: GoogleSignupRequestBean?): LiveData<Resource<FbSignUpResponseBean>> {
        return object : NetworkBoundResource<FbSignUpResponseBean, FbSignUpResponseBean>(appExecutors) {
            public override fun saveCallResult(item: FbSignUpResponseBean?) {}
            override fun createCall(): LiveData<ApiResponse<FbSignUpResponseBean>> {
                return appService.getGoogleSignUpResponse(GlobalUtility.getMapFormUrlEncodedRequest(input))
            }

        }.asLiveData()
    }

    /**
     * Google login stores the same session keys as the other two providers.
     */
    fun getGoogleLoginResponse(input: GoogleLoginRequestBean?): LiveData<Resource<LoginResponseLegacy>> {
        return object : NetworkBoundResource<LoginResponseLegacy, LoginResponseLegacy>(appExecutors) {
            public override fun saveCallResult(item: LoginResponseLegacy?) {
                if (item == null) return
                preferenceManager.save("member_id_key", "" + item.member_id)
                preferenceManager.save("token", item.token)
                preferenceManager.save("key_is_bonus", item.isBonus)
                preferenceManager.save("key_to_win", item.to_win)
                preferenceManager.save("key_current_count", item.current_count)
                preferenceManager.save("pref_key_zip", item.zip)
                preferenceManager.save("pref_key_dob", item.dob)
                preferenceManager.save("pref_key_gender", item.gender)
            }

            override fun createCall(): LiveData<ApiResponse<LoginResponseLegacy>> {
                return appService.getGoogleLoginResponse(GlobalUtility.getMapFormUrlEncodedRequest(input))
            }

        }.asLiveData()
    }

    /**
     * Email sign-up returns the user-status bean type but does not cache it, so USER_STATUS_DATA
     * and its timestamp stay unchanged until getInstantUserStatusResponse saves them.
     */
    fun getUserSignupResponse(input: SignupRequestBean?): LiveData<Resource<UserStatusResponseBean>> {
        return object : NetworkBoundResource<UserStatusResponseBean, UserStatusResponseBean>(appExecutors) {
            public override fun saveCallResult(item: UserStatusResponseBean?) {}
            override fun createCall(): LiveData<ApiResponse<UserStatusResponseBean>> {

                return appService.getSignupResponse(GlobalUtility.getMapFormUrlEncodedRequest(input))
            }

        }.asLiveData()
    }

    /**
     * The only call here that can answer from stored data: shouldFetch compares the age of the
     * cached status against an interval chosen by isRefresh, and loadFromDb rebuilds the cached
     * bean from preferences.
     */
    fun getInstantUserStatusResponse(input: UserStatusRequestBean?, isRefresh: Boolean): LiveData<Resource<UserStatusResponseBean>> {
        return object : NetworkAndDbBoundResource<UserStatusResponseBean, UserStatusResponseBean>(appExecutors) {
            /**
             * Caches the whole response as JSON alongside several single flags, so other code can
             * read either the full bean or one key without parsing.
             */
            public override fun saveCallResult(item: UserStatusResponseBean?) {
                if (item == null) return
                preferenceManager.save(PreferenceConstant.USER_STATUS_DATA, Gson().toJson(item))
                // This key is the one shouldFetch measures age from, so writing it restarts the
                // caching window.
                preferenceManager.save("user_status_timestamp", System.currentTimeMillis())
                preferenceManager.save("user_status_timestamps", System.currentTimeMillis())
                preferenceManager.save("new_user", item.newUser)
                preferenceManager.save("rate_app", item.rateApp)
                preferenceManager.save(PreferenceConstant.IS_GDPR_MEMBER, item.isGdprMember)
                preferenceManager.save(PreferenceConstant.OTP_VERIFIED, item.otpVerified)
                preferenceManager.save(PreferenceConstant.EMAIL_VERIFIED, item.emailVerified)
                preferenceManager.save(PreferenceConstant.REQUIRE_REVERIFICATION, item.requireReverification)
                // HomeFragment.isWithinOnboardingPeriod counts the onboarding days from it.
                preferenceManager.save(PreferenceConstant.PREF_REGESTED_DATE, item.registeredDate)


                // Once TimeUtils.haveThreeDaysPassed returns true for registeredDate, the default
                // tab is pinned to 1; before that, the server's homePage value is used.
                if (TimeUtils.haveThreeDaysPassed(item.registeredDate)) {
                    preferenceManager.save("default_tab_id", 1)
                } else {
                    preferenceManager.save("default_tab_id", item.homePage)
                }
                // Stored last and unconditionally, after the tab choice.
                preferenceManager.save("pref_key_bitlabs_uid", item.bitlabsUid)
            }

            override fun createCall(): LiveData<ApiResponse<UserStatusResponseBean>> {

                return appService.getUserStatusResponse(GlobalUtility.getMapFormUrlEncodedRequest(input))
            }

            /**
             * Age is now minus the saved timestamp in milliseconds. Example: saved at 1,000 and
             * now 61,000 gives 60,000, so a fetch happens only if the selected interval is at most
             * 60,000.
             */
            override fun shouldFetch(data: UserStatusResponseBean?): Boolean {
                val mTime = preferenceManager!!.getLong("user_status_timestamp")
                val mNow = System.currentTimeMillis() - mTime
                return if (isRefresh) {
                    // isRefresh picks ApiEndpoints.refreshInterval() instead of defaultInterval(),
                    // so a refreshing caller and a normal one can get different answers for the
                    // same cache age.
                    mNow >= ApiEndpoints.refreshInterval()
                } else {
                    mNow >= ApiEndpoints.defaultInterval()
                }
            }

            /**
             * Reads back the JSON written by saveCallResult; the type is rebuilt with Gson, so
             * fields renamed in UserStatusResponseBean would come back empty from older caches.
             */
            override fun loadFromDb(): LiveData<UserStatusResponseBean> {
                val t = preferenceManager!!.getString(PreferenceConstant.USER_STATUS_DATA)
                // Declared nullable because Gson returns null for a null JSON string, which is
                // what an empty cache can yield here.
                val data: UserStatusResponseBean? = Gson().fromJson(t, UserStatusResponseBean::class.java)
                val liveData = MutableLiveData<UserStatusResponseBean>()
                // LiveData.setValue must run on the main thread, so loadFromDb has to be invoked
                // there or this line throws.
                liveData.value = data
                return liveData
            }
        }.asLiveData()
    }

    /**
     * Takes no argument because the session token is read from preferences at call time rather
     * than passed in.
     */
    fun getLogoutResponse(): LiveData<Resource<LogoutResponse>> {
        return object : NetworkBoundResource<LogoutResponse, LogoutResponse>(appExecutors) {
            public override fun saveCallResult(item: LogoutResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<LogoutResponse>> {
                // This is the token saved by one of the login methods; the value is read when
                // createCall runs, not when getLogoutResponse is called.
                val token = preferenceManager!!.getString("token")
                val logoutRequestBean = LogoutRequestBean()
                logoutRequestBean.token = token
                return appService.getLogoutResponse(GlobalUtility.getMapFormUrlEncodedRequest(logoutRequestBean))
            }

        }.asLiveData()
    }

    /**
     * Sends token, rating flag and signature as separate AppService arguments, with the rating
     * flag converted to its text form, so "true" or "false", instead of a form-encoded map.
     */
    fun rateApp(rateAppRequest: RateAppRequest): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            public override fun saveCallResult(item: GeneralResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                // The caller must have filled token and signature in RateAppRequest; nothing here
                // reads them from preferences.
                return appService.rateApp(rateAppRequest.token,
                        rateAppRequest.isRated.toString(), rateAppRequest.signature)
            }

        }.asLiveData()
    }

    /**
     * Password reset sends only the email address and signature; the response is not stored.
     */
    fun forgetPasswordEmailUpdate(input: ForgetPasswordRequest): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            public override fun saveCallResult(item: GeneralResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                // Both fields come from the request object unchanged, so any trimming or
                // validation of the address must happen before this call.
                return appService.forgetPassword(input.emailAddress, input.signature)
            }

        }.asLiveData()
    }

    /**
     * Checks whether credentials already exist for the request's email; the result is returned to
     * the caller only and never written to preferences.
     */
    fun isSSOCredentialExists(request: EmailExistanceCheckBean?): LiveData<Resource<EmailExistanceCheckResponse>> {
        return object : NetworkBoundResource<EmailExistanceCheckResponse, EmailExistanceCheckResponse>(appExecutors) {
            public override fun saveCallResult(item: EmailExistanceCheckResponse?) {}
            override fun createCall(): LiveData<ApiResponse<EmailExistanceCheckResponse>> {
                return appService.isSSOCredentialExists(GlobalUtility.getMapFormUrlEncodedRequest(request))
            }

        }.asLiveData()
    }

}
