/*
 * Immutable record of a position in source, compared by value.
 */
package unnamed

/**
 * sourceFile may be null; equality covers all five properties.
 */
data class SourceLocation(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val sourceFile: String?,
    val packageHash: Int
)
