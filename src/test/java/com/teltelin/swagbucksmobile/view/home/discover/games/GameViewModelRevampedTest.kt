/*
 * Drives GameViewModelRevamped over its real repositories and use cases against a MockWebServer
 * whose dispatcher answers the user status and the games lists, so the tests check both what the
 * model asks the server for and what lands in its uiState. setUp stores a token and installs the
 * dispatcher. Each test then builds a model with model(), which starts its own loads, and waits
 * with idleUntil on the recorded forms and the loading flags before asserting. gameForms is the
 * shared record: each games-list request adds its form in arrival order, and the tests count and
 * inspect requests through it.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.repository.UserRepository_Factory
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.viewmodel.GameOfferSort
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.form
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.offer
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.offers
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.GameIntent
import unnamed.GameOffersRepositoryHolder
import unnamed.LoadContinuePlayingGamesUseCase
import unnamed.LoadMoreGamesNextPageUseCase
import unnamed.OffersRepository
import unnamed.RefreshUserStatusUseCase

@RunWith(RobolectricTestRunner::class)
class GameViewModelRevampedTest {
    private val server = MockWebServer()

    /**
     * Declared after server, so the server already exists when this initializer builds the rule
     * from it.
     */
    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    /** The games lists' forms, in the order they came. */
    private val gameForms = ConcurrentLinkedQueue<Map<String, String>>()

    /**
     * Set in setUp before any test calls model(), which hands it to the service and to both
     * repositories.
     */
    private lateinit var prefs: AppPreferenceManager

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // Stored before the model is built, so the service created in model() finds a token.
        prefs.save("token", "tok-1")
        // The server answers by command: the user status (apm-3), and each games list (apm-140)
        // by its filter.
        server.dispatcher = object : Dispatcher() {
            // Runs on the server's own threads while the test thread polls, which is why the forms
            // go into a concurrent queue.
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the status command is matched by name; any other request is taken as a
                // games list.
                if (request.requestUrl!!.queryParameter("cmd") == "apm-3") {
                    return MockResponse().setBody("""{"success": true, "registeredDate": "01/15/2020", "homePage": 3}""")
                }
                val form = form(request)
                // Added before the response is returned, so a wait on gameForms.size sees the
                // request as soon as it is answered.
                gameForms.add(form)
                // Filter 3 gets the same four offers on every page. Any other filter gets two
                // offers on page 1 and an empty list after that, and that empty page is what ends
                // paging.
                return MockResponse().setBody(
                    when (form["filterid"]) {
                        "3" -> offers(offer(21, 9, 90, true), offer(22, 2, 10, true), offer(23, 2, 40, true), offer(24, 1, 5, false))
                        else -> if (form["pagenumber"] == "1") offers(offer(11, 4, 10, false), offer(12, 4, 10, true)) else offers()
                    }
                )
            }
        }
    }

    /**
     * Builds a fresh model on each call. offersRepository is shared by the holder and by both
     * games use cases, and the user repository comes from its factory with providers that return
     * this same service, executors and prefs.
     */
    private fun model(): GameViewModelRevamped {
        val service = AppServices.appService(prefs)
        val executors = AppExecutors()
        val offersRepository = OffersRepository(service, executors, prefs)
        val userRepository = UserRepository_Factory.create({ service }, { executors }, { prefs }).get()
        return GameViewModelRevamped(
            GameOffersRepositoryHolder(offersRepository),
            LoadMoreGamesNextPageUseCase(offersRepository),
            RefreshUserStatusUseCase(userRepository, prefs),
            LoadContinuePlayingGamesUseCase(offersRepository)
        )
    }

    @Test
    fun startingLoadsAvailableGamesAndTheHomePageThenPagesOnInTheCategoryUntilAnEmptyPage() {
        val model = model()
        // No intent is dispatched before this wait, so building the model alone must fetch the
        // status and the first games page; the wait treats -1 as homePage before the status is
        // applied.
        idleUntil { model.uiState.value.homePage != -1 && gameForms.size == 1 && !model.uiState.value.isMoreGamesOffersLoading }

        // 3 is the homePage in the apm-3 body.
        assertEquals(3, model.uiState.value.homePage)
        // A game with a completed goal is no longer offered.
        assertEquals(listOf(11), model.uiState.value.moreGamesOffers.map { it.placementId })
        // The first request's fields are page 1, page size 50, placement type 800, filter 0, the
        // ordinal of MOST_POPULAR as sort, and category 0.
        assertEquals(listOf("1", "50", "800", "0", "${GameOfferSort.MOST_POPULAR.ordinal}", "0"),
            listOf("pagenumber", "pagesize", "placementtype", "filterid", "sortid", "categoryid").map { gameForms.peek()!![it] })

        // A category picked in the sheet stays picked for the next page.
        model.refreshMoreGames(GameOfferSort.MOST_POPULAR, 7)
        // Refreshing with category 7 sends the second games request.
        idleUntil { gameForms.size == 2 && !model.uiState.value.isMoreGamesOffersLoading }
        model.dispatchIntent(GameIntent.LoadMoreGamesNextPage)
        idleUntil { gameForms.size == 3 && !model.uiState.value.isMoreGamesOffersLoading }

        // Page 2 still carries category 7 from the refresh.
        assertEquals("2" to "7", gameForms.last()["pagenumber"] to gameForms.last()["categoryid"])
        // Page 2 came back empty, and that sets the flag.
        assertTrue(model.uiState.value.hasReachedLastPageOfMoreGames)
        // The empty page adds nothing, so the list still holds only offer 11.
        assertEquals(listOf(11), model.uiState.value.moreGamesOffers.map { it.placementId })
    }

    @Test
    fun continuePlayingKeepsStartedGamesDueSoonFirstByPayout() {
        val model = model()
        // Waiting out the first page keeps it from landing after the continue-playing request, so
        // gameForms.last() below is that request.
        idleUntil { gameForms.size == 1 && !model.uiState.value.isMoreGamesOffersLoading }

        model.dispatchIntent(GameIntent.LoadContinuePlayingGames)
        idleUntil { !model.uiState.value.isContinuePlayingOffersLoading }

        // The continue-playing list is fetched with filter 3.
        assertEquals("3", gameForms.last()["filterid"])
        // Of the four offers, 24 is the only one with false as its last argument, and it is
        // dropped. The rest follow the second argument rising, then the third falling: 23 (2, 40)
        // and 22 (2, 10) come before 21 (9, 90).
        assertEquals(listOf(23, 22, 21), model.uiState.value.continuePlayingOffers.map { it.placementId })
    }
}
