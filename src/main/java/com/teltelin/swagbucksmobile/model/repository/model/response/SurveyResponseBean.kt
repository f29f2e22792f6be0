package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The member's surveys (apm-48).
 */
class SurveyResponseBean : GeneralResponse() {
    @SerializedName("surveys")
    private var surveys: List<SurveysEntity>? = null
    @SerializedName("surveys_disabled")
    var isSurveys_disabled: Boolean = false
    @SerializedName("profile_complete")
    var isProfile_complete: Boolean = false

    fun getSurveys(): List<SurveysEntity>? {
        return surveys
    }

    class SurveysEntity
}
