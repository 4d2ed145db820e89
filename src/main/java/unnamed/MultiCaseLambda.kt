/*
 * Serves as one Function1 for six unrelated callbacks, picking the behaviour by kind and casting
 * both the captured arg and the call's value to the types that branch expects. Kinds 0 to 4 each
 * have a branch, and every other kind, including negatives, builds a serial descriptor. A
 * mismatched arg or value fails its cast with ClassCastException. The secondary constructor fixes
 * kind to 2 with the given MultiCaseLambda as arg, so that branch can call back into it.
 */
package unnamed

import android.graphics.drawable.Drawable

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.a
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.TraversableNode

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

class MultiCaseLambda(@JvmField val arg: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    constructor(outer: MultiCaseLambda, function: Function1<*, *>) : this(outer, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val drawable = arg as Drawable
                val scope = value as DrawScope
                val canvas: Canvas = scope.drawContext.canvas
                // Bounds are reset on every draw so the drawable fills the current scope,
                // truncated to whole pixels; a 100.7 by 50.2 scope gives bounds 0, 0, 100, 50.
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }
            1 -> {
                val scope = arg as TextContextMenuBuilderScope
                (value as (TextContextMenuBuilderScope) -> Any?).invoke(scope)
                return Unit
            }
            2 -> {
                val outer = arg as MultiCaseLambda
                val node = value as TraversableNode
                val result: Boolean?
                if (node is AddTextContextMenuDataComponentsNode) {
                    // Feeds the matching node's builder to the outer lambda and yields true for
                    // that node.
                    outer.invoke(node.builder)
                    result = true
                } else {
                    ErrorHelpers.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    result = null
                }
                return result
            }
            3 -> {
                val position = arg as TextFieldScrollerPosition
                var delta = value as Float
                // Clamp the delta so the offset stays within 0..maximum
                val target = position.offset + delta
                // With offset 10 and maximum 50, a delta of 45 targets 55 and is cut to 40, while
                // a delta of -15 targets -5 and is cut to -10; the offset ends at 50 or 0 and the
                // applied delta is returned.
                if (target > position.maximum) {
                    delta = position.maximum - position.offset
                } else if (target < 0.0f) {
                    delta = -position.offset
                }
                position.offset = position.offset + delta
                return delta
            }
            4 -> {
                val scope = arg as TooltipScope
                val measureScope = value as MeasureScope
                @Suppress("UNUSED_VARIABLE")
                val tooltipValue = a
                return scope.obtainAnchorBounds(measureScope)
            }
            else -> {
                val serializer = arg as TripleSerializer<*, *, *>
                val builder = value as ClassSerialDescriptorBuilder
                // Elements are registered in the order first, second, third, using the descriptors
                // of the serializer's a, b and c.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                return Unit
            }
        }
    }
}
