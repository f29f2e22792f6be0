/*
 * Room database at version 3 over the answer, used-survey and blocked-group tables. MIGRATIONS
 * lists the steps that bring older stored versions up to 3.
 */
package net.velbedor.pollpay.mapping.database

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.migration.Migration

@android.arch.persistence.room.Database(entities = [EntityQuestionAnswer::class, EntityUsedSurvey::class, EntityBlockedGroup::class], version = 3)
abstract class Database : RoomDatabase() {
	
	abstract fun questionAnswers(): DaoQuestionAnswer
	abstract fun usedSurveys() : DaoUsedSurvey
	abstract fun blockedGroups() : DaoBlockedGroups

	companion object {
		val MIGRATIONS = arrayOf(MIGRATION_1_2, MIGRATION_2_3)
	}
}

/**
 * Raises every stored network id by one in both older tables, inside a transaction, so a failure
 * leaves neither table changed.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()
		try {
			database.execSQL("UPDATE question_answers SET source_id = source_id + 1")
			database.execSQL("UPDATE surveys_used SET source_id = source_id + 1")
			database.setTransactionSuccessful()
		} finally {
			database.endTransaction()
		}
	}
}

/**
 * Creates groups_blocked with the same columns and key as EntityBlockedGroup and empties the
 * used-survey records.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()
		try {
			database.execSQL("CREATE TABLE IF NOT EXISTS `groups_blocked` (`source_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`source_id`, `group_id`))")
			database.execSQL("DELETE FROM surveys_used")
			database.setTransactionSuccessful()
		} finally {
			database.endTransaction()
		}
	}
}
