/*
 * Tests SwagoViewModel's board fetch and how it lays out the reply on the grid, against a
 * MockWebServer. setUp saves a token and builds the view model over a Swago repository and the
 * same prefs. The single test fetches the board once. It then checks the request body, the top
 * amount and the list built from supportedActivity, including the flags stored in prefs.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.SwagoRepository_Factory
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwagoViewModelTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var viewModel: SwagoViewModel

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "tok-1")
        val service = AppServices.appService(prefs)
        viewModel = SwagoViewModel_Factory.create(
            SwagoRepository_Factory.create({ service }, { AppExecutors() }, { prefs }), { prefs }
        ).get()
    }

    @Test
    fun theBoardIsFetchedWithTheTokenAndLaidOutOnTheGrid() {
        server.enqueue(MockResponse().setBody("""{"status": 200, "fulfilledActivityBits": 9,
            "supportedPatterns": [{"sbAmount": 50}, {"sbAmount": 200}, {"sbAmount": -1}],
            "supportedActivity": [
              {"flag": 8, "activityPlacements": 2},
              {"flag": 64, "activityPlacements": 5},
              {"flag": 1, "activityPlacements": -1}]}"""))

        // The map passed in is empty, yet the body still carries the token saved in setUp.
        val result = AppServices.await(viewModel.getSwagoData(mutableMapOf()))

        assertEquals(Status.SUCCESS, result.status)
        assertTrue(server.takeRequest().body.readUtf8().contains("token=tok-1"))
        // The largest sbAmount among 50, 200 and -1 is 200.
        assertEquals(200, viewModel.getMaxValue(result.data!!))
        val activities = viewModel.getSupportedActivityList(result.data!!)
        // Flag 1 is square 1, flag 64 square 7 and flag 8 square 16 of the 5-wide grid.
        assertEquals(listOf(1, 64, 8), activities.map { it.flag })
        assertEquals(listOf(1, 7, 16), activities.map { it.indexValue })
        // Only placements 0 to 3 show the dot.
        assertEquals(listOf(false, false, true), activities.map { it.isDotEnable })
        // Squares whose bits are all in fulfilledActivityBits are complete; the first board
        // animates each of them and remembers it.
        assertEquals(listOf(true, false, true), activities.map { it.isAnimated })
        // 9 is 8 + 1, so flags 8 and 1 are complete and 64 is not. They are stored in the reply's
        // list order, 8 before 1, not in grid order.
        assertEquals("8,1", prefs.getString("supported_activity_flags"))
    }
}
