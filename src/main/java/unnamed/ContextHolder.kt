/*
 * Stores the current Context and pushes it to registered listeners. A listener added while a
 * context is set receives it at once. clearContext tells no one.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    /**
     * Copy-on-write lets setContext iterate while listeners are added or removed, and the set
     * ignores duplicates.
     */
    private val listeners: MutableSet<ContextListener> = CopyOnWriteArraySet()

    @Volatile
    private var context: Context? = null

    fun addListener(listener: ContextListener) {
        // A local copy keeps the null check and the callback on the same value if the field is
        // cleared concurrently.
        val context = context
        if (context != null) {
            listener.onContextChanged(context)
        }
        listeners.add(listener)
    }

    fun clearContext() {
        context = null
    }

    fun getContext(): Context? {
        return this.context
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }

    fun setContext(context: Context) {
        this.context = context
        val it = listeners.iterator()
        while (it.hasNext()) {
            it.next().onContextChanged(context)
        }
    }
}
