/*
 * Fills the "all games" list, just cleared by refreshAllGames, with page 1. It applies the paging
 * collector's completed-goal filter and the local priority sort only when MOST_IMPORTANT is
 * selected.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job

class RefreshAllGamesCollector(
    private val model: GameViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Resource<GameOfferResponse>> {

    override suspend fun emit(value: Resource<GameOfferResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Resource<GameOfferResponse>) {
        response.data?.let { data ->
            // Filter out games that doesn't have any completed goal
            val offers = if (model.selectedFilter.value == GameOfferFilter.RECENTLY_VIEWED) {
                data.offers
            } else {
                // Only an explicit true marks a goal completed.
                data.offers.filter { offer -> offer.goals.any { it.completed == true } }
            }

            // Other sort choices keep the order received, which was requested with that sort's id.
            if (model.allGamesSort.value == AllGamesOfferSort.MOST_IMPORTANT) {
                model.allGamesOffers.addAll(model.sortByMostImportant(offers))
            } else {
                model.allGamesOffers.addAll(offers)
            }
        }
        // After a success or error, the loading flag drops and the coroutine is cancelled, which
        // ends the job refreshAllGames stores for later cancelling.
        if (response.status != Status.LOADING) {
            model.isAllGamesOffersLoading.value = false
            scope.coroutineContext.job.cancel()
        }
    }
}
