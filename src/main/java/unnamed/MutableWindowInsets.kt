/*
 * Holds a replaceable WindowInsets in Compose snapshot state; each side getter reads the current
 * b, so composition or layout that reads these insets sees updates whenever b is reassigned.
 */
package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@ExperimentalLayoutApi
class MutableWindowInsets(insets: WindowInsets = WindowInsets(0, 0, 0, 0)) : WindowInsets {
    /**
     * Defaults to zero on every side; assigning b swaps the whole insets object, it does not
     * change it in place.
     */
    @get:JvmName("e")
    @set:JvmName("f")
    var b by mutableStateOf(insets)

    override fun getBottom(density: Density) = b.getBottom(density)

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        b.getLeft(density, layoutDirection)

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        b.getRight(density, layoutDirection)

    override fun getTop(density: Density) = b.getTop(density)
}
