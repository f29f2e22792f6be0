/*
 * Gson model of one answer option, whose convert builds an Answer from the precode first and the
 * option text second.
 */
package net.velbedor.pollpay.mapping.sources.lucid

import com.google.gson.annotations.SerializedName
import net.velbedor.pollpay.mapping.types.Answer

data class QuestionAnswerModel(

    @SerializedName("OptionText")
    val text: String,
    @SerializedName("Precode")
    val code: String

) {

    fun convert(): Answer = Answer(code, text)

}
