package com.microblink.internal.merchant.compat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Every CoroutineScope member is delegated to the given scope; by default a new scope is built
 * on Dispatchers.Default.
 */
class CoroutineScopeWrapper(coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)) :
    CoroutineScope by coroutineScope {

    fun cancelScope() {
        // no-op
    }
}
