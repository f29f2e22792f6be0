/*
 * Holds one QuestionType per concrete class, preloaded with single, multi, number and text; a
 * later add replaces that class's entry.
 */
package net.velbedor.pollpay.mapping.resolvers

import net.velbedor.pollpay.mapping.types.QuestionType
import kotlin.reflect.KClass

class QuestionTypeResolver {
    private val types: MutableMap<KClass<out QuestionType>, QuestionType> = mutableMapOf()

    init {
        addType(QuestionTypeSingle())
        addType(QuestionTypeMulti())
        addType(QuestionTypeNumber())
        addType(QuestionTypeText())
    }

    fun addType(type: QuestionType) {
        types[type::class] = type
    }

    /**
     * Throws NullPointerException for an unregistered class.
     */
    fun getType(clazz: KClass<out QuestionType>) = types[clazz]!!
}
