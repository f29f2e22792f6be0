// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.merchant.dto

/** A merchant that a lookup found, by name; it counts once it names one. */
open class Merchant(val name: String?) {
    fun valid(): Boolean = !name.isNullOrBlank()

    class LongTailMerchant(name: String?) : Merchant(name)

    class RawTextBasedLookup(name: String?) : Merchant(name)
}
