/*
 * Shows a full-screen dialog listing game offers, with four filter tabs, a sort header and paged
 * loading as the list scrolls. Two activity-scoped view models are shared: the revamped one holds
 * the chosen tab index in pageNumberFlow, and gameViewModel holds the filter, sort, loaded offers
 * and paging flags. onCreate turns the stored tab index into a filter before any content is
 * composed. The Compose tree then reloads on a sort change, asks for more pages near the end of
 * the list, and switches filters when a tab is tapped. Tapping a card opens the offer detail
 * screen.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity
import com.teltelin.swagbucksmobile.viewmodel.GameOfferFilter
import com.teltelin.swagbucksmobile.viewmodel.GameViewModel
import androidx.compose.foundation.layout.Column
import unnamed.AllGamesHeader
import unnamed.AppStyles
import unnamed.AppTheme
import unnamed.CommonToolbar
import unnamed.GameCard
import unnamed.appColors

class ViewAllGamesDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so the filter, sort and loaded offers are kept in the
     * activity's view model rather than in this dialog.
     */
    private val gameViewModel: GameViewModel by activityViewModels()
    private val revampedViewModel: GameViewModelRevamped by activityViewModels()

    /**
     * Logs an analytics event first, then starts the offer detail activity with the placement id
     * and a fixed "key_revu" extra.
     */
    private fun launchOfferDetail(placementId: String) {
        AppUtility.fireBaseCustomAnalytics(
            context,
            "Discover_select_games_contplaying_all"
        )
        val intent = Intent(requireActivity(), SbOfferDetailActivity::class.java)
        intent.putExtra("key_offer_placement_id", placementId)
        intent.putExtra("key_revu", "RevU")
        AppUtility.startActivityWithAnimation(requireActivity(), intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the default dialog frame and applies AppToolbarTheme; this must happen in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AppToolbarTheme)

        // Uses the same order as tabList in GamesContent: 1 is recently viewed, 2 completed and 3
        // expired, while 0 or any other value falls back to continue playing.
        when (revampedViewModel.pageNumberFlow.value) {
            1 ->{ gameViewModel.setFilter(
                GameOfferFilter.RECENTLY_VIEWED)
            }
            2 ->{
                gameViewModel.setFilter(
                    GameOfferFilter.COMPLETED)
            }
            3 ->{
                gameViewModel.setFilter(
                    GameOfferFilter.EXPIRED)
            }
            else ->{
                gameViewModel.setFilter(
                    GameOfferFilter.CONTINUE_PLAYING)
            }
        }
    }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        // The dialog's whole view is this ComposeView, so all UI comes from the composables below,
        // wrapped in AppTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    GamesContent()
                }
            }
        }
    }

    @Composable
    private fun GamesContent() {
        val lazyState = rememberLazyListState()
        // Read during composition and passed to every TabButton to decide which label is drawn as
        // selected.
        val selectedTabIndex = revampedViewModel.pageNumberFlow.value
        // Keyed by label text, with insertion order giving tabs their indices 0 to 3; the labels
        // must differ, since a repeated key keeps one entry and drops a tab.
        val tabList = mapOf(
            stringResource(R.string.continue_playing) to GameOfferFilter.CONTINUE_PLAYING,
            stringResource(R.string.recently_viewed) to GameOfferFilter.RECENTLY_VIEWED,
            stringResource(R.string.completed) to GameOfferFilter.COMPLETED,
            stringResource(R.string.expired_game_offer) to GameOfferFilter.EXPIRED
        )

        Scaffold(
            topBar = {
                Column {
                    // The title is the continue playing label whatever tab is selected.
                    CommonToolbar(
                        title = stringResource(R.string.continue_playing),
                        onCloseIconClick = { dismiss() },
                    )
                    // The header gets the sort state; a new sort written there restarts the keyed
                    // LaunchedEffect below.
                    AllGamesHeader(gameViewModel.allGamesSort)
                }
            }
        ) {
            // Runs when this content enters composition and again for each sort the header picks.
            LaunchedEffect(gameViewModel.allGamesSort.value) {
                gameViewModel.refreshAllGames()
            }

            // Loads the next page once the first visible item is near the end of the loaded offers.
            LaunchedEffect(lazyState) {
                // snapshotFlow emits only when the first visible index changes; with 20 offers
                // loaded, an index of 18 or more triggers a load unless one is running or the last
                // page was reached.
                snapshotFlow { lazyState.layoutInfo.visibleItemsInfo.firstOrNull()?.index }
                    .collect { index ->
                        if (!gameViewModel.isAllGamesOffersLoading.value &&
                            !gameViewModel.hasReachedLastPageOfAllGames &&
                            index != null &&
                            index >= gameViewModel.allGamesOffers.size - 2
                        ) {
                            gameViewModel.loadAllGamesNextPage()
                        }
                    }
            }

            // Applies the Scaffold's inner padding so the tabs and list sit below the toolbar and
            // header.
            Column(Modifier.padding(it)) {
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    tabList.entries.forEachIndexed { index, (title, filter) ->
                        TabButton(selectedTabIndex, index, title) {
                            // Stores the tapped index for the selected colour and for onCreate,
                            // then looks up this label's filter and applies it.
                            revampedViewModel.pageNumberFlow.value = index
                            tabList[title]?.let { gameFilter ->
                                gameViewModel.setFilter(gameFilter)
                            }

                        }
                    }
                }
                // The games of the tab, by page; lazyState tells the effect above how far it is read.
                LazyColumn(state = lazyState) {
                    // Each card hands the offer's placement id, as text, to launchOfferDetail.
                    items(gameViewModel.allGamesOffers) { offer ->
                        GameCard(offer) { launchOfferDetail(offer.placementId.toString()) }
                    }
                }
            }
        }
    }

    @Composable
    private fun TabButton(selectedTabIndex: Int, index: Int, title: String, onClick: () -> Unit) {
        Button(
            onClick = onClick
        ) {
            // Only the button whose index equals the stored tab index gets the selected text
            // colour.
            val textColor =
                if (selectedTabIndex == index) appColors().selectedTabText else appColors().unselectedTabText
            Text(
                text = title,
                color = textColor,
                textAlign = TextAlign.Center,
                style = AppStyles.typography.tabLabel
            )
        }
    }
}
