package unnamed

/**
 * Fills or filters an [ObjectCollection] of items and tells whether two items match.
 */
interface ItemCollector {

    /**
     * A collection backed by a set that items can be added to and removed from.
     */
    class ObjectCollection internal constructor(
        private val backingSet: MutableSet<Any?> = mutableSetOf(),
    ) : Collection<Any?> by backingSet {
        internal fun count() = backingSet.size
        internal fun addItem(item: Any?): Boolean {
            return backingSet.add(item)
        }

        fun add(item: Any?): Boolean = addItem(item)

        fun clear() = backingSet.clear()

        /**
         * Returns true only if at least one item was removed.
         */
        fun removeAll(predicate: (Any?) -> Boolean): Boolean = backingSet.removeAll(predicate)

        fun retainAll(predicate: (Any?) -> Boolean): Boolean = backingSet.retainAll(predicate)

        fun remove(item: Any?): Boolean = backingSet.remove(item)

        fun removeAll(items: Collection<Any?>): Boolean = backingSet.removeAll(items)

        fun retainAll(items: Collection<Any?>): Boolean = backingSet.retainAll(items)
    }

    /**
     * Indicate whether [routeToDestination] matches [otherData].
     */
    fun matches(routeToDestination: Any?, otherData: Any?): Boolean

    /**
     * Receives the collection of items in [otherData].
     */
    fun collect(otherData: ObjectCollection)
}
