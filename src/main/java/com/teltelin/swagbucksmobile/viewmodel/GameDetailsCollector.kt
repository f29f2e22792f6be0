/*
 * Applies a fetched game detail result to the onboarding view model. When the resource carries an
 * offer, it stores the offer and its link and decides from the stored verification flags and the
 * offer's fields whether OTP entry is needed. The first result that is no longer loading ends the
 * collection.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.response.GameDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.FlowCollector

class GameDetailsCollector(
    private val scope: CoroutineScope,
    private val model: GameOnboardingViewModel) : FlowCollector<Resource<GameDetailResponse>> {
    override suspend fun emit(value: Resource<GameDetailResponse>) = with(model) {
        value.data?.offer?.let {
            val otpVerified = prefManager.getBoolean(PreferenceConstant.OTP_VERIFIED)
            val requireReverification = prefManager.getBoolean(PreferenceConstant.REQUIRE_REVERIFICATION)
            val isVerificationRequired = !otpVerified || requireReverification
            offerLink.value = it.link ?: ""
            currentOfferDetails.value = it
            // True only when verification is needed (OTP not verified, or reverification flagged),
            // no goal is completed, skipOtpVerification is not true and requireVerification is not
            // false. A null requireVerification counts as required here, unlike
            // calculateRequireOTP.
            requireOTP.value =
                if ((!otpVerified || requireReverification) && !it.goals.any { it.completed == true } &&
                    (!isVerificationRequired || it.skipOtpVerification != true) && (!isVerificationRequired || it.requireVerification != false)) {
                    true
                } else {
                    false
                }
        }
        // Cancels the job of the scope passed in, which ends collect after the first success or
        // error.
        if (value.status != Status.LOADING) scope.coroutineContext.job.cancel()
    }
}
