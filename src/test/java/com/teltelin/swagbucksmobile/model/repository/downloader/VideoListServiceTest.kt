/*
 * Checks that VideoListService.getVideoList fetches an RSS feed and turns each item into a Video
 * tagged with the given category. It must also keep the favorite flag already stored for a link. A
 * favorite row is inserted first, the feed is served by MockWebServer, and the LiveData result is
 * polled while the main looper is idled.
 */
package com.teltelin.swagbucksmobile.model.repository.downloader

import android.os.Looper
import androidx.room.Room
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.repository.model.Video
import com.teltelin.swagbucksmobile.model.storage.SBMobildDB
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoListServiceTest {
    private val server = MockWebServer()
    private lateinit var db: SBMobildDB

    @Before
    fun setUp() {
        server.start()
        // In memory, not AppModule.provideDb: SBMobildDB keeps one database per process, which would
        // outlive this test's Application and carry rows into the next test.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SBMobildDB::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    /**
     * Builds one feed item. The thumbnail URL is the player URL plus .jpg, which the test later
     * expects in thumbUrl.
     */
    private fun item(title: String, guid: String, player: String) = """
        <item>
          <title>$title</title>
          <description>About $title</description>
          <guid>$guid</guid>
          <media:player url="$player"/>
          <media:thumbnailhq url="$player.jpg"/>
          <duration>01:30</duration>
        </item>"""

    @Test
    fun feedItemsBecomeVideosOfTheChannelKeepingStoredFavorites() {
        // This link equals the second item's player URL, so that video must come back with
        // isFavorite still true even though the feed says nothing about favorites.
        db.videoDao().insert(Video().apply { link = "https://v.example/2"; isFavorite = true })
        server.enqueue(MockResponse().setBody(
            "<rss><channel>" + item("First", "g-1", "https://v.example/1") +
                item("Second", "g-2", "https://v.example/2") + "</channel></rss>"
        ))
        val service =
            VideoListService_Factory.create({ AppExecutors() }, { AppModule().provideVideoDao(db) }).get()

        // The category and feed URL are passed separately, and every video is expected to carry
        // this category.
        val live = service.getVideoList("Music", server.url("/feed/music").toString())
        var videos: List<Video?>? = null
        // observeForever needs no lifecycle owner, so the list reaches the observer as soon as it
        // is delivered.
        live.observeForever { videos = it }
        val end = System.currentTimeMillis() + 10_000
        // Work runs on executor threads while LiveData delivers on the main looper. The loop
        // therefore idles the main looper every 10 ms for up to 10 seconds. If time runs out,
        // videos stays null and the !! below fails the test.
        while (videos == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf("First", "Second"), videos!!.map { it!!.title })
        val first = videos!![0]!!
        assertEquals("About First", first.description)
        assertEquals("g-1", first.guid)
        assertEquals("https://v.example/1", first.link)
        assertEquals("https://v.example/1.jpg", first.thumbUrl)
        assertEquals("01:30", first.duration)
        assertEquals("Music", first.category)
        // The first link was never stored, so it starts out as not a favorite.
        assertFalse(first.isFavorite)
        assertTrue(videos!![1]!!.isFavorite)
        // The request path must match the feed URL given, with nothing added to it.
        assertEquals("/feed/music", server.takeRequest().path)
    }
}
