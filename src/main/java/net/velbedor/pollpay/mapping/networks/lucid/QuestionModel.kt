/*
 * Holds one condition read by Gson for a quota or qualification and converts it into a Question.
 * The numeric id becomes a string, and the operator name becomes an operator from the resolver.
 */
package net.velbedor.pollpay.mapping.networks.lucid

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
    /**
     * The operator name is lowercased first, so "AND" and "And" both give the and operator, while
     * precodes pass through unchanged.
     */
    fun convert(resolver: OperatorResolver) = Question(
            id.toString(), when (operator.lowercase()) {
        "not" -> resolver.getOperator(OperatorNot::class)
        "and" -> resolver.getOperator(OperatorAnd::class)
        // Unknown operators fall back to "or"
        "or" -> resolver.getOperator(OperatorOr::class)
        else -> resolver.getOperator(OperatorOr::class)
    }, codes)
}
