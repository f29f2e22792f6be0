/*
 * Holds one answer option read by Gson and turns it into an Answer.
 */
package net.velbedor.pollpay.mapping.networks.lucid

import com.google.gson.annotations.SerializedName

import net.velbedor.pollpay.mapping.types.Answer

data class QuestionAnswerModel(
        @SerializedName("OptionText")
        val text: String,

        @SerializedName("Precode")
        val code: String
) {
    /**
     * The precode is passed first and the option text second.
     */
    fun convert() = Answer(code, text)
}
