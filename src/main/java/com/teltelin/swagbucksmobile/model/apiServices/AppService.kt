/*
 * Declares the Retrofit endpoint set the app uses to reach its backend. Every method but one is a
 * POST to the base host's root, and a fixed query string on that path picks the server command;
 * getAdGemOffers is a GET to an absolute URL, and getManualDomainResponse takes its whole URL from
 * the caller. Retrofit turns each method's annotated parameters into a form body, multipart parts,
 * a converted body or query parameters, then parses the reply. Every method returns ApiResponse
 * inside LiveData, except getGimbalCallResponse, which returns a plain Call. The interface holds
 * no state and requires no call order; each call carries its own token and parameters.
 */
package com.teltelin.swagbucksmobile.model.apiServices

import androidx.lifecycle.LiveData

import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.EmailExistanceCheckResponse
import com.teltelin.swagbucksmobile.model.repository.model.FavoriteVideoResponse
import com.teltelin.swagbucksmobile.model.repository.model.GetManualDomainResponse
import com.teltelin.swagbucksmobile.model.repository.model.GimbalRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.GimbalResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.LogoutResponse
import com.teltelin.swagbucksmobile.model.repository.model.SettingsResponsePojo
import com.teltelin.swagbucksmobile.model.repository.model.SwagUpDataResponse
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegment
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegmentResponse
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptResponse
import com.teltelin.swagbucksmobile.model.repository.model.facebooklogin.FbSignUpResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyGoalMeter
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyPollResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GameDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GetMonthlyBonusResp
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeofferDetailsResp
import com.teltelin.swagbucksmobile.model.repository.model.response.InStoreMobileVerification
import com.teltelin.swagbucksmobile.model.repository.model.response.LedgerResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyProfileResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagCodeResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoClaimResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.ToDoListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.TopDealsShopResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import androidx.annotation.Keep

@Keep
@JvmSuppressWildcards
interface AppService {
    
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-23&appid=71&appversion=2")
    fun userLadger(@FieldMap requestMap: Map<String, String>?): LiveData<ApiResponse<LedgerResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-28&appid=71&appversion=2")
    fun dailyGoalMeter(@FieldMap dailyMeter: Map<String, String>?):
            LiveData<ApiResponse<DailyGoalMeter>>

