/*
 * Keeps the games screen's state in one StateFlow and fills its lists from repository flows.
 * Requests go through dispatchIntent, which routes each intent to a loader. Each loader sets a
 * loading flag, launches a coroutine in viewModelScope and copies each result into _uiState. The
 * refresh and next-page loads share pageCounter: a refresh resets it and takes page 1, and each
 * later next-page call takes the following number. Building the view model starts a more-games
 * refresh and a user-status fetch.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.GameOfferResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.viewmodel.GameOfferFilter
import com.teltelin.swagbucksmobile.viewmodel.GameOfferSort
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import unnamed.GameIntent
import unnamed.GameOffersRepositoryHolder
import unnamed.GameViewState
import unnamed.LoadContinuePlayingGamesUseCase
import unnamed.LoadMoreGamesNextPageUseCase
import unnamed.RefreshUserStatusUseCase

/**
 * Holds the games screen state and loads the more-games, continue-playing and recently-viewed lists.
 */
@HiltViewModel
class GameViewModelRevamped @Inject constructor(
    private val refreshMoreGamesUseCase: GameOffersRepositoryHolder,
    private val loadMoreGamesNextPageUseCase: LoadMoreGamesNextPageUseCase,
    private val refreshUserStatusUseCase: RefreshUserStatusUseCase,
    private val loadContinuePlayingGamesUseCase: LoadContinuePlayingGamesUseCase
) : ViewModel() {

    /**
     * Every change replaces the whole state with a copy, so collectors of uiState get one new
     * value per change.
     */
    private val _uiState = MutableStateFlow(GameViewState())
    val uiState: StateFlow<GameViewState>
        get() = _uiState
    /**
     * Written only by onTabSelected here, where it mirrors selectedTabIndex.
     */
    var pageNumberFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Holds the next page number to request. getAndIncrement hands out the current value, so after
     * a refresh takes page 1 the counter is 2, and the next two next-page calls ask for pages 2
     * and 3.
     */
    private val pageCounter = AtomicInteger(1)

    init {
        // Uses the default sort from the initial state and category 0.
        dispatchIntent(GameIntent.RefreshMoreGames)
        dispatchIntent(GameIntent.RefreshUserStatus)
    }

    /**
     * The sort default is read from the current state at call time, so a plain refresh keeps the
     * chosen sort. gameCategoryId defaults to 0, so a refresh called without it resets the
     * category. Only RefreshMoreGames uses these two arguments.
     */
    fun dispatchIntent(
        intent: GameIntent,
        sort: GameOfferSort = _uiState.value.moreGamesSortUiState,
        gameCategoryId: Int = 0
    ) {
        when (intent) {
            is GameIntent.LoadMoreGamesNextPage -> loadMoreGamesNextPage()
            is GameIntent.RefreshMoreGames -> refreshMoreGames(sort, gameCategoryId)
            is GameIntent.RefreshUserStatus -> refreshUserStatus()
            is GameIntent.LoadContinuePlayingGames -> loadContinuePlayingGames()
            is GameIntent.LoadRecentlyViewedGames -> loadRecentlyViewedGames()
        }
    }

    /** Loads the next page of more games (the games page's list reached its end). */
    fun getMoreList() = dispatchIntent(GameIntent.LoadMoreGamesNextPage)

    /** The continue-playing section's tab; the view-all dialog opens on the same page. */
    fun onTabSelected(index: Int) {
        pageNumberFlow.value = index
        _uiState.value = _uiState.value.copy(selectedTabIndex = index)
    }

    fun reloadPersonalGameLists() {
        dispatchIntent(GameIntent.LoadContinuePlayingGames)
        dispatchIntent(GameIntent.LoadRecentlyViewedGames)
    }

    /**
     * State is cleared and marked loading before the launch, so the screen shows an empty, loading
     * list at once. Sort and category are stored here because loadMoreGamesNextPage reads them
     * from state.
     */
    fun refreshMoreGames(sort: GameOfferSort, gameCategoryId: Int) {
        pageCounter.set(1)
        _uiState.value = _uiState.value.copy(
            moreGamesOffers = emptyList(),
            isMoreGamesOffersLoading = true,
            hasReachedLastPageOfMoreGames = false,
            moreGamesSortUiState = sort,
            selectedGameCategoryId = gameCategoryId
        )
        viewModelScope.launch {
            // This collect is not cancelled, so every emission is applied as a refresh and
            // replaces the list.
            refreshMoreGamesUseCase.fetchGameOffers(
                pageCounter.getAndIncrement(),
                PAGE_SIZE,
                800,
                0,
                sort.ordinal,
                gameCategoryId
            ).collect { result ->
                applyGameOffersResponse(result, true)
            }
        }
    }

    /**
     * When the result carries offers, the filtered offers replace the list on refresh or are
     * appended otherwise. For example, three offers where one has a completed goal leave two.
     */
    fun applyGameOffersResponse(result: Resource<GameOfferResponse>, isRefreshing: Boolean) {
        result.data?.offers?.let { newGameOffers ->
            _uiState.value = if (isRefreshing) {
                _uiState.value.copy(
                    moreGamesOffers = filterAvailableOffers(newGameOffers),
                    isMoreGamesOffersLoading = false
                )
            } else {
                _uiState.value.copy(
                    moreGamesOffers = _uiState.value.moreGamesOffers +
                            filterAvailableOffers(newGameOffers),
                    isMoreGamesOffersLoading = false
                )
            }
        }
        // Covers results without data, such as errors, so a finished request also clears the
        // loading flag.
        if (result.status != Status.LOADING) {
            _uiState.value = _uiState.value.copy(isMoreGamesOffersLoading = false)
        }
    }

    private fun loadMoreGamesNextPage() {
        _uiState.value = _uiState.value.copy(isMoreGamesOffersLoading = true)
        viewModelScope.launch {
            loadMoreGamesNextPageUseCase.fetchGameOffers(
                pageCounter.getAndIncrement(),
                PAGE_SIZE,
                800,
                0,
                uiState.value.moreGamesSortUiState.ordinal,
                uiState.value.selectedGameCategoryId
            ).collect { result ->
                result.data?.let { data ->
                    val filteredOffers = filterAvailableOffers(data.offers)
                    // A page whose offers are all removed by filterAvailableOffers also sets the
                    // last-page flag, not only a page that came back empty.
                    if (filteredOffers.isEmpty()) {
                        _uiState.value = _uiState.value.copy(hasReachedLastPageOfMoreGames = true)
                    }
                    _uiState.value = _uiState.value.copy(
                        moreGamesOffers = _uiState.value.moreGamesOffers + filteredOffers
                    )
                }
                // Cancelling the launched job ends the collect after the first result that is no
                // longer LOADING.
                if (result.status != Status.LOADING) {
                    _uiState.value = _uiState.value.copy(isMoreGamesOffersLoading = false)
                    // The request is finished, so stop collecting.
                    coroutineContext.job.cancel()
                }
            }
        }
    }

    fun refreshUserStatus() {
        viewModelScope.launch {
            refreshUserStatusUseCase.fetchUserStatus().collect { statusResult ->
                statusResult.onSuccess { data ->
                    _uiState.value = _uiState.value.copy(homePage = data.toInt())
                }
                // On failure homePage keeps its previous value.
                statusResult.onFailure { }
            }
        }
    }

    /**
     * Always asks for page 1 with the continue-playing filter id. It passes no sort or category.
     */
    fun loadContinuePlayingGames() {
        _uiState.value = _uiState.value.copy(
            continuePlayingOffers = emptyList(),
            isContinuePlayingOffersLoading = true
        )
        viewModelScope.launch {
            loadContinuePlayingGamesUseCase.fetchGameOffers(
                1,
                PAGE_SIZE,
                800,
                GameOfferFilter.CONTINUE_PLAYING.id
            ).collect { result ->
                result.data?.let { data ->
                    _uiState.value = _uiState.value.copy(
                        continuePlayingOffers = sortOffersByDaysAndPayout(data.offers),
                        isContinuePlayingOffersLoading = false
                    )
                }
                if (result.status != Status.LOADING) {
                    _uiState.value = _uiState.value.copy(isContinuePlayingOffersLoading = false)
                    coroutineContext.job.cancel()
                }
            }
        }
    }

    /**
     * Sets the same loading flag that loadContinuePlayingGames uses.
     */
    fun loadRecentlyViewedGames() {
        _uiState.value = _uiState.value.copy(
            recentlyViewedOffers = emptyList(),
            isContinuePlayingOffersLoading = true
        )
        viewModelScope.launch {
            loadContinuePlayingGamesUseCase.fetchGameOffers(
                1,
                PAGE_SIZE,
                800,
                GameOfferFilter.RECENTLY_VIEWED.id
            ).collect { result ->
                result.data?.let { data ->
                    _uiState.value = _uiState.value.copy(
                        recentlyViewedOffers = data.offers,
                        isContinuePlayingOffersLoading = false
                    )
                }
                if (result.status != Status.LOADING) {
                    _uiState.value = _uiState.value.copy(isContinuePlayingOffersLoading = false)
                    coroutineContext.job.cancel()
                }
            }
        }
    }

    /**
     * Drops an offer if any goal has completed set to true or if daysToComplete is 0. A null
     * completed does not count as done, and a null daysToComplete keeps the offer.
     */
    private fun filterAvailableOffers(newOffers: List<Offer>): List<Offer> =
        newOffers.filterNot { offer ->
            offer.goals.any { it.completed == true } || offer.daysToComplete == 0
        }

    /**
     * Keeps only offers with a completed goal, the opposite of the goal test in
     * filterAvailableOffers. It puts offers due within 0 to 5 days first and then the rest.
     */
    private fun sortOffersByDaysAndPayout(gameOffers: List<Offer>): List<Offer> {
        val filteredOffers = gameOffers.filter { offer ->
            offer.goals.any { it.completed == true }
        }
        // A null daysToComplete maps to -1, which falls outside 0..5, so that offer goes to the
        // other group.
        val lessThanSixDaysOffers = filteredOffers.filter { (it.daysToComplete ?: -1) in 0..5 }
        // Membership uses equals, so duplicate equal offers all land in the same group.
        val otherOffers = filteredOffers.filterNot { it in lessThanSixDaysOffers }
        // Sorts by days ascending, with higher payout first on ties. For example, days 3, 1, 7 and
        // null sort as 1 and 3, then 7 and null ordered by payout descending.
        val sortedLessThanSixDays = lessThanSixDaysOffers.sortedWith(
            compareBy<Offer, Int?>(nullsLast()) { it.daysToComplete }
                .thenByDescending(nullsLast()) { it.payout }
        )
        val sortedOtherOffers =
            otherOffers.sortedWith(compareByDescending(nullsLast()) { it.payout })
        return sortedLessThanSixDays + sortedOtherOffers
    }

    companion object {
        /**
         * Page size passed to every fetch in this class.
         */
        const val PAGE_SIZE = 50
    }
}
