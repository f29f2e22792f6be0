/*
 * Groups a list of payout values under one type string, with no serialized names declared.
 */
package net.velbedor.pollpay.di

class PayoutMethod(
        val type: String,
        val values: List<PayoutValue>
)