    /**
     * Any? values are turned into text by the string converter (toString by default), so numbers
     * and booleans can go in as they are; null values are still rejected.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-66&appid=71&appversion=2")
    fun getSMSCode(@FieldMap body: Map<String, Any?>?): LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-67&appid=71&appversion=2")
    fun verifySMSCode(@FieldMap body: Map<String, Any?>?): LiveData<ApiResponse<GeneralResponse>>

    /**
     * The token field is written first, then every map entry. If the map also holds a "token" key,
     * the form carries that key twice.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-92&appid=71&appversion=2")
    fun submitManualReviewRequest(
        @Field("token") token: String?,
        @FieldMap body: Map<String, String>?
    ):
            LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-120&appid=71&appversion=2")
    fun claimMonthlyBonus(
        @FieldMap body: Map<String, Any?>?
    ):
            LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-111&appid=71&appversion=2")
    @Keep
    fun getSwagoResponse(
        @FieldMap body: Map<String, Any?>?
    ):
            LiveData<ApiResponse<SwagoResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-112&appid=71&appversion=2")
    fun claimSwago(
        @FieldMap body: Map<String, Any?>?
    ):
            LiveData<ApiResponse<SwagoClaimResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-118&appid=71&appversion=2")
    fun getOnBoardingList(@FieldMap requestMap: Map<String, String>?):
            LiveData<ApiResponse<OnboardingListResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-119&appid=71&appversion=2")
    fun getMonthlyBonus(
        @FieldMap body: Map<String, Any?>?
    ):
            LiveData<ApiResponse<GetMonthlyBonusResp>>

    /**
     * No Content-Type header here, so the body keeps Retrofit's plain form media type with no
     * charset suffix. A null token is left out, which sends an empty form.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-117&appid=71&appversion=2")
    fun getInStoreMobileVerification(

        @Field("token") token: String?
    )
    : LiveData<ApiResponse<InStoreMobileVerification>>

    @POST
    fun getManualDomainResponse(@Url url: String?): LiveData<ApiResponse<GetManualDomainResponse>>

    /**
     * Like the login and sign-up calls below, this one is form-encoded without the explicit
     * charset header.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-72&appid=71&appversion=2")
    fun getAdvertiserResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<AdvertiserResponseBean>>

    @FormUrlEncoded
    @POST("/?cmd=apm-3&appid=71&appversion=2")
    fun getUserStatusResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<UserStatusResponseBean>>

    @FormUrlEncoded
    @POST("/?cmd=apm-4&appid=71&appversion=2")
    fun getSignupResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<UserStatusResponseBean>>

    @FormUrlEncoded
    @POST("/?cmd=apm-42&appid=71&appversion=2")
    fun getFbLoginResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<LoginResponseLegacy>>

    /**
     * The sign-up calls (Apple, Google) parse into FbSignUpResponseBean, and the matching login
     * calls parse into LoginResponseLegacy, even though they take the same kind of map.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-134&appid=71&appversion=2")
    fun getAppleSignUpResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<FbSignUpResponseBean>>

    @FormUrlEncoded
    @POST("/?cmd=apm-135&appid=71&appversion=2")
    fun getAppleLoginResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<LoginResponseLegacy>>

    @FormUrlEncoded
    @POST("/?cmd=apm-86&appid=71&appversion=2")
    fun getGoogleLoginResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<LoginResponseLegacy>>

    @FormUrlEncoded
    @POST("/?cmd=apm-85&appid=71&appversion=2")
    fun getGoogleSignUpResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<FbSignUpResponseBean>>

    @FormUrlEncoded
    @POST("/?cmd=apm-2&appid=71&appversion=2")
    fun getLogoutResponse(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<LogoutResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-31&appid=71&appversion=2")
    fun isSSOCredentialExists(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<EmailExistanceCheckResponse>>

    /**
     * The string goes out as the raw body through the registered converter. Retrofit does no field
     * encoding here, and the header only sets its media type, so the string must already hold the
     * encoded key=value pairs.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-48&appid=71&appversion=2")
    fun getSurveyResponse(@Body body: String?): LiveData<ApiResponse<SurveyResponseBean>>

    @FormUrlEncoded
    @POST("/?cmd=apm-13&appid=71&appversion=2")
    fun getHomeOffers(
        @Field("token") token: String?,
        @Field("pagenumber") pageNumber: Int,
        @Field("pagesize") pageSize: Int,
        @Field("placementtype") placement: Int
    ): LiveData<ApiResponse<OfferResponse>>

    /**
     * Each field's name comes from its annotation, so parameter order only sets the order of the
     * pairs in the form. For example, placementtype is sent before pagenumber here, the reverse of
     * getHomeOffers.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-140&appid=71&appversion=2")
    fun getGameOffers(
        @Field("token") token: String?,
        @Field("placementtype") placement: Int,
        @Field("pagenumber") pageNumber: Int,
        @Field("pagesize") pageSize: Int,
        @Field("filterid") filterId: Int,
        @Field("sortid") sortId: Int,
        @Field("categoryid") gameCategoryId: Int
    ): LiveData<ApiResponse<GameOfferResponse>>

    /**
     * pcode and sig are nullable; either one is left out of the form when null.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-11&appid=71&appversion=2")
    fun redeemSwagcode(
        @Field("token") token: String?,
        @Field("pcode") pcode: String?,
        @Field("sig") signature: String?
    ): LiveData<ApiResponse<SwagCodeResponse>>

    /**
     * Same command as getGameDetails; only the type the reply is parsed into differs.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-14&appid=71&appversion=2")
    fun getOfferDetails(
        @Field("token") token: String?,
        @FieldMap body: Map<String, String>?
    ): LiveData<ApiResponse<OfferDetailResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-14&appid=71&appversion=2")
    fun getGameDetails(
        @Field("token") token: String?,
        @FieldMap body: Map<String, String>?
    ): LiveData<ApiResponse<GameDetailResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-83&appid=71&appversion=2")
    fun addRemoveOffers(
        @Field("token") token: String?,
        @FieldMap body: Map<String, String>?
    ): LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-63&appid=71&appversion=2")
    fun addFavoriteVideo(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-62&appid=71&appversion=2")
    fun getFavoriteVideo(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<FavoriteVideoResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-64&appid=71&appversion=2")
    fun removeFavoriteVideo(@FieldMap map: Map<String, String>?): LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-74&appid=71&appversion=2")
    fun getMerchantOfferList(
        @Field("token") token: String?,
        @Field("sort") type: String?
    ): LiveData<ApiResponse<MerchantListResponse>>

    /**
     * The Kotlin parameter merchant_id is sent under the key "id".
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-78&appid=71&appversion=2")
    fun getMerchantsDetail(
        @Field("token") token: String?,
        @Field("id") merchant_id: String?
    ): LiveData<ApiResponse<MerchantDetailResponse>>

    /**
     * page is sent as text, not a number, so the caller formats it.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-61&appid=71&appversion=2")
    fun getButtonMerchantInfo(
        @Field("token") token: String?,
        @Field("id") merchant_id: String?,
        @Field("page") page: String?
    ): LiveData<ApiResponse<GetButtonMerchantInfoResponse>>

    /**
     * Uses the same field names as deleteMerchantFromFavorite; only the command differs.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-43&appid=71&appversion=2")
    fun addMerchantToFavorite(
        @Field("token") token: String?,
        @Field("merchantid") merchantId: String?
    ): LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-44&appid=71&appversion=2")
    fun deleteMerchantFromFavorite(
        @Field("token") token: String?,
        @Field("merchantid") merchantId: String?
    ): LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-50&appid=71&appversion=2")
    fun rateApp(
        @Field("token") token: String?,
        @Field("rated") rated: String?,
        @Field("sig") signature: String?
    ): LiveData<ApiResponse<GeneralResponse>>

    /**
     * Uses the same pre-encoded string body as getSurveyResponse, with a different command and
     * response type.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-46&appid=71&appversion=2")
    fun getProfileSurveyResponse(@Body body: String?): LiveData<ApiResponse<SurveyProfileResponseBean>>

    /**
     * A MutableMap is accepted, but Retrofit only reads its entries.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-47&appid=71&appversion=2")
    fun answerProfileSurvey(@FieldMap body: MutableMap<String, String>?): LiveData<ApiResponse<SurveyProfileResponseBean>>

    /**
     * The bean is serialized by the registered converter and carries that converter's media type.
     * getGimbalCallResponse posts to the same command with a pre-encoded string.
     */
    @POST("/?cmd=apm-45&appid=71&appversion=2")
    fun getGimbalResponse(@Body bean: GimbalRequestBean?): LiveData<ApiResponse<GimbalResponseBean>>

