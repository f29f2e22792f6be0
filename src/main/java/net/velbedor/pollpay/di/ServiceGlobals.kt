/*
 * Holds app-wide settings and turns the gift card list into payout methods grouped by product.
 * payoutMethods is rebuilt only in updatePayoutMethod, so that method must be called after
 * giftCards changes.
 */
package net.velbedor.pollpay.di

import java.text.DecimalFormat

class ServiceGlobals {
    private fun getCurrencyFormatter(currency: String): DecimalFormat {
        // Unknown currency codes fall back to "$", and "EUR" gives the pattern "0.##€", which
        // shows at most two decimals.
        val currencySymbol = mapOf(
            Pair("EUR", "€"),
            Pair("GBP", "£")
        )[currency] ?: "$"
        return DecimalFormat("0.##${currencySymbol}")
    }

    var latestVersion = 0

    var legalVersion = 0

    var minVersion = 0

    var maintenance = false

    var giftCards: List<GiftCard>? = emptyList()

    val payoutMethods = mutableListOf<PayoutMethod>()

    var trackedCampaigns: List<String> = emptyList()
    var completedSplashscreen = false

    fun updatePayoutMethod() {
        payoutMethods.clear()
        // A null giftCards list leaves payoutMethods empty, and each product's values are sorted
        // by value in ascending order.
        payoutMethods.addAll(
            (
                giftCards?.groupBy { it.product } ?: mapOf()
            ).map {
                PayoutMethod(
                    it.key,
                    it.value.map { card ->
                        PayoutValue(card.id, card.cost, card.value, card.fee, getCurrencyFormatter(card.currency))
                    }.sortedBy { it.value }
                )
            }
        )
    }
}
