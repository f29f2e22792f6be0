package unnamed

import android.content.Context
import android.content.ContextWrapper

/**
 * Walks up the [ContextWrapper] chain and returns the first context of type [T], or null.
 */
inline fun <reified T> Context.unwrap(): T? {
    var ctx = this
    // The innermost non-wrapper context is never tested, so it is never returned.
    while (ctx is ContextWrapper) {
        if (ctx is T) return ctx
        ctx = ctx.baseContext
    }
    return null
}
