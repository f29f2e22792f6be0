/*
 * Tests GameOnboardingViewModel against a MockWebServer, with the view model built from its
 * factory on the DiscoverRepository that GameTestSupport assembles; setUp saves a token first. The
 * first test covers the onboarding list: five of the first offers, loaded only once, then stepped
 * through with gotoNextOffer. The second covers per-placement details, with requireOTP following
 * PreferenceConstant.OTP_VERIFIED. The third covers two picked placements fetched through a
 * dispatcher that answers each request by its placement id.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.form
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.offer
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.offers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
class GameOnboardingViewModelTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var model: GameOnboardingViewModel

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "tok-1")
        model = GameOnboardingViewModel_Factory.create({ GameTestSupport.discoverRepository(prefs) }, { prefs }).get()
    }

    @Test
    fun onboardingShowsFiveOfTheFirstOffersOnceAndStepsPastTheFirst() {
        // Seven offers, ids 1 to 7, each with 3 days, payout 10 and not completed; only ids 1 to 5
        // should reach offerList.
        server.enqueue(MockResponse().setBody(offers(*(1..7).map { offer(it, 3, 10, false) }.toTypedArray())))

        model.loadOnboardingOffers()
        idleUntil { !model.isLoading.value }

        assertEquals((1..5).toSet(), model.offerList.value.map { it.placementId }.toSet())
        val request = server.takeRequest()
        assertEquals("apm-140", request.requestUrl!!.queryParameter("cmd"))
        val form = form(request)
        // The list request must ask for page 1 with 50 per page, placement type 800, and filter
        // and sort 0.
        assertEquals(listOf("1", "50", "800", "0", "0"),
            listOf("pagenumber", "pagesize", "placementtype", "filterid", "sortid").map { form[it] })

        // A second call sends nothing: requestCount stays at 1.
        model.loadOnboardingOffers()
        assertEquals(1, server.requestCount)

        // Starting from five offers, the first call returns false and leaves 4. The second call
        // returns true and the list stays at 4.
        assertFalse(model.gotoNextOffer())
        assertEquals(4, model.offerList.value.size)
        assertTrue(model.gotoNextOffer())
        assertEquals(4, model.offerList.value.size)
    }

    @Test
    fun gameDetailsAskForOtpOnlyFromAnUnverifiedUserAndAreFetchedOncePerPlacement() {
        val details = """{"success": true, "offer": {"placementID": 42, "link": "https://g.example/42", "goals": [{"completed": false}]}}"""
        server.enqueue(MockResponse().setBody(details))

        model.loadGameDetails(42)
        idleUntil { model.currentOfferDetails.value.placementId == 42 }

        assertEquals("https://g.example/42", model.offerLink.value)
        // With no OTP_VERIFIED saved, the user is unverified, so requireOTP is true.
        assertTrue(model.requireOTP.value)
        val request = server.takeRequest()
        assertEquals("apm-14", request.requestUrl!!.queryParameter("cmd"))
        assertEquals("42", form(request)["placementid"])

        // Asking for 42 again sends no request, which is why the total is only 2 after 43. Saving
        // OTP_VERIFIED before loading 43 turns requireOTP off.
        model.loadGameDetails(42)
        prefs.save(PreferenceConstant.OTP_VERIFIED, true)
        server.enqueue(MockResponse().setBody(details.replace("42", "43")))
        model.loadGameDetails(43)
        idleUntil { model.currentOfferDetails.value.placementId == 43 }

        assertFalse(model.requireOTP.value)
        assertEquals("43", form(server.takeRequest())["placementid"])
        assertEquals(2, server.requestCount)
    }

    @Test
    fun twoPickedGamesAreFetchedTogetherAndTheFirstBecomesTheCurrentOffer() {
        // The dispatcher answers each request from its own placement id, so concurrent detail
        // calls cannot get each other's answers; placement 21 always gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val id = form(request)["placementid"]
                if (id == "21") return MockResponse().setResponseCode(404)
                return MockResponse().setBody(
                    """{"success": true, "offer": {"placementID": $id, "link": "https://g.example/$id", "requireVerification": true}}"""
                )
            }
        }

        model.loadOnboardingOffers("11", "12")
        idleUntil { !model.isLoading.value }

        // The list keeps the order of the picked ids, and the first becomes the current offer,
        // with its link and its requireVerification flag.
        assertEquals(listOf(11, 12), model.offerList.value.map { it.placementId })
        assertEquals(11, model.currentOfferDetails.value.placementId)
        assertEquals("https://g.example/11", model.offerLink.value)
        assertTrue(model.requireOTP.value)
        assertEquals(2, server.requestCount)

        // A picked game that is gone leaves the other as the list.
        model.offerList.value.clear()
        // The list is emptied and isLoading is set back to true by hand, so the next idleUntil
        // waits for this load instead of passing at once.
        model.isLoading.value = true
        model.loadOnboardingOffers("21", "12")
        idleUntil { !model.isLoading.value }
        assertEquals(listOf(12), model.offerList.value.map { it.placementId })
    }
}
