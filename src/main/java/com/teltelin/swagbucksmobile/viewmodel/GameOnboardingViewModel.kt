/*
 * Holds the Compose and flow state for the game onboarding screen and fills it from
 * DiscoverRepository. loadOnboardingOffers either fetches the offer list, which
 * OnboardingOffersCollector handles, or fetches two given games in parallel. loadGameDetails
 * fetches one game for GameDetailsCollector. Both collectors write back into this model's fields,
 * and gotoNextOffer steps from the first offer to the second once.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository
import com.teltelin.swagbucksmobile.model.repository.model.response.GameDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.apiServices.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal const val GAME_OFFER_TAKE_LIMIT = 5

@HiltViewModel
class GameOnboardingViewModel @Inject constructor(
    private val discoverRepository: DiscoverRepository,
    internal val prefManager: AppPreferenceManager
) : ViewModel() {

    val isLoading = mutableStateOf(true)
    /**
     * OnboardingOffersCollector and gotoNextOffer replace the whole list, but loadTwoGameDetails
     * adds to the held list in place.
     */
    val offerList = MutableStateFlow(mutableListOf<Offer>())
    val offerLink = mutableStateOf("")
    val currentOfferDetails = mutableStateOf(Offer())
    val requireOTP = mutableStateOf(false)
    val isFirstOffer = mutableStateOf(true)

    /**
     * Any completed goal gives false. Otherwise OTP is needed only when requireVerification is
     * true and skipOtpVerification is not, so a null requireVerification gives false. Stored
     * preferences are not consulted here.
     */
    private fun calculateRequireOTP(offer: Offer): Boolean {
        if (offer.goals.any { it.completed == true }) {
            return false
        }
        val skipOtpVerification = offer.skipOtpVerification == true
        val requireVerification = offer.requireVerification == true
        return !skipOtpVerification && requireVerification
    }

    private fun executeGetGameDetails(
        offerId: String,
        isPlacementGroup: Boolean = false
    ): LiveData<Resource<GameDetailResponse>> {
        return if (!isPlacementGroup) {
            discoverRepository.getGameDetails(offerId)
        } else {
            discoverRepository.getGameDetailsWithPlacementGroup(offerId, isPlacementGroup)
        }
    }

    private fun executeGetOnboardingOffers(): LiveData<Resource<GameOfferResponse>> {
        return discoverRepository.getGameOffers(1, 50, 800, 0, 0)
    }

    fun checkOTPFlag(): Boolean {
        // Returns false when the key has never been stored.
        return prefManager.getBoolean("game_otp_verification", false)
    }

    /**
     * Returns false only on the first call when there are at least two offers, after dropping the
     * head; for example, [A, B] becomes [B]. Every later call, or a first call with zero or one
     * offer, returns true. The first call clears isFirstOffer either way.
     */
    fun gotoNextOffer(): Boolean {
        if (isFirstOffer.value) {
            isFirstOffer.value = false
            if (offerList.value.size > 1) {
                offerList.value = offerList.value.subList(1, offerList.value.size)
                return false
            }
        }
        return true
    }

    fun loadGameDetails(placementId: Int) {
        viewModelScope.launch {
            // Skips the request when the current offer already has this placementId, so repeat
            // calls for the shown game do nothing.
            if (currentOfferDetails.value.placementId == null || currentOfferDetails.value.placementId != placementId) {
                val data = executeGetGameDetails(placementId.toString())
                // The launch scope is passed so the collector can cancel this coroutine after the
                // first non-loading result. isLoading is not changed on this path.
                data.asFlow().distinctUntilChanged().collect(GameDetailsCollector(this, this@GameOnboardingViewModel))
            }
        }
    }

    fun loadOnboardingOffers(firstOfferId: String = "", secondOfferId: String = "") {
        // Runs only while no offers are held. A non-blank value in either id sends both ids to
        // loadTwoGameDetails, even if the other is blank.
        if (offerList.value.isEmpty()) {
            if (firstOfferId.isBlank() && secondOfferId.isBlank()) {
                viewModelScope.launch {
                    val data = executeGetOnboardingOffers()
                    data.asFlow().distinctUntilChanged().collect(OnboardingOffersCollector(this@GameOnboardingViewModel, this))
                }
            } else {
                loadTwoGameDetails(firstOfferId, secondOfferId)
            }
        }
    }

    fun loadTwoGameDetails(offerId1: String, offerId2: String) {
        viewModelScope.launch {
            try {
                // Both requests run concurrently, and each waits for its first non-loading
                // resource, whether success or error.
                val responseFirstGameDeferred = async { executeGetGameDetails(offerId1).asFlow().first { it.status != Status.LOADING } }
                val responseSecondGameDeferred = async { executeGetGameDetails(offerId2).asFlow().first { it.status != Status.LOADING } }
                val ressponseFirstGame = responseFirstGameDeferred.await()
                val resourceSecondGame = responseSecondGameDeferred.await()
                // The first game goes to index 0 and becomes the current offer. The second is
                // appended after it.
                ressponseFirstGame.data?.offer?.let {
                    offerList.value.add(0, it)
                    offerLink.value = it.link ?: ""
                    currentOfferDetails.value = it
                    requireOTP.value = calculateRequireOTP(it)
                }
                resourceSecondGame.data?.offer?.let {
                    offerList.value.add(it)
                }
                isLoading.value = false
            } catch (exp: Exception) {
                isLoading.value = false
            }
        }
    }
}
