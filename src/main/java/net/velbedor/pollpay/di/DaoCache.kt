/*
 * Room DAO over the cache table that records names, tests membership and deletes by pattern.
 */
package net.velbedor.pollpay.di

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
internal interface DaoCache {

	/**
	 * Adding a name that is already stored does nothing, since name is the primary key.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun add(entry: EntityCache)

	@Query("SELECT COUNT(*) > 0 FROM cache WHERE name = :name")
	fun exists(name: String): Boolean

	/**
	 * filter is a SQL LIKE pattern, so % and _ act as wildcards.
	 */
	@Query("DELETE FROM cache WHERE name LIKE :filter")
	fun remove(filter: String)
}
