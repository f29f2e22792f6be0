/*
 * Supplies the hooks CollectionSerializerBase needs to build a Set as a LinkedHashSet, so elements
 * keep their insertion order; the element serializer goes to the base class and its descriptor is
 * wrapped in a LinkedHashSetDescriptor.
 */
package unnamed

@PublishedApiMarker
internal class LinkedHashSetSerializer<E>(eSerializer: ValueSerializer<E>) : CollectionSerializerBase<E, kotlin.collections.Set<E>, LinkedHashSet<E>>(eSerializer) {
    override val descriptor: TypeDescriptor = LinkedHashSetDescriptor(eSerializer.descriptor)
    override fun builder(): LinkedHashSet<E> = LinkedHashSet()
    override fun LinkedHashSet<E>.builderSize(): Int = size
    // A LinkedHashSet needs no pre-sizing.
    override fun LinkedHashSet<E>.checkCapacity(size: Int) {}
    /**
     * The index is ignored, and an element equal to one already present is not added again, so
     * duplicates collapse into one entry.
     */
    override fun LinkedHashSet<E>.insert(index: Int, element: E) {
        add(element)
    }

    /**
     * A set that already is a LinkedHashSet is reused as is, and any other set is copied in its
     * iteration order.
     */
    override fun kotlin.collections.Set<E>.toBuilder(): LinkedHashSet<E> = this as? LinkedHashSet<E> ?: LinkedHashSet(this)
    override fun LinkedHashSet<E>.toResult(): kotlin.collections.Set<E> = this
}
