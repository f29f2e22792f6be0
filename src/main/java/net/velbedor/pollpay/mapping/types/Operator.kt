/*
 * Base rule deciding whether answers match a question's valid codes.
 */
package net.velbedor.pollpay.mapping.types

abstract class Operator {
    abstract fun doMatch(answers: List<String>, validCodes: List<String>): Boolean
}
