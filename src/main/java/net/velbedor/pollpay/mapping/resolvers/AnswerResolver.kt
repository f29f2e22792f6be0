/*
 * Maps question ids to functions yielding a question's answers as strings; addSingle and addMulti
 * convert typed results through toString.
 */
package net.velbedor.pollpay.mapping.resolvers

import net.velbedor.pollpay.mapping.types.Question

class AnswerResolver {
    private val answerResolvers: MutableMap<String, (Question) -> List<String>> = mutableMapOf()

    fun add(questionId: String, resolver: (Question) -> List<String>) {
        answerResolvers[questionId] = resolver
    }

    fun <T> addSingle(questionId: String, resolver: (Question) -> T) {
        add(questionId) { listOf(resolver(it).toString()) }
    }

    fun <T> addMulti(questionId: String, resolver: (Question) -> List<T>) {
        add(questionId) { resolver(it).map { a -> a.toString() } }
    }

    fun resolve(question: Question): List<String>? {
        // Null when no function is registered for this id; re-adding an id replaces the earlier
        // function.
        return answerResolvers[question.id]?.invoke(question)
    }

    operator fun contains(questionId: String): Boolean {
        return answerResolvers.contains(questionId)
    }
}
