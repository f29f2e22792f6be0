/*
 * Typed key that also works as a property delegate on an AccessibilityReceiver. Assigning the
 * property stores the value through receiver.set under this key, and reading it calls
 * throwGetNotSupported.
 */
package unnamed

import kotlin.reflect.KProperty

class AccessibilityKey<T>(
    val name: String,
    val combiner: (T?, T) -> T? = { old, new -> old ?: new },
) {

    var isFlagged = false
        private set

    constructor(name: String, isFlagged: Boolean) : this(name) {
        this.isFlagged = isFlagged
    }

    constructor(name: String, isFlagged: Boolean, combiner: (T?, T) -> T?) : this(name, combiner) {
        this.isFlagged = isFlagged
    }

    operator fun getValue(receiver: AccessibilityReceiver, property: KProperty<*>): T {
        return throwGetNotSupported()
    }

    operator fun setValue(receiver: AccessibilityReceiver, property: KProperty<*>, value: T) {
        receiver.set(this, value)
    }

    // The default combiner keeps the first non-null value: combine(3, 5) gives 3, and
    // combine(null, 5) gives 5.
    fun combine(first: T?, second: T): T? {
        return combiner(first, second)
    }

    override fun toString(): String {
        return "AccessibilityKey: $name"
    }
}
