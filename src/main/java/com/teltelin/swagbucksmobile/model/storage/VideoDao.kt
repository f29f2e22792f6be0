/*
 * Caches videos in Room by category, with a favourite flag that can be set per guid or cleared on
 * all rows; category and favourite lists are observed as LiveData, while a lookup by link runs
 * synchronously.
 */
package com.teltelin.swagbucksmobile.model.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.teltelin.swagbucksmobile.model.repository.model.Video

@Dao
interface VideoDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(video: Video?)

    @Query("SELECT * FROM Video WHERE category = :category")
    fun retrieve(category: String?): LiveData<List<Video?>?>?


    @Query("SELECT * FROM Video WHERE link = :link")
    fun getVideo(link: String?): Video?

    @Query("SELECT * FROM Video WHERE isFavorite=1")
    fun retriveFavVideos(): LiveData<List<Video?>?>?

    @Query("UPDATE Video SET isFavorite = :isFavorite WHERE guid = :guid")
    fun updateVideoFav(guid: String?, isFavorite: Boolean): Int

    // Returns the number of rows touched, which is every video in the table.
    @Query("UPDATE Video SET isFavorite = 0")
    fun resetFavVideo(): Int

    @Query("DELETE FROM Video WHERE category = :category")
    fun deleteVideos(category: String?)

    @Query("DELETE FROM Video")
    fun deleteAllVideoData()

    // Finds the stored row by its primary key, so a video with no matching row changes nothing.
    @Update
    fun update(video: Video?)
}
