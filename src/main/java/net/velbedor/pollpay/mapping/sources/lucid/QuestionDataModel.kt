/*
 * Gson model of a question's details, whose convertType maps the provider's question type text
 * onto a QuestionType taken from the given resolver.
 */
package net.velbedor.pollpay.mapping.sources.lucid

import com.google.gson.annotations.SerializedName
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeMulti
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeNumber
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeResolver
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeSingle
import net.velbedor.pollpay.mapping.types.QuestionType

data class QuestionDataModel(

    @SerializedName("QuestionID")
    val id: String,
    @SerializedName("QuestionText")
    val text: String,
    @SerializedName("QuestionType")
    val type: String,
    @SerializedName("SurveyUse")
    val uses: Int

) {

    /**
     * Matching is exact and case-sensitive: "Single Punch" gives the single type, "Multi Punch"
     * gives the multi type, and any other text, even "single punch", falls to the number type.
     */
    fun convertType(resolver: QuestionTypeResolver): QuestionType = when (type) {
        "Single Punch" -> resolver.getType(QuestionTypeSingle::class)
        "Multi Punch" -> resolver.getType(QuestionTypeMulti::class)
        else -> resolver.getType(QuestionTypeNumber::class)
    }

}
