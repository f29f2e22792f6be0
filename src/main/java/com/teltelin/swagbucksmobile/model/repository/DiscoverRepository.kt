/*
 * Builds LiveData streams of Resource results for the discover screen's offers, games and surveys.
 * Every method except getBitLabsSurveys wraps one service call in an anonymous
 * NetworkBoundResource or NetworkAndDbBoundResource and returns its asLiveData(). Only
 * getDiscoverOffers keeps a cache: it stores the response as JSON plus a timestamp in preferences
 * and refetches only after the refresh interval has passed. getBitLabsSurveys instead turns the
 * BitLabs SDK callbacks into a MutableLiveData that it fills itself. Most calls read the auth
 * token or the member id from preferences inside createCall, so the values are taken when the
 * request is built.
 */
package com.teltelin.swagbucksmobile.model.repository

import ai.bitlabs.sdk.BitLabs
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.di.NetworkAndDbBoundResource
import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.apiServices.ThirdPartyService
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.response.GameDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.RevUOfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyProfileResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.ApiEndpoints
import unnamed.NumberParser
import androidx.lifecycle.MutableLiveData as SettableLiveData
import unnamed.TagsEncoder

/**
 * appPreferenceManager serves two roles here: it supplies request credentials and it is the cache
 * store for discover offers.
 */
