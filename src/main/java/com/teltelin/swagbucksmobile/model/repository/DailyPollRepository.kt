/*
 * Builds LiveData streams of Resource values for the daily poll, merchant lists, SwagUps, monthly
 * bonus, goal meter, ledger, SMS code and email resend calls. Each method returns an anonymous
 * subclass of a network-bound base class and exposes it through asLiveData(). Only the daily poll
 * keeps a local copy: its JSON and a fetch timestamp live in AppPreferenceManager, and shouldFetch
 * compares that timestamp with a refresh interval to decide whether the network is called. Every
 * other method leaves saveCallResult empty, so its results are delivered but never stored.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.di.NetworkAndDbBoundResource
import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.SwagUpDataResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyGoalMeter
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyPollResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GetMonthlyBonusResp
import com.teltelin.swagbucksmobile.model.repository.model.response.LedgerResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.ApiEndpoints
import androidx.lifecycle.MutableLiveData as SettableLiveData

class DailyPollRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val appService: AppService
) {

    /**
     * This field is injected after construction, so it stays null until injection runs. The daily
     * poll callbacks dereference it with !! and throw if they run before that.
     */
    @Inject
    @JvmField
    var preferenceManager: AppPreferenceManager? = null

    /**
     * The local store here is preferences rather than a database, and the
     * NetworkAndDbBoundResource subclass adds the shouldFetch and loadFromDb hooks on top of
     * createCall and saveCallResult.
     */
    fun getDailyPollApi(body: String?): LiveData<Resource<DailyPollResponse>> {
        return object :
            NetworkAndDbBoundResource<DailyPollResponse, DailyPollResponse>(appExecutors) {

            // Refetch only once the refresh interval has passed since the last stored poll
            override fun shouldFetch(data: DailyPollResponse?): Boolean {
                val lastRefresh =
                    preferenceManager!!.getLong("PREF_LAST_DAILY_POLL_TIMESTAMP")
                // The decision rests on the timestamp alone, and the cached data argument is not
                // consulted. With last refresh at time T, a call at T plus the interval minus 1 ms
                // returns false. A call at exactly T plus the interval returns true because of the
                // >=.
                return System.currentTimeMillis() - lastRefresh >= ApiEndpoints.POLL_REFRESH_INTERVAL_MS

            }

            override fun saveCallResult(item: DailyPollResponse?) {
                // The whole response is serialised with Gson so loadFromDb can rebuild it from the
                // same key.
                preferenceManager!!.save(
                    PreferenceConstant.DAILY_POLL_DATA,
                    Gson().toJson(item)
                )
                // The timestamp is written after the data, and it is the value shouldFetch
                // measures the interval from.
                preferenceManager!!.save(
                    "PREF_LAST_DAILY_POLL_TIMESTAMP",
                    System.currentTimeMillis()
                )

            }

            override fun createCall(): LiveData<ApiResponse<DailyPollResponse>> {
                return appService.getDailyPollResponse(body)
            }

            override fun loadFromDb(): LiveData<DailyPollResponse> {
                val json =
                    preferenceManager!!.getString(PreferenceConstant.DAILY_POLL_DATA)
                // Gson.fromJson returns null for a null JSON string, so with nothing stored the
                // emitted value is null.
                val response = Gson().fromJson(json, DailyPollResponse::class.java)
                val localData = SettableLiveData<DailyPollResponse>()
                // Assigning value calls setValue, which LiveData allows only on the main thread.
                localData.value = response
                return localData
            }

        }.asLiveData()
    }

    /**
     * The poll result is fetched fresh on every call, with no local copy and no refresh check.
     */
    fun getDailyPollResultApi(body: String?): LiveData<Resource<DailyPollResponse>> {
        return object :
            NetworkBoundResource<DailyPollResponse, DailyPollResponse>(appExecutors) {
            override fun saveCallResult(item: DailyPollResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<DailyPollResponse>> {
                return appService.getDailyPollResultResponse(body)
            }

        }.asLiveData()
    }

    fun getPopularMerchant(
        token: String,
        getRecent: Boolean,
        pageSize: Int,
        pageNumber: Int,
    ): LiveData<Resource<MerchantStoreListResponse>> {
        return object :
            NetworkBoundResource<MerchantStoreListResponse, MerchantStoreListResponse>(
                appExecutors
            ) {
            override fun saveCallResult(item: MerchantStoreListResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<MerchantStoreListResponse>> {
                // Token and paging arguments are forwarded unchanged to the service.
                return appService.getPopularMerchant(token, getRecent, pageSize, pageNumber)
            }

        }.asLiveData()
    }

    fun getInstoreMerchant(
        token: String,
        getRecent: Boolean,
    ): LiveData<Resource<MerchantStoreListResponse>> {
        return object :
            NetworkBoundResource<MerchantStoreListResponse, MerchantStoreListResponse>(
                appExecutors
            ) {
            override fun saveCallResult(item: MerchantStoreListResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<MerchantStoreListResponse>> {
                // Same pattern as getPopularMerchant, but without paging arguments.
                return appService.inStoreMerchant(token, getRecent)
            }

        }.asLiveData()
    }

    fun getSwagUpData(body: Map<String, Any?>?): LiveData<Resource<SwagUpDataResponse>> {
        return object :
            NetworkBoundResource<SwagUpDataResponse, SwagUpDataResponse>(appExecutors) {
            override fun saveCallResult(item: SwagUpDataResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<SwagUpDataResponse>> {
                // The cast is unchecked because generics are erased at runtime, so entries with
                // null values still reach the service unchanged.
                return appService.getSwagUps(body as Map<String, Any>?)
            }

        }.asLiveData()
    }

    fun getMonthlyData(body: Map<String, Any?>?): LiveData<Resource<GetMonthlyBonusResp>> {
        return object :
            NetworkBoundResource<GetMonthlyBonusResp, GetMonthlyBonusResp>(appExecutors) {
            override fun saveCallResult(item: GetMonthlyBonusResp?) {

            }

            override fun createCall(): LiveData<ApiResponse<GetMonthlyBonusResp>> {
                // Unlike getSwagUpData, the body is passed through without a cast.
                return appService.getMonthlyBonus(body)
            }

        }.asLiveData()
    }

    fun getDailyGoalMeter(body: Map<String, String>?): LiveData<Resource<DailyGoalMeter>> {
        return object : NetworkBoundResource<DailyGoalMeter, DailyGoalMeter>(appExecutors) {
            override fun saveCallResult(item: DailyGoalMeter?) {
            }

            override fun createCall(): LiveData<ApiResponse<DailyGoalMeter>> {
                // A null body is passed through to the service as is.
                return appService.dailyGoalMeter(body)
            }
        }.asLiveData()

    }

    fun getUserLedger(body: Map<String, String>?): LiveData<Resource<LedgerResponse>> {
        return object : NetworkBoundResource<LedgerResponse, LedgerResponse>(appExecutors) {
            override fun saveCallResult(item: LedgerResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<LedgerResponse>> {
                // The ledger request body is forwarded as given.
                return appService.userLadger(body)
            }
        }.asLiveData()

    }

    fun activateSwagUp(body: Map<String, Any?>?): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                // The same unchecked cast as in getSwagUpData, so null values inside the map pass
                // through.
                return appService.activateSwagUp(body as Map<String, Any>?)
            }
        }.asLiveData()

    }

    fun claimMonthlyBonus(body: Map<String, Any?>?): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                // The reply only reports the claim outcome, and nothing is stored.
                return appService.claimMonthlyBonus(body)
            }
        }.asLiveData()

    }

    fun getSMSCode(body: Map<String, Any?>?): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                // The map is passed as given, and nullable values are allowed by the service
                // signature.
                return appService.getSMSCode(body)
            }
        }.asLiveData()
    }

    fun verifySMSCode(body: Map<String, Any?>?): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                // Same pass-through shape as getSMSCode, with only the endpoint differing.
                return appService.verifySMSCode(body)
            }
        }.asLiveData()
    }

    fun resendEmail(body: Map<String, Any?>?): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>(appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                // toMutableMap makes a new mutable copy, so the caller's map is not shared with
                // the request. A null body stays null through the safe call. The result is cast to
                // the LiveData type createCall must return.
                return appService.resendEmail(body?.toMutableMap()) as LiveData<ApiResponse<GeneralResponse>>
            }
        }.asLiveData()
    }


}
