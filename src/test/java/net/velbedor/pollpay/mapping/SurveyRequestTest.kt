package net.velbedor.pollpay.mapping

import com.google.gson.JsonParser
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.mapping.database.EntityQuestionAnswer
import net.velbedor.pollpay.mapping.networks.SurveyBundle
import net.velbedor.pollpay.mapping.networks.lucid.LucidNetwork
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.util.Promise
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.old.OldServer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SurveyRequestTest {
    private val server = OldServer(0).apply { start() }
    private val manager = SurveyManager.create(RuntimeEnvironment.getApplication()).apply {
        // Set before the first LucidNetwork is built and added, so that network reads from this
        // server.
        System.setProperty("old.lucidUrl", server.url())
        addNetwork(LucidNetwork(1))
    }

    @After
    fun tearDown() {
        server.stop()
        manager.dispose()
    }

    @Test
    fun theSurveysOfEveryNetworkAreOffered() {
        // Only English is kept among the member's languages, matching the surveys' language.
        StandAloneContext.koinContext.get(ServicePreferences::class).languages.apply { clear(); add("English") }
        manager.addNetwork(LucidNetwork(2))
        val second = Survey(2, "7002", 0.5, 10, 5, 1.0, listOf(), listOf(), "US", "English")

        var offered: Survey? = null
        // The accessor replaces the network fetch: network 2 yields survey 7002 and network 1
        // yields nothing, so an offer of 7002 shows the second network was asked too.
        manager.newSurveyRequest().setAccessor { network, _, _ ->
            Promise { it.resolve(SurveyBundle(if (network.id == 2) listOf(second) else listOf(), 0, 0)) }
        }.onSurvey { survey, _ -> offered = survey }.start()
        waitUntil { offered != null }

        assertEquals("7002", offered?.id)
    }

    @Test
    fun aQuestionTheNetworkDoesNotKnowIsAnsweredZeroAndTheQualificationGoesOn() {
        StandAloneContext.koinContext.get(ServicePreferences::class).languages.apply { clear(); add("English") }
        // Adds survey 5004, whose only qualification is question 9999 with code 0.
        server.data().getAsJsonObject("lucid").getAsJsonArray("surveys").add(JsonParser.parseString("""{"id": 5004,
            "cpi": 1.0, "loi": 5, "index": 0.5, "country": "US", "language": "English", "quotas": [], "qualifications":
            {"Questions": [{"QuestionID": 9999, "PreCodes": ["0"], "LogicalOperator": "OR"}]}}"""))
        var stored = false
        manager.backgroundHandler.post {
            // Answers for 43 and 633 are stored and awaited before the request starts, so they are
            // in the database when surveys are checked.
            manager.db.questionAnswers().insertAnswers(listOf(EntityQuestionAnswer(1, "43", "3"), EntityQuestionAnswer(1, "633", "2")))
            stored = true
        }
        waitUntil { stored }

        var offered: Pair<Survey?, Int>? = null
        var asked = false
        var ended: Survey? = null
        val request = manager.newSurveyRequest().onSurvey { survey, questions -> offered = survey to questions }
            .onQuestion { _, _ -> asked = true }.onQualificationEnd { ended = it }.start()
        waitUntil { offered != null }
        // 5004 is offered with one question still to settle, which is 9999.
        assertEquals("5004" to 1, offered!!.first?.id to offered!!.second)

        request.startQualification(offered!!.first!!, false)
        waitUntil { ended != null }
        assertEquals("5004", ended?.id)
        // Question 9999 was never put to the member through onQuestion, yet qualification ended on
        // 5004.
        assertFalse(asked)
        var answers: List<String>? = null
        // Read on the background handler; the stored answer for 9999 must be "0".
        manager.backgroundHandler.post { answers = manager.db.questionAnswers().getAnswers(1, "9999") }
        waitUntil { answers != null }
        assertEquals(listOf("0"), answers)
    }
}
