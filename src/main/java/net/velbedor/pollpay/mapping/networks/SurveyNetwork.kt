package net.velbedor.pollpay.mapping.networks

import net.velbedor.pollpay.mapping.SurveyChecker
import net.velbedor.pollpay.mapping.SurveyManager
import net.velbedor.pollpay.mapping.resolvers.AnswerResolver
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.util.Promise

/**
 * The base class for a survey network which implements methods to fetch/validate surveys or get dynamic demographic data
 */
abstract class SurveyNetwork(val id: Int,
                             /** The name of the network that gets displayed */
                             val name: String,
                             /** The URL to the privacy policy */
                             val privacyPolicy: String) {

    /**
     * This is assigned only in init, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var manager : SurveyManager
    
    /** Resolver to resolve the user profile during checks */
    val answerResolver = AnswerResolver()

    /** Survey Check initialization code */
    val surveyChecker : SurveyChecker = SurveyChecker(
            this.id,
            this.answerResolver
    )

    /** Initializes the survey network */
    open fun init(manager: SurveyManager) {
        // surveyChecker is built at construction without a database, so checks must wait until
        // init has run.
        this.manager = manager
		// An override that skips super.init leaves both manager and the checker's db unassigned.
		this.surveyChecker.db = manager.db
    }

    /**
     * Fetches a bundle of surveys from the network
     * @param limit The maximum number of surveys to fetch
     * @param offset A number to offset the requested results by
     */
    abstract fun fetchSurveys(limit: Int, offset: Int): Promise<SurveyBundle>

    /** Fetches the survey IDs we can get a bonus for by completing a survey */
    abstract fun fetchBonusSurveys(questionCount: Int): Promise<SurveyBundle>

    /** Returns the link to a survey */
    abstract fun getSurveyLink(survey: Survey): SurveyLink

    /** Checks if a survey was valid */
    abstract fun checkSurvey(survey: Survey): Promise<Boolean>

    /** Returns an (approximate) set of demographic data that can be used for user targeting, zip, region, division, dma, msa, state, county */
    abstract fun getDynamicData(): Promise<DynamicData>

    /** Returns the languages of a country */
    abstract fun getLanguages(): Promise<Languages>

    /** Returns the question data for a specific question from a survey */
    abstract fun getQuestionData(questionID: String, survey: Survey): Promise<QuestionData?>

}
