/*
 * Builds the games discovery screen in Compose as one lazy list. The list holds a continue-playing
 * section at the top, a sortable more-games header, the paged more-games cards and an optional
 * loading row. GameScreen reads everything it shows from the view model's uiState. It sends tab
 * picks, filter changes, paging requests and resume reloads back to the view model, so the
 * composables here keep no state of their own beyond the list's scroll state.
 * ContinuePlayingSection chooses between a spinner, a two-tab view, a prompt or a plain
 * continue-playing list. Both the tabs and the plain list pass their offers to OfferColumn, which
 * shows at most three cards and adds ViewAllButton when there are more.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.Goals
import com.teltelin.swagbucksmobile.model.repository.model.response.Offer
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.discover.games.GameViewModelRevamped
import kotlinx.coroutines.flow.collectLatest

// ---------------------------------------------------------------------------
// Continue-playing / Recently-viewed section

@Composable
fun ContinuePlayingSection(
    continueOffers: List<Offer> = emptyList(),
    recentOffers: List<Offer> = emptyList(),
    isLoading: Boolean = false,
    onViewAllClick: () -> Unit,
    onOfferClick: (String) -> Unit,
    onTabClick: (index: Int) -> Unit,
    selectedTabIndex: Int
) {
    // The context is only used for the analytics event logged before each offer click is passed
    // up.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .padding(16.dp)
    ) {
        // Branch order matters: loading wins over any data. The tabs appear whenever recently
        // viewed offers exist, even when there are no continue-playing offers, in which case tab 0
        // shows the start prompt. Only when recentOffers is empty does the section fall through to
        // the prompt or the untabbed list.
        when {
            isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(50.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                }
            }
            recentOffers.isNotEmpty() -> {
                ContinuePlayingTabs(
                    continueOffers = continueOffers,
                    recentOffers = recentOffers,
                    context = context,
                    onViewAllClick = onViewAllClick,
                    onOfferClick = onOfferClick,
                    onTabClick = onTabClick,
                    selectedTabIndex = selectedTabIndex,
                )
            }
            // Reached only when not loading and both lists are empty, so the user sees just the
            // prompt to pick games below.
            continueOffers.isEmpty() -> {
                Text(
                    text = stringResource(R.string.select_games_bellow_to_start_earning),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.app_font_bold)),
                        lineHeight = 22.sp
                    )
                )
            }
            else -> {
                Text(
                    text = stringResource(R.string.continue_playing),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.app_font_bold)),
                        lineHeight = 22.sp
                    )
                )
                Spacer(Modifier.height(16.dp))
                // Each click logs the continue-playing analytics event and then passes the offer
                // id up. OfferColumn caps the cards at three and adds the view-all button beyond
                // that.
                OfferColumn(
                    offers = continueOffers,
                    onOfferClick = { offerId ->
                        AppUtility.fireBaseCustomAnalytics(
                            context,
                            "Discover_select_games_continueplaying"
                        )
                        onOfferClick(offerId)
                    },
                    onViewAllClick = onViewAllClick
                )
            }
        }
    }
}

/**
 * Shows two tabs over one offer list. The selected index comes from the caller, so a tab only
 * changes when the caller feeds back a new selectedTabIndex after onTabClick.
 */
