/*
 * Wraps an iterator and pairs each element with its zero-based position, counting up from 0 on
 * each next call, while hasNext simply forwards to the wrapped iterator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    override final fun next(): IndexedValue<T> {
        val current = index++
        // The index wrapped around past Int.MAX_VALUE
        if (current < 0) throwIndexOverflow()
        return IndexedValue(current, iterator.next())
    }

    override fun hasNext(): Boolean = iterator.hasNext()
}
