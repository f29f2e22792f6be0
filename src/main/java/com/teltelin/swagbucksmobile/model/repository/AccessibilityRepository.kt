/*
 * Requests the popular merchant offer list from the service and stores any returned merchants
 * through MerchantDao. The NetworkBoundResource subclass supplies two hooks: createCall builds the
 * request, and saveCallResult persists what comes back.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.lifecycle.LiveData
import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.MerchantDao
import javax.inject.Inject

class AccessibilityRepository @Inject
constructor(private val appService: AppService,private val appExecutors: AppExecutors,private val appPreferenceManager : AppPreferenceManager, private val merchantDao: MerchantDao){
    fun getMerchantOfferList(): LiveData<Resource<MerchantListResponse>> {
        return object : NetworkBoundResource<MerchantListResponse, MerchantListResponse>(appExecutors) {
            override fun saveCallResult(item: MerchantListResponse?) {
                // Skips the insert when the response, its merchant list or the list's contents are
                // missing, so an empty reply leaves stored merchants untouched.
                if (item?.merchants != null && item?.merchants!!.size > 0) {
                    merchantDao.insertMerchant(item.merchants)
                }
            }

            override fun createCall(): LiveData<ApiResponse<MerchantListResponse>> {
                // The token comes from preferences under the key "token", and the category
                // argument is fixed to "popular".
                return appService.getMerchantOfferList(appPreferenceManager.getString("token"),"popular")
            }

        }.asLiveData()
    }
}
