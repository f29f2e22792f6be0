// Stand-in for the collapsing-toolbar library for Compose (me.onebone:toolbar-compose), which no
// registry here serves. Only what the game detail page calls: a scaffold whose toolbar scrolls up
// out of view before its body scrolls, and back down before the body, with the toolbar's height
// and offset in its state. See README, "Stand-ins".
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

/** How the toolbar leaves and comes back; each scrolls the toolbar away before the body here. */
enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

/** The toolbar's measured height, in pixels; Int.MAX_VALUE until it is measured. */
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height by mutableIntStateOf(initial)
        internal set
}

/** The toolbar's state and how far it has been scrolled up, from 0 to minus its height. */
class CollapsingToolbarScaffoldState(
    val toolbarState: CollapsingToolbarState,
    initialOffsetY: Int = 0
) {
    var offsetY by mutableIntStateOf(initialOffsetY)
        internal set
}

interface CollapsingToolbarScope

interface CollapsingToolbarScaffoldScope

private object ToolbarScopeInstance : CollapsingToolbarScope

private object ScaffoldScopeInstance : CollapsingToolbarScaffoldScope

@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState()
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }

@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit
) {
    Layout(content = { Box { ToolbarScopeInstance.content() } }, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        val height = placeables.maxOfOrNull { it.height } ?: 0
        collapsingToolbarState.height = height
        layout(constraints.maxWidth, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    @Suppress("UNUSED_PARAMETER") scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    val connection = remember(state) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val height = state.toolbarState.height
                if (height == Int.MAX_VALUE) return Offset.Zero
                // Upward drags (negative) hide the toolbar first; downward drags bring it back
                // first.
                val target = (state.offsetY + available.y.toInt()).coerceIn(-height, 0)
                val consumed = target - state.offsetY
                state.offsetY = target
                return Offset(0f, consumed.toFloat())
            }
        }
    }
    Layout(
        content = {
            Box { ToolbarScopeInstance.toolbar() }
            Box { ScaffoldScopeInstance.body() }
        },
        modifier = modifier.nestedScroll(connection)
    ) { measurables, constraints ->
        val toolbarPlaceable = measurables[0].measure(constraints.copy(minHeight = 0))
        val toolbarHeight = toolbarPlaceable.height
        if (state.toolbarState.height == Int.MAX_VALUE) state.toolbarState.height = toolbarHeight
        val offset = state.offsetY.coerceIn(-toolbarHeight, 0)
        val bodyTop = toolbarHeight + offset
        val bodyHeight = if (constraints.hasBoundedHeight) {
            (constraints.maxHeight - bodyTop).coerceAtLeast(0)
        } else Constraints.Infinity
        val bodyPlaceable = measurables[1].measure(
            constraints.copy(minHeight = 0, maxHeight = bodyHeight)
        )
        val width = constraints.maxWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else bodyTop + bodyPlaceable.height
        layout(width, height) {
            toolbarPlaceable.placeRelative(0, offset)
            bodyPlaceable.placeRelative(0, bodyTop)
        }
    }
}
