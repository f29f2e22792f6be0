/*
 * Tests GameViewModel's two paged game lists against a MockWebServer, which answers with canned
 * pages. The all-games list is checked for its request form, its ordering, its stop at an empty
 * page, its refresh, and filter changes that fetch at once. The more-games list is checked for
 * per-page dropping and for a refresh that replaces the list. A failed page is checked to keep
 * state. Two one-shot calls, for continue playing and for onboarding, are checked for their own
 * filter fields.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.form
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.offer
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.offers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    /**
     * Replies are enqueued in the order the view model will ask for them, and takeRequest hands
     * the recorded requests back in that same order.
     */
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var model: GameViewModel

    @Before
    fun setUp() {
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "tok-1")
        // The factory gets a provider lambda, so the repository is built over prefs that already
        // hold the token.
        model = GameViewModel_Factory.create { GameTestSupport.discoverRepository(prefs) }.get()
    }

    /**
     * Lists are compared by placement id only, so the expected values stay short.
     */
    private fun GameViewModel.allGameIds() = allGamesOffers.map { it.placementId }
    private fun GameViewModel.moreGameIds() = moreGamesOffers.map { it.placementId }

    @Test
    fun allGamesPagesKeepStartedGamesMostImportantFirstUntilAnEmptyPage() {
        // The fifth offer is the only one whose last argument is false, and it is absent from the
        // result. The rest come back ordered by the second argument upward, and the tie between 4
        // and 2 goes to the larger third argument.
        server.enqueue(MockResponse().setBody(offers(
            offer(1, 3, 10, true), offer(2, 1, 5, true), offer(3, 8, 100, true), offer(4, 1, 20, true),
            offer(5, 2, 500, false)
        )))
        // The empty page consumed by the second load.
        server.enqueue(MockResponse().setBody(offers()))

        model.loadAllGamesNextPage()
        // Loading is asynchronous, so each step waits for the loading flag to drop before
        // asserting.
        idleUntil { !model.isAllGamesOffersLoading.value }

        assertEquals(listOf(4, 2, 1, 3), model.allGameIds())
        // A non-empty first page does not end paging; only the empty page at the second load does.
        assertFalse(model.hasReachedLastPageOfAllGames)
        val first = server.takeRequest()
        assertEquals("apm-140", first.requestUrl!!.queryParameter("cmd"))
        val firstForm = form(first)
        // Page one's form: page 1 of size 50, with filter and sort fields as the default filter
        // sends them.
        assertEquals(listOf("1", "50", "800", "3", "0"),
            listOf("pagenumber", "pagesize", "placementtype", "filterid", "sortid").map { firstForm[it] })

        model.loadAllGamesNextPage()
        idleUntil { !model.isAllGamesOffersLoading.value }

        assertEquals("2", form(server.takeRequest())["pagenumber"])
        assertTrue(model.hasReachedLastPageOfAllGames)
        // An empty page appends nothing, and the list from page one is kept.
        assertEquals(listOf(4, 2, 1, 3), model.allGameIds())
    }

    @Test
    fun refreshingAllGamesStartsAgainAtPageOneAndRecentlyViewedKeepsUnstartedGames() {
        server.enqueue(MockResponse().setBody(offers()))
        model.loadAllGamesNextPage()
        idleUntil { !model.isAllGamesOffersLoading.value }
        assertTrue(model.hasReachedLastPageOfAllGames)
        server.takeRequest()

        // Setting the filter's value alone sends nothing; refreshAllGames makes the request, while
        // setFilter below asks on its own.
        model.selectedFilter.value = GameOfferFilter.RECENTLY_VIEWED
        server.enqueue(MockResponse().setBody(offers(offer(7, 9, 50, false), offer(8, 2, 5, true))))
        model.refreshAllGames()
        idleUntil { !model.isAllGamesOffersLoading.value }

        // Under RECENTLY_VIEWED the unstarted offer 7 is kept, and offer 8 (second argument 2)
        // comes before offer 7 (9).
        assertEquals(listOf(8, 7), model.allGameIds())
        // Refreshing clears the last-page flag left by the earlier empty page.
        assertFalse(model.hasReachedLastPageOfAllGames)
        val form = form(server.takeRequest())
        assertEquals("1", form["pagenumber"])
        assertEquals("6", form["filterid"])

        // A tab's filter asks for its first page at once.
        server.enqueue(MockResponse().setBody(offers(offer(9, 1, 5, true))))
        model.setFilter(GameOfferFilter.COMPLETED)
        idleUntil { !model.isAllGamesOffersLoading.value }
        assertEquals(listOf(9), model.allGameIds())
    }

    @Test
    fun moreGamesDropStartedGamesPageByPageAndRefreshReplacesThem() {
        // The sort is chosen before the first page, so that page already carries A_Z as sortid 1.
        model.moreGamesSort.value = GameOfferSort.A_Z
        server.enqueue(MockResponse().setBody(offers(offer(1, 3, 10, false), offer(2, 1, 5, true))))
        server.enqueue(MockResponse().setBody(offers(offer(3, 3, 10, false))))
        // The third reply is left for the refresh further down.
        server.enqueue(MockResponse().setBody(offers(offer(9, 3, 10, false))))

        model.loadMoreGamesNextPage()
        idleUntil { !model.isMoreGamesOffersLoading.value }
        model.loadMoreGamesNextPage()
        idleUntil { !model.isMoreGamesOffersLoading.value }

        // Offer 2 is the only one whose last argument is true, and it is dropped; the two pages
        // are appended in order.
        assertEquals(listOf(1, 3), model.moreGameIds())
        val firstForm = form(server.takeRequest())
        assertEquals(listOf("1", "0", "1"), listOf("pagenumber", "filterid", "sortid").map { firstForm[it] })
        assertEquals("2", form(server.takeRequest())["pagenumber"])

        model.refreshMoreGames()
        idleUntil { !model.isMoreGamesOffersLoading.value }

        // The refresh replaces both earlier pages instead of appending to them.
        assertEquals(listOf(9), model.moreGameIds())
        assertEquals("1", form(server.takeRequest())["pagenumber"])
    }

    @Test
    fun aFailedPageEndsLoadingAndKeepsTheListAndPaging() {
        // An HTTP 500 with a plain-text body.
        server.enqueue(MockResponse().setResponseCode(500).setBody("Try later"))

        model.loadMoreGamesNextPage()
        idleUntil { !model.isMoreGamesOffersLoading.value }

        assertTrue(model.moreGamesOffers.isEmpty())
        // The last-page flag stays false after the failure.
        assertFalse(model.hasReachedLastPageOfMoreGames)
    }

    @Test
    fun theScreensListsAskForContinuePlayingAndForTheOnboardingOffers() {
        server.enqueue(MockResponse().setBody(offers(offer(1, 3, 10, true))))
        server.enqueue(MockResponse().setBody(offers(offer(2, 3, 10, false))))

        // These calls return something AppServices.await can wait on, and the model's paged lists
        // are not touched.
        assertEquals(1, AppServices.await(model.executeGetGameOffers()).data!!.offers[0].placementId)
        assertEquals(2, AppServices.await(model.executeGetOnboardingOffers()).data!!.offers[0].placementId)

        val continuePlaying = form(server.takeRequest())
        // Continue playing asks with filter 3 and onboarding with filter 0; both send page 1 and
        // sort 0.
        assertEquals(listOf("1", "3", "0"), listOf("pagenumber", "filterid", "sortid").map { continuePlaying[it] })
        val onboarding = form(server.takeRequest())
        assertEquals(listOf("1", "0", "0"), listOf("pagenumber", "filterid", "sortid").map { onboarding[it] })
    }
}
