/*
 * Shows DiscoverFragment in the home screen and checks its offers list and its games tab against
 * the member session's server. After the games tab is selected, tests reach the NavHostFragment in
 * discover_container. GameViewModelRevamped is taken with the activity as owner, while the
 * onboarding and category view models are taken from the nav host's current fragment. Compose
 * content is driven through ComposeTree, which is settled inside idleUntil before texts are read
 * or clicked. Expected values are fetched from the server with the same calls and compared with
 * what the screens hold.
 */
package com.teltelin.swagbucksmobile.view.home.discover

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.ComposeTree
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.discover.games.GameFragment
import com.teltelin.swagbucksmobile.view.home.discover.games.GameViewModelRevamped
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesOnboardingFragment
import com.teltelin.swagbucksmobile.viewmodel.GameCategoriesViewModel
import com.teltelin.swagbucksmobile.viewmodel.GameOfferSort
import com.teltelin.swagbucksmobile.viewmodel.GameOnboardingViewModel
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverFragmentTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theDiscoverPageShowsItsTabsAndTheMembersOffersFromTheServer() {
        val discover = member.showInHome(DiscoverFragment())
        val page = discover.childFragmentManager.findFragmentById(R.id.discover_container) as SwagbucksDiscoverFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.discover_offers_list)
        val empty = page.requireView().findViewById<View>(R.id.listview_empty_view_discover)
        // Waiting for either outcome keeps the test from hanging when the server returns no
        // offers; in that case the empty view must be visible.
        idleUntil { list.adapter!!.itemCount > 0 || empty.visibility == View.VISIBLE }

        // The same page and placement are requested again with the member's cookie, so the count
        // compared is what the server returns for this member.
        val answer = member.post("apm-13", "pagenumber" to "1", "pagesize" to "50", "placementtype" to "800", cookie = member.cookie)
        val offers = JsonParser.parseString(answer.body!!.string()).asJsonObject.getAsJsonArray("offers").size()
        assertEquals(6, discover.requireView().findViewById<TabLayout>(R.id.discover_tabs).tabCount)
        assertEquals(offers, list.adapter!!.itemCount)
        assertEquals(if (offers == 0) View.VISIBLE else View.GONE, empty.visibility)
    }

    @Test
    fun theGamesTabShowsTheGamesPageWithTheServersGames() {
        val discover = member.showInHome(DiscoverFragment())
        // Tab 1 is where the games page lives; selecting it puts a NavHostFragment into
        // discover_container. The looper is idled so the host creates its current fragment before
        // it is read.
        discover.requireView().findViewById<TabLayout>(R.id.discover_tabs).getTabAt(1)!!.select()
        val host = discover.childFragmentManager.findFragmentById(R.id.discover_container) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        val games = host.childFragmentManager.primaryNavigationFragment as GameFragment
        // Obtained with the activity as owner, so the instance read here is the activity-scoped
        // one; the test waits until its games list is filled.
        val model = ViewModelProvider(discover.requireActivity())[GameViewModelRevamped::class.java]
        idleUntil { model.uiState.value.moreGamesOffers.isNotEmpty() }

        // The games fragment's root must be a ComposeView, and having children means the
        // composition produced content.
        assertTrue((games.requireView() as ComposeView).childCount > 0)
    }

    @Test
    fun aNewMembersCategoryPickOpensTheGamesOnboardingOnTwoGamesOfThatCategory() {
        // The flag is saved before the discover page opens, so the games page starts in its
        // onboarding state with the category picker.
        AppPreferenceManager(RuntimeEnvironment.getApplication()).save("should_show_games_onboarding", true)
        val discover = member.showInHome(DiscoverFragment())
        discover.requireView().findViewById<TabLayout>(R.id.discover_tabs).getTabAt(1)!!.select()
        val host = discover.childFragmentManager.findFragmentById(R.id.discover_container) as NavHostFragment
        val action = discover.getString(R.string.action)
        // settle runs inside each wait so Compose can recompose between polls. The wait ends once
        // the Action label is on screen.
        idleUntil { ComposeTree.settle(); action in ComposeTree.texts() }
        ComposeTree.click(action)
        ComposeTree.click(discover.getString(R.string.continue_button))
        idleUntil { ComposeTree.settle(); host.childFragmentManager.primaryNavigationFragment is GamesOnboardingFragment }
        // The onboarding view model is taken with the onboarding fragment as owner, and its
        // loading flag must clear before offerList is compared.
        val onboarding = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[GameOnboardingViewModel::class.java]
        idleUntil { ComposeTree.settle(); !onboarding.isLoading.value }

        // The picker's Action is category 1.
        val answer = member.post("apm-140", "categoryid" to "1", "pagenumber" to "1", "pagesize" to "50", cookie = member.cookie)
        val games = JsonParser.parseString(answer.body!!.string()).asJsonObject.getAsJsonArray("offers").map { it.asJsonObject["placementID"].asInt }
        // Only the first two placement IDs of the server's category list are expected, in the same
        // order. For a server list [7, 3, 9], the expected list is [7, 3].
        assertEquals(games.take(2), onboarding.offerList.value.map { it.placementId })
    }

    @Test
    fun theGamesFilterListsTheServersGameCategories() {
        val discover = member.showInHome(DiscoverFragment())
        discover.requireView().findViewById<TabLayout>(R.id.discover_tabs).getTabAt(1)!!.select()
        val host = discover.childFragmentManager.findFragmentById(R.id.discover_container) as NavHostFragment
        val model = ViewModelProvider(discover.requireActivity())[GameViewModelRevamped::class.java]
        idleUntil { model.uiState.value.moreGamesOffers.isNotEmpty() }
        ComposeTree.settle()
        // The sheet loads the categories on its first opening (into the games page's view model)
        // and lists them when opened again.
        ComposeTree.click(discover.getString(R.string.most_popular))
        // Taken with the games fragment as owner. Waiting for isLoading to clear makes sure the
        // categories have loaded before Apply closes the sheet and it is opened again.
        val filter = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[GameCategoriesViewModel::class.java]
        idleUntil { !filter.isLoading.value }
        ComposeTree.click(discover.getString(R.string.apply))
        ComposeTree.click(discover.getString(R.string.most_popular))

        val answer = member.post("apm-game-categories", cookie = member.cookie)
        // The response is a bare JSON array, and each item's categoryName must appear among the
        // sheet's texts. An empty server list fails the first assert rather than passing
        // trivially.
        val categories = JsonParser.parseString(answer.body!!.string()).asJsonArray.map { it.asJsonObject["categoryName"].asString }
        assertTrue(categories.isNotEmpty())
        assertTrue(ComposeTree.texts().containsAll(categories))
        ComposeTree.click(discover.getString(R.string.apply))
    }

    @Test
    fun theGamesSortSheetsAToZListsTheGamesByName() {
        val discover = member.showInHome(DiscoverFragment())
        discover.requireView().findViewById<TabLayout>(R.id.discover_tabs).getTabAt(1)!!.select()
        val model = ViewModelProvider(discover.requireActivity())[GameViewModelRevamped::class.java]
        idleUntil { model.uiState.value.moreGamesOffers.isNotEmpty() }
        ComposeTree.settle()

        // The sort control is found by its current label, most_popular. Clicking it opens the
        // sheet where A to Z is chosen and applied.
        ComposeTree.click(discover.getString(R.string.most_popular))
        ComposeTree.click(discover.getString(R.string.a_z))
        ComposeTree.click(discover.getString(R.string.apply))

        // The list is reloaded after a sort change, so the test waits for both the new sort state
        // and the end of loading; reading earlier could return the old order.
        idleUntil { model.uiState.value.moreGamesSortUiState == GameOfferSort.A_Z && !model.uiState.value.isMoreGamesOffersLoading }
        val names = model.uiState.value.moreGamesOffers.map { it.header!! }
        // Names are compared with their own natural sort, which is case-sensitive, so 'apple'
        // sorts after 'Zoo'. A null header makes the !! throw.
        assertEquals(names.sorted(), names)
    }
}
