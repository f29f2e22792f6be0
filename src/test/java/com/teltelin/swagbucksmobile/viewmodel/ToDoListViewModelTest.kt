package com.teltelin.swagbucksmobile.viewmodel

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.ToDoListRepository_Factory
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToDoListViewModelTest {
    private val server = MockWebServer()

    /**
     * serverRule receives the server, and the requests taken below show that the app service built
     * in setUp sends its calls there.
     */
    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var viewModel: ToDoListViewModel

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // Saved before the service and view model are built from these same preferences.
        prefs.save("token", "tok-1")
        val service = AppServices.appService(prefs)
        // The repository factory serves as the view model's provider, and get() builds the view
        // model.
        viewModel = ToDoListViewModel_Factory.create(
            ToDoListRepository_Factory.create({ AppExecutors() }, { service }), { prefs }
        ).get()
    }

    /** Fetches the list (activities 4 and 16 complete, 64 not) and hands it to the view model. */
    private fun fetchAndSetTasks(): List<Int> {
        server.enqueue(MockResponse().setBody("""{"activities": [
            {"activityBit": 4, "complete": true}, {"activityBit": 16, "complete": true},
            {"activityBit": 64, "complete": false}]}"""))
        // MockWebServer answers queued responses in order, so this call receives the
        // three-activity reply queued just above.
        val result = AppServices.await(viewModel.getToDoList(mapOf("token" to "tok-1")))
        assertEquals(Status.SUCCESS, result.status)
        assertEquals("apm-91", server.takeRequest().requestUrl!!.queryParameter("cmd"))
        viewModel.setToDoListTask(result.data!!.activities!!)
        // Only entries flagged animated are kept, in list order, so the caller sees which
        // completed tasks the view model chose to animate.
        return viewModel.getToDoListTask().filter { it.animated }.map { it.activityBit }
    }

    @Test
    fun theFirstListAnimatesEveryCompletedTaskAndRemembersThem() {
        val animated = fetchAndSetTasks()

        assertEquals(listOf(4, 16), animated)
        // Tasks not animated come first.
        assertEquals(listOf(64, 4, 16), viewModel.getToDoListTask().map { it.activityBit })
        // With nothing remembered beforehand, every completed bit is stored in list order, giving
        // "4,16".
        assertEquals("4,16", prefs.getString("activity_bits"))
    }

    @Test
    fun laterListsAnimateOnlyRememberedTasksThatAreStillComplete() {
        // Seeded before the fetch, so setToDoListTask finds a remembered set rather than an empty
        // one.
        prefs.save("activity_bits", "4,64")

        val animated = fetchAndSetTasks()

        // 16 was not remembered; 64 is no longer complete, so it is forgotten.
        assertEquals(listOf(4), animated)
        // The remembered "4,64" set is narrowed to the bits still complete in {4, 16}, leaving
        // "4". Bit 16 is not added on a later list.
        assertEquals("4", prefs.getString("activity_bits"))
    }
}
