/*
 * Keeps push alerts per member in the push_alert table and returns them newest first when read.
 * Alerts saved with member_id 0 can later be assigned to a member through updateMemberId. Rows are
 * deleted one at a time by row_id or all together.
 */
package com.teltelin.swagbucksmobile.model.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean

@Dao
interface PushAlertDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(alertBean: PushAlertBean?)

    @Query("SELECT * FROM push_alert WHERE member_id = :memberId ORDER BY date DESC ")
    fun getAllPushAlerts(memberId: String?): MutableList<PushAlertBean?>?

    @Query("UPDATE push_alert SET member_id = :memberId WHERE member_id = 0")
    fun updateMemberId(memberId: String?)

    @Query("DELETE FROM push_alert WHERE row_id = :id")
    fun deleteSinglePush(id: Int)

    @Query("DELETE FROM push_alert")
    fun deleteAllPush()
}
