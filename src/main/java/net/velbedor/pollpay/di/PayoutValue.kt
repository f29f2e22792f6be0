/*
 * Holds one payout option's id, cost, value and fee, with a DecimalFormat carried alongside.
 */
package net.velbedor.pollpay.di

import java.text.DecimalFormat

class PayoutValue(
        val id: Int,
        val cost: Double,
        val value: Double,
        val fee: Double,
        val formatter: DecimalFormat
)
