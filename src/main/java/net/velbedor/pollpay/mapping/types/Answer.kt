/*
 * Pairs an answer code with its text; neither can be null.
 */
package net.velbedor.pollpay.mapping.types

class Answer(val code: String, val text: String)
