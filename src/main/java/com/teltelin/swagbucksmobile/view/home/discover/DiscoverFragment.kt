/*
 * Builds a tab bar from the pages list. On each selection it replaces the discover container with
 * a new fragment made by that tab's factory. The games tab gets a NavHostFragment, and showGames
 * builds its navigation graph in code, starting at the category picker or at the games page
 * depending on a stored onboarding flag. Setup ends by selecting the first tab, which fires the
 * listener and shows the offers page.
 */
package com.teltelin.swagbucksmobile.view.home.discover

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.google.android.material.tabs.TabLayout
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.view.home.discover.games.GameFragment
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesCategoryPickerFragment
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesOnboardingFragment
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails.GameDetailFragment
import com.teltelin.swagbucksmobile.view.phoneverification.VerifyYourAccountMainFragment
import dagger.hilt.android.AndroidEntryPoint
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import unnamed.FragmentDiscoverBinding
import androidx.databinding.ViewDataBinding as ViewBinding

/**
 * The Discover page: a tab for each offers page (the member's offers, games and the partners'
 * walls), the selected one shown below the tabs.
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    /**
     * Tab order is list order: tab.position indexes straight into this list, so adding or moving
     * an entry moves its tab. Each value is a factory, so every selection creates a new fragment
     * instead of reusing the old one.
     */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.home_offers_title to { SwagbucksDiscoverFragment() },
        R.string.tab_games to { NavHostFragment() },
        R.string.lbl_adgem to { AdGemFragment() },
        R.string.lbl_revu to { RevuFragment() },
        R.string.lbl_mychips to { MyChipsFragment() },
        R.string.lbl_adjoe to { AdJoeRewardFragment() },
    )

    override fun getLayoutId(): Int = R.layout.fragment_discover

    override fun onViewsInitialized(binding: ViewBinding, view: View) {
        val tabs = (binding as FragmentDiscoverBinding).discoverTabs
        // Tabs are added unselected (false), so no selection fires before the listener is
        // attached.
        pages.forEach { tabs.addTab(tabs.newTab().setText(it.first), false) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val page = pages[tab.position].second()
                // commitNow runs the transaction at once, so the NavHostFragment is attached
                // before showGames reads its navController on the next line.
                childFragmentManager.beginTransaction().replace(R.id.discover_container, page).commitNow()
                // Only the games entry creates a NavHostFragment, so only that tab gets a graph.
                if (page is NavHostFragment) showGames(page.navController)
            }

            // Unselect and reselect do nothing, so tapping the current tab does not recreate its
            // page.
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selecting tab 0 calls onTabSelected, which shows the offers page first.
        tabs.getTabAt(0)?.select()
    }

    /**
     * The games tab: a new member (signed up, onboarding not yet seen) first picks game categories
     * and sees the onboarding's two games, which lead to the games page, as the games screens route.
     */
    private fun showGames(navController: NavController) {
        // When true, the graph starts at the category picker; otherwise it starts at the games
        // page.
        val onboarding = preferenceManager.getBoolean(PreferenceConstant.PREF_SHOULD_SHOW_GAMES_ONBOARDING)
        // Setting graph replaces any earlier graph and shows its start destination. The graph is
        // rebuilt on every games-tab selection, since each one brings a new NavHostFragment.
        navController.graph = navController.createGraph(
            startDestination = if (onboarding) R.id.gamesCategoryPickerFragment else R.id.gameFragment
        ) {
            fragment<GamesCategoryPickerFragment>(R.id.gamesCategoryPickerFragment) {
                action(R.id.action_gamesCategoryPickerFragment_to_gamesOnboardingFragment) {
                    destinationId = R.id.gamesOnboardingFragment
                }
                // The picker also carries the onboarding-to-games action id, pointing at the games
                // page, so that action id resolves from the picker as well.
                action(R.id.action_gamesOnboardingFragment_to_gameFragment) { destinationId = R.id.gameFragment }
            }
            fragment<GamesOnboardingFragment>(R.id.gamesOnboardingFragment) {
                action(R.id.action_gamesOnboardingFragment_to_gameFragment) { destinationId = R.id.gameFragment }
                // From the onboarding, a game leads straight to its details page.
                action(R.id.action_gamesOnboardingFragment_to_gameDetailsFragment) {
                    destinationId = R.id.nav_game_detail_fragment
                }
            }
            fragment<GameFragment>(R.id.gameFragment)
            fragment<GameDetailFragment>(R.id.nav_game_detail_fragment)
            // No action in this graph targets this destination; it is reached only by navigating
            // to its id directly.
            fragment<VerifyYourAccountMainFragment>(R.id.verify_your_account_main_fragment)
        }
    }
}
