// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.merchant.dto

import kotlinx.coroutines.flow.MutableStateFlow

/** What each merchant lookup found for the receipt being scanned (null: nothing yet). */
class MerchantStore {
    val phoneMerchant = MutableStateFlow<Merchant?>(null)
    val taxIdMerchant = MutableStateFlow<Merchant?>(null)
    val longTailMerchant = MutableStateFlow<Merchant.LongTailMerchant?>(null)
    val rawTextBasedLookup = MutableStateFlow<Merchant.RawTextBasedLookup?>(null)
    val csvMerchant = MutableStateFlow<Merchant?>(null)
    val productLookupMerchant = MutableStateFlow<Merchant?>(null)
    val logoMerchant = MutableStateFlow<Merchant?>(null)

    /** The merchants found, in the order of the fields above. */
    fun asList(): List<Merchant> = listOfNotNull(
        phoneMerchant.value, taxIdMerchant.value, longTailMerchant.value, rawTextBasedLookup.value,
        csvMerchant.value, productLookupMerchant.value, logoMerchant.value
    )
}
