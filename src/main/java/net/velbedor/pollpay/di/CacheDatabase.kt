/*
 * Room database over the single cache table at schema version 1, accessed through DaoCache.
 */
package net.velbedor.pollpay.di

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

@Database(
	entities = [EntityCache::class],
	version = 1,
	exportSchema = false
)
internal abstract class CacheDatabase: RoomDatabase() {

	abstract fun cache(): DaoCache
}
