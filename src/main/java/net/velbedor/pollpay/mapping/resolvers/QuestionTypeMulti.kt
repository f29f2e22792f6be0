/*
 * Empty QuestionType subclass; QuestionTypeResolver registers one instance at construction.
 */
package net.velbedor.pollpay.mapping.resolvers

import net.velbedor.pollpay.mapping.types.QuestionType

class QuestionTypeMulti : QuestionType()
