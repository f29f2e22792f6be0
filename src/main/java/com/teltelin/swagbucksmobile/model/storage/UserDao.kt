/*
 * Keeps user status rows in Room: inserts replace any conflicting row, the bucks balance can be
 * changed in place by memberId, and a single member's row is observed as LiveData.
 */
package com.teltelin.swagbucksmobile.model.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean

@Dao
interface UserDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserStatusResponseBean?)

    // Removes every user row, whatever its memberId.
    @Query("DELETE FROM UserStatusResponseBean")
    fun nuke()

    // Only bucks changes, and a memberId with no row updates nothing.
    @Query("UPDATE UserStatusResponseBean SET bucks = :sb WHERE memberId = :memberId")
    fun updateSb(memberId: String?, sb: Int)

    @Query("SELECT DISTINCT * FROM UserStatusResponseBean WHERE memberId = :memberId LIMIT 1")
    fun retrieve(memberId: String?): LiveData<UserStatusResponseBean?>?
}
