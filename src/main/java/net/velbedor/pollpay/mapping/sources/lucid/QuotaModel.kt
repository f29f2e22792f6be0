/*
 * Gson model of one quota, with a respondent count, quota type text and a nullable list of
 * question models.
 */
package net.velbedor.pollpay.mapping.sources.lucid

import com.google.gson.annotations.SerializedName

data class QuotaModel(

    @SerializedName("NumberOfRespondents")
    val respondents: Int,
    @SerializedName("SurveyQuotaType")
    val type: String,
    @SerializedName("Questions")
    val questions: List<QuestionModel>?

)
