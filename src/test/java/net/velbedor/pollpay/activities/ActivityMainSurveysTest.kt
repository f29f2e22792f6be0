/*
 * Tests the survey card of the main screen for a signed-in member against OldServer. setUp starts
 * the server, points the backend and Lucid URLs at it, signs in to get a token, and fills
 * preferences, the user service and globals as if onboarding had finished. tearDown stops the
 * server and clears the Pollfish property. Each test seeds stored answers in the app's Room
 * database, opens ActivityMain and waits for text on the card. It then drives the dialogs through
 * helpers that poll with waitUntil, because server replies arrive on other threads. Checks cover
 * the survey intent, tracked calls, preferences and balances.
 */
package net.velbedor.pollpay.activities

import android.arch.persistence.room.Room
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pollfish.main.PollFish
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.ServiceGlobals
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.dialogs.DialogPreQuestion
import net.velbedor.pollpay.mapping.SurveyManager
import net.velbedor.pollpay.mapping.database.Database
import net.velbedor.pollpay.mapping.database.EntityQuestionAnswer
import net.velbedor.pollpay.util.DefaultDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.old.OldServer
import java.net.HttpURLConnection
import java.net.URL

/** The survey card of the main screen for a signed-in member, against OLD's servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ActivityMainSurveysTest {
    private val server = OldServer(0)
    private val preferences get() = StandAloneContext.koinContext.get(ServicePreferences::class)
    private val user get() = StandAloneContext.koinContext.get(ServiceUser::class)
    private lateinit var token: String
    private lateinit var main: ActivityMain

    @Before
    fun setUp() {
        server.start()
        System.setProperty("old.backendUrl", server.url())
        System.setProperty("old.lucidUrl", server.url())
        token = server.signIn("google", "member")
        preferences.apply {
            authToken = token
            shownStartCode = true
            shownBonusSurvey = true
            country = "US"
            lastCountry = "US"
            mainLanguage = "English"
            // Cleared before adding, so English is the only language whatever the preferences
            // held.
            languages.clear()
            languages.add("English")
        }
        user.country = "US"
        user.isCountrySupported = true
        // Set directly because these tests build ActivityMain without passing through the splash.
        StandAloneContext.koinContext.get(ServiceGlobals::class).completedSplashscreen = true
    }

    @After
    fun tearDown() {
        server.stop()
        // System properties are JVM-wide, and only the Pollfish test sets this one, so it is
        // cleared to keep it from reaching later tests.
        System.clearProperty(PollFish.SURVEY_PROPERTY)
    }

    /** Stores the member's answers (question to answer codes) as earlier qualifications did. */
    private fun answered(vararg answers: Pair<String, String>) {
        // Opens the database under the name SurveyManager uses and with its migrations, so the
        // rows written here are the ones the app reads.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java, SurveyManager.DATABASE)
            .addMigrations(*Database.MIGRATIONS).allowMainThreadQueries().build()
        db.questionAnswers().insertAnswers(answers.map { EntityQuestionAnswer(1, it.first, it.second) })
        // Closed right away, so the app opens the file itself when the main screen loads.
        db.close()
    }

    /**
     * Collects texts depth-first in child order. EditText counts as a TextView, and any other view
     * adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * The card is the first child of the surveys container. It is null while the container is
     * empty, and the waits below tolerate that.
     */
    private fun card(): View? = main.findViewById<ViewGroup>(R.id.llMainSurveys).getChildAt(0)

    /** Opens the main screen and waits until its survey card shows the text. */
    private fun openMainUntilCard(text: String) {
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        untilCard(text)
    }

    private fun untilCard(text: String) {
        // A missing card gives null, which "== true" treats as not ready yet.
        waitUntil { card()?.let { texts(it).contains(text) } == true }
        // Repeated as an assertion with the card's texts as the message, so a timeout reports what
        // the card actually showed.
        assertTrue(texts(card()!!).toString(), texts(card()!!).contains(text))
    }

    private fun clickCard() = card()!!.findViewById<View>(R.id.buttonPrimary).performClick()

    /** Clicks the view of the last shown dialog that holds it, once one does. */
    private fun clickInDialog(id: Int) {
        // A lambda so each call searches anew. It takes the last shown DefaultDialog that is still
        // showing and contains the id, skipping dismissed dialogs with the same button.
        val dialog = { ShadowDialog.getShownDialogs().filterIsInstance<DefaultDialog>().lastOrNull { it.isShowing && it.layout.findViewById<View>(id) != null } }
        waitUntil { dialog() != null }
        dialog()!!.layout.findViewById<View>(id).performClick()
    }

    /** Answers the question dialog that asks header: the options at the indexes, or the text. */
    private fun answer(header: String, vararg options: Int, text: String? = null) {
        val dialog = { ShadowDialog.getShownDialogs().filterIsInstance<DialogPreQuestion>().lastOrNull { it.isShowing } }
        // Waits for this header, because after an answer the next question appears asynchronously.
        waitUntil { dialog()?.layout?.findViewById<TextView>(R.id.tvPreQuestionHeader)?.text == header }
        val layout = dialog()!!.layout
        assertEquals(header, layout.findViewById<TextView>(R.id.tvPreQuestionHeader).text)
        if (text != null) layout.findViewById<EditText>(R.id.etPreQuestionNumeric).setText(text)
        // Single-choice questions show the radio group and the others show the multi-choice
        // layout; the indexes pick children of whichever is visible.
        val group = layout.findViewById<ViewGroup>(
            if (layout.findViewById<View>(R.id.rgPreQuestionSinglePunch).visibility == View.VISIBLE) R.id.rgPreQuestionSinglePunch
            else R.id.llPreQuestionMultiPunch)
        options.forEach { group.getChildAt(it).performClick() }
        // Exactly one of the two next buttons is expected to be visible, and first throws if
        // neither is.
        listOf(R.id.bPreQuestionNextFixed, R.id.bPreQuestionNext).map { layout.findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.performClick()
    }

    /** Agrees to the network's consent and returns the survey screen the main screen opens. */
    private fun surveyOpened(): Intent {
        clickInDialog(R.id.bUserConsentAgree)
        var next: Intent? = null
        waitUntil {
            // Each poll consumes one started intent, so intents for other activities are passed
            // over and the survey's intent ends the wait.
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next?.component?.className == ActivitySurvey::class.java.name
        }
        return next!!
    }

    @Test
    fun aSurveyMatchedFromStoredAnswersOpensWithThemAndItsOpeningAndLeavingAreTracked() {
        answered("43" to "1", "633" to "2")

        openMainUntilCard("150 places left · about 12 minutes")
        clickCard()

        val survey = surveyOpened()
        assertTrue(survey.getStringExtra("url")!!.startsWith(server.url() + "/v1/networks/2/surveys/5001/open?uid="))
        // The answers extra is JSON keyed by question id with arrays of answer codes, so the
        // stored "43" to "1" appears as "43":["1"].
        assertTrue(survey.getStringExtra("answers")!!.contains("\"43\":[\"1\"]"))

        val screen = Robolectric.buildActivity(ActivitySurvey::class.java, survey).setup()
        screen.get().onBackPressed()
        // Running the rest of the lifecycle after the back press lets the leave event be sent. It
        // is tracked asynchronously, hence the wait.
        screen.pause().stop().destroy()
        waitUntil { server.tracked().any { it["path"].asString == "track/leave" } }
        // Only tracked calls whose body names a survey are compared, in order: opening, then
        // leave, both for 5001.
        assertEquals(listOf("track/opening" to "5001", "track/leave" to "5001"),
            server.tracked().filter { it["body"].asJsonObject.has("survey") }.map { it["path"].asString to it["body"].asJsonObject["survey"].asString })
    }

    @Test
    fun aQualificationQuestionAnsweredReachesTheSurvey() {
        answered("43" to "3")

        openMainUntilCard("A few questions first")
        clickCard()
        // The network's consent comes before the qualification question here.
        clickInDialog(R.id.bUserConsentAgree)
        answer("Which of these do you own?", 0)

        untilCard("40 places left · about 20 minutes")
        assertEquals(View.VISIBLE, card()!!.findViewById<View>(R.id.betaTag).visibility)
        clickCard()
        clickInDialog(R.id.start_survey)

        assertTrue(surveyOpened().getStringExtra("url")!!.contains("/2/surveys/5002/open"))
        // Agreeing in the consent dialog is what stores this flag.
        assertTrue(preferences.preQuestionConsent)
        assertTrue(preferences.surveyHistory.first().startsWith("1/5002: "))
    }

    @Test
    fun withNoSurveyLeftTheFallbackShowsAndTheBackendIsTold() {
        answered("43" to "3", "633" to "2")

        openMainUntilCard("No surveys right now")
        waitUntil { server.tracked().any { it["path"].asString == "track/no-surveys" } }
        // single also fails if the no-surveys event was reported more than once. Zero opened
        // surveys fits a test that opens none.
        assertEquals(0, server.tracked().single { it["path"].asString == "track/no-surveys" }["body"].asJsonObject["opened_surveys"].asInt)
    }

    @Test
    fun aPollfishSurveyShowsWhenNoneMatchesAndItsCompletionSyncsTheBalance() {
        answered("43" to "3", "633" to "2")
        // Read by PollFish as set here and cleared in tearDown.
        System.setProperty(PollFish.SURVEY_PROPERTY, "150,12")

        openMainUntilCard("1 places left · about 12 minutes")
        assertEquals("0.75$", card()!!.findViewById<TextView>(R.id.tvMainSurveyCPI).text.toString())
        // The backend credits the member (Pollfish's own call to it can't be had here).
        (URL(server.url() + "/api/v1/user/redeem-bonus").openConnection() as HttpURLConnection).apply {
            setRequestProperty("X-Auth-Token", token)
            assertEquals(200, responseCode)
        }
        clickCard()

        // Balances are doubles, so they are compared with a tolerance rather than exactly.
        waitUntil { Math.abs(user.balance - 0.35) < 1e-9 }
        assertEquals(0.35, user.balance, 1e-9)
        untilCard("1 places left · about 12 minutes")
    }

    @Test
    fun theChosenLanguagesAreStoredAndTheirSurveysAsked() {
        // With no main language stored, the card asks for languages first.
        preferences.mainLanguage = null

        openMainUntilCard("Choose languages")
        clickCard()
        // The options at 0 and 1 are English and Spanish, as the stored set below shows.
        answer("Which languages do you speak?", 0, 1)

        untilCard("A few questions first")
        assertEquals("English", preferences.mainLanguage)
        assertEquals(setOf("English", "Spanish"), preferences.languages.toSet())
        assertEquals("US", preferences.lastCountry)
    }

    @Test
    fun theStartBonusQuestionsAnsweredRaiseTheBalance() {
        preferences.shownBonusSurvey = false

        openMainUntilCard("Start bonus")
        clickCard()
        clickInDialog(R.id.bStartSurvey)
        clickInDialog(R.id.bUserConsentAgree)
        // A numeric question is answered through its text field with no option indexes.
        answer("How old are you?", text = "30")
        answer("What is your gender?", 1)
        answer("Which of these do you own?", 0, 2)

        clickInDialog(R.id.bContinue)
        waitUntil { Math.abs(user.balance - 0.35) < 1e-9 }
        assertEquals(0.35, server.balance(token), 1e-9)
        assertEquals(0.35, user.balance, 1e-9)
        assertTrue(preferences.shownBonusSurvey)
        untilCard("150 places left · about 12 minutes")
    }
}
