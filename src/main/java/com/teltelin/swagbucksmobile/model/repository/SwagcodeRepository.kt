/*
 * Serves Swagcode redemption and stored push alerts. The push-alert methods call PushAlertDao
 * directly on the caller's thread, while redeemSwagcode wraps a signed request in a
 * NetworkBoundResource. AppService, AppExecutors and PushAlertDao arrive through the constructor,
 * but AppPreferenceManager is field-injected and must be set before getAlertsFromDb or
 * redeemSwagcode runs.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.lifecycle.LiveData

import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagCodeResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.PushAlertDao
import com.teltelin.swagbucksmobile.utils.EncryptionUtils

import javax.inject.Inject

class SwagcodeRepository @Inject constructor(
    private val appService: AppService,
    private val appExecutors: AppExecutors,
    private val pushAlertDao: PushAlertDao
) {

    /**
     * Nullable and dereferenced with !!, so using it before injection throws a
     * NullPointerException.
     */
    @Inject
    @JvmField
    var preferenceManager: AppPreferenceManager? = null

    /**
     * Runs the DAO delete synchronously on the calling thread with no executor.
     */
    fun deletePush(rowId: Int) {
        pushAlertDao.deleteSinglePush(rowId)
    }

    /**
     * updateMemberId runs with the current member id before the query, so the read for that member
     * happens after the update.
     */
    fun getAlertsFromDb(): List<PushAlertBean> {
        val memberId = preferenceManager!!.getString("member_id_key")
        pushAlertDao.updateMemberId(memberId)
        // The DAO result is cast to List<PushAlertBean>, so this returns whatever the DAO yields
        // under that type.
        return pushAlertDao
            .getAllPushAlerts(memberId) as List<PushAlertBean>
    }

    fun deleteAllPush() {
        pushAlertDao.deleteAllPush()
    }

    fun redeemSwagcode(codeText: String): LiveData<Resource<SwagCodeResponse>> {
        return object : NetworkBoundResource<SwagCodeResponse, SwagCodeResponse>(appExecutors) {
            override fun saveCallResult(item: SwagCodeResponse?) {
            }

            /**
             * The signature input is the code text followed by the app key constant, hashed with
             * MD5, so each different code produces a different signature. Nothing is saved from
             * the response.
             */
            override fun createCall(): LiveData<ApiResponse<SwagCodeResponse>> {

                val sig =
                    codeText + "YOUR_APP_KEY"
                return appService.redeemSwagcode(
                    preferenceManager!!.getString("token"),
                    codeText,
                    EncryptionUtils.getHashMd5FromString(sig)
                )
            }
        }.asLiveData()
    }


}
