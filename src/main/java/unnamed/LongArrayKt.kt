/*
 * Fills a LongArray from per-index ULong values converted with toLong; the vararg helper returns
 * its own array.
 */
package unnamed

public inline fun LongArray(size: Int, init: (Int) -> ULong): LongArray {
    val result = LongArray(size)
    for (i in 0..size - 1) {
        result[i] = init(i).toLong()
    }
    return result
}

public fun ulongPrimitiveArray(vararg elements: Long): LongArray = elements
