/*
 * Holds a question's type, optional text and list of answers.
 */
package net.velbedor.pollpay.mapping.types

class QuestionData(val type: QuestionType, val text: String?, val answers: List<Answer>)
