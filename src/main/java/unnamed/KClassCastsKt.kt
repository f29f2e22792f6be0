/*
 * Casts a value to T: cast throws and safeCast returns null when y(value) is false.
 */
package unnamed

fun <T : Any> UO0<T>.cast(value: Any?): T {
    if (!y(value)) throw ClassCastException("Value cannot be cast to ${C()}")
    return value as T
}

fun <T : Any> UO0<T>.safeCast(value: Any?): T? =
    if (y(value)) value as T else null
