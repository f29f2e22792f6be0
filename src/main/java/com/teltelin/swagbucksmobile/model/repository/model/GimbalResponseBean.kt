/*
 * Gson fills this from the place-survey reply: a status code and a list of surveys, each pairing
 * its notification text with the link the survey opens at.
 */
package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName

/**
 * The surveys offered for a place the member visited (apm-45).
 */
class GimbalResponseBean {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("surveys")
    var surveys: List<SurveysBean>? = null

    class SurveysBean {
        @SerializedName("push_notification_message")
        var push_notification_message: String? = null
        @SerializedName("survey_link")
        var survey_link: String? = null
    }
}
