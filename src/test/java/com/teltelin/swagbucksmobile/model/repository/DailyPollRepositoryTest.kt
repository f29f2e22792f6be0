/*
 * Checks how DailyPollRepository fetches and caches the daily poll. With nothing stored, it calls
 * the server and saves the poll text and the current time. On a server error, it returns the
 * stored poll and leaves the saved time alone. The repository comes from its generated factory,
 * fed lambdas as providers, and shares one preferences object with the test.
 */
package com.teltelin.swagbucksmobile.model.repository

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DailyPollRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var repository: DailyPollRepository

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        val service = AppServices.appService(prefs)
        // create takes providers, and get() builds the repository from them.
        repository = DailyPollRepository_Factory.create({ AppExecutors() }, { service }, { prefs }).get()
    }

    private fun poll(question: String) = JSONObject()
        .put("status", 200)
        .put("message", "ok")
        .put("poll", JSONObject().put("pollID", 7).put("question", question))
        .toString()

    @Test
    fun pollIsFetchedWhenNoneIsStoredAndThenStoredWithItsTime() {
        server.enqueue(MockResponse().setBody(poll("Tea or coffee?")))
        // Read before the call so the saved time can be checked to be no earlier than it.
        val before = System.currentTimeMillis()

        val result = AppServices.await(repository.getDailyPollApi("token=abc"))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("Tea or coffee?", result.data!!.poll!!.question)
        assertEquals(7, result.data!!.poll!!.pollID)
        val request = server.takeRequest()
        assertEquals("apm-20", request.requestUrl!!.queryParameter("cmd"))
        // The string passed in is sent as the whole form body.
        assertEquals("token=abc", request.body.readUtf8())
        assertTrue(prefs.getString(PreferenceConstant.DAILY_POLL_DATA)!!.contains("Tea or coffee?"))
        assertTrue(prefs.getLong("PREF_LAST_DAILY_POLL_TIMESTAMP") >= before)
    }

    @Test
    fun serverErrorKeepsTheStalePollAndItsTime() {
        // A stored poll with a time of 1000 ms is old, and the request checked below shows such a
        // cache still leads to a fetch.
        prefs.save(PreferenceConstant.DAILY_POLL_DATA, poll("Old question"))
        prefs.save("PREF_LAST_DAILY_POLL_TIMESTAMP", 1_000L)
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))

        val result = AppServices.await(repository.getDailyPollApi("token=abc"))

        // The status is ERROR, yet data holds the stored poll, so the old question remains
        // available.
        assertEquals(Status.ERROR, result.status)
        assertEquals("Old question", result.data!!.poll!!.question)
        assertEquals("apm-20", server.takeRequest().requestUrl!!.queryParameter("cmd"))
        // Still 1000: a failed fetch does not refresh the saved time.
        assertEquals(1_000L, prefs.getLong("PREF_LAST_DAILY_POLL_TIMESTAMP"))
    }
}
