package net.velbedor.pollpay.mapping.database

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity

/**
 * Database entry for question answers
 */
@Entity(tableName = "question_answers", primaryKeys = ["source_id", "question_id", "answer"])
class EntityQuestionAnswer (
		@ColumnInfo(name = "source_id")
		var network : Int,
		@ColumnInfo(name = "question_id")
		var question : String,
		@ColumnInfo(name = "answer")
		var answer : String
)
