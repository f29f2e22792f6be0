/*
 * Holds an optional, mutable Alignment for a scaffold child, where null means no alignment has
 * been set.
 */
package unnamed

internal data class ScaffoldParentData(
    var alignment: Alignment? = null
)
