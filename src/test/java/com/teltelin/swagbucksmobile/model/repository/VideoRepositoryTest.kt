/*
 * Checks that VideoRepository.getServerVideoResponse sends a GetFavVideoRequest as form fields and
 * maps the reply into a SUCCESS result. Room's in-memory database backs all DAOs, which the
 * repository and VideoListService share. The db is closed after each test.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.room.Room
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.downloader.ChannelServices_Factory
import com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService_Factory
import com.teltelin.swagbucksmobile.model.repository.model.response.GetFavVideoRequest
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

@RunWith(RobolectricTestRunner::class)
class VideoRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var db: SBMobildDB
    private lateinit var repository: VideoRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val service = AppServices.appService(AppPreferenceManager(app))
        val executors = AppExecutors()
        // In memory, not AppModule.provideDb: SBMobildDB keeps one database per process, which would
        // outlive this test's Application and carry rows into the next test.
        db = Room.inMemoryDatabaseBuilder(app, SBMobildDB::class.java).allowMainThreadQueries().build()
        // Every DAO provider calls AppModule on the same in-memory db, so the repository and
        // VideoListService see the same tables. The two downloader services are passed as their
        // Dagger factories, which are already providers, so they are not wrapped in lambdas.
        repository = VideoRepository_Factory.create(
            { service }, { executors },
            { AppModule().provideChannelDao(db) }, { AppModule().provideVideoDao(db) },
            ChannelServices_Factory.create { executors },
            VideoListService_Factory.create({ executors }, { AppModule().provideVideoDao(db) })
        ).get()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun favoriteVideosAreAskedForWithTheRequestAsFormFields() {
        server.enqueue(MockResponse().setBody("""{"success": true, "status": 200, "message": "2 favorites"}"""))

        // Only token and sig are set, and both must reach the form unchanged.
        val result = AppServices.await(repository.getServerVideoResponse(GetFavVideoRequest().apply {
            token = "tok-1"
            sig = "sig-1"
        }))

        assertEquals(Status.SUCCESS, result.status)
        // isSuccess is read from the success field of the reply.
        assertTrue(result.data!!.isSuccess)
        assertEquals("2 favorites", result.data!!.message)
        val request = server.takeRequest()
        assertEquals("apm-62", request.requestUrl!!.queryParameter("cmd"))
        // Splitting on & compares whole fields, so a field cannot match inside a longer value, and
        // the order of fields does not matter.
        val form = request.body.readUtf8().split("&")
        assertTrue(form.contains("token=tok-1"))
        assertTrue(form.contains("sig=sig-1"))
    }
}
