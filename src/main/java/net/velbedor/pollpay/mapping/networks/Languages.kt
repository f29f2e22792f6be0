/*
 * The languages reported for the country given by country.
 */
package net.velbedor.pollpay.mapping.networks

class Languages(val languages : List<Language>, val country : String)
