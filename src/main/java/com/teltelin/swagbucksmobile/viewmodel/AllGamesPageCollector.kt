/*
 * Appends one fetched page of "all games" offers to the view model as a LiveData-backed flow emits
 * results. It stops its own collection once a non-loading result arrives.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job

class AllGamesPageCollector(
    private val model: GameViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Resource<GameOfferResponse>> {

    override suspend fun emit(value: Resource<GameOfferResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Resource<GameOfferResponse>) {
        response.data?.let { data ->
            if (data.offers.isNullOrEmpty()) {
                // Any page with no offers marks paging as finished for later loadAllGamesNextPage
                // calls.
                model.hasReachedLastPageOfAllGames = true
            }

            // Filter out games that doesn't have any completed goal
            val offers = if (model.selectedFilter.value == GameOfferFilter.RECENTLY_VIEWED) {
                data.offers
            } else {
                // Only a goal whose completed is exactly true counts.
                data.offers.filter { offer -> offer.goals.any { it.completed == true } }

            }

            model.allGamesOffers.addAll(model.sortByMostImportant(offers))
        }
        // A flow from LiveData never completes by itself, so cancelling the launching coroutine's
        // job here ends collection after a success or error. Loading emissions leave the flag set.
        if (response.status != Status.LOADING) {
            model.isAllGamesOffersLoading.value = false
            scope.coroutineContext.job.cancel()
        }
    }
}
