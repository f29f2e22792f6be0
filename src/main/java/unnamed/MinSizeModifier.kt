/*
 * Layout modifier that gives its content a minimum size taken from offset's x and y and centres
 * the content inside. The child is measured with the incoming constraints unchanged. Equality and
 * hashing use only offset, so two instances with equal offsets compare as the same modifier.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpOffset
import kotlin.math.max
import kotlin.math.roundToInt

class MinSizeModifier(
  val offset: DpOffset
) : LayoutModifier {
  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    val placeable = measurable.measure(constraints)
    // Example: child 30px wide and offset.x becomes 48px, so width is 48; then x = (48 - 30) / 2 =
    // 9, and an odd gap such as 17 rounds 8.5 up to 9.
    val width = max(placeable.width, offset.x.roundToPx())
    val height = max(placeable.height, offset.y.roundToPx())
    return layout(width, height) {
      // centre the content within the enlarged bounds
      val x = ((width - placeable.width) / 2f).roundToInt()
      val y = ((height - placeable.height) / 2f).roundToInt()
      placeable.placeRelative(x, y)
    }
  }

  override fun equals(other: Any?): Boolean {
    val bc = other as? MinSizeModifier
    return if (bc == null) {
      false
    } else {
      offset == bc.offset
    }
  }

  override fun hashCode(): Int {
    return offset.hashCode()
  }
}
