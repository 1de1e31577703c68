package com.fenlemex.tuding.teacher.my.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalteza.tuding.teacher.AppDriver

/**
 * Reads and taps the Compose screens on the windows shown (activity and dialogs) through their
 * semantics trees, in the order they are drawn.
 */
object ComposeTree {

    private fun composeRoots(view: View, out: MutableList<ViewRootForTest>) {
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), out)
    }

    /** The semantics nodes of each window, bottom window first. */
    private fun windows(): List<List<SemanticsNode>> {
        val roots = mutableListOf<ViewRootForTest>()
        AppDriver.roots().forEach { composeRoots(it, roots) }
        return roots.map { root ->
            val out = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                out.add(node)
                node.children.forEach { walk(it) }
            }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            out
        }
    }

    fun nodes(): List<SemanticsNode> = windows().flatten()

    private fun label(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    /** The texts (and content descriptions) on screen. */
    fun texts(): List<String> = nodes().mapNotNull { label(it) }

    /** Taps the clickable that holds the first node labelled [text] in the topmost window showing it. */
    fun click(text: String) {
        var node: SemanticsNode? = windows().asReversed().firstNotNullOfOrNull { w -> w.firstOrNull { label(it) == text } }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
            ?: throw AssertionError("\"$text\" is not clickable")
        action()
    }

    /** Scrolls the first list on screen to its item [index]. */
    fun scrollTo(index: Int) {
        val list = nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!(index)
    }
}
