/*
 * Applies the onboarding offer list result to the view model. Each emission with data replaces
 * offerList, and the first non-loading result clears isLoading and cancels the collecting
 * coroutine.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.FlowCollector

class OnboardingOffersCollector(
    private val model: GameOnboardingViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Resource<GameOfferResponse>> {
    override suspend fun emit(value: Resource<GameOfferResponse>) = with(model) {
        value.data?.let {
            // Takes the first five offers and then shuffles them, so with eight offers only the
            // first five appear, in random order.
            offerList.value = it.offers.take(GAME_OFFER_TAKE_LIMIT).shuffled().toMutableList()
        }
        if (value.status != Status.LOADING) {
            isLoading.value = false
            scope.coroutineContext.job.cancel()
        }
    }
}
