/*
 * One page of surveys with the offset and count reported for paging.
 */
package net.velbedor.pollpay.mapping.networks

import net.velbedor.pollpay.mapping.types.Survey

class SurveyBundle(val surveys: List<Survey>, val offset: Int, val count: Int)
