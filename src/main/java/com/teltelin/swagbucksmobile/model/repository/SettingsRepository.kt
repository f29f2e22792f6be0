/*
 * Exposes three network calls, for app settings, the manual domain and the advertiser request.
 * Each returns LiveData of Resource built from an anonymous NetworkBoundResource whose
 * saveCallResult stores nothing. The methods share no state beyond the injected executors and
 * service, and none reads a token.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.GetManualDomainResponse
import com.teltelin.swagbucksmobile.model.repository.model.SettingsResponsePojo
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import javax.inject.Inject

class SettingsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val appService: AppService
) {
    /**
     * Takes no arguments; the request is defined entirely by getSettingsResponse.
     */
    fun getSettings(): LiveData<Resource<SettingsResponsePojo>> {
        return object :
            NetworkBoundResource<SettingsResponsePojo, SettingsResponsePojo>(appExecutors) {
            override fun saveCallResult(item: SettingsResponsePojo?) {
            }

            override fun createCall(): LiveData<ApiResponse<SettingsResponsePojo>> {
                return appService.getSettingsResponse()
            }
        }.asLiveData()
    }

    fun getManualDomainResponse(): LiveData<Resource<GetManualDomainResponse>> {
        return object :
            NetworkBoundResource<GetManualDomainResponse, GetManualDomainResponse>(appExecutors) {
            override fun saveCallResult(item: GetManualDomainResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<GetManualDomainResponse>> {
                // The endpoint path is passed in from ApiConstants.GET_MANUAL_DOMAIN instead of
                // being fixed inside the service method.
                return appService.getManualDomainResponse(ApiConstants.GET_MANUAL_DOMAIN)
            }
        }.asLiveData()
    }

    fun getAdvertiserResponse(input: AdvertiserRequestBean?): LiveData<Resource<AdvertiserResponseBean>> {
        return object :
            NetworkBoundResource<AdvertiserResponseBean, AdvertiserResponseBean>(appExecutors) {
            override fun saveCallResult(item: AdvertiserResponseBean?) {
            }

            override fun createCall(): LiveData<ApiResponse<AdvertiserResponseBean>> {
                // GlobalUtility turns the request bean into a form-url-encoded map only when
                // createCall runs, not when getAdvertiserResponse is called, so the bean's state
                // at that moment is what gets sent.
                return appService.getAdvertiserResponse(
                    GlobalUtility.getMapFormUrlEncodedRequest(
                        input
                    )
                )
            }
        }.asLiveData()
    }

}
