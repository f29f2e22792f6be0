// Stand-in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose),
// which no registry here serves. Only what the app's notifications screen calls: references from
// createRefs(), Modifier.constrainAs, and links of a child's top, bottom, start and end to the
// parent or to an earlier child, with margins. A child linked on both sides is centred between
// them, on one side is placed against it; an unlinked side starts at the parent's. No chains,
// barriers, guidelines or bias. See README, "Stand-ins".
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One child of a ConstraintLayout, or the layout itself (parent). */
class ConstrainedLayoutReference internal constructor(internal val id: Int) {
    val top = HorizontalAnchor(this, HorizontalEdge.TOP)
    val bottom = HorizontalAnchor(this, HorizontalEdge.BOTTOM)
    val start = VerticalAnchor(this, VerticalEdge.START)
    val end = VerticalAnchor(this, VerticalEdge.END)
}

internal enum class HorizontalEdge { TOP, BOTTOM }

internal enum class VerticalEdge { START, END }

class HorizontalAnchor internal constructor(
    internal val ref: ConstrainedLayoutReference,
    internal val edge: HorizontalEdge
)

class VerticalAnchor internal constructor(
    internal val ref: ConstrainedLayoutReference,
    internal val edge: VerticalEdge
)

internal class Link<A>(val anchor: A, val margin: Dp)

class HorizontalAnchorable internal constructor() {
    internal var link: Link<HorizontalAnchor>? = null

    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) {
        link = Link(anchor, margin)
    }
}

class VerticalAnchorable internal constructor() {
    internal var link: Link<VerticalAnchor>? = null

    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) {
        link = Link(anchor, margin)
    }
}

/** A child's links, written in its constrainAs block. */
class ConstrainScope internal constructor(val parent: ConstrainedLayoutReference) {
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()

    fun linkTo(
        start: VerticalAnchor,
        end: VerticalAnchor,
        startMargin: Dp = 0.dp,
        endMargin: Dp = 0.dp
    ) {
        this.start.linkTo(start, startMargin)
        this.end.linkTo(end, endMargin)
    }
}

/** The references createRefs() hands out, taken apart in order. */
class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    /**
     * Gives six references at most, where the library's createRefs can be taken apart into
     * sixteen.
     */
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
    operator fun component6() = scope.createRef()
}

private class ConstraintData(val ref: ConstrainedLayoutReference, val scope: ConstrainScope) :
    ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ConstraintData
}

class ConstraintLayoutScope internal constructor() {
    private var nextId = 1
    val parent = ConstrainedLayoutReference(0)

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(nextId++)

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    fun Modifier.constrainAs(
        ref: ConstrainedLayoutReference,
        constrainBlock: ConstrainScope.() -> Unit
    ): Modifier = this.then(ConstraintData(ref, ConstrainScope(parent).apply(constrainBlock)))
}

@Composable
fun ConstraintLayout(
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.() -> Unit
) {
    val scope = ConstraintLayoutScope()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
        val childConstraints = Constraints(maxWidth = width, maxHeight = height)
        val placeables = measurables.map { it.measure(childConstraints) }
        val data = measurables.map { it.parentData as? ConstraintData }
        val positions = arrayOfNulls<Pair<Int, Int>>(placeables.size)

        fun indexOf(ref: ConstrainedLayoutReference) = data.indexOfFirst { it?.ref?.id == ref.id }

        fun position(i: Int): Pair<Int, Int> {
            positions[i]?.let { return it }
            val p = placeables[i]
            val scopeOfChild = data[i]?.scope
            fun y(anchor: HorizontalAnchor): Int {
                if (anchor.ref.id == 0) return if (anchor.edge == HorizontalEdge.TOP) 0 else height
                val j = indexOf(anchor.ref)
                if (j < 0) return 0
                val top = position(j).second
                return if (anchor.edge == HorizontalEdge.TOP) top else top + placeables[j].height
            }
            fun x(anchor: VerticalAnchor): Int {
                if (anchor.ref.id == 0) return if (anchor.edge == VerticalEdge.START) 0 else width
                val j = indexOf(anchor.ref)
                if (j < 0) return 0
                val left = position(j).first
                return if (anchor.edge == VerticalEdge.START) left else left + placeables[j].width
            }
            val startLink = scopeOfChild?.start?.link
            val endLink = scopeOfChild?.end?.link
            val left = when {
                startLink != null && endLink != null -> {
                    val from = x(startLink.anchor) + startLink.margin.roundToPx()
                    val to = x(endLink.anchor) - endLink.margin.roundToPx()
                    from + (to - from - p.width) / 2
                }
                startLink != null -> x(startLink.anchor) + startLink.margin.roundToPx()
                endLink != null -> x(endLink.anchor) - endLink.margin.roundToPx() - p.width
                else -> 0
            }
            val topLink = scopeOfChild?.top?.link
            val bottomLink = scopeOfChild?.bottom?.link
            val top = when {
                topLink != null && bottomLink != null -> {
                    val from = y(topLink.anchor) + topLink.margin.roundToPx()
                    val to = y(bottomLink.anchor) - bottomLink.margin.roundToPx()
                    from + (to - from - p.height) / 2
                }
                topLink != null -> y(topLink.anchor) + topLink.margin.roundToPx()
                bottomLink != null -> y(bottomLink.anchor) - bottomLink.margin.roundToPx() - p.height
                else -> 0
            }
            return (left to top).also { positions[i] = it }
        }

        layout(width, height) {
            placeables.forEachIndexed { i, p ->
                val (x, y) = position(i)
                p.placeRelative(x, y)
            }
        }
    }
}