class DiscoverRepository @Inject constructor(
    private val appService: AppService,
    private val thirdPartyService: ThirdPartyService,
    private val appExecutors: AppExecutors,
    private val appPreferenceManager: AppPreferenceManager
) {

    /**
     * The paging arguments are captured by createCall, so each fetch asks for the same page. The
     * cache under HOME_DISCOVER_OFFER_DATA holds only the last response saved, whatever page it
     * was.
     */
    fun getDiscoverOffers(
        pageNumber: Int,
        pageSize: Int,
        placement: Int
    ): LiveData<Resource<OfferResponse>> {
        return object :
            NetworkAndDbBoundResource<OfferResponse, OfferResponse>(appExecutors) {
            override fun saveCallResult(item: OfferResponse?) {
                // Gson serializes a null item to the JSON literal null, which loadFromDb then
                // reads back as a null model.
                appPreferenceManager.save(
                    PreferenceConstant.HOME_DISCOVER_OFFER_DATA, Gson().toJson(item)
                )
                // The timestamp is written after the data, so shouldFetch measures the interval
                // from the last saved response. It uses the private companion key, not a
                // PreferenceConstant.
                appPreferenceManager.save(apm13TimeStamp, System.currentTimeMillis())
            }

            // Fetch again only once the refresh interval has passed since the last stored call.
            override fun shouldFetch(data: OfferResponse?): Boolean {
                val lastCallTime = appPreferenceManager.getLong(apm13TimeStamp)
                val currentTime = System.currentTimeMillis()
                // For example, with stored time T, a check at T plus the interval returns true
                // because the difference equals the interval, while a check one millisecond
                // earlier returns false.
                return currentTime - lastCallTime >= ApiEndpoints.CACHE_REFRESH_INTERVAL
            }

            override fun createCall(): LiveData<ApiResponse<OfferResponse>> {
                return appService.getHomeOffers(
                    appPreferenceManager.getString("token"),
                    pageNumber, pageSize, placement
                )

            }

            /**
             * Reads the JSON cached by saveCallResult and wraps it in a new LiveData that already
             * holds the value. If nothing usable was stored, the model can come back null.
             */
            override fun loadFromDb(): LiveData<OfferResponse> {
                val pref = appPreferenceManager.getString(PreferenceConstant.HOME_DISCOVER_OFFER_DATA)
                val model = Gson().fromJson(pref, OfferResponse::class.java)
                val data = SettableLiveData<OfferResponse>()
                data.value = model
                return data
            }

        }.asLiveData()
    }

    /**
     * The response is kept as a raw String. The member id and country code come from preferences,
     * and the app id, key and platform are fixed arguments.
     */
    fun getAdGemOffers(): LiveData<Resource<String>> {
        return object : NetworkBoundResource<String, String>(appExecutors) {
            override fun saveCallResult(item: String?) {
            }

            override fun createCall(): LiveData<ApiResponse<String>> {
                return appService.getAdGemOffers(
                    appPreferenceManager.getString("member_id_key"),
                    "YOUR_ADGEM_APP_ID",
                    "YOUR_ADGEM_API_KEY",
                    appPreferenceManager.getString("country_code"),
                    "Android"
                )
            }
        }.asLiveData()
    }

    fun getOfferDetails(
        offerId: String?,
        isPlacementGroup: Boolean?
    ): LiveData<Resource<OfferDetailResponse>> {
        val bodyMap = HashMap<String, String?>()
        // isPlacementGroup must not be null, because the !! throws NullPointerException before any
        // request exists. True sends offerId as placementgroupid and false sends it as
        // placementid, so the map always holds exactly one key.
        if (isPlacementGroup!!) bodyMap["placementgroupid"] = offerId
        else bodyMap["placementid"] = offerId
        return object : NetworkBoundResource<OfferDetailResponse, OfferDetailResponse>(appExecutors) {
            override fun saveCallResult(item: OfferDetailResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<OfferDetailResponse>> {
                return appService.getOfferDetails(
                    appPreferenceManager.getString("token"), bodyMap as Map<String, String>
                )
            }
        }.asLiveData()
    }

    /**
     * placement, filterId and sortId default to 0, and the last argument passed to getGameOffers
     * is always 0.
     */
    fun getGameOffers(
        pageNumber: Int,
        pageSize: Int,
        placement: Int = 0,
        filterId: Int = 0,
        sortId: Int = 0
    ): LiveData<Resource<GameOfferResponse>> {
        return object : NetworkBoundResource<GameOfferResponse, GameOfferResponse>(appExecutors) {
            override fun saveCallResult(item: GameOfferResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GameOfferResponse>> {
                return appService.getGameOffers(
                    appPreferenceManager.getString("token"), placement,
                    pageNumber, pageSize,
                    filterId, sortId,
                    0
                )
            }
        }.asLiveData()
    }

    /**
     * Uses the same endpoint as getGameDetailsWithPlacementGroup called with false, so offerId
     * always goes under placementid.
     */
    fun getGameDetails(offerId: String?): LiveData<Resource<GameDetailResponse>> {
        val bodyMap = HashMap<String, String?>()
        bodyMap["placementid"] = offerId
        return object : NetworkBoundResource<GameDetailResponse, GameDetailResponse>(appExecutors) {
            override fun saveCallResult(item: GameDetailResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GameDetailResponse>> {
                return appService.getGameDetails(
                    appPreferenceManager.getString("token"), bodyMap as Map<String, String>
                )
            }
        }.asLiveData()
    }

    fun getGameDetailsWithPlacementGroup(
        offerId: String?,
        isPlacementGroup: Boolean?
    ): LiveData<Resource<GameDetailResponse>> {
        val bodyMap = HashMap<String, String?>()
        // The condition is negated compared with getOfferDetails, but the mapping is the same:
        // false gives placementid and true gives placementgroupid. A null flag throws at the !!.
        if (!isPlacementGroup!!) {
            bodyMap["placementid"] = offerId
        } else {
            bodyMap["placementgroupid"] = offerId
        }
        return object : NetworkBoundResource<GameDetailResponse, GameDetailResponse>(appExecutors) {
            override fun saveCallResult(item: GameDetailResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GameDetailResponse>> {
                return appService.getGameDetails(
                    appPreferenceManager.getString("token"),
                    bodyMap as Map<String, String>
                )
            }
        }.asLiveData()
    }

    /**
     * This method and the two survey methods after it pass their argument straight through, with
     * no token from preferences. A null body or request is forwarded as it is.
     */
    fun getSurveysApi(body: String?): LiveData<Resource<SurveyResponseBean>> {
        return object : NetworkBoundResource<SurveyResponseBean, SurveyResponseBean>(appExecutors) {
            override fun saveCallResult(item: SurveyResponseBean?) {
            }

            override fun createCall(): LiveData<ApiResponse<SurveyResponseBean>> {
                return appService.getSurveyResponse(body)
            }
        }.asLiveData()
    }

    fun answerProfileSurveysApi(request: HashMap<String, String>?): LiveData<Resource<SurveyProfileResponseBean>> {
        return object : NetworkBoundResource<SurveyProfileResponseBean, SurveyProfileResponseBean>(
            appExecutors
        ) {
            override fun saveCallResult(item: SurveyProfileResponseBean?) {
            }

            override fun createCall(): LiveData<ApiResponse<SurveyProfileResponseBean>> {
                return appService.answerProfileSurvey(request)
            }
        }.asLiveData()
    }

    fun getProfileSurveysApi(body: String?): LiveData<Resource<SurveyProfileResponseBean>> {
        return object : NetworkBoundResource<SurveyProfileResponseBean, SurveyProfileResponseBean>(
            appExecutors
        ) {
            override fun saveCallResult(item: SurveyProfileResponseBean?) {
            }

            override fun createCall(): LiveData<ApiResponse<SurveyProfileResponseBean>> {
                return appService.getProfileSurveyResponse(body)
            }
        }.asLiveData()
    }

    /**
     * Goes through thirdPartyService, which receives the endpoint address as its first argument,
     * along with a fixed app id and the stored member id.
     */
    fun getRevuOffers(): LiveData<Resource<RevUOfferResponse>> {
        return object : NetworkBoundResource<RevUOfferResponse, RevUOfferResponse>(appExecutors) {
            override fun saveCallResult(item: RevUOfferResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<RevUOfferResponse>> {
                return thirdPartyService.getRevUOffers(
                    "https://publishers.revenueuniverse.com/swagbucks_api.php", "YOUR_REVU_APP_ID",
                    appPreferenceManager.getString("member_id_key")
                )
            }
        }.asLiveData()
    }

    fun getBitLabsSurveys(): LiveData<Resource<SurveyResponseBean>> {
        val data = SettableLiveData<Resource<SurveyResponseBean>>()
        // Fixed tags appended to every survey link. TagsEncoder encodes the same map once for each
        // survey.
        val map = mapOf(
            "sourceid" to "6046",
            "appversion" to 2, "appversionid" to "653"
        )
        // Each callback sets data.value once. On success the mapped list is wrapped, the profile
        // is marked complete and the message is empty. On failure the result is ERROR with a null
        // body.
        BitLabs.getSurveys(
            onSuccess = {
                val response = SurveyResponseBean()
                var list = it.map { model ->
                    val survey = SurveyResponseBean.SurveysEntity()
                    // Taken from the survey's own id, so each survey keeps a distinct id.
                    survey.survey_id = model.id
                    // Surveys without a click URL get an empty link; others carry the encoded tags.
                    survey.survey_link =
                        if (model.clickUrl.isNullOrEmpty()) "" else model.clickUrl + "&tags=" + TagsEncoder.encode(
                            map
                        )
                    // The reward value goes through NumberParser and then toInt into sb. loi is
                    // narrowed to Int the same way.
                    survey.sb = NumberParser.parse(model.value).toInt()
                    survey.loi = model.loi.toInt()
                    return@map survey
                }
                response.setSurveys(ArrayList(list))
                response.isProfile_complete = true
                data.value = Resource(Status.SUCCESS, response, "")
            },
            onError = {
                data.value =
                    Resource(Status.ERROR, null, "BitLabs surveys couldn't retrieved.")
            }
        )
        // Returned before either callback runs, so observers see no value until BitLabs reports
        // success or error.
        return data
    }

    private companion object {
        /**
         * Preference key for the time of the last saved discover offers response, read by
         * shouldFetch.
         */
        const val apm13TimeStamp = "PREF_LAST_APM_13_CALL_TIMESTAMP"
    }
}
