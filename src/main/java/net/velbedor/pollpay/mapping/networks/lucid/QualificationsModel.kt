/*
 * Gson holder of qualification questions; the list stays null when "Questions" is missing.
 */
package net.velbedor.pollpay.mapping.networks.lucid

import com.google.gson.annotations.SerializedName

data class QualificationsModel(
        @SerializedName("Questions")
        var questions: List<QuestionModel>?
)
