/*
 * A stateless singleton predicate for Question filters; passing it leaves any list unfiltered.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.mapping.types.Question

// Accepts every question.
internal object QuestionFilter : Function1<Question, Boolean> {
    override fun invoke(question: Question) = true
}
