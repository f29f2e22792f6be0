/*
 * Wraps AppService calls for the Swago feature as LiveData of Resource. claimSwago forwards the
 * body and keeps nothing from the reply. getSwagoResponse caches the reply in AppPreferenceManager
 * under two keys: a save timestamp that shouldFetch reads to judge staleness, and the JSON body
 * that loadFromDb reads back. The hooks share these string keys, so changing a key on one side
 * only breaks the cache.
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
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoClaimResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager

import javax.inject.Inject

import unnamed.ApiEndpoints

class SwagoRepository @Inject constructor(
    private val appService: AppService,
    private val appExecutors: AppExecutors
) {

    /**
     * This is injected into the field rather than the constructor, so it must be set before any
     * getSwagoResponse hook runs. claimSwago never uses it.
     */
    @Inject
    lateinit var preferenceManager: AppPreferenceManager


    fun claimSwago(body: Map<String, Any>?): LiveData<Resource<SwagoClaimResponse>> {
        return object : NetworkBoundResource<SwagoClaimResponse, SwagoClaimResponse>(appExecutors) {
            override fun saveCallResult(item: SwagoClaimResponse?) {
            }

            override fun createCall(): LiveData<ApiResponse<SwagoClaimResponse>> {
                return appService.claimSwago(body)
            }
        }.asLiveData()
    }

    fun getSwagoResponse(body: Map<String, Any>?): LiveData<Resource<SwagoResponse>> {
        return object : NetworkAndDbBoundResource<SwagoResponse, SwagoResponse>(appExecutors) {
            override fun saveCallResult(item: SwagoResponse?) {
                // The timestamp is written before the data. shouldFetch compares the clock against
                // this value.
                preferenceManager.save("PREF_LAST_SWAGO_TIMESTAMP", System.currentTimeMillis())
                preferenceManager.save("SWAGO_DATA", Gson().toJson(item))
            }

            // Refetch only once the cached data is older than the refresh interval
            override fun shouldFetch(data: SwagoResponse?): Boolean {
                val lastUpdated =
                    preferenceManager.getLong("PREF_LAST_SWAGO_TIMESTAMP")
                val currentTime = System.currentTimeMillis()
                // Because the check uses >=, a gap exactly equal to SWAGO_REFRESH_INTERVAL already
                // counts as stale.
                return (currentTime - lastUpdated) >= ApiEndpoints.SWAGO_REFRESH_INTERVAL
            }

            override fun createCall(): LiveData<ApiResponse<SwagoResponse>> {
                return appService.getSwagoResponse(body)
            }

            override fun loadFromDb(): LiveData<SwagoResponse> {
                val json = preferenceManager.getString("SWAGO_DATA")
                // The string is parsed back as a whole SwagoResponse, the same shape that
                // saveCallResult serialized.
                val result = Gson().fromJson(json, SwagoResponse::class.java)
                // LiveData.setValue only works on the main thread, so this relies on loadFromDb
                // being called there.
                return MutableLiveData<SwagoResponse>().apply {
                    value = result
                }
            }

        }.asLiveData()
    }
}
