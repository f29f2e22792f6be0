/*
 * Encodes a Long as its decimal string through the encoder and parses it back with toLong on
 * decode.
 */
package unnamed

object LongAsStringSerializer : rP0<Long> {
    override val descriptor: A42 =
        E42.a("kotlinx.serialization.LongAsStringSerializer", VF1.i.a)

    override fun deserialize(decoder: kV): Long = decoder.C().toLong()

    override fun serialize(encoder: O70, value: Long) = encoder.G(value.toString())
}
