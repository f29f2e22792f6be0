/*
 * Walks unsigned values from first to last by a signed step, holding them as Long bit patterns. A
 * range that runs the wrong way for the step's sign starts with hasNext false. Reaching
 * finalElement clears hasNext, so the following call throws NoSuchElementException.
 */
package unnamed

@SinceKotlin("1.3")
internal class LongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: Long = last.toLong()
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: Long = step
    private var next: Long = if (hasNext) first.toLong() else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong = nextLong().toULong()

    /**
     * Returns the next element as a [Long].
     */
    fun nextLong(): Long {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
