/*
 * Declares two GET calls that each send the device, app key and member id as query parameters and
 * yield LiveData<ApiResponse<TrafficValidateResponse>>. The paths are relative, so they resolve
 * against the Retrofit base URL.
 */
package com.teltelin.swagbucksmobile.model.apiServices

import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.model.repository.model.response.TrafficValidateResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The traffic service: registers the device for the member, then validates it.
 */
interface TrafficAppService {

    /**
     * Retrofit leaves a null memberId out of the query string.
     */
    @GET("request")
    fun trafficRequest(
        @Query("device") device: String,
        @Query("appkey") appKey: String,
        @Query("uid") memberId: String?
    ): LiveData<ApiResponse<TrafficValidateResponse>>

    @GET("validate")
    fun verifyTrafficRequest(
        @Query("device") device: String,
        @Query("appkey") appKey: String,
        @Query("uid") memberId: String?
    ): LiveData<ApiResponse<TrafficValidateResponse>>
}
