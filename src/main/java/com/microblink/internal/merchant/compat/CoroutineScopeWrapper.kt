package com.microblink.internal.merchant.compat

import kotlinx.coroutines.CoroutineScope
import unnamed.b10

/**
 * Every CoroutineScope member is delegated to the given scope; by default a new scope is built
 * from b10.a().
 */
class CoroutineScopeWrapper(coroutineScope: CoroutineScope = CoroutineScope(b10.a())) :
    CoroutineScope by coroutineScope {

    fun cancelScope() {
        // no-op
    }
}
