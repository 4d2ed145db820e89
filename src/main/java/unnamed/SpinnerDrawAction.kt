/*
 * Draws one frame of a loading indicator sized by indicatorSize. progress is the only changing
 * input, so the caller animates it by updating that state. Type 0 tilts a rounded bar about the
 * indicator center and rolls a ball along its top, lifting it in an arc. Any other type draws a
 * ring of sixteen dots, whose size grows with their index, rotated by progress degrees. Both forms
 * save the canvas, rotate about the center and restore in finally, so the rotation does not leak
 * into later drawing.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// Type 0 draws a tilting bar with a bouncing weight; otherwise a rotating ring of 16 growing dots.
class SpinnerDrawAction(
    private val indicatorSize: Dp,
    private val progress: State<Float>,
    private val color: Color,
    private val type: Int,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (type) {
            0 -> {
                val pixelSize = with(drawScope) { indicatorSize.toPx() }
                val center = Offset(x = pixelSize / 2f, y = pixelSize / 2f)
                val armLength = pixelSize * 0.65f
                val armWidth = pixelSize * 0.05f
                // The tilt swings from -10 degrees at progress 0, through 0 at 0.5, to +10 at 1,
                // and back to -10 at 2.
                val rotationAngle = -10f * cos(progress.value * PI).toFloat()
                val weightRadius = pixelSize * 0.08f
                // verticalChange is the farthest the ball center can travel from the middle while
                // the ball stays within the bar ends. weightOffsetY below rests the ball on the
                // bar's top edge.
                val verticalChange = (armLength / 2f) - weightRadius
                val weightOffsetX: Float
                val weightOffsetYFactor: Double
                val weightCenterX: Float
                val weightCenterY: Float
                val weightOffsetY = (armWidth / 2f) + weightRadius
                val weightCenterYChange = pixelSize * 0.28f
                // Below 1, the ball moves from the left end to the right end; from 1 to 2 it
                // returns. Each leg lifts it by a sine, peaking at 0.5 and 1.5. At 100px and
                // progress 0.5, the arm is 65 and the ball radius is 8, so x = 50 and y = 50 -
                // 10.5 - 28 = 11.5.
                if (progress.value < 1f) {
                    weightOffsetYFactor = sin(progress.value * PI)
                    weightOffsetX = 2f * verticalChange * progress.value + (-verticalChange)
                    weightCenterX = center.x + weightOffsetX
                    weightCenterY = center.y - weightOffsetY - (weightCenterYChange * weightOffsetYFactor.toFloat())
                } else {
                    val progressExcess: Float = progress.value - 1f
                    weightOffsetYFactor = sin(progressExcess * PI)
                    weightOffsetX = verticalChange - 2f * verticalChange * progressExcess
                    weightCenterX = center.x + weightOffsetX
                    weightCenterY = center.y - weightOffsetY - (weightCenterYChange * weightOffsetYFactor.toFloat())
                }
                val canvasSize = drawScope.drawContext.size
                drawScope.drawContext.canvas.save()
                try {
                    drawScope.drawContext.transform.rotate(rotationAngle, center)
                    drawScope.drawRoundRect(
                        color = color,
                        topLeft = Offset(
                            center.x - armLength / 2f,
                            center.y - armWidth / 2f,
                        ),
                        size = Size(armLength, armWidth),
                        cornerRadius = CornerRadius(armWidth / 2f),
                    )
                    drawScope.drawCircle(
                        color = color,
                        center = Offset(weightCenterX, weightCenterY),
                        radius = weightRadius,
                    )
                } finally {
                    DrawHelpers.restoreDrawContext(drawScope.drawContext, canvasSize)
                }
            }

            else -> {
                val pixelSize = with(drawScope) { indicatorSize.toPx() }
                val center = Offset(x = pixelSize / 2f, y = pixelSize / 2f)
                val ringRadius = pixelSize * 0.35f
                // Progress is used directly as the rotation in degrees.
                val rotationAngle = progress.value
                val canvasSize = drawScope.drawContext.size
                drawScope.drawContext.canvas.save()
                try {
                    drawScope.drawContext.transform.rotate(rotationAngle, center)
                    for (i in 0 until 16) {
                        // the angle is rounded to float precision before use
                        val angle = (i * 6.283185307179586 / 16.0).toFloat().toDouble()
                        val dotX = ringRadius * cos(angle).toFloat() + center.x
                        val dotY = sin(angle).toFloat() * ringRadius + center.y
                        val minDotRadius = pixelSize * 0.015f
                        // At 100px, the first dot has radius 1.5 and the last has 1.5 + 3.5 *
                        // 15/16, about 4.8. The dots sit on a 35px ring at 22.5-degree steps.
                        drawScope.drawCircle(
                            color = color,
                            radius = pixelSize * 0.035f * (i / 16f) + minDotRadius,
                            center = Offset(dotX, dotY),
                        )
                    }
                } finally {
                    DrawHelpers.restoreDrawContext(drawScope.drawContext, canvasSize)
                }
            }
        }
    }
}
