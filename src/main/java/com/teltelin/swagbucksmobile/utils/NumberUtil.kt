/*
 * With USD_PAYOUT enabled, the amount is divided by 100 as a float, so 250 becomes 2.5, and
 * otherwise it is returned unchanged.
 */
package com.teltelin.swagbucksmobile.utils

fun Int.toVisibleAmount(): Number{
    return if (FeatureFlag.hasFeature(Features.USD_PAYOUT)) this/100f else this
}

fun Long.toVisibleAmount(): Number{
    return if (FeatureFlag.hasFeature(Features.USD_PAYOUT)) this/100f else this
}
