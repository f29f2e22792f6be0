package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@kf2
interface PaddingValues {
    /**
     * Returns the padding on the left edge for the given [layoutDirection].
     */
    fun calculateLeftPadding(layoutDirection: uS0): Dp

    /**
     * Returns the padding on the top edge.
     */
    fun calculateTopPadding(): Dp

    /**
     * Returns the padding on the right edge for the given [layoutDirection].
     */
    fun calculateRightPadding(layoutDirection: uS0): Dp

    /**
     * Returns the padding on the bottom edge.
     */
    fun calculateBottomPadding(): Dp

    /**
     * A [PaddingValues] with fixed left, top, right and bottom padding that does not depend
     * on the layout direction.
     */
    @ND0
    class Absolute(
        @kf2
        val left: Dp = 0.dp,
        @kf2
        val top: Dp = 0.dp,
        @kf2
        val right: Dp = 0.dp,
        @kf2
        val bottom: Dp = 0.dp
    ) : PaddingValues {
        /**
         * The layout direction is ignored, so left stays left in right-to-left layouts too.
         */
        override fun calculateLeftPadding(layoutDirection: uS0) = left

        override fun calculateTopPadding() = top

        override fun calculateRightPadding(layoutDirection: uS0) = right

        override fun calculateBottomPadding() = bottom

        /**
         * Only another Absolute can be equal, and all four edges must match.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Absolute) return false
            return left == other.left && top == other.top && right == other.right && bottom == other.bottom
        }

        /**
         * Uses the same four fields as equals, so equal instances always hash alike.
         */
        override fun hashCode(): Int =
            ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()

        override fun toString(): String =
            "PaddingValues.Absolute(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
