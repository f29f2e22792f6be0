/*
 * Tests the favourites request of VideoViewModel and the status report of VideoPlaybackViewModel
 * against a MockWebServer and an in-memory Room database. Repositories come from generated
 * factories that take provider lambdas. The video repository's DAOs come from AppModule over this
 * test's database, and all repositories share one AppExecutors and one lazily built app service.
 * Each test queues a reply, sets a request on the view model and awaits its LiveData response. It
 * then checks the parsed reply and what was sent: the cmd parameter plus either the form body or
 * the token parameter.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.room.Room
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.AdRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.UserRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.VideoRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.downloader.ChannelServices_Factory
import com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService_Factory
import com.teltelin.swagbucksmobile.model.repository.model.VideoSegment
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
class VideoViewModelTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var db: SBMobildDB
    private lateinit var prefs: AppPreferenceManager

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        prefs = AppPreferenceManager(app)
        // The lazily built service is first created after this line, so it is built from
        // preferences that already hold the token.
        prefs.save("token", "tok-1")
        // In memory, not AppModule.provideDb: SBMobildDB keeps one database per process, which would
        // outlive this test's Application and carry rows into the next test.
        db = Room.inMemoryDatabaseBuilder(app, SBMobildDB::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        // Each test gets a fresh database, and closing it here keeps one test's rows from reaching
        // the next.
        db.close()
    }

    private val executors = AppExecutors()
    /**
     * Lazy because prefs is lateinit and only set in setUp, while the field initialisers below run
     * when the test instance is constructed, before setUp.
     */
    private val service by lazy { AppServices.appService(prefs) }
    /**
     * Every dependency is a lambda, so neither db nor service is touched at construction.
     * AppModule().provideVideoDao(db) is called anew each time either this repository or
     * VideoListService asks its provider.
     */
    private val videoRepository = VideoRepository_Factory.create(
        { service }, { executors },
        { AppModule().provideChannelDao(db) }, { AppModule().provideVideoDao(db) },
        ChannelServices_Factory.create { executors },
        VideoListService_Factory.create({ executors }, { AppModule().provideVideoDao(db) })
    )
    private val settingsRepository = SettingsRepository_Factory.create({ executors }, { service })
    private val userRepository = UserRepository_Factory.create({ service }, { executors }, { prefs })

    @Test
    fun favoriteVideosAreAskedForWhenTheRequestIsSet() {
        // The fields of this reply are the ones the assertions read back after parsing.
        server.enqueue(MockResponse().setBody("""{"success": true, "status": 200, "message": "2 favorites"}"""))
        val viewModel = VideoViewModel_Factory.create(videoRepository, settingsRepository, userRepository).get()

        // Setting the request is what sends it. The token and sig are carried on the request
        // object.
        viewModel.setServerFavVideoRequest(GetFavVideoRequest().apply { token = "tok-1"; sig = "sig-1" })
        val result = AppServices.await(viewModel.serverFavVideoResponse)

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("2 favorites", result.data!!.message)
        val request = server.takeRequest()
        assertEquals("apm-62", request.requestUrl!!.queryParameter("cmd"))
        // The body is form-encoded as key=value pairs joined by "&", so it is split and checked
        // for both pairs in any order.
        assertTrue(request.body.readUtf8().split("&").containsAll(listOf("token=tok-1", "sig=sig-1")))
    }

    @Test
    fun playbackReportsTheVideoStatusThroughTheAdRepository() {
        server.enqueue(MockResponse().setBody("""{"success": true, "message": "recorded"}"""))
        // Only the playback view model needs the ad repository, so it is built in this test alone.
        val adRepository = AdRepository_Factory.create({ service }, { prefs }, { executors })
        val viewModel = VideoPlaybackViewModel_Factory.create(
            adRepository, videoRepository, userRepository, settingsRepository).get()

        // A default VideoSegment is enough to start the report, and the token asserted below is
        // the one saved in setUp.
        viewModel.setvideoStatusRequest(VideoSegment())
        val result = AppServices.await(viewModel.videoStatusResponse)

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("recorded", result.data!!.message)
        val request = server.takeRequest()
        assertEquals("apm-56", request.requestUrl!!.queryParameter("cmd"))
        assertEquals("tok-1", request.requestUrl!!.queryParameter("token"))
    }
}
