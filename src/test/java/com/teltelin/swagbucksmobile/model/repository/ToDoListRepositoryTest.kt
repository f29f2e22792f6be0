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
class ToDoListRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var repository: ToDoListRepository

    @Before
    fun setUp() {
        val prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // newInstance takes the dependencies directly rather than as providers. The order is
        // executors first, then the service.
        repository = ToDoListRepository_Factory.newInstance(AppExecutors(), AppServices.appService(prefs))
    }

    @Test
    fun theToDoListComesBackAsTheServerSentIt() {
        // The nested activities array must come back as objects whose label field is filled, not
        // as raw JSON.
        server.enqueue(MockResponse().setBody("""{"activitiesCompleted": 2, "activitiesRequired": 5, "activities": [{"label": "Verify email"}]}"""))

        val result = AppServices.await(repository.getToDoList(mapOf("token" to "tok-1")))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(2, result.data!!.activitiesCompleted)
        assertEquals("Verify email", result.data!!.activities!![0].label)
        val request = server.takeRequest()
        assertEquals("apm-91", request.requestUrl!!.queryParameter("cmd"))
        // The token travels in the form body, taken from the map, and not as a query parameter.
        assertTrue(request.body.readUtf8().contains("token=tok-1"))
    }

    @Test
    fun aServerErrorGivesAnError() {
        // Any non-2xx status should take the error path; 500 is the case checked here.
        server.enqueue(MockResponse().setResponseCode(500).setBody("Server is down"))

        val result = AppServices.await(repository.getToDoList(mapOf("token" to "tok-1")))

        assertEquals(Status.ERROR, result.status)
        assertEquals("Server is down", result.message)
    }
}
