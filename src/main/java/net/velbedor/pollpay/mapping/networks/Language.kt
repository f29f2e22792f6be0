/*
 * A language name together with its number of surveys.
 */
package net.velbedor.pollpay.mapping.networks

class Language (val name : String, val surveys : Int)
