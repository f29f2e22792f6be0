/*
 * Room DAO for blocked groups per network, where add skips pairs already stored.
 */
package net.velbedor.pollpay.mapping.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface DaoBlockedGroups {
	
	/**
	 * The 0 or 1 result of the comparison is read by Room as a Boolean.
	 */
	@Query("SELECT count(*) > 0 FROM groups_blocked WHERE source_id = :network AND group_id = :group")
	fun isBlocked(network: Int, group: Int): Boolean
	
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun add(surveys: List<EntityBlockedGroup>)
	
}