    /**
     * Returns a Call rather than LiveData, so nothing is sent until the caller runs execute or
     * enqueue, and each Call can run only once.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-45&appid=71&appversion=2")
    fun getGimbalCallResponse(@Body bean: String?): Call<GimbalResponseBean>?

    @FormUrlEncoded
    @POST("/?cmd=apm-68&appid=71&appversion=2")
    fun forgetPassword(
        @Field("emailAddress") email: String?,
        @Field("sig") signature: String?
    ): LiveData<ApiResponse<GeneralResponse>>

    /**
     * Adjacent commands share DailyPollResponse: this one and getDailyPollResponse below both post
     * a pre-encoded string.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-21&appid=71&appversion=2")
    fun getDailyPollResultResponse(@Body body: String?): LiveData<ApiResponse<DailyPollResponse>>

    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-20&appid=71&appversion=2")
    fun getDailyPollResponse(@Body body: String?): LiveData<ApiResponse<DailyPollResponse>>

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("/?cmd=apm-15&appid=71&appversion=2")
    fun getSettingsResponse(): LiveData<ApiResponse<SettingsResponsePojo>>

    /**
     * Both the ApiResponse and its payload are nullable here, so observers must handle null at
     * both levels.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-49&appid=71&appversion=2")
    fun resendEmail(@FieldMap body: MutableMap<String, Any?>?): LiveData<ApiResponse<GeneralResponse?>?>

    /**
     * getPopularMerchant uses the same command and adds paging. The Boolean is sent as "true" or
     * "false".
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-84&appid=71&appversion=2")
    fun inStoreMerchant(
        @Field("token") token: String?,
        @Field("getRecent") getRecent: Boolean
    ): LiveData<ApiResponse<MerchantStoreListResponse>>

    /**
     * Keys are case-sensitive as written: "pageSize" and "pageNumber" here, unlike "pagesize" and
     * "pagenumber" in getHomeOffers.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-84&appid=71&appversion=2")
    fun getPopularMerchant(
        @Field("token") token: String?,
        @Field("getRecent") getRecent: Boolean,
        @Field("pageSize") pageSize: Int,
        @Field("pageNumber") pageNumber: Int
    ): LiveData<ApiResponse<MerchantStoreListResponse>>

    /**
     * The map's entries are added after the fixed query string in the path, and the segment is
     * serialized by the converter as the body. A null map is rejected.
     */
    @POST("/?cmd=apm-56&appid=71&appversion=2")
    fun videoStatus(
        @QueryMap params: Map<String, String>?,
        @Body segment: VideoSegment?
    ): LiveData<ApiResponse<VideoSegmentResponse>>

