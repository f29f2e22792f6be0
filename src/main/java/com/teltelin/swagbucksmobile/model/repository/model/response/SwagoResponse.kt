/*
 * Mutable holder for a JSON response describing a game board, its patterns and its activities,
 * with Gson name overrides on a few flags. The top level carries state flags, counts and date
 * strings as parsed. The nested classes carry board colors, per-activity data and per-pattern
 * data. Several nested getters rewrite the stored value on read, so callers see a different value
 * from the one parsed.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.util.Locale
import unnamed.ApiEndpoints

class SwagoResponse {
    var message: String? = null
    var status = 0

    var swagoInfo: SwagoInfo? = null


    var supportedPatterns: List<SupportedPatterns>? = null

    /**
     * Maps the JSON key "userIsJoining" onto this "is"-prefixed property.
     */
    @SerializedName("userIsJoining")
    var isUserIsJoining = false
    var bingoMemberCardID = 0
    var isSwagoAvailable = false
    var isSwagoEnabledForMember = false
    var isSwagoActive = false
    var isUserJoined = false
    var fulfilledActivityBits = 0
    var supportedActivity: List<SupportedActivity>? = null
    var swagoStartDate: String? = null
    var swagoEndDate: String? = null
    var swagoStartDateMonth: String? = null
    var swagoEndDateMonthDay: String? = null
    var swagoEndDateTime: String? = null
    var swagoStartDateHours: String? = null
    var swagoStartDateMonthDay: String? = null
    var swagoBlogLink: String? = null
    var isPreview = false
    var swagoClaimedFlag = 0

    /**
     * As an inner class, each instance holds a reference to an outer SwagoResponse. A stored null
     * color reads back as "#null", since %s formats null as that text.
     */
    inner class SwagoInfo {
        // Color getters return the stored hex value with a leading '#'
        var boardLinkColor: String? = null
            get() = String.format("#%s", field)
        var squareOnColor: String? = null
            get() = String.format("#%s", field)
        var squareColorDefault: String? = null
            get() = String.format("#%s", field)
        var swagoCopy: String? = null
        var boardSubmitColor: String? = null
            get() = String.format("#%s", field)
        var boardColor: String? = null
            get() = String.format("#%s", field)
        var squareOffColor: String? = null
            get() = String.format("#%s", field)
        var logoUrl: String? = null
    }

    /**
     * This is a nested class, not an inner one, so it can be created without an outer instance.
     */
    class SupportedActivity {
        @SerializedName("animated")
        var isAnimated = false
        var label: String? = null
        /**
         * A literal "NULL" in any letter case reads as an empty string, while a real null stays
         * null.
         */
        var activityDisclaimer: String? = null
            get() = if ("NULL".equals(field, ignoreCase = true)) "" else field
        var activityHexColor: String? = null
            get() = if (field!!.contains("#")) field else String.format(
                Locale.ENGLISH,
                "#%s",
                field
            )
        var indexValue = 0
        var isDotEnable = false
        var activityURL: String? = null
            get() = if (TextUtils.isEmpty(field)) activityAppURL else field

        // Relative paths are resolved against the base URL
        var activityAppURL: String? = null
            get() = if (field!!.startsWith("http") || field!!.startsWith(
                    "www"
                )
            ) {
                // Any value starting with "http" (so "https" as well) or "www" is kept. Anything
                // else, such as "/tasks", becomes getBaseUrl() + "/tasks", with no separator
                // added. A null value throws.
                field
            } else ApiEndpoints.getBaseUrl() + field
        var flag = 0
        var activityPlacements = 0
        var activityPlacementsArray: List<String>? = null
        @SerializedName("complete")
        var isComplete = false
        var bingoGridID = 0
    }

    /**
     * Unlike the other nested classes, these properties use default accessors, so values read back
     * exactly as parsed.
     */
    class SupportedPatterns {
        var winnerText: String? = null
        var flags = 0
        var isSubmitted = false
        var patterImage = 0
        var isCompleted = false
        var sbAmount = 0
        /** Where the pattern stands in the pager, lowest first. */
        var resultOrder = 0
    }
}
