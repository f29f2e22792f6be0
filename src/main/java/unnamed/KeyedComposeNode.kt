/*
 * A ComposedModifier whose equality and hash use only the tag and three keys. Two instances with
 * equal tag and keys are therefore equal even when their inspectorInfo and factory lambdas differ.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier

private class KeyedComposeNode(
    val tag: String,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    inspectorInfo: AH0.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {
    override fun equals(other: Any?): Boolean {
        return if (other is KeyedComposeNode) {
            tag == other.tag &&
                first == other.first &&
                second == other.second &&
                third == other.third
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        // A null key contributes 0. With all three keys null, the result is tag.hashCode() times
        // 31³, that is times 29791.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }
}
