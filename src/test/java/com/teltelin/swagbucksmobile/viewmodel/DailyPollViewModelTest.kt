/*
 * Checks DailyPollViewModel against a MockWebServer that AppServices.serverRule points the app at.
 * The view model is built from its generated factories, with one preferences object holding the
 * token. One poll result is queued, and the test checks both the parsed result and the request
 * that went out.
 */
package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.DailyPollRepository_Factory
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DailyPollViewModelTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    @Test
    fun aVoteIsSentWithTheStoredTokenAndTheResultsComeBack() {
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        prefs.save("token", "tok-1")
        val service = AppServices.appService(prefs)
        // The providers are lambdas returning the same service and prefs, so the repository and
        // the view model share one preferences object.
        val viewModel = DailyPollViewModel_Factory.create(
            DailyPollRepository_Factory.create({ AppExecutors() }, { service }, { prefs }), { prefs }
        ).get()
        server.enqueue(MockResponse().setBody(
            """{"status": 200, "message": "success", "poll": {"pollID": 7, "question": "Tea or coffee?"}}"""))

        val result = AppServices.await(viewModel.getDailyPollResultData("7", "3"))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(200, result.data!!.status)
        assertEquals("Tea or coffee?", result.data!!.poll!!.question)
        val request = server.takeRequest()
        assertEquals("apm-21", request.requestUrl!!.queryParameter("cmd"))
        // The form body must carry the stored token, then the poll id and the answer id passed in,
        // in that order: getDailyPollResultData("7", "3") gives pollID=7&answerID=3.
        assertEquals("token=tok-1&pollID=7&answerID=3", request.body.readUtf8())
    }
}
