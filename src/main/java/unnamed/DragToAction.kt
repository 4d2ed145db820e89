/*
 * Adapts a two-float callback to an anchored drag: each call moves the drag scope to target at
 * position, then stores target in the shared float reference for the caller to read.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragScope
import kotlin.jvm.internal.Ref

class DragToAction(
    private val scope: AnchoredDragScope,
    private val offsetRef: Ref.FloatRef,
    private val mode: Int
) : (Float, Float) -> Unit {
    override fun invoke(target: Float, position: Float) {
        when (mode) {
            0 -> {
                scope.dragTo(target, position);
                offsetRef.element = target
            }
            else -> {
                scope.dragTo(target, position);
                offsetRef.element = target
            }
        }
    }
}
