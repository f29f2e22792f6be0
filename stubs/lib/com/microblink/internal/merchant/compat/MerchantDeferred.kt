// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.internal.merchant.compat

import kotlinx.coroutines.Job

/** A merchant lookup under way: its job, which puts what it finds in the MerchantStore. */
typealias MerchantDeferred = Job

/** Waits for the lookup to end. */
suspend fun MerchantDeferred.await() = join()
