/*
 * Char builder that starts with the given array's chars counted as filled. It grows storage on
 * demand, and toArray copies only the filled part.
 */
package unnamed

/**
 * Char array builder that grows its buffer as characters are appended.
 */
internal class GrowableCharArray(bufferWithData: CharArray) : ArrayBuilder<CharArray>() {

    private var data: CharArray = bufferWithData

    private var length = bufferWithData.size

    init{
        ensureCapacity(10)
    }

    override fun ensureCapacity(capacity: Int) {
        if (data.size < capacity) {
            // Grows to at least double: 4 slots asked for 10 become 10, and 16 slots asked for 17
            // become 32.
            data = data.copyOf(capacity.coerceAtLeast(data.size * 2));
        }
    }

    override fun size(): Int = length

    fun append(value: Char) {
        ensureCapacity()
        data[length++] = value;
    }

    override fun toArray(): CharArray {
        return data.copyOf(size())
    }
}
