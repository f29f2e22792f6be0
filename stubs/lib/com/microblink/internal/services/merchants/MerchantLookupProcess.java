// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.services.merchants;

/** The SDK's client of the maker's store lookup service, which can't be had here. */
public final class MerchantLookupProcess {
}
