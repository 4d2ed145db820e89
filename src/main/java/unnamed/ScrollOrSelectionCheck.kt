/*
 * Serves as a callback that records a result in a shared boolean: kind 0 sets it once an enabled
 * scrollable container is met, and any other kind clears it when a selectable has input text.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class ScrollOrSelectionCheck(
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val node = p1 as TraversableNode
        val found: Boolean
        // Once the flag is already true, later nodes are not checked.
        if (!flag.element) {
           found = (node as ScrollableContainerNode).enabled
        } else {
           found = true
        }

        flag.element = found
        // Returning false stops the traversal once an enabled container has been found
        return !found
      }
      else -> {
        if ((p1 as SelectableInfo).inputText.length > 0) {
           flag.element = false
        }
        return Unit
      }
    }
  }
}
