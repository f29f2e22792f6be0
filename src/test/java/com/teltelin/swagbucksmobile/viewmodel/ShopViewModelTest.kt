/*
 * Tests ShopViewModel and SelectItemsViewModel against a MockWebServer, with a token saved in
 * prefs first. Each test enqueues one reply, calls the view model, awaits the result and then
 * checks the parsed data and the apm command and form of the single request. Each view model gets
 * a new shop repository over a new AppService built from the same prefs.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.ShopRepository_Factory
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository_Factory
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
class ShopViewModelTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "tok-1")
    }

    /**
     * The repository factory takes provider lambdas, so each call gives a new repository and
     * service.
     */
    private fun shopRepository() = ShopRepository_Factory.create(
        { AppServices.appService(prefs) }, { AppExecutors() }, { prefs }).get()

    @Test
    fun merchantDetailsAreFetchedForTheRequestedMerchant() {
        // A reply that carries only the merchant.
        server.enqueue(MockResponse().setBody("""{"merchant": {"merchantID": "12", "merchantName": "Corner Shop"}}"""))
        val viewModel = ShopViewModel_Factory.create { shopRepository() }.get()

        viewModel.getMerchantDetailsRequest("12")
        val result = AppServices.await(viewModel.merchantDetails)

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("Corner Shop", result.data!!.merchant!!.merchantName)
        val request = server.takeRequest()
        assertEquals("apm-78", request.requestUrl!!.queryParameter("cmd"))
        // The fields are compared as a set, so their order in the body is not checked.
        assertEquals(setOf("token=tok-1", "id=12"), request.body.readUtf8().split("&").toSet())
    }

    @Test
    fun fetchedMerchantsAreSortedByNameIgnoringCase() {
        server.enqueue(MockResponse().setBody(
            """{"merchants": [{"merchantName": "walmart"}, {"merchantName": "Amazon"}, {"merchantName": "Target"}]}"""))
        val viewModel = ShopViewModel_Factory.create { shopRepository() }.get()

        // getOffers only fetches; sanatizeMerchantData is applied to the fetched data as a
        // separate step.
        val result = AppServices.await(viewModel.getOffers("popular"))
        val sorted = viewModel.sanatizeMerchantData(result.data)

        // The merchants come back ordered by name: Amazon, Target, walmart.
        assertEquals(listOf("Amazon", "Target", "walmart"), sorted.merchants!!.map { it.name })
        assertEquals("apm-74", server.takeRequest().requestUrl!!.queryParameter("cmd"))
    }

    @Test
    fun selectItemsLoadsTheMerchantsInStoreOffers() {
        server.enqueue(MockResponse().setBody("""{"status": 200, "data": [{"offerID": 7, "merchantName": "Corner Shop"}]}"""))
        // SelectItemsViewModel takes a settings repository and a shop repository over the same
        // prefs.
        val viewModel = SelectItemsViewModel(
            SettingsRepository_Factory.newInstance(AppExecutors(), AppServices.appService(prefs)), shopRepository())

        val result = AppServices.await(viewModel.loadInStoreOffers("12"))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(7, result.data!!.data!![0].offerID)
        val request = server.takeRequest()
        assertEquals("apm-80", request.requestUrl!!.queryParameter("cmd"))
        val form = request.body.readUtf8().split("&")
        // containsAll allows other fields in the form, and the whole form is printed on failure.
        assertTrue(form.toString(), form.containsAll(listOf("merchantID=12", "sortType=1", "medium=instore")))
    }
}
