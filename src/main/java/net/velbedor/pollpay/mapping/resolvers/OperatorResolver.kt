/*
 * Holds one Operator per concrete class, preloaded with Not, And and Or; a later add replaces that
 * class's entry.
 */
package net.velbedor.pollpay.mapping.resolvers

import net.velbedor.pollpay.mapping.types.Operator
import kotlin.reflect.KClass

class OperatorResolver {
    private val operators: MutableMap<KClass<out Operator>, Operator> = mutableMapOf()

    init {
        addOperator(OperatorNot())
        addOperator(OperatorAnd())
        addOperator(OperatorOr())
    }

    fun addOperator(operator: Operator) {
        operators[operator::class] = operator
    }

    /**
     * Throws NullPointerException for an unregistered class.
     */
    fun getOperator(clazz: KClass<out Operator>) = operators[clazz]!!
}
