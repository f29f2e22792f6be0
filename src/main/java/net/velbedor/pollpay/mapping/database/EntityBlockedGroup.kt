/*
 * One blocked group for a network; the composite key keeps each pair unique.
 */
package net.velbedor.pollpay.mapping.database

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity

@Entity(tableName = "groups_blocked", primaryKeys = ["source_id", "group_id"])
class EntityBlockedGroup(
		@ColumnInfo(name = "source_id")
		var network: Int,
		@ColumnInfo(name = "group_id")
		var group: Int
)
