/*
 * Records used surveys per network. Both add overloads skip rows already present, while count
 * spans every network.
 */
package net.velbedor.pollpay.mapping.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

/**
 * Database access for used surveys
 */
@Dao
interface DaoUsedSurvey {

	@Query("SELECT count(*) > 0 FROM surveys_used WHERE source_id = :network AND survey_id = :survey")
	fun isUsed(network: Int, survey: String): Boolean
	
	@Query("SELECT count(*) FROM surveys_used")
	fun count() : Int
	
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun add(vararg surveys: EntityUsedSurvey)
	
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun add(surveys: List<EntityUsedSurvey>)
	
}
