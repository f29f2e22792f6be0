package com.teltelin.swagbucksmobile.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Compose content of the app's windows (screens, dialogs, sheets), read through its semantics. */
object ComposeTree {

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>()
            .filter { it.context.applicationContext === RuntimeEnvironment.getApplication() }
            .flatMap { composeRoots(it) }
    }

    /** Lets the main looper's clock run on, so that the screen's first frames happen. */
    fun settle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun nodes(): List<SemanticsNode> = roots().flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Every text shown. */
    fun texts(): List<String> = nodes().flatMap { texts(it) }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the innermost clickable that shows the text (a button's word), as a finger would. */
    fun click(text: String) = tap(nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        .filter { node -> subtree(node).any { text in texts(it) } }.minBy { subtree(it).size })

    /** Taps the checkbox at this index, in the order the screen shows them. */
    fun check(index: Int) = tap(nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) }[index])
}
