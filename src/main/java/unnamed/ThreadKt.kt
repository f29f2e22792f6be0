/*
 * Provides two thread helpers: a per-thread lazy getter, and a builder that creates a Thread
 * running block. The builder applies only the options that differ from their defaults and starts
 * the thread unless start is false.
 */
package unnamed

/**
 * default runs only while the stored value is null, and its result is stored before it is
 * returned.
 */
public inline fun <T : Any> ThreadLocal<T>.getOrSetThreadLocal(default: () -> T): T {
    var temp = get()
    if (temp == null) {
        temp = default()
        set(temp)
    }
    return temp
}

public fun thread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        public override fun run() {
            block()
        }
    }
    if (isDaemon)
        thread.isDaemon = true
    // Non-positive values, including the default -1, leave the thread's inherited priority.
    if (priority > 0)
        thread.priority = priority
    if (name != null)
        thread.name = name
    if (contextClassLoader != null)
        thread.contextClassLoader = contextClassLoader
    if (start)
        thread.start()
    return thread
}
