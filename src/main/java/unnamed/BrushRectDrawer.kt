/*
 * Draws the composable's own content and then a rectangle on top of it, using the given brush,
 * top-left offset, size and draw style. The draw scope arrives as an untyped argument.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

import kotlin.jvm.functions.Function1

class BrushRectDrawer(
    val bg: Brush,
    val tl: Offset,
    val area: Size,
    val ds: DrawStyle,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        (p1 as ContentDrawScope).apply {
            // Content is drawn first, so the rectangle covers it rather than sitting underneath.
            drawContent()
            drawRect(
                brush = bg,
                topLeft = tl,
                size = area,
                style = ds
            )
        }
        return Unit
    }
}
