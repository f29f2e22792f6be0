/*
 * Holds paging, filter, sort and Compose-observable state for two game offer lists, "all games"
 * and "more games", and fetches their pages from DiscoverRepository. Each load or refresh launches
 * a viewModelScope coroutine that turns the repository's LiveData into a flow and passes every
 * emission to a collector class. The collector appends offers to the matching list, clears the
 * loading flag and cancels its coroutine. Refreshes reset the counter, end flag and list before
 * requesting page 1.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.compose.runtime.mutableStateListOf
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
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class GameViewModel @Inject constructor(private val discoverRepository: DiscoverRepository) :
    ViewModel() {

    companion object {
        const val PAGE_SIZE = 50
        const val GAME_OFFER_PLACEMENT_TYPE = 800
        const val CONTINUE_PLAYING_FILTER = 3
    }

    // Paging
    var hasReachedLastPageOfAllGames = false
    var hasReachedLastPageOfMoreGames = false
    /**
     * Only read, by executeGetGameOffers and executeGetOnboardingOffers, and never advanced in
     * this class.
     */
    val gameOffersPage: AtomicInteger = AtomicInteger(1)
    private val moreGamesPage: AtomicInteger = AtomicInteger(1)
    /**
     * Because the fetch methods use getAndIncrement, each counter holds the next page to request:
     * after a refresh fetches page 1 it reads 2.
     */
    private val allGamesPage: AtomicInteger = AtomicInteger(1)

    // All games
    var allGamesSort = mutableStateOf(AllGamesOfferSort.MOST_IMPORTANT)
    var selectedFilter = mutableStateOf(GameOfferFilter.CONTINUE_PLAYING)
    var allGamesOffers = mutableStateListOf<Offer>()
    var isAllGamesOffersLoading = mutableStateOf(true)
    /**
     * Kept so that a new refresh can cancel the previous one; next-page loads are not tracked.
     */
    private var refreshAllGamesJob: Job? = null

    // More games
    var moreGamesSort = mutableStateOf(GameOfferSort.MOST_POPULAR)
    var moreGamesOffers = mutableStateListOf<Offer>()
    var isMoreGamesOffersLoading = mutableStateOf(true)

    fun executeGetGameDetail(offerId: String): LiveData<Resource<GameDetailResponse>> {
        return discoverRepository.getGameDetails(offerId)
    }

    fun executeGetGameOffers(): LiveData<Resource<GameOfferResponse>> {
        return discoverRepository.getGameOffers(
            gameOffersPage.get(),
            PAGE_SIZE,
            GAME_OFFER_PLACEMENT_TYPE,
            CONTINUE_PLAYING_FILTER
        )
    }

    fun executeGetOnboardingOffers(): LiveData<Resource<GameOfferResponse>> {
        // Passes 0 for both filter and sort, unlike executeGetGameOffers, which passes a filter
        // and no sort.
        return discoverRepository.getGameOffers(gameOffersPage.get(), PAGE_SIZE, GAME_OFFER_PLACEMENT_TYPE, 0, 0)
    }

    private fun executeGetAllGames(): LiveData<Resource<GameOfferResponse>> {
        return discoverRepository.getGameOffers(
            allGamesPage.getAndIncrement(),
            PAGE_SIZE,
            GAME_OFFER_PLACEMENT_TYPE,
            selectedFilter.value.id,
            allGamesSort.value.sortId
        )
    }

    private fun executeGetMoreGames(): LiveData<Resource<GameOfferResponse>> {
        return discoverRepository.getGameOffers(
            moreGamesPage.getAndIncrement(),
            PAGE_SIZE,
            GAME_OFFER_PLACEMENT_TYPE,
            0,
            moreGamesSort.value.ordinal
        )
    }

    fun loadAllGamesNextPage() {
        isAllGamesOffersLoading.value = true
        viewModelScope.launch { executeGetAllGames().asFlow().collect(AllGamesPageCollector(this@GameViewModel, this)) }
    }

    fun loadMoreGamesNextPage() {
        isMoreGamesOffersLoading.value = true
        viewModelScope.launch { executeGetMoreGames().asFlow().collect(MoreGamesPageCollector(this@GameViewModel, this)) }
    }

    fun refreshAllGames() {
        // The counter and list are reset before the fetch, so page 1 is requested and its offers
        // land in an empty list.
        allGamesPage.set(1)
        hasReachedLastPageOfAllGames = false
        isAllGamesOffersLoading.value = true
        allGamesOffers.clear()
        // A refresh still running would append its page 1 to this one's.
        refreshAllGamesJob?.cancel()
        refreshAllGamesJob = viewModelScope.launch { executeGetAllGames().asFlow().collect(RefreshAllGamesCollector(this@GameViewModel, this)) }
    }

    fun refreshMoreGames() {
        moreGamesPage.set(1)
        hasReachedLastPageOfMoreGames = false
        isMoreGamesOffersLoading.value = true
        moreGamesOffers.clear()
        viewModelScope.launch { executeGetMoreGames().asFlow().collect(RefreshMoreGamesCollector(this@GameViewModel, this)) }
    }

    fun setFilter(filter: GameOfferFilter) {
        // Re-selecting the current filter does nothing, so the list is not cleared and reloaded.
        if (filter != selectedFilter.value) {
            selectedFilter.value = filter
            refreshAllGames()
        }
    }

    /**
     * For example, take A (days 3, payout 100), B (days 3, payout 200), C (days -1, payout 500)
     * and D (days 10, payout 50); the result is B, A, C, D. B and A fall in 0..5 days and are
     * ordered by days, then by higher payout. C and D fall outside that range and are ordered by
     * payout alone.
     */
    fun sortByMostImportant(startedOffers: List<Offer>): List<Offer> {
        val offersWithinCompleteByDays = startedOffers.filter { it.daysToComplete in 0..5 }
            .sortedWith(compareBy<Offer> { it.daysToComplete }.thenByDescending { it.payout })

        // Membership uses equals, so any offer equal to one in the first group is left out here
        // too.
        val remainingOffers = startedOffers.filterNot { it in offersWithinCompleteByDays }
            .sortedByDescending { it.payout }

        return offersWithinCompleteByDays + remainingOffers
    }
}
