/*
 * Persists account, consent, referral and survey-history values in shared preferences through
 * Kotpref delegates, where each property reads and writes its own key. logout and resetConsents
 * clear groups of those fields. logSurveyOpening rewrites a bounded, ';'-joined history string,
 * and surveyHistory reads it back newest first.
 */
package net.velbedor.pollpay.di

import android.content.Context
import com.chibatching.kotpref.KotprefModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.velbedor.pollpay.mapping.types.Survey

class ServicePreferences(context: Context) : KotprefModel(context) {
    override val kotprefName = "net.velbedor.pollpay"
    var legalVersion by intPref(0)

    var authToken by nullableStringPref()
    var displayName by nullableStringPref()
    var emailAddress by nullableStringPref()

    var lastCountry by nullableStringPref()

    var country by nullableStringPref()
    var mainLanguage by nullableStringPref()
    val languages by stringSetPref { sortedSetOf("Beginner") }
    var gdprConsent by booleanPref(false)
    var preQuestionConsent by booleanPref(false)

    var shownStartCode by booleanPref(false)
    var shownBonusSurvey by booleanPref(false)
    var clickedMoreInstagram by booleanPref(false)
    var clickedMoreReview by booleanPref(false)
    var usedInviteCode by booleanPref(false)

    var maxBalance by floatPref(0f)
    var payoutCount by intPref(0)

    // ';'-separated log of the last opened surveys, stored under the "surveyHistory" key
    private var rawSurveyHistory by stringPref("", "surveyHistory")

    var referrerSource by nullableStringPref()
    var referrerMedium by nullableStringPref()
    var referrerParam1 by nullableStringPref()
    var referrerParam2 by nullableStringPref()
    var referrerParam3 by nullableStringPref()
    var referrerParam4 by nullableStringPref()

    fun logout() {
        authToken = null
        displayName = null
        emailAddress = null
    }

    fun resetConsents() {
        gdprConsent = false
        preQuestionConsent = false
    }

    fun logSurveyOpening(survey: Survey) {
        // Locale.US keeps the timestamp digits the same whatever the device locale.
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)
        // Filtering empties drops the lone "" that splitting the empty default yields, so the
        // first call stores exactly one entry.
        rawSurveyHistory = ArrayList(rawSurveyHistory.split(";").filter { it.isNotEmpty() }).apply {
            add("${survey.network}/${survey.id}: ${format.format(Date())}")
            // Keeps the ten newest entries: adding an eleventh removes index 0, the oldest.
            while (size > 10) {
                removeAt(0)
            }
        }.joinToString(";")
    }

    /**
     * The list is not filtered, so an empty history reads as one empty string.
     */
    val surveyHistory get() = rawSurveyHistory.split(";").asReversed()
}
