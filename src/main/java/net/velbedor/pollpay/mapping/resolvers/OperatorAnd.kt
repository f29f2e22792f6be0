/*
 * Matches when every answer is a valid code; empty answers also match.
 */
package net.velbedor.pollpay.mapping.resolvers

import net.velbedor.pollpay.mapping.types.Operator

class OperatorAnd : Operator() {
    override fun doMatch(answers: List<String>, validCodes: List<String>) = answers.all { it in validCodes }
}
