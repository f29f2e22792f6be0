/*
 * Gson model holding a nullable list of qualifying questions read from the Questions key.
 */
package net.velbedor.pollpay.mapping.sources.lucid

import com.google.gson.annotations.SerializedName

data class QualificationsModel(

    @SerializedName("Questions")
    val questions: List<QuestionModel>?

)
