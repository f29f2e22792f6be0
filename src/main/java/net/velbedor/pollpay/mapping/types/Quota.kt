/*
 * Pairs a remaining count with a list of questions.
 */
package net.velbedor.pollpay.mapping.types

class Quota(val remaining: Int, val questions: List<Question>)
