/*
 * Pairs each story indicator source with a lowercase string, returned by toString and parsed back
 * by fromValue.
 */
package unnamed

enum class StoryIndicatorSource(private val value: String) {
    PAGER("pager"),
    CURRENT_PAGE("current_page");

    override fun toString(): String = value

    companion object {
        @Throws(IllegalArgumentException::class)
        fun fromValue(value: String): StoryIndicatorSource {
            // Input is lowercased first, so "PAGER" matches; unmatched strings throw.
            return values()
                .firstOrNull { it.value == value.lowercase() }
                ?: throw IllegalArgumentException("Unknown StoryIndicatorSource value: $value")
        }
    }
}
