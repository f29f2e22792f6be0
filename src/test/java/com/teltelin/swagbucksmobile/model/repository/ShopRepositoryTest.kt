/*
 * Checks ShopRepository's in-store offer call against a MockWebServer. Success returns the parsed
 * offers and caches the raw reply and a call time in preferences. An error returns the body as
 * message and caches nothing. setUp saves a token and builds the repository from its generated
 * factory.
 */
package com.teltelin.swagbucksmobile.model.repository

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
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
class ShopRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var repository: ShopRepository

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "tok-1")
        repository = ShopRepository_Factory.newInstance(AppServices.appService(prefs), AppExecutors(), prefs)
    }

    @Test
    fun inStoreOffersAreFetchedAndKeptInPreferences() {
        server.enqueue(MockResponse().setBody("""{"status": 200, "data": [{"offerID": 7, "merchantName": "Corner Shop"}]}"""))

        // Arguments 5, "12" and a merchant name; the form shows 5 sent as sortType and "12" as
        // merchantID.
        val result = AppServices.await(repository.getInstoreAPMOffers(5, "12", "Corner Shop"))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(7, result.data!!.data!![0].offerID)
        val request = server.takeRequest()
        assertEquals("apm-80", request.requestUrl!!.queryParameter("cmd"))
        val form = request.body.readUtf8()
        assertTrue(form, form.contains("merchantID=12"))
        assertTrue(form, form.contains("sortType=5"))
        // The cached text holds the reply, so it contains the merchant name Corner Shop.
        assertTrue(prefs.getString(PreferenceConstant.HOME_INSTORE_OFFER_DATA)!!.contains("Corner Shop"))
        assertTrue(prefs.getLong("PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP") > 0)
    }

    @Test
    fun aServerErrorGivesAnErrorAndSavesNothing() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("Server is down"))

        val result = AppServices.await(repository.getInstoreAPMOffers(5, "12", "Corner Shop"))

        assertEquals(Status.ERROR, result.status)
        // The 500 reply's body text becomes the resource's message unchanged.
        assertEquals("Server is down", result.message)
        // Empty text and 0 show that neither key was written on failure.
        assertEquals("", prefs.getString(PreferenceConstant.HOME_INSTORE_OFFER_DATA))
        assertEquals(0L, prefs.getLong("PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP"))
    }
}
