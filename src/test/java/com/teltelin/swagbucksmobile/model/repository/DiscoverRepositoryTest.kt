/*
 * Checks DiscoverRepository's discover-offer call against a MockWebServer. A good reply returns
 * the offers and saves the raw reply plus a call time in preferences. An error reply returns ERROR
 * with the body as message and saves nothing. Both tests use the token saved in setUp.
 */
package com.teltelin.swagbucksmobile.model.repository

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.di.AppModule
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
class DiscoverRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var repository: DiscoverRepository

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "tok-1")
        // Built from the app service, AppModule's third-party service over the same preferences,
        // executors and preferences.
        repository = DiscoverRepository_Factory.newInstance(
            AppServices.appService(prefs), AppModule().provideThirdPartyAppService(prefs), AppExecutors(), prefs
        )
    }

    @Test
    fun discoverOffersAreFetchedAndKeptInPreferences() {
        server.enqueue(MockResponse().setBody("""{"success": true, "offers": [{"link": "https://o.example/1"}]}"""))

        // Arguments 1, 10 and 3; the form checked below carries pagesize=10 and the token.
        val result = AppServices.await(repository.getDiscoverOffers(1, 10, 3))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("https://o.example/1", result.data!!.offers!![0].link)
        val request = server.takeRequest()
        assertEquals("apm-13", request.requestUrl!!.queryParameter("cmd"))
        val form = request.body.readUtf8()
        // Passing the form as the message prints the whole body if a field is missing; contains is
        // used because field order is open.
        assertTrue(form, form.contains("pagesize=10"))
        assertTrue(form, form.contains("token=tok-1"))
        assertTrue(prefs.getString(PreferenceConstant.HOME_DISCOVER_OFFER_DATA)!!.contains("https://o.example/1"))
        assertTrue(prefs.getLong("PREF_LAST_APM_13_CALL_TIMESTAMP") > 0)
    }

    @Test
    fun aServerErrorGivesAnErrorAndSavesNothing() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("Try later"))

        val result = AppServices.await(repository.getDiscoverOffers(1, 10, 3))

        assertEquals(Status.ERROR, result.status)
        assertEquals("Try later", result.message)
        // An empty string and 0 are what preferences give for keys never saved, showing neither
        // was written.
        assertEquals("", prefs.getString(PreferenceConstant.HOME_DISCOVER_OFFER_DATA))
        assertEquals(0L, prefs.getLong("PREF_LAST_APM_13_CALL_TIMESTAMP"))
    }
}
