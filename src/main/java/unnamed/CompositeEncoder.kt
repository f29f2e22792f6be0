/*
 * Declares how a structured value is written one element at a time. Each encode*Element call
 * writes a single value at the given index, meaning that element's position in the descriptor. The
 * order is: write the elements, then call endStructure with the same descriptor.
 * getSerializersModule supplies the module that implementations use to look up serializers for
 * nested values.
 */
package unnamed

interface CompositeEncoder {
    public abstract fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    public abstract fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    public abstract fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    public abstract fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    public abstract fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    /**
     * Writes no value itself; it returns an Encoder positioned at the element, and the caller
     * writes the inline value through that Encoder.
     */
    public abstract fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder

    public abstract fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)

    public abstract fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    /**
     * Unlike encodeSerializableElement, value may be null; the T : Any bound keeps the serializer
     * itself for non-null values.
     */
    @ExperimentalSerializationApi
    public abstract fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?)

    public abstract fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T)

    public abstract fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    public abstract fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    /**
     * Closes the structure once every element for this descriptor has been written.
     */
    public abstract fun endStructure(descriptor: SerialDescriptor)

    public abstract fun getSerializersModule(): SerializersModule

    // Default values are encoded unless an implementation decides otherwise
    @ExperimentalSerializationApi
    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return true
    }
}
