package unnamed

/**
 * Reads a number that arrives as text (a BitLabs survey's reward).
 */
object NumberParser {

    fun parse(value: String): Double = value.toDouble()
}
