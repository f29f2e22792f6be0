/*
 * Shows a games onboarding step in which the user picks at most one game category from a fixed
 * two-column grid, or skips. One Compose state, selectedCategory, is shared across the screen: the
 * grid writes it, the bottom button reads it to choose between skipping and continuing, and the
 * continue callback reads it to post the category ID to GameCategoriesViewModel. The screen moves
 * on in one of two ways. Skipping navigates at once with no offer IDs. A pick waits for
 * selectedGameOffers to emit and then passes up to two offer IDs to the onboarding screen.
 * onCreateView builds the ComposeView only after the feature check and the analytics screen view.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.teltelin.modules.networking.data.model.GameCategory
import com.teltelin.modules.networking.data.model.GameCategoryLocal
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.viewmodel.GameCategoriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CategoryItem
import unnamed.GameOnboardingSectionBox
import unnamed.GameOnboardingTitle
import unnamed.gameOnboardingColors

/**
 * Hilt entry point, so injected fields such as prefManager are set before onCreateView runs.
 */
@AndroidEntryPoint
class GamesCategoryPickerFragment : Hilt_GamesCategoryPickerFragment() {

    @Inject
    lateinit var prefManager: AppPreferenceManager

    /**
     * Resolved lazily on first use, in onCreateView or in a callback, when the fragment is already
     * in a navigation host. Looking it up when the fragment is constructed would find no host.
     */
    private val navController by lazy {
        findNavController()
    }
    /**
     * Set only when the hosting activity is a HomeActivity; otherwise it stays null and the
     * bottom-nav call below is skipped.
     */
    private var homeActivity: HomeActivity? = null
    /**
     * Compose state, so composables that read .value recompose when it changes. Null means nothing
     * is picked, and the button then offers skip.
     */
    private val selectedCategory = mutableStateOf<GameCategory?>(null)

