/*
 * Wraps an Int as a fill-rule tag with two named constants, 0 and 1; other values print as
 * Unknown.
 */
package unnamed

@JvmInline
@ND0
value class FillType internal constructor(private val value: Int) {
    override fun toString() =
        when (this) {
            NonZero -> "NonZero"
            EvenOdd -> "EvenOdd"
            else -> "Unknown"
        }

    companion object {
        val NonZero = FillType(0)

        val EvenOdd = FillType(1)
    }
}
