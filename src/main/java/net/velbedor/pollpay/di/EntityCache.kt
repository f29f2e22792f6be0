/*
 * Room row of the cache table, keyed and deduplicated by its name column.
 */
package net.velbedor.pollpay.di

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity

@Entity(tableName = "cache", primaryKeys = ["name"])
internal class EntityCache(
	@ColumnInfo(name = "name")
	var name: String
)
