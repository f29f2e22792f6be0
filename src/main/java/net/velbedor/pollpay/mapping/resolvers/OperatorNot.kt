/*
 * Matches when no answer is a valid code; empty answers also match.
 */
package net.velbedor.pollpay.mapping.resolvers

import net.velbedor.pollpay.mapping.types.Operator

class OperatorNot : Operator() {
    override fun doMatch(answers: List<String>, validCodes: List<String>): Boolean = !answers.any { it in validCodes }
}
