/*
 * Holds a question's metadata read by Gson and maps its type string to a QuestionType through the
 * given resolver. Three known type strings map to the number, multi and single types, and anything
 * else, including null, falls back to the text type.
 */
package net.velbedor.pollpay.mapping.networks.lucid

import com.crashlytics.android.Crashlytics
import com.google.gson.annotations.SerializedName

import net.velbedor.pollpay.mapping.resolvers.QuestionTypeMulti
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeNumber
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeResolver
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeSingle
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeText
import net.velbedor.pollpay.mapping.types.QuestionType

data class QuestionDataModel(
        @SerializedName("QuestionID")
        val id: String,

        @SerializedName("QuestionText")
        val text: String,

        @SerializedName("QuestionType")
        val type: String?,

        @SerializedName("SurveyUse")
        val uses: Int
) {
    /**
     * Matching is exact and case-sensitive, so any other spelling gets the text type.
     */
    fun convertType(resolver: QuestionTypeResolver): QuestionType = when(type) {
        "Numeric - Open-end" -> resolver.getType(QuestionTypeNumber::class)
        "Multi Punch" -> resolver.getType(QuestionTypeMulti::class)
        "Single Punch" -> resolver.getType(QuestionTypeSingle::class)
        null -> {
            // A missing type is reported to Crashlytics with the question id before being treated
            // like an unknown type.
            Crashlytics.logException(Exception("question type is null: 1/$id"))
            resolver.getType(QuestionTypeText::class)
        }
        else -> resolver.getType(QuestionTypeText::class)
    }
}
