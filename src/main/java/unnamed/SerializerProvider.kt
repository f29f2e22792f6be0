/*
 * Supplies an rP0 for a list of type-argument serializers: Simple ignores the arguments and
 * returns its fixed serializer, while Lazy builds one on each call through its function.
 */
package unnamed

internal sealed class SerializerProvider {
    abstract fun provide(typeArgumentsSerializers: List<rP0<*>>): rP0<*>

    class Simple(val serializer: rP0<*>) : SerializerProvider() {
        override fun provide(typeArgumentsSerializers: List<rP0<*>>): rP0<*> = serializer

        // Only Simple has value equality; Lazy keeps identity equality.
        override fun equals(other: Any?): Boolean = other is Simple && other.serializer == serializer

        override fun hashCode(): Int = serializer.hashCode()
    }

    class Lazy(val provider: (typeArguments: List<rP0<*>>) -> rP0<*>) : SerializerProvider() {
        override fun provide(typeArgumentsSerializers: List<rP0<*>>): rP0<*> =
            provider(typeArgumentsSerializers)
    }
}
