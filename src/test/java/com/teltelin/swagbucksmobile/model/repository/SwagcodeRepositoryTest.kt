/*
 * Checks that SwagcodeRepository.redeemSwagcode posts the code as a form with an MD5 signature,
 * and that it turns the reply into a SUCCESS or ERROR result. Each test queues one MockResponse on
 * the server the rule is built from, calls the repository, and waits for the result through
 * AppServices.await. It then reads back the single request the server recorded.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.room.Room
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.SBMobildDB
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class SwagcodeRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var db: SBMobildDB
    private lateinit var repository: SwagcodeRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferenceManager(app)
        // The same prefs object goes to both the service and the factory, so the token saved here
        // is visible on either path before any call is made.
        prefs.save("token", "tok-1")
        // In memory, not AppModule.provideDb: SBMobildDB keeps one database per process, which would
        // outlive this test's Application and carry rows into the next test.
        db = Room.inMemoryDatabaseBuilder(app, SBMobildDB::class.java).allowMainThreadQueries().build()
        val appService = AppServices.appService(prefs)
        // Dagger's generated factory takes one provider per dependency. Each lambda returns a
        // ready object, and get() builds the repository from them. The push alert DAO comes from
        // the in-memory db opened just above.
        repository = SwagcodeRepository_Factory.create(
            { appService }, { AppExecutors() }, { AppModule().providePushAlertDao(db) }, { prefs }
        ).get()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun aCodeIsRedeemedWithItsSignature() {
        // swagbucks_earned is sent as a JSON string, so it reads back as the string "25", not a
        // number.
        server.enqueue(MockResponse().setBody("""{"success": true, "swagbucks_earned": "25"}"""))

        val result = AppServices.await(repository.redeemSwagcode("SPRING25"))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("25", result.data!!.getSwagbucks_earned())
        val request = server.takeRequest()
        assertEquals("apm-11", request.requestUrl!!.queryParameter("cmd"))
        val form = request.body.readUtf8()
        assertTrue(form, form.contains("pcode=SPRING25"))
        // BigInteger with signum 1 reads the 16 digest bytes as a non-negative number. %032x then
        // pads it back to 32 hex digits, so a digest that starts with a zero byte still matches
        // the sig field in the form.
        val md5 = BigInteger(1, MessageDigest.getInstance("MD5").digest("SPRING25YOUR_APP_KEY".toByteArray()))
        assertTrue(form, form.contains("sig=" + String.format("%032x", md5)))
    }

    @Test
    fun aServerErrorGivesAnError() {
        // With a 500 status, the body text itself becomes the result's message.
        server.enqueue(MockResponse().setResponseCode(500).setBody("Server is down"))

        val result = AppServices.await(repository.redeemSwagcode("SPRING25"))

        assertEquals(Status.ERROR, result.status)
        assertEquals("Server is down", result.message)
    }
}
