/*
 * Draws a small icon onto a DrawScope: two rounded bars and a rotated cross, all sized as
 * fractions of sizeDp converted to pixels. angleState tilts the bars in mirrored directions, and
 * offsetState shifts the cross vertically. Both states are read inside invoke, so each draw pass
 * uses their current values.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp

class RotatingIconDrawer(
    private val sizeDp: Float,
    private val angleState: State<Float>,
    private val color: Long,
    private val offsetState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Center of a square of side sizeDp; for sizeDp 24 at density 2, that is 48 px, so the
            // center is (24, 24).
            val center = Offset(Dp(sizeDp).toPx() / 2f, Dp(sizeDp).toPx() / 2f)
            val barWidth = Dp(sizeDp).toPx() * 0.05f
            // In that example barWidth is 2.4 px and barHeight is 15.6 px. barHeight is the bar's
            // length along x before rotation, and barWidth is its thickness.
            val barHeight = Dp(sizeDp).toPx() * 0.65f / 2f
            // Opposite signs mirror the two bars: angleState 15 makes both angles 0, so the bars
            // lie flat, while angleState 0 gives -15 and 15 degrees.
            val angle1 = -15f + angleState.value
            val angle2 = 15f - angleState.value

            // Left bar pivot: half a bar length plus a 2% gap left of center, one bar thickness
            // below it; (15.24, 26.4) in the example.
            val barTop1 = Offset(
                center.x - barHeight / 2f - Dp(sizeDp).toPx() * 0.02f,
                center.y + barWidth
            )
            // Shifting topLeft by half the size centers the rectangle on its pivot, so rotation
            // turns the bar about its own middle.
            rotate(angle1, barTop1) {
                drawRoundRect(
                    color = Color(color.toULong()),
                    topLeft = barTop1.copy(
                        x = barTop1.x - barHeight / 2f,
                        y = barTop1.y - barWidth / 2f
                    ),
                    size = Size(barHeight, barWidth),
                    cornerRadius = CornerRadius(barWidth / 2f)
                )
            }

            // Mirror of the left pivot on the right side of center, at the same height.
            val barTop2 = Offset(
                center.x + barHeight / 2f + Dp(sizeDp).toPx() * 0.02f,
                center.y + barWidth
            )
            rotate(angle2, barTop2) {
                drawRoundRect(
                    color = Color(color.toULong()),
                    topLeft = barTop2.copy(
                        x = barTop2.x - barHeight / 2f,
                        y = barTop2.y - barWidth / 2f
                    ),
                    size = Size(barHeight, barWidth),
                    cornerRadius = CornerRadius(barWidth / 2f)
                )
            }
            // The cross sits 15% of the size above center and moves down by offsetState in pixels.
            val topOffset = -Dp(sizeDp).toPx() * 0.15f + offsetState.value
            val tailCenter = Offset(center.x, center.y + topOffset)
            val tailWidth = Dp(sizeDp).toPx() * 0.12f

            // Two perpendicular lines rotated 45 degrees about tailCenter form an X; strokes are
            // 1.2 times the bar thickness, with round caps.
            rotate(45f, tailCenter) {
                drawLine(
                    color = Color(color.toULong()),
                    start = Offset(tailCenter.x - tailWidth / 2f, tailCenter.y),
                    end = Offset(tailCenter.x + tailWidth / 2f, tailCenter.y),
                    strokeWidth = barWidth * 1.2f,
                    cap = StrokeCap.Round
                )
                drawLine(
                    color = Color(color.toULong()),
                    start = Offset(tailCenter.x, tailCenter.y - tailWidth / 2f),
                    end = Offset(tailCenter.x, tailCenter.y + tailWidth / 2f),
                    strokeWidth = barWidth * 1.2f,
                    cap = StrokeCap.Round
                )
            }
        }
    }
}
