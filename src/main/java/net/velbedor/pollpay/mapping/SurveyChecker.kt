package net.velbedor.pollpay.mapping

import net.velbedor.pollpay.mapping.database.Database
import net.velbedor.pollpay.mapping.resolvers.AnswerResolver
import net.velbedor.pollpay.mapping.types.Question
import net.velbedor.pollpay.mapping.types.Survey

/**
 * Matches a network's surveys to the member: a survey the member has used, or whose answered
 * questions rule the member out, is dropped; the others come back with the questions still to be
 * answered (a chosen quota's questions join the survey's). A question's answers come from the network's answer resolver, else from the stored
 * answers. The qualifications must all hold; of the quotas with places left, one must (a survey
 * without quotas needs none).
 */
class SurveyChecker(private val network: Int, private val answerResolver: AnswerResolver) {
    lateinit var db: Database

    fun check(surveys: List<Survey>): List<SurveyMatch> = surveys.mapNotNull { check(it) }

    private fun check(survey: Survey): SurveyMatch? {
        if (db.usedSurveys().isUsed(network, survey.id)) return null
        val open = openQuestions(survey.questions) ?: return null
        if (survey.quotas.isEmpty()) return SurveyMatch(survey, open)
        // The quota with places left that needs the fewest answers; its questions join the
        // survey's, so they are asked like the qualifications.
        val (quota, quotaOpen) = survey.quotas.filter { it.remaining > 0 }
            .mapNotNull { quota -> openQuestions(quota.questions)?.let { quota to it } }
            .minByOrNull { it.second.size } ?: return null
        survey.questions += quota.questions.filter { q -> survey.questions.none { it.id == q.id } }
        return SurveyMatch(survey, open + quotaOpen)
    }

    /** The questions not answered yet, or null when an answered one does not hold. */
    private fun openQuestions(questions: List<Question>): Set<String>? {
        val open = mutableSetOf<String>()
        for (question in questions) {
            val answers = answerResolver.resolve(question) ?: db.questionAnswers().getAnswers(network, question.id)
            when {
                answers.isNullOrEmpty() -> open += question.id
                !question.isValidAnswer(answers) -> return null
            }
        }
        return open
    }
}
