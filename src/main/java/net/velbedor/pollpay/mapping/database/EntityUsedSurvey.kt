/*
 * One used survey id for a network; the composite key keeps each pair unique.
 */
package net.velbedor.pollpay.mapping.database

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity

@Entity(tableName = "surveys_used", primaryKeys = ["source_id", "survey_id"])
class EntityUsedSurvey (
		@ColumnInfo(name = "source_id")
		var network : Int,
		@ColumnInfo(name = "survey_id")
		var survey: String
)
