package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.DailyPollRepository
import com.teltelin.swagbucksmobile.model.repository.model.SwagUpDataResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyGoalMeter
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyPollResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GetMonthlyBonusResp
import com.teltelin.swagbucksmobile.model.repository.model.response.LedgerResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantStoreListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Daily poll, daily goal, monthly bonus, ledger, SwagUp and in-store merchant calls. The map-based
 * calls take the caller's map (with its token) as it is; the poll calls build their form body from
 * the stored token.
 */
@HiltViewModel
class DailyPollViewModel @Inject constructor(private val repository: DailyPollRepository) :
    ViewModel() {

    /**
     * Field-injected, so it is set only after construction.
     */
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    private fun getToken(): String? {
        return preferenceManager.getString("token")
    }

    /**
     * The day's poll: "token=<token>".
     */
    fun getDailyPollData(): LiveData<Resource<DailyPollResponse>> {
        val buffer = StringBuffer()
        buffer.append("token=").append(getToken())
        return repository.getDailyPollApi(buffer.toString())
    }

    /**
     * Votes for an answer and gets the results: "token=<token>&pollID=<id>&answerID=<id>".
     */
    fun getDailyPollResultData(pollId: String, answerId: String): LiveData<Resource<DailyPollResponse>> {
        val buffer = StringBuffer()
        buffer.append("token=").append(getToken())
            .append("&pollID=").append(pollId)
            .append("&answerID=").append(answerId)
        return repository.getDailyPollResultApi(buffer.toString())
    }

    fun getDailyGoalData(request: Map<String, String>?): LiveData<Resource<DailyGoalMeter>> {
        return repository.getDailyGoalMeter(request)
    }

    fun getMonthlyBonusData(request: Map<String, String>?): LiveData<Resource<GetMonthlyBonusResp>> {
        return repository.getMonthlyData(request)
    }

    fun claimMonthlyBonus(request: Map<String, String>?): LiveData<Resource<GeneralResponse>> {
        return repository.claimMonthlyBonus(request)
    }

    fun getUserLedger(request: Map<String, String>?): LiveData<Resource<LedgerResponse>> {
        return repository.getUserLedger(request)
    }

    fun getSwagUpData(request: Map<String, Any?>?): LiveData<Resource<SwagUpDataResponse>> {
        return repository.getSwagUpData(request)
    }

    fun activateSwagUp(request: Map<String, Any?>?): LiveData<Resource<GeneralResponse>> {
        return repository.activateSwagUp(request)
    }

    @Suppress("UNCHECKED_CAST")
    fun getSMSCode(request: Map<String?, Any?>?): LiveData<Resource<GeneralResponse>> {
        return repository.getSMSCode(request as Map<String, Any?>?)
    }

    /** Checks the code the member got by SMS (the OTP screen). */
    fun verifySMSCode(request: Map<String, Any?>): LiveData<Resource<GeneralResponse>> {
        return repository.verifySMSCode(request)
    }

    /** Sends the account's verification e-mail again (the check-your-e-mail screen). */
    fun resendEmail(request: Map<String, Any?>): LiveData<Resource<GeneralResponse>> {
        return repository.resendEmail(request)
    }

    /**
     * getRecent picks the member's recent in-store merchants rather than the full list.
     */
    fun getInstoreMerchant(token: String, getRecent: Boolean): LiveData<Resource<MerchantStoreListResponse>> {
        return repository.getInstoreMerchant(token, getRecent)
    }
}
