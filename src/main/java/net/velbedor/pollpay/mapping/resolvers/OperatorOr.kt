package net.velbedor.pollpay.mapping.resolvers

import net.velbedor.pollpay.mapping.types.Operator

/**
 * Any single listed answer among validCodes is enough to match.
 */
class OperatorOr : Operator() {
    // No valid codes means any answer matches.
    override fun doMatch(answers: List<String>, validCodes: List<String>): Boolean =
        validCodes.isEmpty() || answers.any { it in validCodes }
}