    /**
     * Renders the given categories in a fixed two-column grid and toggles the selection by
     * categoryID. Tapping the selected entry clears it and tapping any other entry replaces it, so
     * at most one is selected.
     */
    @Composable
    fun CategoriesList(items: List<GameCategoryLocal>) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2), // Creates a 2-column grid
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp)
        ) {
            // isSelected compares IDs, not objects, so the picked entry stays marked even though
            // the caller builds a new list on every recomposition.
            items(items.size) { index ->
                CategoryItem(
                    item = items[index],
                    isSelected = items[index].categoryID == selectedCategory.value?.categoryID,
                    onItemClicked = {
                        selectedCategory.value =
                            if (selectedCategory.value?.categoryID == it.categoryID) {
                                // Example: with ID 11 selected, tapping 11 again leaves nothing
                                // selected and the button label returns to skip.
                                null
                            } else {
                                it
                            }
                    }
                )
            }
        }


    }

    /**
     * The button's action and label both depend on selectedCategory. With nothing selected, it
     * calls onSkip and shows the skip text. Otherwise it passes the selected categoryID to
     * onCategoryPicked, or 0 if that ID is null, and shows the continue text.
     */
    @Composable
    fun GameCategoriesBottomSheet(
        onSkip: () -> Unit = {},
        onCategoryPicked: (Int) -> Unit = {}
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = {
                    if (selectedCategory.value == null) {
                        onSkip()
                    } else {
                        onCategoryPicked(selectedCategory.value?.categoryID ?: 0)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
                shape = RoundedCornerShape(200.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = gameOnboardingColors().buttonBackground,
                    disabledBackgroundColor = gameOnboardingColors().buttonDisabledBackground
                )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Decorative icon with an empty description; Color.Unspecified keeps the
                    // drawable's own colors instead of tinting it.
                    Icon(
                        painter = painterResource(R.drawable.ic_coin_onboarding),
                        contentDescription = "",
                        modifier = Modifier.size(width = 26.dp, height = 32.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = if (selectedCategory.value == null) {
                            stringResource(R.string.skip)
                        } else {
                            stringResource(R.string.continue_button)
                        },
                        color = gameOnboardingColors().buttonText,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }



    /**
     * Starts one collector of selectedGameOffers that performs the onward navigation, then shows
     * either a full-screen spinner or the title, grid and bottom button, depending on isLoading.
     */
    @Composable
    fun GamesCategoryPickerScreen(
        viewModel: GameCategoriesViewModel,
        onSkipClick: () -> Unit, onGameCategoryPicked: () -> Unit
    ) {
        val categoriesList by viewModel.categoriesList.collectAsState()

        // Keyed on Unit, so collection starts once when the screen enters composition and lasts
        // until it leaves. It runs whether or not loading is shown, and every emission triggers a
        // navigation.
        LaunchedEffect(Unit) {
            viewModel.selectedGameOffers.collect {
                // A null offerIDs counts as size 0. Example: offer IDs [7, 9] navigate with "7"
                // and "9". A single ID or none navigates with two nulls, so the next screen gets
                // no IDs at all.
                if ((it.offerIDs?.size ?: 0) >= 2) {
                    // Marked only on this branch, when at least two offers came back.
                    viewModel.hasSelectedGameCategory = true
                    navController.navigate(
                        CategoryPickerFragmentDirections.actionGamesCategoryPickerFragmentToGamesOnboardingFragment(
                            it.offerIDs?.first().toString(),
                            it.offerIDs?.get(1).toString()
                        )
                    )
                } else {
                    navController.navigate(
                        CategoryPickerFragmentDirections.actionGamesCategoryPickerFragmentToGamesOnboardingFragment(
                            null,
                            null
                        )
                    )
                }
            }
        }

        // While this is true the spinner replaces all content, so neither the grid nor the button
        // can be used.
        val isLoading = viewModel.isLoading.value

        if (isLoading) {
            // Show loading indicator
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(50.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            }
        } else {
            // Main Content

            GameOnboardingSectionBox(gameOnboardingColors()) {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        GameOnboardingTitle(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = stringResource(R.string.choose_category_games),
                            textAlign = TextAlign.Center,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // Fixed list. The first argument is the categoryID that selection compares
                        // and that is posted to the view model, so changing a number changes what
                        // gets posted. Entry order sets grid order, two per row.
                        CategoriesList(
                            listOf(
                                GameCategoryLocal(
                                    1,
                                    stringResource(R.string.action),
                                    R.drawable.ic_action
                                ),
                                GameCategoryLocal(
                                    6,
                                    stringResource(R.string.card),
                                    R.drawable.cards
                                ),
                                GameCategoryLocal(
                                    11,
                                    stringResource(R.string.puzzle),
                                    R.drawable.ic_puzzle
                                ),
                                GameCategoryLocal(
                                    14,
                                    stringResource(R.string.strategy),
                                    R.drawable.ic_strategy
                                ),
                                GameCategoryLocal(
                                    15,
                                    stringResource(R.string.trivia),
                                    R.drawable.ic_trivia
                                ),
                                GameCategoryLocal(
                                    2,
                                    stringResource(R.string.adventure),
                                    R.drawable.adventure
                                )
                            )
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    // Aligned to the bottom of the outer Box, so this 100dp panel with rounded top
                    // corners is drawn over the lower part of the column rather than below it.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                            )
                            .fillMaxWidth()
                            .height(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The ID handed to onCategoryPicked is not used here; onGameCategoryPicked
                        // reads the choice again from selectedCategory.
                        GameCategoriesBottomSheet(
                            onSkip = onSkipClick,
                            onCategoryPicked = {
                                onGameCategoryPicked()

                            }
                        )
                    }
                }
            }
        }
    }


    /**
     * Returns either an empty placeholder View when the feature is off or a ComposeView hosting
     * the picker.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without the GAME_ONBOARDING feature, a move to the game screen is requested and an empty
        // view is returned.
        if (!FeatureFlag.hasFeature(Features.GAME_ONBOARDING)) {
            // Navigation is requested before any view exists; the plain View returned next
            // satisfies the non-null return type.
            navController.navigate(R.id.action_gamesOnboardingFragment_to_gameFragment)
            return View(requireContext())
        }
        // Logged only when the feature is on, before the content is built.
        AppUtility.setFireBaseCustomAnalyticsScreenView(
            requireContext(),
            getString(R.string.first_game_category),
            GamesCategoryPickerFragment::class.java.toString()
        )
        if (requireActivity() is HomeActivity) {
            homeActivity = requireActivity() as HomeActivity
        }
        // Hides the bottom navigation for this step.
        homeActivity?.setBottomNavVisible(false)

        return ComposeView(requireContext()).apply {

            setContent {

                // Scoped to the fragment's ViewModelStoreOwner, so recompositions reuse one
                // instance and the LaunchedEffect keeps collecting from the same flow.
                val viewModel = viewModel<GameCategoriesViewModel>()
                // Skip logs an event and navigates at once with no IDs, bypassing the view model.
                // Continue logs the picked category name and posts its ID, or 0 if that ID is
                // null, without navigating itself; navigation then comes from the
                // selectedGameOffers collector. The button calls continue only when a category is
                // selected, so the let block runs there.
                GamesCategoryPickerScreen(viewModel = viewModel, onSkipClick = {
                    AppUtility.fireBaseCustomAnalytics(
                        requireContext(),
                        getString(R.string.ob_games_cateogry_skip),
                        getString(R.string.ob_games_cateogry_skip)
                    )
                    navController.navigate(
                        CategoryPickerFragmentDirections.actionGamesCategoryPickerFragmentToGamesOnboardingFragment(
                            null,
                            null
                        )
                    )
                }, onGameCategoryPicked = {
                    AppUtility.fireBaseCustomAnalytics(
                        requireContext(),
                        getString(R.string.ob_games_category_continue),
                        selectedCategory.value?.categoryName
                    )
                    selectedCategory.value?.let { viewModel.postPickedGameCategory(it.categoryID ?: 0) }

                })

            }
        }

    }
}