@Composable
fun ContinuePlayingTabs(
    continueOffers: List<Offer> = emptyList(),
    recentOffers: List<Offer> = emptyList(),
    context: Context,
    onViewAllClick: () -> Unit,
    onOfferClick: (String) -> Unit,
    onTabClick: (index: Int) -> Unit,
    selectedTabIndex: Int
    ) {
    val tabs = listOf(
        stringResource(R.string.continue_playing),
        stringResource(R.string.recently_viewed)
    )

    Column {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            containerColor = MaterialTheme.colorScheme.surface,
            indicator = {},
            divider = {}
        ) {
            // The Tab's own onClick does nothing, so selection goes through the clickable title
            // text, which reports its index through onTabClick. Padding depends on position: the
            // first tab gets start 0dp and end 4dp, the second start 8dp and end 0dp.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex == index,
                    onClick = {},
                    modifier = Modifier.padding(
                        start = if (index != 0) 8.dp else 0.dp,
                        top = 8.dp,
                        end = if (index != tabs.size - 1) 4.dp else 0.dp,
                        bottom = 8.dp
                    )
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.clickable { onTabClick(index) },
                        fontWeight = if (selectedTabIndex == index) FontWeight.Bold else FontWeight.Normal
                    )
                }

            }
        }

        // Any selectedTabIndex other than 0 or 1 leaves the area below the tabs empty.
        when (selectedTabIndex) {
            0 -> {
                // The continue-playing tab falls back to the start prompt when it has no offers.
                // This happens in practice because ContinuePlayingSection shows these tabs based
                // only on recentOffers.
                if (continueOffers.isEmpty()) {
                    Text(
                        text = stringResource(R.string.select_games_bellow_to_start_earning),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.app_font_bold)),
                            lineHeight = 22.sp
                        )
                    )
                } else {
                    OfferColumn(
                        offers = continueOffers,
                        onOfferClick = { offerId ->
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                "Discover_select_games_continueplaying"
                            )
                            onOfferClick(offerId)
                        },
                        onViewAllClick
                    )
                }
            }
            // This branch has no empty-list prompt and logs the same continue-playing event name
            // before forwarding the click. ContinuePlayingSection only reaches the tabs when
            // recentOffers is non-empty.
            1 -> {
                OfferColumn(
                    offers = recentOffers,
                    onOfferClick = { offerId ->
                        AppUtility.fireBaseCustomAnalytics(
                            context,
                            "Discover_select_games_continueplaying"
                        )
                        onOfferClick(offerId)
                    },
                    onViewAllClick
                )
            }
        }
    }
}
    @Composable
    @Preview
    fun GameContinuePlayingPreview() {
        // The preview offer has four goals and recentOffers is empty. The section therefore takes
        // the untabbed branch and shows the heading and one card with no view-all button.
        val offer = Offer().apply {
            header = "Bingo"
            image = null
            daysToComplete = 1
            goals = arrayListOf(
                Goals(1, "Goal 1", "1 SB", false, 1, 0),
                Goals(2, "Goal 2", "2 SB", true, 1, 2),
                Goals(3, "Goal 3", "2 SB", false, 1, 2),
                Goals(4, "Goal 4", "2 SB", true, 1, 0),
            )
        }
        ContinuePlayingSection(
            continueOffers = listOf(offer),
            recentOffers = emptyList(),
            isLoading = false,
            onViewAllClick = {},
            onOfferClick = {},
            onTabClick = {},
            selectedTabIndex = 0
        )

    }
