// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.merchant

import com.microblink.Receipt
import com.microblink.internal.merchant.dto.Merchant

/** Settles on one of the merchants that the lookups found. */
class DetectedMerchantHandler {
    /** The first of [merchants] that names a merchant, or null. */
    fun determineWinningMerchant(receipt: Receipt, merchants: List<Merchant>): Merchant? =
        merchants.firstOrNull { it.valid() }
}
