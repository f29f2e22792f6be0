/*
 * Fills the "more games" list, just cleared by refreshMoreGames, with page 1, keeping only offers
 * with no completed goal. It ends its coroutine when a non-loading result arrives.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job

class RefreshMoreGamesCollector(
    private val model: GameViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Resource<GameOfferResponse>> {

    override suspend fun emit(value: Resource<GameOfferResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Resource<GameOfferResponse>) {
        response.data?.let { data ->
            // Filter out games that have any completed goal
            val offers = data.offers.filter { offer -> offer.goals.none { it.completed == true } }
            // Offers are added as received; only the sort sent with the request orders them.
            model.moreGamesOffers.addAll(offers)
        }
        // The LiveData-backed flow never completes, so this cancel is what ends collection.
        if (response.status != Status.LOADING) {
            model.isMoreGamesOffersLoading.value = false
            scope.coroutineContext.job.cancel()
        }
    }
}
