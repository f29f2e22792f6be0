/*
 * Base for one survey provider, where init must run before syncUsedSurveys, because it stores the
 * manager whose db receives used-survey rows and also hands that db to the shared SurveyChecker.
 * Subclasses supply the fetch methods, and syncUsedSurveys pulls the provider's ids through
 * fetchUsedSurveys and stores each one paired with this source's id.
 */
package net.velbedor.pollpay.mapping.sources

import net.velbedor.pollpay.mapping.SurveyChecker
import net.velbedor.pollpay.mapping.SurveyManager
import net.velbedor.pollpay.mapping.database.EntityUsedSurvey
import net.velbedor.pollpay.mapping.resolvers.AnswerResolver
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.util.Promise

abstract class SurveySource(val id: Int, val name: String, val privacyPolicy: String) {

	lateinit var manager: SurveyManager

	val answerResolver: AnswerResolver = AnswerResolver()
	val surveyChecker: SurveyChecker = SurveyChecker(id, answerResolver)

	open fun init(manager: SurveyManager) {
		this.manager = manager
		this.surveyChecker.db = manager.db
	}

	/**
	 * If fetchUsedSurveys resolves with null, an empty list is stored, and a rejection is passed
	 * on unchanged.
	 */
	fun syncUsedSurveys(): Promise<Any?> = Promise { promise ->
		fetchUsedSurveys()
			.onResolve { ids -> manager.db.usedSurveys().add(ids?.map { EntityUsedSurvey(id, it) } ?: listOf()); promise.resolve() }
			.onReject { promise.reject(it) }
			.execute()
	}

	protected abstract fun fetchUsedSurveys(): Promise<List<String>?>

	abstract fun fetchSurveys(): Promise<List<Survey>>

	abstract fun fetchBonusSurveys(questionCount: Int): Promise<List<Survey>>

	abstract fun getSurveyLink(survey: Survey): Promise<String>

	abstract fun getQuestionData(id: String): Promise<QuestionData?>

}
