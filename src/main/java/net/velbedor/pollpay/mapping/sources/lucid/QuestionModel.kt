/*
 * Gson model of one qualifying question, whose convert turns it into a Question whose operator is
 * picked through the given OperatorResolver and whose precodes are passed on.
 */
package net.velbedor.pollpay.mapping.sources.lucid

import com.google.gson.annotations.SerializedName
import net.velbedor.pollpay.mapping.resolvers.OperatorAnd
import net.velbedor.pollpay.mapping.resolvers.OperatorNot
import net.velbedor.pollpay.mapping.resolvers.OperatorOr
import net.velbedor.pollpay.mapping.resolvers.OperatorResolver
import net.velbedor.pollpay.mapping.types.Question

data class QuestionModel(

    @SerializedName("QuestionID")
    val id: Int,
    @SerializedName("PreCodes")
    val codes: List<String>,
    @SerializedName("LogicalOperator")
    val operator: String

) {

    fun convert(resolver: OperatorResolver): Question {
        // Case is ignored, so "AND" gives the and operator, while any unknown text falls back to
        // or, the same as "or" itself.
        val operator = when (operator.lowercase()) {
            "or" -> resolver.getOperator(OperatorOr::class)
            "and" -> resolver.getOperator(OperatorAnd::class)
            "not" -> resolver.getOperator(OperatorNot::class)
            else -> resolver.getOperator(OperatorOr::class)
        }
        // The numeric id becomes a string.
        return Question(id.toString(), operator, codes)
    }

}
