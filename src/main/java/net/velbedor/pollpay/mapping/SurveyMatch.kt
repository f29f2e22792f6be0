/*
 * Pairs a survey with the question ids still unanswered for it.
 */
package net.velbedor.pollpay.mapping

import net.velbedor.pollpay.mapping.types.Survey

class SurveyMatch(val survey: Survey,
				  val openQuestions: Set<String>)
