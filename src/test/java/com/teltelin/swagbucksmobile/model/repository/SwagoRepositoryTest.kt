/*
 * Checks that SwagoRepository.getSwagoResponse sends the given map as form fields. On success it
 * must store the reply as JSON, plus a timestamp, in preferences; on failure it must store
 * neither. The prefs field is shared between setUp and the tests so that those stored values can
 * be read back after the call.
 */
package com.teltelin.swagbucksmobile.model.repository

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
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
class SwagoRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var repository: SwagoRepository

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        val appService = AppServices.appService(prefs)
        repository = SwagoRepository_Factory.create({ appService }, { AppExecutors() }, { prefs }).get()
    }

    @Test
    fun swagoDataIsFetchedAndKeptInPreferences() {
        // The queued body has a space after each colon, which matters for the check on the stored
        // copy below.
        server.enqueue(MockResponse().setBody("""{"status": 200, "bingoMemberCardID": 31, "isSwagoActive": true}"""))

        val result = AppServices.await(repository.getSwagoResponse(mapOf("token" to "tok-1")))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(31, result.data!!.bingoMemberCardID)
        val request = server.takeRequest()
        assertEquals("apm-111", request.requestUrl!!.queryParameter("cmd"))
        assertTrue(request.body.readUtf8().contains("token=tok-1"))
        // The stored copy has no space after the colon, so what is kept is the reply written out
        // again as JSON, not the raw body.
        assertTrue(prefs.getString("SWAGO_DATA")!!.contains("\"bingoMemberCardID\":31"))
        // Any positive value passes, so the test never depends on the clock.
        assertTrue(prefs.getLong("PREF_LAST_SWAGO_TIMESTAMP") > 0)
    }

    @Test
    fun aServerErrorGivesAnErrorAndSavesNothing() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("Server is down"))

        val result = AppServices.await(repository.getSwagoResponse(mapOf("token" to "tok-1")))

        assertEquals(Status.ERROR, result.status)
        assertEquals("Server is down", result.message)
        // A failed call must leave both keys unwritten, so they read back as the same values as on
        // a fresh install.
        assertEquals("", prefs.getString("SWAGO_DATA"))
        assertEquals(0L, prefs.getLong("PREF_LAST_SWAGO_TIMESTAMP"))
    }
}
