/*
 * Holds the game offers screen state as one immutable value: the offer lists, their loading and
 * paging flags, the chosen sort, and the selected category and tab.
 */
package unnamed

import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.viewmodel.GameOfferSort

data class GameViewState(
    val continuePlayingOffers: List<Offer> = emptyList(),
    val recentlyViewedOffers: List<Offer> = emptyList(),
    val isContinuePlayingOffersLoading: Boolean = true,
    val moreGamesOffers: List<Offer> = emptyList(),
    val isMoreGamesOffersLoading: Boolean = false,
    val hasReachedLastPageOfMoreGames: Boolean = false,
    val homePage: Int = -1,
    val moreGamesSortUiState: GameOfferSort = GameOfferSort.MOST_POPULAR,
    val selectedGameCategoryId: Int = 0,
    val selectedTabIndex: Int = 0
)