    /**
     * The absolute URL overrides the base URL, so this request goes to a separate host. Null query
     * values are left out. The reply is returned as raw text, which needs a converter that can
     * produce String.
     */
    @GET("https://api.adgem.com/v1/all/campaigns")
    fun getAdGemOffers(
        @Query("playerid")player_id:String?,
        @Query("appid")appId:String?,
        @Query("token")token:String?,
        @Query("country_codes")country_codes:String?,
        @Query("platform")platform:String?):
        LiveData<ApiResponse<String>>

    /**
     * medium has a Kotlin default, so callers that leave it out send "instore". merchantId and
     * merchantName are non-null, so both fields are always sent.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-80&appid=71&appversion=2")
    fun getHomeInstoreOffers(
        @Field("token") token: String?, @Field("sortType") sortType: Int,@Field("merchantID") merchantId: String,
        @Field("merchantName") merchantName: String, @Field("medium") medium: String="instore")
    :LiveData<ApiResponse<HomeInstoreOfferResp>>

    /**
     * The map's value type is non-null Any, so each value is sent through toString.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-122&appid=71&appversion=2")
    fun activateSwagUp(@FieldMap body: Map<String, Any>?) : LiveData<ApiResponse<GeneralResponse>>

    @FormUrlEncoded
    @POST("/?cmd=apm-121&appid=71&appversion=2")
    fun getSwagUps(@FieldMap body: Map<String, Any>?) : LiveData<ApiResponse<SwagUpDataResponse>>

    @Multipart
    @POST("/?cmd=apm-87&appid=71&appversion=2")
    fun inStoreReceiptValidation(
        @Part("token") token: String?,
        @Part("sig") signature: String?,
        @PartMap body: Map<String, String>?,
        @Part image: List<MultipartBody.Part>,
    ): LiveData<ApiResponse<UploadReceiptResponse>>

    /**
     * The parameter orderid is sent under the key "offerID" as decimal text.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-81&appid=71&appversion=2")
    fun getInstoreOfferDetails(
        @Field("token") token: String?, @Field("offerID") orderid: Int
    ): LiveData<ApiResponse<HomeofferDetailsResp>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-91&appid=71&appversion=2")
    fun getToDoList(@FieldMap requestMap: Map<String, String>?): LiveData<ApiResponse<ToDoListResponse>>

    /**
     * The map type allows null keys and values, but Retrofit rejects both, so callers must fill
     * every entry.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/?cmd=apm-113&appid=71&appversion=2")
    fun updateToDoCompleteStatus(
        @FieldMap body: Map<String?, String?>?
    ): LiveData<ApiResponse<GeneralResponse>>

    /**
     * ppc is always sent as decimal text, and token is left out when null.
     */
    @FormUrlEncoded
    @POST("/?cmd=apm-132&appid=71&appversion=2")
    fun getTopDealsShopData(@Field("token") token: String?,
                            @Field("ppc") ppc: Int): LiveData<ApiResponse<TopDealsShopResponse>>

}
