/*
 * Holds four radio-button colors, one for each selected/enabled combination, and resolves the one
 * to draw as Compose State. Enabled colors animate toward the target over 100 ms, while disabled
 * ones switch at once. Equality and hashing use all four colors, so two instances with the same
 * colors compare as equal.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class RadioButtonColors internal constructor(
    internal val selectedEnabledColor: Color,
    internal val selectedDisabledColor: Color,
    internal val unselectedEnabledColor: Color,
    internal val unselectedDisabledColor: Color
) {

    /**
     * An argument equal to Color.Unspecified falls back to this instance's value through
     * takeOrElse. For example, copy(selectedEnabledColor = Color.Unspecified) keeps the current
     * selected-enabled color.
     */
    fun copy(
        selectedEnabledColor: Color = this.selectedEnabledColor,
        selectedDisabledColor: Color = this.selectedDisabledColor,
        unselectedEnabledColor: Color = this.unselectedEnabledColor,
        unselectedDisabledColor: Color = this.unselectedDisabledColor
    ) = RadioButtonColors(
        selectedEnabledColor.takeOrElse { this.selectedEnabledColor },
        selectedDisabledColor.takeOrElse { this.selectedDisabledColor },
        unselectedEnabledColor.takeOrElse { this.unselectedEnabledColor },
        unselectedDisabledColor.takeOrElse { this.unselectedDisabledColor }
    )

    @Composable
    internal fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
        val target = if (enabled) {
            if (selected) selectedEnabledColor else unselectedEnabledColor
        } else {
            if (selected) selectedDisabledColor else unselectedDisabledColor
        }

        return if (enabled) {
            animateColorAsState(target, tween(durationMillis = 100))
        } else {
            // rememberUpdatedState hands back the target color with no transition.
            rememberUpdatedState(target)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is RadioButtonColors) return false

        if (selectedEnabledColor != other.selectedEnabledColor) return false
        if (selectedDisabledColor != other.selectedDisabledColor) return false
        if (unselectedEnabledColor != other.unselectedEnabledColor) return false
        if (unselectedDisabledColor != other.unselectedDisabledColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares using a multiplier of 31, so equal
        // objects always have equal hashes.
        var result = selectedEnabledColor.hashCode()
        result =
            31 * result + selectedDisabledColor.hashCode()
        result =
            31 * result + unselectedEnabledColor.hashCode()
        result =
            31 * result + unselectedDisabledColor.hashCode()
        return result
    }
}
