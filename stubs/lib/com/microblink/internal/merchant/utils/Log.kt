// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.merchant.utils

/** The merchant lookups' log line. */
fun log(message: String) {
    android.util.Log.d("MerchantManager", message)
}
