/*
 * Checks that the location answers in the local Room database follow the backend's dynamic
 * location data, and that a zero value removes a stored answer. Answers are read through the DAO
 * of the main screen's database on a worker thread. The first read follows the sign-in sync, and
 * the second follows an edit to the server's data and another run of updateLocationData.
 */
package net.velbedor.pollpay.activities

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.mapping.database.EntityQuestionAnswer
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UpdateLocationDataActionTest {
    @Test
    fun aUsMembersLocationAnswersComeFromTheNetworkAndZeroDropsAnAnswer() {
        val server = startOldServer()
        try {
            val main = openMainScreen(server.signIn("google", "member"))
            val answers = main.surveyManager.db.questionAnswers()
            // Room answers off the main thread only.
            fun <T> query(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()
            fun answer(question: String) = query { answers.getAnswers(1, question) }

            // Question 45 is filled by the first sync, and polling for it keeps the later reads
            // from seeing an empty database.
            waitUntil { answer("45") == listOf("10001") }
            assertEquals(listOf(listOf("10001"), listOf("33"), listOf("501"), listOf("2"), listOf("1")),
                listOf("45", "96", "97", "101", "122").map { answer(it) })

            // The server's data is edited in place, so the next location fetch returns the new zip
            // and a zero division.
            server.data().getAsJsonObject("lucid").getAsJsonObject("dynamic-data").apply {
                addProperty("zip", "94105")
                addProperty("division", 0)
            }
            // A local answer for 101 is stored first, so the empty list below shows that the
            // update removed it rather than never writing it.
            query { answers.insertAnswers(listOf(EntityQuestionAnswer(1, "101", "7"))) }
            main.updateLocationData().execute()
            waitUntil { answer("45") == listOf("94105") }
            assertEquals(listOf<String>(), answer("101"))
        } finally {
            server.stop()
        }
    }
}
