/*
 * Gson-read quota whose questions list stays null when the JSON omits it, and SurveyModel treats
 * that as empty.
 */
package net.velbedor.pollpay.mapping.networks.lucid

import com.google.gson.annotations.SerializedName

data class QuotaModel(
        @SerializedName("NumberOfRespondents")
        val respondents: Int,

        @SerializedName("SurveyQuotaType")
        val type: String,

        @SerializedName("Questions")
        var questions: List<QuestionModel>?
)
