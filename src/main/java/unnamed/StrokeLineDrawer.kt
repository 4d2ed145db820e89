/*
 * Draws a horizontal line of the given color across the full draw width, starting at the top edge.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class StrokeLineDrawer(
    private val strokeWidth: Dp,
    private val color: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Centering at half the stroke keeps the line's top at y = 0, so 4 px is centered at y
            // = 2.
            drawLine(
                color = color,
                start = Offset(0f, strokeWidth.toPx()/2),
                end = Offset(size.width, strokeWidth.toPx()/2),
                strokeWidth = strokeWidth.toPx()
            )
        }
    }

}
