/*
 * Checks answers by passing them and validCodes to its operator.
 */
package net.velbedor.pollpay.mapping.types

class Question(val id: String, val operator: Operator, val validCodes: List<String>) {
    fun isValidAnswer(answers: List<String>) = operator.doMatch(answers, validCodes)
}
