/*
 * Connects the shop and in-store offer screens to the AppService endpoints, and returns each
 * result as LiveData of Resource. Each public method builds an anonymous resource object on the
 * shared AppExecutors. Its createCall reads the "token" preference and calls one endpoint, and
 * asLiveData hands back the observable result. Every method except getInstoreAPMOffers leaves
 * saveCallResult empty, so those responses only reach the observer and are not kept here.
 * getInstoreAPMOffers uses NetworkAndDbBoundResource instead: it caches responses as JSON in
 * AppPreferenceManager per sort type, and a timestamp plus a one-shot "Add" flag decide when to
 * refetch.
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
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptRequest
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoRequest
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeofferDetailsResp
import com.teltelin.swagbucksmobile.model.repository.model.response.InStoreMobileVerification
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.TopDealsShopResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.EncryptionUtils

import javax.inject.Inject

import okhttp3.MultipartBody

import unnamed.AppLogger
import unnamed.CacheConstants

/**
 * Holds no state beyond its three injected collaborators, so each method call builds a new
 * resource object and a new request.
 */
class ShopRepository @Inject constructor(
    private val appService: AppService,
    private val appExecutors: AppExecutors,
    private val appPreferenceManager: AppPreferenceManager
) {
    /**
     * Sends the token together with the fixed second argument 2 to the top-deals endpoint.
     */
    fun getTopDealsShopData(): LiveData<Resource<TopDealsShopResponse>> {
        return object :
            NetworkBoundResource<TopDealsShopResponse, TopDealsShopResponse>(appExecutors) {
            override fun saveCallResult(item: TopDealsShopResponse?) {

            }

            /**
             * The token is read inside createCall rather than when getTopDealsShopData is entered,
             * so the value in preferences at call time is the one sent.
             */
            override fun createCall(): LiveData<ApiResponse<TopDealsShopResponse>> {
                return appService.getTopDealsShopData(
                    appPreferenceManager.getString("token"),
                    2
                )
            }
        }.asLiveData()
    }
    /**
     * merchantId is forwarded unchanged, including when it is null.
     */
    fun getMerchantDetails(merchantId: String?): LiveData<Resource<MerchantDetailResponse>> {
        return object :
            NetworkBoundResource<MerchantDetailResponse, MerchantDetailResponse>(appExecutors) {
            override fun saveCallResult(item: MerchantDetailResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<MerchantDetailResponse>> {
                return appService.getMerchantsDetail(appPreferenceManager.getString("token"),merchantId)
            }
        }.asLiveData()
    }
    fun getOffersList(type:String?): LiveData<Resource<MerchantListResponse>> {
        return object :
            NetworkBoundResource<MerchantListResponse, MerchantListResponse>(appExecutors) {
            override fun saveCallResult(item: MerchantListResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<MerchantListResponse>> {
                return appService.getMerchantOfferList(appPreferenceManager.getString("token"),type)
            }
        }.asLiveData()
    }
    /**
     * isFav gives the merchant's current state: true sends a delete and false sends an add.
     * Passing the current state therefore toggles it; for example, a merchant shown as a favourite
     * (true) is removed.
     */
    fun setFavorite(merchantId: String?, isFav: Boolean): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                return if (isFav)
                    appService.deleteMerchantFromFavorite(
                        appPreferenceManager.getString(
                            "token"
                        ),
                        merchantId
                    )
                else
                    appService.addMerchantToFavorite(
                        appPreferenceManager.getString(
                            "token"
                        ),
                        merchantId
                    )
            }
        }.asLiveData()
    }
    /**
     * The body map is built once, before the resource exists, and the createCall closure captures
     * it. For offerId 42, "offerID" becomes the string "42", and s is sent verbatim under
     * "action".
     */
    fun addOfferToList(offerId: Int, s: String): LiveData<Resource<GeneralResponse>> {

        val bodyMap = HashMap<String, String>()
        bodyMap["offerID"] = offerId.toString()
        bodyMap["action"] = s

        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                return appService.addRemoveOffers(
                    appPreferenceManager.getString(
                        "token"
                    ), bodyMap
                )

            }
        }.asLiveData()
    }

    /**
     * offerId goes out as a single form value under "uploadOfferIDs" exactly as given, with no
     * splitting or validation here.
     */
    fun submitManualReviewRequest(offerId: String): LiveData<Resource<GeneralResponse>> {

        val bodyMap = HashMap<String, String>()
        bodyMap["uploadOfferIDs"] = offerId

        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                return appService.submitManualReviewRequest(
                    appPreferenceManager.getString(
                        "token"
                    ), bodyMap
                )

            }
        }.asLiveData()
    }
    /**
     * orderid is passed to the endpoint as an Int, along with the token.
     */
    fun getInstoreOfferDetails(orderid: Int): LiveData<Resource<HomeofferDetailsResp>> {
        return object :
            NetworkBoundResource<HomeofferDetailsResp, HomeofferDetailsResp>(appExecutors) {
            override fun saveCallResult(item: HomeofferDetailsResp?) {}

            override fun createCall(): LiveData<ApiResponse<HomeofferDetailsResp>> {
                return appService.getInstoreOfferDetails(
                    appPreferenceManager.getString(
                        "token"
                    ), orderid
                )
            }
        }.asLiveData()
    }
    /**
     * Copies six fields of the request into a form map, adds one image-name entry per multipart
     * part, and sends the map, the parts and an MD5 signature in one call.
     */
    fun inStoreReceiptValidation(uploadReceiptRequest: UploadReceiptRequest, multipartImageList: List<MultipartBody.Part>): LiveData<Resource<UploadReceiptResponse>> {

        val bodyMap = HashMap<String, String>()
        bodyMap["merchantID"] = uploadReceiptRequest.merchantID
        bodyMap["offerIDs"] = uploadReceiptRequest.offerIDs
        bodyMap["receipt"] = uploadReceiptRequest.receipt
        bodyMap["blinkReceiptID"] =uploadReceiptRequest.blinkReceiptID
        bodyMap["imageCount"] = uploadReceiptRequest.imageCount
        bodyMap["receiptChallengeID"] = uploadReceiptRequest.receiptChallengeID


        // Names depend only on the index, not on part content. With three parts the map gains
        // imgName0="i0_imgName.png", imgName1="i1_imgName.png" and imgName2="i2_imgName.png", so
        // the names line up with the list order.
        for (i in multipartImageList.indices) {
            bodyMap.put("imgName$i", "i" + i +"_imgName.png")
        }

        // The signature input is member id, then the app key constant, then the receipt string,
        // concatenated in that order. It is computed once here and hashed with MD5 inside
        // createCall, so changing any part or the order changes the hash.
        val memberId = appPreferenceManager.getString("member_id_key")
        val secretKey = "YOUR_APP_KEY";
        val sig = memberId + secretKey +uploadReceiptRequest.receipt
        AppLogger.log("Debug: APM_87-- sig =   $memberId  ${uploadReceiptRequest.receipt}" )
        return object : NetworkBoundResource<UploadReceiptResponse, UploadReceiptResponse>(appExecutors) {
            override fun saveCallResult(item: UploadReceiptResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<UploadReceiptResponse>> {
                return appService.inStoreReceiptValidation(
                    appPreferenceManager.getString(
                        "token"
                    ), EncryptionUtils.getHashMd5FromString(sig), bodyMap,multipartImageList
                )

            }
        }.asLiveData()
    }

    /**
     * Sends only the token; the endpoint takes no other input.
     */
    fun getInStoreMobileVerification(): LiveData<Resource<InStoreMobileVerification>> {
        return object :
            NetworkBoundResource<InStoreMobileVerification, InStoreMobileVerification>(appExecutors) {
            override fun saveCallResult(item: InStoreMobileVerification?) {

            }

            override fun createCall(): LiveData<ApiResponse<InStoreMobileVerification>> {
                return appService.getInStoreMobileVerification(
                    appPreferenceManager.getString(
                        "token"
                    )
                )
            }
        }.asLiveData()
    }

    //api to fetch instore-offers--
    fun getInStoreOffers(sortType: Int,merchantId: String, merchantName: String): LiveData<Resource<HomeInstoreOfferResp>> {
        // Calls the same endpoint as getInstoreAPMOffers but neither saves nor reads the
        // preference cache.
        return object :
            NetworkBoundResource<HomeInstoreOfferResp, HomeInstoreOfferResp>(appExecutors) {
            override fun saveCallResult(item: HomeInstoreOfferResp?) {

            }

            override fun createCall(): LiveData<ApiResponse<HomeInstoreOfferResp>> {
                return appService.getHomeInstoreOffers(
                    appPreferenceManager.getString("token"),
                    sortType, merchantId, merchantName
                )
            }
        }.asLiveData()
    }
    /**
     * sortType selects the cache slot: 1 uses the keys ending in "1", and any other value uses the
     * unsuffixed keys.
     */
    fun getInstoreAPMOffers(
        sortType: Int,
        merchantId: String,
        merchantName: String
    ): LiveData<Resource<HomeInstoreOfferResp>> {
        return object : NetworkAndDbBoundResource<HomeInstoreOfferResp, HomeInstoreOfferResp>(
            appExecutors
        ) {
            /**
             * sortType 1 writes HOME_INSTORE_OFFER_DATA1 and its timestamp, and 5 writes
             * HOME_INSTORE_OFFER_DATA and its timestamp. Any other sortType stores nothing, so its
             * responses are never cached.
             */
            override fun saveCallResult(item: HomeInstoreOfferResp?) {
                if (sortType == 1) {
                    appPreferenceManager.save(
                        PreferenceConstant.HOME_INSTORE_OFFER_DATA1,
                        Gson().toJson(item)
                    )
                    appPreferenceManager.save(
                        "PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP1", System.currentTimeMillis()
                    )
                } else if (sortType == 5) {
                    appPreferenceManager.save(
                        PreferenceConstant.HOME_INSTORE_OFFER_DATA,
                        Gson().toJson(item)
                    )
                    appPreferenceManager.save(
                        "PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP", System.currentTimeMillis()
                    )
                }


            }

            /**
             * The "Add" preference forces a single refetch: it is reset to false before returning
             * true, so the next call falls back to the age check. Otherwise it fetches once the
             * age reaches the duration. For example, with data saved at time T and
             * OFFER_CACHE_DURATION D, a call at T+D-1 keeps the cache and a call at T+D fetches.
             */
            override fun shouldFetch(data: HomeInstoreOfferResp?): Boolean {
                val shouldFetch: Boolean
                val isAddOrRemove = appPreferenceManager.getBoolean("Add")
                if (isAddOrRemove ) {
                    appPreferenceManager.save("Add", false)
                    return true
                } else {
                    // Any sortType other than 1 checks the unsuffixed timestamp, which only
                    // sortType 5 writes. A third sort type therefore judges freshness by the
                    // sortType 5 save.
                    if (sortType == 1) {
                        shouldFetch =
                            System.currentTimeMillis() - appPreferenceManager.getLong(
                                "PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP1"
                            ) >= CacheConstants.OFFER_CACHE_DURATION
                    } else {
                        shouldFetch =
                            System.currentTimeMillis() - appPreferenceManager.getLong(
                                "PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP"
                            ) >= CacheConstants.OFFER_CACHE_DURATION
                    }
                }

                return shouldFetch
            }

            override fun createCall(): LiveData<ApiResponse<HomeInstoreOfferResp>> {
                return appService.getHomeInstoreOffers(
                    appPreferenceManager.getString("token"),
                    sortType, merchantId, merchantName
                )
            }

            /**
             * Uses the same slot choice as shouldFetch, so sortTypes other than 1 read the
             * sortType 5 JSON. The LiveData has its value set directly, and LiveData.setValue must
             * run on the main thread, so this must be called there.
             */
            override fun loadFromDb(): LiveData<HomeInstoreOfferResp> {
                return if (sortType == 1) {
                    val dbData = appPreferenceManager.getString(PreferenceConstant.HOME_INSTORE_OFFER_DATA1)
                    val jsonObject = Gson().fromJson(dbData, HomeInstoreOfferResp::class.java)
                    MutableLiveData<HomeInstoreOfferResp>().apply { value = jsonObject }
                } else {
                    val dbData = appPreferenceManager.getString(PreferenceConstant.HOME_INSTORE_OFFER_DATA)
                    val jsonObject = Gson().fromJson(dbData, HomeInstoreOfferResp::class.java)
                    MutableLiveData<HomeInstoreOfferResp>().apply { value = jsonObject }
                }
            }
        }.asLiveData()
    }

    //api to fetch button_merchantInfo
    fun getButtonMerchantInfo(getButtonMerchantInfoRequest: GetButtonMerchantInfoRequest): LiveData<Resource<GetButtonMerchantInfoResponse>> {
        // Sends the request's id and page as separate arguments after the token; the request
        // object itself is not serialized.
        return object :
            NetworkBoundResource<GetButtonMerchantInfoResponse, GetButtonMerchantInfoResponse>(appExecutors) {
            override fun saveCallResult(item: GetButtonMerchantInfoResponse?) {
            }
            override fun createCall(): LiveData<ApiResponse<GetButtonMerchantInfoResponse>> {
                return appService.getButtonMerchantInfo(
                    appPreferenceManager.getString("token"),
                    getButtonMerchantInfoRequest.id,getButtonMerchantInfoRequest.page
                )
            }
        }.asLiveData()
    }

}
