package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The member's surveys (apm-48), or the BitLabs surveys DiscoverRepository puts in the same shape.
 */
class SurveyResponseBean : GeneralResponse() {
    @SerializedName("surveys")
    private var surveys: ArrayList<SurveysEntity>? = null
    @SerializedName("surveys_disabled")
    var isSurveys_disabled: Boolean = false
    @SerializedName("profile_complete")
    var isProfile_complete: Boolean = false
    @SerializedName("answerPromoMultiplier")
    var answerPromoMultiplier: Double = 0.0

    fun getSurveys(): ArrayList<SurveysEntity>? {
        return surveys
    }

    fun setSurveys(surveys: ArrayList<SurveysEntity>?) {
        this.surveys = surveys
    }

    /**
     * One survey: its link opens it, sb is its reward and loi its length in minutes.
     */
    class SurveysEntity {
        @SerializedName("survey_id")
        var survey_id: String? = null
        @SerializedName("survey_link")
        var survey_link: String? = null
        @SerializedName("sb")
        var sb: Int = 0
        @SerializedName("loi")
        var loi: Int = 0
        @SerializedName("project_type")
        var project_type: Int = 0
    }
}
