package net.velbedor.pollpay.mapping.networks.lucid

import com.google.gson.JsonParser
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.mapping.SurveyManager
import net.velbedor.pollpay.mapping.database.EntityQuestionAnswer
import net.velbedor.pollpay.mapping.networks.SurveyBundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.old.OldServer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LucidNetworkTest {
    private val server = OldServer(0).apply { start() }
    private val network = LucidNetwork(1)
    private val manager = SurveyManager.create(RuntimeEnvironment.getApplication()).apply {
        System.setProperty("old.lucidUrl", server.url())
        addNetwork(network)
    }

    @After
    fun tearDown() {
        server.stop()
        manager.dispose()
    }

    private fun fetch(): SurveyBundle {
        var bundle: SurveyBundle? = null
        // The request runs only on execute(), and the bundle arrives on another thread, hence the
        // wait.
        network.fetchSurveys(100, 0).onResolve { bundle = it }.execute()
        waitUntil { bundle != null }
        return bundle!!
    }

    @Test
    fun onlyTheMembersLanguagesComeAndUnansweredBlacklistedQuestionsAreLeftOut() {
        StandAloneContext.koinContext.get(ServicePreferences::class).languages.apply { clear(); add("English") }
        server.data().getAsJsonObject("lucid").getAsJsonArray("surveys").add(JsonParser.parseString("""{"id": 5004,
            "cpi": 1.0, "loi": 5, "index": 0.5, "country": "US", "language": "English", "quotas": [], "qualifications":
            {"Questions": [{"QuestionID": 96, "PreCodes": ["33"], "LogicalOperator": "OR"},
            {"QuestionID": 43, "PreCodes": ["1"], "LogicalOperator": "OR"}]}}"""))

        val bundle = fetch()
        // Only three surveys come back while count is 4, so count is not the length of the
        // returned list.
        assertEquals(listOf("5001", "5002", "5004"), bundle.surveys.map { it.id })
        assertEquals(4, bundle.count)
        // 5004 has an empty quota list and shows 0 open slots.
        assertEquals(listOf(150, 40, 0), bundle.surveys.map { it.openSlots })
        // With no answer stored, 96 is left out and only 43 remains.
        assertEquals(listOf("43"), bundle.surveys.last().questions.map { it.id })

        var stored = false
        // The answer for 96 is stored on the background handler and awaited; the next fetch keeps
        // 96, in the qualification's order ahead of 43.
        manager.backgroundHandler.post { manager.db.questionAnswers().insertAnswers(listOf(EntityQuestionAnswer(1, "96", "33"))); stored = true }
        waitUntil { stored }
        assertEquals(listOf("96", "43"), fetch().surveys.last().questions.map { it.id })
    }
}
