/*
 * Checks SBMobildDB and its DAOs. The first test uses the app's file-backed, per-process database.
 * The second uses a throwaway in-memory one to cover replace-on-conflict, query filters and
 * ordering, and what DeleteDb clears.
 */
package com.teltelin.swagbucksmobile.model.storage

import android.app.Application
import androidx.room.Room
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.repository.model.Channel
import com.teltelin.swagbucksmobile.model.repository.model.Video
import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SBMobildDBTest {

    /**
     * This is a getter, so each access reads the application current in that test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The app's database as AppModule.provideDb gives it (getOrCreateDatabase, SBMobildDB(context)). */
    @Test
    fun channelWrittenThroughItsDaoIsReadBack() {
        val db = AppModule().provideDb(app)
        assertTrue(db is SBMobildDB_Impl)
        // assertSame shows that the constructor-style call returns the very instance provideDb
        // gave, not a second database.
        assertSame(db, SBMobildDB(app))

        AppModule().provideChannelDao(db).insert(Channel().apply {
            title = "Music"
            content_url = "https://feeds.example/music"
            device_id = "device-1"
            update_at = 1_000L
            selectedPos = 2
        })

        // retrieveByName matches both title and device id, so device-2 finds nothing below.
        val read = db.channelDao().retrieveByName("Music", "device-1")!!
        assertEquals("https://feeds.example/music", read.content_url)
        assertEquals(1_000L, read.update_at)
        assertEquals(2, read.selectedPos)
        // Fields left unset are stored and read back as null.
        assertNull(read.thumbnail_url)
        assertNull(db.channelDao().retrieveByName("Music", "device-2"))
        // This database is file-backed under DBConstants.NAME, which is why the next test avoids
        // it.
        assertEquals(DBConstants.NAME, db.openHelper.databaseName)
    }

    @Test
    fun replaceOnConflictTheFiltersAndOrderAndWhatDeleteDbClears() {
        // In memory, not AppModule.provideDb: SBMobildDB keeps one database per process.
        val db = Room.inMemoryDatabaseBuilder(app, SBMobildDB::class.java).allowMainThreadQueries().build()
        try {
            // Same primary key (title / link): the second insert replaces the row.
            val channels = db.channelDao()
            channels.insert(Channel().apply { title = "News"; device_id = "d"; thumbnail_url = "old" })
            channels.insert(Channel().apply { title = "News"; device_id = "d"; thumbnail_url = "new" })
            // update sets videos_updated_at for the row matching this title and device id.
            channels.update(5_000L, "News", "d")
            val channel = channels.retrieveByName("News", "d")!!
            assertEquals("new", channel.thumbnail_url)
            assertEquals(5_000L, channel.videos_updated_at)

            val videos = db.videoDao()
            val video = Video().apply { link = "https://v.example/1"; guid = "g1"; title = "One"; category = "News" }
            videos.insert(video)
            // updateVideoFav returns the number of rows changed: one video with guid g1.
            assertEquals(1, videos.updateVideoFav("g1", true))
            assertTrue(videos.getVideo("https://v.example/1")!!.isFavorite)
            videos.insert(video) // the passed object's isFavorite (false) overwrites the stored one
            assertFalse(videos.getVideo("https://v.example/1")!!.isFavorite)
            assertEquals("One", videos.getVideo("https://v.example/1")!!.title)

            // Push alerts: only the member's rows, newest date first; member 0 rows move to a member.
            val alerts = db.pushAlertDao()
            fun alert(member: String, date: String) = PushAlertBean().apply { member_id = member; this.date = date }
            // Dates are written as year-month-day, so sorting them as text gives the same order as
            // by date.
            alerts.insert(alert("7", "2024-01-02"))
            alerts.insert(alert("0", "2024-02-01"))
            alerts.insert(alert("7", "2024-03-01"))
            // The member 0 row is excluded because it belongs to no member yet.
            assertEquals(listOf("2024-03-01", "2024-01-02"), alerts.getAllPushAlerts("7")!!.map { it!!.date })
            alerts.updateMemberId("7")
            // After updateMemberId, the member 0 row counts as member 7's, and all three rows come
            // back newest first.
            assertEquals(listOf("2024-03-01", "2024-02-01", "2024-01-02"), alerts.getAllPushAlerts("7")!!.map { it!!.date })

            // DeleteDb clears videos and channels only.
            AppModule().provideDeleteDb(db).invokeDeletion()
            assertNull(channels.retrieveByName("News", "d"))
            assertNull(videos.getVideo("https://v.example/1"))
            // All three alerts survive deletion.
            assertEquals(3, alerts.getAllPushAlerts("7")!!.size)
        } finally {
            // Runs even when an assertion fails, so the in-memory database is always closed.
            db.close()
        }
    }
}
