/*
 * Room access to the Channel table, where rows are kept per device: every read and update filters
 * on device_id, and title plus device_id picks a single channel. retrieve returns LiveData that
 * Room refreshes when the table changes.
 */
package com.teltelin.swagbucksmobile.model.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teltelin.swagbucksmobile.model.repository.model.Channel

@Dao
interface ChannelDao {
    /**
     * REPLACE overwrites an existing row that clashes on the primary key or a unique index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channel: Channel?)

    @Query("SELECT * FROM Channel WHERE device_id = :deviceId")
    fun retrieve(deviceId: String?): LiveData<List<Channel>>?

    @Query("UPDATE Channel SET videos_updated_at = :timestamp WHERE title = :channelName AND device_id = :deviceId")
    fun update(timestamp: Long, channelName: String?, deviceId: String?)

    @Query("DELETE FROM Channel")
    fun deleteAll()

    @Query("SELECT * FROM Channel WHERE title = :channelName AND device_id = :deviceId LIMIT 1")
    fun retrieveByName(channelName: String?, deviceId: String?): Channel?
}
