/*
 * A survey link paired with an answers string returned with it.
 */
package net.velbedor.pollpay.mapping.networks

class SurveyLink(val link: String, val answers: String)
