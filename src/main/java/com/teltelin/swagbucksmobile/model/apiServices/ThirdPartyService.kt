package com.teltelin.swagbucksmobile.model.apiServices

import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.model.repository.model.response.RevUOfferResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Calls to partners' servers; each call passes the full URL.
 */
interface ThirdPartyService {

    @GET
    fun getRevUOffers(
        @Url url: String,
        @Query("appid") appId: String,
        @Query("uid") memberId: String?
    ): LiveData<ApiResponse<RevUOfferResponse>>
}
