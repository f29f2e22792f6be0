/*
 * Empty base class; QuestionTypeResolver keys its instances by concrete class.
 */
package net.velbedor.pollpay.mapping.types

abstract class QuestionType
