/*
 * Checks SurveyChecker against an in-memory Room database holding stored answers and used surveys.
 * check() returns the surveys still possible, each with the question ids it cannot decide yet. A
 * survey is dropped when a stored or resolved answer rules it out, when it is in the used table,
 * or when no quota has places left. answer() replaces the stored answers of one question, so a
 * test can move the same survey from open to ruled out to matched.
 */
package net.velbedor.pollpay.mapping

import android.arch.persistence.room.Room
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.mapping.database.Database
import net.velbedor.pollpay.mapping.database.EntityQuestionAnswer
import net.velbedor.pollpay.mapping.database.EntityUsedSurvey
import net.velbedor.pollpay.mapping.resolvers.AnswerResolver
import net.velbedor.pollpay.mapping.resolvers.OperatorNot
import net.velbedor.pollpay.mapping.resolvers.OperatorOr
import net.velbedor.pollpay.mapping.types.Question
import net.velbedor.pollpay.mapping.types.Quota
import net.velbedor.pollpay.mapping.types.Survey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SurveyCheckerTest {
    /**
     * Main-thread queries are allowed because the checker and the helpers below run the DAO calls
     * on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java)
        .allowMainThreadQueries().build()
    private val resolver = AnswerResolver()
    /**
     * The database is set after construction, before any check() call.
     */
    private val checker = SurveyChecker(1, resolver).also { it.db = db }
    /**
     * Question 43 with OR over codes 1 and 2: a stored 3 rules it out, a stored 2 matches.
     */
    private val gender = Question("43", OperatorOr(), listOf("1", "2"))

    private fun survey(id: String, questions: List<Question>, quotas: List<Quota> = listOf()) =
        Survey(1, id, 0.5, 10, 12, 1.0, quotas, questions, "US", "English")

    private fun answer(question: String, vararg answers: String) {
        // Deleting first makes each call replace, not add to, earlier answers: after answer("43",
        // "3") then answer("43", "2"), only 2 is stored.
        db.questionAnswers().deleteAnswers(1, question)
        db.questionAnswers().insertAnswers(answers.map { EntityQuestionAnswer(1, question, it) })
    }

    @Test
    fun storedAnswersOpenMatchOrRuleOutASurvey() {
        // With nothing stored, question 43 is undecided, so the survey stays with 43 open.
        assertEquals(setOf("43"), checker.check(listOf(survey("1", listOf(gender)))).single().openQuestions)

        answer("43", "3")
        assertTrue(checker.check(listOf(survey("1", listOf(gender)))).isEmpty())

        answer("43", "2")
        assertEquals(setOf<String>(), checker.check(listOf(survey("1", listOf(gender)))).single().openQuestions)

        // The resolver now answers 8213 with false without any stored answer, and OperatorNot over
        // the code "false" then rules survey 2 out.
        resolver.addSingle("8213") { false }
        assertTrue(checker.check(listOf(survey("2", listOf(Question("8213", OperatorNot(), listOf("false")))))).isEmpty())
    }

    @Test
    fun aUsedSurveyOrOneWithoutQuotaPlacesIsDroppedAndAQuotasQuestionsJoinTheSurvey() {
        db.usedSurveys().add(EntityUsedSurvey(1, "used"))
        assertTrue(checker.check(listOf(survey("used", listOf()))).isEmpty())

        // A quota with 0 places and no questions; as the only quota it drops the survey.
        val full = Quota(0, listOf())
        assertTrue(checker.check(listOf(survey("full", listOf(), listOf(full)))).isEmpty())

        val women = Quota(20, listOf(Question("43", OperatorOr(), listOf("2"))))
        val open = survey("open", listOf(), listOf(full, women))
        // The full quota is passed over and the women quota still has 20 places, so the survey
        // stays, and the quota's question 43 is added to open.questions.
        assertEquals(setOf("43"), checker.check(listOf(open)).single().openQuestions)
        assertEquals(listOf("43"), open.questions.map { it.id })

        answer("43", "1")
        // Stored answer 1 misses the women quota's code 2, and with no other quota the survey is
        // dropped.
        assertTrue(checker.check(listOf(survey("men", listOf(), listOf(women)))).isEmpty())
    }
}
