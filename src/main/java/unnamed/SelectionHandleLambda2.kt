/*
 * Implements the draw and semantics callbacks for a text cursor handle, chosen by kind. Kind 0
 * runs in a draw cache scope: it builds a handle bitmap sized from the drawing area plus a tint
 * filter, and returns a draw-with-content callback that uses both, so they are reused until the
 * cache is rebuilt. Kind 1 publishes the handle's selection info in semantics.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Kind 0 draws the cursor handle; any other kind sets the cursor handle semantics.
 */
class SelectionHandleLambda2(@JvmField val tintColor: Long, @JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val scope = value as CacheDrawScope
                // Half of the width, taken from the high 32 bits of the packed size
                val f = Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt()) / 2.0f
                val bitmap: ImageBitmap = AndroidSelectionHandles_androidKt.createHandleImage(scope, f)
                // Tints the handle bitmap with the stored color, using the default blend mode.
                val filter: ColorFilter = ColorFilter.Companion.`tint_xETnrds$default`(ColorFilter.Companion, this.tintColor, 0, 2,
                    null)
                scope.onDrawWithContent(HandleDrawLambda(f, bitmap, filter, 0))
            }
            else -> {
                val receiver = value as SemanticsPropertyReceiver
                val selectionHandleInfoKey: SemanticsPropertyKey<SelectionHandleInfo> = SelectionHandlesKt.getSelectionHandleInfoKey()
                val handle = Handle.Cursor
                val anchor = SelectionHandleAnchor.Middle
                val tintColor = this.tintColor
                // Here the Long field fills the second SelectionHandleInfo argument, the packed
                // handle position, and the handle is marked visible with a middle anchor.
                receiver.set(selectionHandleInfoKey, SelectionHandleInfo(handle, tintColor, anchor, true, null))
                Unit
            }
        }
    }
}
