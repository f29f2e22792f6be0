/*
 * Stores answers per network and question, with one row per answer, so a question can hold several
 * answers; inserts skip rows already present because all three columns form the key.
 */
package net.velbedor.pollpay.mapping.database

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

/**
 * Database access for question answers
 */
@Dao
interface DaoQuestionAnswer {
	
	@Query("SELECT answer FROM question_answers WHERE source_id = :network AND question_id = :question")
	fun getAnswers(network: Int, question: String): List<String>?
	
	@Query("SELECT count(*) > 0 FROM question_answers WHERE source_id = :network AND question_id = :question")
	fun hasAnswer(network: Int, question: String): Boolean
	
	@Query("DELETE FROM question_answers WHERE source_id = :network AND question_id = :question")
	fun deleteAnswers(network: Int, question: String)
	
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAnswers(answers: List<EntityQuestionAnswer>)
}