// ---------------------------------------------------------------------------
// More-games list section
    @Composable
    fun GameScreen(
        viewModel: GameViewModelRevamped = viewModel(),
        onViewAllClick: () -> Unit,
        onOfferClick: (String) -> Unit
    ) {
        // uiState is read through a State delegate, so each read recomposes on change and the
        // paging effect below compares against the current list size.
        val uiState by viewModel.uiState.collectAsState()
        val context =  LocalContext.current
        val moreOffersListState = rememberLazyListState()

        // Loads more games once the last offer of the list becomes visible
        LaunchedEffect(moreOffersListState) {
            // snapshotFlow emits only when the last visible index changes, so getMoreList runs
            // once per change rather than on every frame. uiState is read through its delegate, so
            // the threshold uses the current list size. The section and the more-games header take
            // indices 0 and 1, which puts the last offer at index size + 1. For example, with 10
            // offers, reaching index 11 loads more.
            snapshotFlow { moreOffersListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collectLatest { lastVisibleIndex ->
                    if (lastVisibleIndex != null && lastVisibleIndex >= uiState.moreGamesOffers.size + 1) {
                        // This runs on every change of the last visible index that is at or past
                        // the threshold. The view model can therefore be called more than once
                        // while the end of the list stays in view and the index shifts.
                        viewModel.getMoreList()
                    }
                }
        }

        // Runs on each ON_RESUME of the current lifecycle owner, so the personal game lists reload
        // every time the screen returns to the foreground, not only on first composition.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME, LocalLifecycleOwner.current) {
            viewModel.reloadPersonalGameLists()
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            state = moreOffersListState,
        ) {
            // This section is list index 0, one of the two leading items the paging threshold adds
            // to the offer count.
            item {
                ContinuePlayingSection(
                    continueOffers = uiState.continuePlayingOffers,
                    recentOffers = uiState.recentlyViewedOffers,
                    isLoading = uiState.isContinuePlayingOffersLoading,
                    onViewAllClick = onViewAllClick,
                    onOfferClick = onOfferClick,
                    onTabClick = { index -> viewModel.onTabSelected(index) },
                    selectedTabIndex = uiState.selectedTabIndex,
                )
            }

            // The more-games header opens the sort and category filter sheet; Apply reloads the
            // list in that sort and category.
            item {
                Spacer(Modifier.height(16.dp))
                // The header callback supplies (id, sort), and refreshMoreGames takes them in the
                // opposite order, (sort, id).
                MoreGamesHeaderRefactored(uiState.moreGamesSortUiState, uiState.selectedGameCategoryId) { id, sort ->
                    viewModel.refreshMoreGames(sort, id)
                }
            }

            // Unlike OfferColumn, this shows every loaded offer; each click passes placementId as
            // a string.
            items(uiState.moreGamesOffers) { offer ->
                GameCard(offer = offer) { onOfferClick(offer.placementId.toString()) }
            }

            // The loading row is only added while a page is loading, and it takes the index right
            // after the last offer.
            if (uiState.isMoreGamesOffersLoading) {
                item {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }

            // This item has no height but still counts as a list item. At the bottom of the list,
            // the last visible index is therefore one above the last offer or loading row.
            item { Spacer(Modifier.height(0.dp)) }
        }
    }

    @Composable
    @Preview
    fun GameScreenPreview() {
        // Relies on the default viewModel() argument instead of passing a view model in.
        GameScreen(onViewAllClick = {}, onOfferClick = {})
    }

// ---------------------------------------------------------------------------
// Shared offer list + view-all button
    @Composable
    fun OfferColumn(
        offers: List<Offer>,
        onOfferClick: (String) -> Unit,
        onViewAllClick: () -> Unit
    ) {
        // Only the cards sit in this Column. The spacer and button below are emitted into the
        // caller's layout, which is a Column in both callers, so they stack underneath.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // take(3) caps the cards. For example, with 5 offers, 3 cards show and the button
            // below reads with the count 5.
            offers.take(3).forEach { offer ->
                GameCard(offer = offer) { onOfferClick(offer.placementId.toString()) }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // With three or fewer offers no button appears, but the 16dp spacer above is always added.
        if (offers.size > 3) {
            ViewAllButton(offers = offers.size, onViewAllClick = onViewAllClick)
        }
    }

    /**
     * The opt-in is needed for the Material Card overload that takes an onClick.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ViewAllButton(offers: Int, onViewAllClick: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Card(
                onClick = { onViewAllClick() },
                shape = RoundedCornerShape(4.dp),
                backgroundColor = Color.Transparent,
                border = BorderStroke(1.dp, Color.White),
                elevation = 0.dp
            ) {
                // The total offer count, not the number of cards shown, fills the string
                // resource's format argument.
                Text(
                    text = stringResource(R.string.view_all_game_offers, offers),
                    modifier = Modifier
                        .background(Color.Transparent)
                        .padding(horizontal = 19.dp, vertical = 14.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.app_font_bold)),
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp
                    )
                )
            }
        }
        // Leaves a 20dp gap below the button, outside the centered Box.
        Spacer(Modifier.height(20.dp))
    }

    @Composable
    @Preview
    fun ViewAllPreview() {
        // Previews the button with a count of 5.
        ViewAllButton(offers = 5, onViewAllClick = {})
    }
