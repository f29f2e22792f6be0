/*
 * Supplies a network's bonus surveys as a promise, calling its bonus fetch with the fixed value
 * 10.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.mapping.networks.SurveyBundle
import net.velbedor.pollpay.mapping.networks.SurveyNetwork
import net.velbedor.pollpay.util.Promise

object FetchBonusSurveys : (SurveyNetwork, Int, Int) -> Promise<SurveyBundle> {
  override fun invoke(p1: SurveyNetwork, p2: Int, p3: Int): Promise<SurveyBundle> {
    return p1.fetchBonusSurveys(10)
  }

}
