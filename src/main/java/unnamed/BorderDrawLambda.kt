/*
 * Draws a brush-painted rounded-rect border over a node's content in one of three ways: a full
 * fill, a fill clipped down to a ring, or a stroke. invoke always draws the content first, so the
 * border paints on top of it. All geometry (insets, stroke rect, stroke style) comes in
 * precomputed through the constructor, so the lambda itself measures nothing.
 */
package unnamed

import androidx.compose.foundation.shrink
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BorderDrawLambda(
    val filled: Boolean,
    val brush: Brush,
    val cornerRadius: CornerRadius,
    val borderWidth: Float,
    val clipInset: Float,
    val strokeTopLeft: Offset,
    val strokeSize: Size,
    val stroke: Stroke
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(p1: ContentDrawScope): Unit {
        val drawScope = p1 as ContentDrawScope
        drawScope.drawContent()
        // When filled is set, the round rect covers the whole draw size and borderWidth, clipInset
        // and the stroke values are not used.
        if (this.filled) {
            drawScope.drawRoundRect(
                brush = this.brush,
                cornerRadius = this.cornerRadius
            )
        } else {
            // If the horizontal corner radius is smaller than borderWidth, the border is made by
            // clipping rather than stroking. For example, a 100x50 size with clipInset 4 gives a
            // Difference clip of (4,4)-(96,46), so only a 4-pixel frame of the filled round rect
            // shows.
            if (this.cornerRadius.x < this.borderWidth) {
                // Clip away the inner area so the filled round rect only shows as a border
                val dx = drawScope.size.width - this.clipInset
                val dy = drawScope.size.height - this.clipInset
                val intersect = ClipOp.Difference
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.size
                // The canvas is saved before the clip and restored in finally, together with the
                // size captured above, so the Difference clip does not carry into later drawing
                // even if drawing throws.
                drawContext.canvas.save()
                try {
                    drawContext.transform.clipRect(
                        this.clipInset,
                        this.clipInset,
                        dx,
                        dy,
                        intersect
                    )
                    drawScope.drawRoundRect(
                        brush = this.brush,
                        cornerRadius = this.cornerRadius
                    )
                } finally {
                    ComposeSupport.restoreDrawContext(drawContext, previousSize)
                }
            } else {
                val topLeft = this.strokeTopLeft
                val size = this.strokeSize
                val style = this.stroke
                // In the stroke case the rect sits at the precomputed strokeTopLeft and
                // strokeSize, and its corner radius is shrunk by borderWidth to match that smaller
                // rect.
                drawScope.drawRoundRect(
                    brush = this.brush,
                    topLeft = topLeft,
                    size = size,
                    cornerRadius = this.cornerRadius.shrink(this.borderWidth),
                    style = style
                )
            }
        }
        return Unit
    }
}
