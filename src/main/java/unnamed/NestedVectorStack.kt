package unnamed

/**
 * A stack data structure over a set of pushed [MutableVector]s.
 * Traversal is from the last item of the last vector to the initial item of the initial
 * vector.
 */
internal class NestedVectorStack<T> {
    // invariant: queue only contains non-empty vectors.
    private var size: Int = 0
    private var vectors: Array<MutableVector<T>?> = arrayOfNulls(16)
    private var indices: IntArray = IntArray(16)

    /**
     * Push rejects empty vectors, so a stored index starts at 0 or above.
     */
    val isNotEmpty: Boolean get() = size > 0 && indices[size - 1] >= 0

    fun pop(): T {
        check(size > 0) { "Cannot call pop() on an empty stack. Guard with a call to isNotEmpty()" }
        val index = size - 1

        val itemIndex = indices[index]
        val vector = vectors[index]!!

        // At index 0 the last item is returned and the vector is popped. Its stale index slot is
        // overwritten by the next push.
        if (itemIndex > 0) {
            // this is the simple case: we have items left to process....
            indices[index] = itemIndex - 1
        } else if (itemIndex == 0) {
            // this is a removal case
            // (we don't need to modify the index)
            vectors[index] = null
            size--
        }

        // Reads from the vector captured before its slot was nulled.
        @Suppress("UNCHECKED_CAST")
        return vector.content[itemIndex] as T
    }

    fun push(vector: MutableVector<T>) {
        if (vector.isEmpty()) return // we don't add the vector at all if it can't be used
        // Both arrays double together, for example from 16 to 32, so they always stay the same
        // length.
        if (size >= indices.size) {
            // expand by 2x
            indices = indices.copyOf(indices.size * 2)
            vectors = vectors.copyOf(vectors.size * 2)
        }

        val lastIndex = size
        // Traversal starts at the vector's last item.
        indices[lastIndex] = vector.size - 1
        vectors[lastIndex] = vector
        size = lastIndex + 1
    }
}
