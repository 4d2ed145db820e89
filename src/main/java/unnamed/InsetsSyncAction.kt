/*
 * Visitor for a traversal over insets-consuming modifier nodes. Mode 0 pushes insetsNode's q into
 * each visited node's p, and any other mode pulls the visited node's q into insetsNode's p.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode

class InsetsSyncAction(
    val insetsNode: InsetsConsumingModifierNode,
    val mode: Int,
) : (TraversableNode) -> Any {
    override fun invoke(node: TraversableNode): Any {
        return when (mode) {
            0 -> {
                val node = node as InsetsConsumingModifierNode
                val q = insetsNode.q
                // Invalidation runs only when the value actually changes, so equal values cause no
                // extra work.
                if (node.p != q) {
                    node.p = q
                    node.insetsInvalidated()
                }
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                node as InsetsConsumingModifierNode
                insetsNode.p = node.q
                false
            }
        }
    }
}
