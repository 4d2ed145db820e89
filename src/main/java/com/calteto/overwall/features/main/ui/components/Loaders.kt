/*
 * Draws three looping Compose Canvas loading animations, each sized by a Dp parameter and drawn in
 * a single colour. Each composable creates an infinite transition and reads its animated floats
 * inside the Canvas lambda, where all geometry is recomputed on every frame. BallPlankLoader
 * splits one 0-to-2 value into two eased halves. BrokenPlankLoader combines two oscillations with
 * different periods. DottedLoader turns one angle into the positions and alphas of eight dots.
 */
package com.calteto.overwall.features.main.ui.components

import androidx.compose.animation.core.EaseInOutQuad
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun BallPlankLoader(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    size: Dp = 100.dp
) {
    // One linear 2200 ms sweep from 0 to 2 drives both halves, so each half lasts about 1100 ms
    // and the easings below shape the motion within a half.
    val infiniteTransition = rememberInfiniteTransition(label = "BallPlankLoader")
    
    // Animation phase: 0 to 1 = ball rolling, 1 to 2 = walls moving
    val phase = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(2200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "phase"
    )

    Canvas(modifier = modifier.size(size)) {
        // This is kept so the canvas pixel Size can be read, because inside this lambda the bare
        // name size resolves to the Dp parameter; strokeWidth therefore scales with that
        // parameter, and 100.dp gives 5 dp in pixels.
        val drawScope = this
        val w = drawScope.size.width
        val h = drawScope.size.height

        val strokeWidth = size.toPx() * 0.05f
        
        // Coordinates for the cross structure
        val centerL = w * 0.15f  // Vertical wall X
        val centerR = w * 0.85f  // Vertical wall X
        val centerY = h * 0.5f   // Plank Y (for central phase)

        val xOffset: Float
        val angle: Float
        val offsetY: Float

        // Example in phase 1 at eased t = 0.5: xOffset = 0.7 w × 0.45 × sin(π/2) = 0.315 w, angle
        // = 12.5 degrees and offsetY = 0.11 h; at t = 1 the sine returns xOffset to 0 with the
        // full 25 degree tilt and 0.22 h drop, which are exactly the values phase 2 starts from.
        if (phase.value <= 1f) {
            // Phase 1: Ball rolls along the plank, walls stationary
            val t = EaseInOutSine.transform(phase.value)
            xOffset = (centerR - centerL) * 0.45f * sin(t * PI.toFloat())
            angle = 25f * t
            offsetY = t * (h * 0.22f)
        } else {
            // Phase 2: Walls move out, plank tilts back
            val t2 = EaseInOutQuad.transform(phase.value - 1f)
            // In phase 2 the ball slides from 0 to -0.315 w while the tilt eases from 25 degrees
            // back to 0 and the drop stays at 0.22 h.
            xOffset = (centerR - centerL) * 0.45f * (-t2)
            angle = 25f * (1 - t2)
            offsetY = h * 0.22f
        }

        // The boxes are 0.15 w by 0.25 h; the same 0.15 w is reused as the thickness of the
        // horizontal strips and as the unit of plank length.
        val wallBoxW = w * 0.15f
        val wallBoxH = h * 0.25f

        // 1. Vertical Walls (only move in phase 2)
        val hiddenX = w * -0.5f
        
        // The left box starts centred on centerL, with its left edge at 0.075 w, and in phase 2 is
        // lerped to -0.5 w, off the canvas; it uses the same easing as the plank, so both finish
        // together.
        drawRect(
            color = color,
            topLeft = Offset(
                if (phase.value > 1f) lerp(centerL - wallBoxW/2f, hiddenX, EaseInOutQuad.transform(phase.value - 1f))
                else centerL - wallBoxW/2f,
                centerY - wallBoxH / 2f
            ),
            size = Size(wallBoxW, wallBoxH),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )
        
        drawRect(
            color = color,
            topLeft = Offset(
                if (phase.value > 1f) lerp(centerR - wallBoxW/2f, w + w * 0.5f, EaseInOutQuad.transform(phase.value - 1f))
                else centerR - wallBoxW/2f,
                centerY - wallBoxH / 2f
            ),
            size = Size(wallBoxW, wallBoxH),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )

        // Horizontal wall Y center
        val hWallY = h * 0.5f

        // 2. Top Horizontal Wall (hWallY based, only move in phase 2)
        val hiddenY = h * -0.5f

        // The strip spans both wall centres plus one box width and one stroke, 0.85 w +
        // strokeWidth wide; in phase 2 its top edge is lerped up to -0.5 h, while the bottom strip
        // drawn next goes down to 1.5 h.
        drawRect(
            color = color,
            topLeft = Offset(
                centerL - wallBoxW/2f, 
                if (phase.value > 1f) lerp(hWallY - wallBoxW/2f, hiddenY, EaseInOutQuad.transform(phase.value - 1f))
                else hWallY - wallBoxW/2f
            ),
            size = Size(centerR - centerL + wallBoxW + strokeWidth, wallBoxW),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Butt)
        )

        // 3. Bottom Horizontal Wall (hWallY based, only move in phase 2)
        drawRect(
            color = color,
            topLeft = Offset(
                centerL - wallBoxW/2f - strokeWidth/2f, 
                if (phase.value > 1f) lerp(hWallY - wallBoxW/2f, h + h * 0.5f, EaseInOutQuad.transform(phase.value - 1f))
                else hWallY - wallBoxW/2f
            ),
            size = Size(centerR - centerL + wallBoxW + strokeWidth, wallBoxW),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Butt)
        )

        // 4. Plank + Ball Rotation Layer (centerY based)
        withTransform({
            // The plank rotates about the untranslated centre (w/2, centerY), and the rotated
            // layer is shifted down by offsetY.
            translate(top = offsetY)
            rotate(degrees = angle, pivot = Offset(w / 2f, centerY))
        }) {
            // The plank is 2.6 × 0.15 w = 0.39 w long and is centred on xOffset, so the ball
            // always sits at its middle, 0.06 h above the line.
            val pivotX = w / 2f
            
            // Plank line first
            drawLine(
                color = color,
                start = Offset(pivotX + xOffset - wallBoxW * 1.3f, centerY),
                end = Offset(pivotX + xOffset + wallBoxW * 1.3f, centerY),
                strokeWidth = strokeWidth * 1.2f,
                cap = StrokeCap.Round
            )

            // Ball drawn on top so it doesn't get cut by the plank line
            drawCircle(
                color = color,
                radius = w * 0.07f,
                center = Offset(pivotX + xOffset, centerY - h * 0.06f)
            )
        }
    }
}

@Composable
fun BrokenPlankLoader(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    size: Dp = 100.dp
) {
    // The two oscillations take 2000 ms and 1600 ms for a round trip, so their combined motion
    // only repeats every 8000 ms.
    val infiniteTransition = rememberInfiniteTransition(label = "BrokenPlankLoader")
    
    // This offset is in raw pixels rather than scaled by size, moving the gap at most 5 px either
    // way.
    val xOffset = infiniteTransition.animateFloat(
        initialValue = -5f,
        targetValue = 5f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = EaseInOutSine),
            repeatMode = RepeatMode.Reverse
        ), label = "xOffset"
    )

    // extend holds a rotation in degrees, from -3 to 3, applied to both wall boxes.
    val extend = infiniteTransition.animateFloat(
        initialValue = -3f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = EaseInOutQuad),
            repeatMode = RepeatMode.Reverse
        ), label = "wobbleAngle"
    )

    Canvas(modifier = modifier.size(size)) {
        val w = this.size.width
        val h = this.size.height
        val strokeWidth = size.toPx() * 0.04f

        // Broken plank: two halves with a gap that shifts horizontally
        val brokenPlank = Path().apply {
            // The second moveTo starts a new subpath, so the path draws two separate segments
            // around a gap of fixed 0.1 w width; at xOffset 5 that gap runs from 0.45 w + 5 to
            // 0.55 w + 5.
            moveTo(0.15f * w, h * 0.5f)
            lineTo(0.45f * w + xOffset.value, h * 0.5f)
            moveTo(0.55f * w + xOffset.value, h * 0.5f)
            lineTo(0.85f * w, h * 0.5f)
        }

        drawPath(
            path = brokenPlank,
            color = color,
            style = Stroke(
                width = strokeWidth,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round
            )
        )

        // The center line behind the plank
        drawLine(
            color = color.copy(alpha = 0.5f),
            start = Offset(0.15f * w, h * 0.5f),
            end = Offset(0.85f * w, h * 0.5f),
            strokeWidth = w * 0.03f,
            cap = StrokeCap.Round
        )

        // Wall reinforcement wobbling around the left end of the plank
        rotate(degrees = extend.value, pivot = Offset(0.15f * w, h * 0.5f)) {
            // This box is centred on the plank's left end (0.15 w, 0.5 h), so rotating about that
            // point tilts it in place by up to 3 degrees.
            drawRect(
                color = color,
                alpha = 0.8f,
                topLeft = Offset(0.1f * w, 0.35f * h),
                size = Size(0.1f * w, 0.3f * h),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
        }

        // The right box is shifted 5 raw pixels right and turns in step with the left one, but 0.7
        // times as far, at most 2.1 degrees.
        translate(left = 5f) {
            // Wall reinforcement wobbling around the right end of the plank
            rotate(degrees = 0.7f * extend.value, pivot = Offset(0.85f * w, h * 0.5f)) {
                drawRect(
                    color = color,
                    topLeft = Offset(0.8f * w, 0.35f * h),
                    size = Size(0.1f * w, 0.3f * h),
                    style = Stroke(
                        width = strokeWidth,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )
            }
        }
    }
}

@Composable
fun DottedLoader(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    size: Dp = 100.dp
) {
    val infiniteTransition = rememberInfiniteTransition(label = "DottedLoader")
    
    // One full turn every 1200 ms; subtracting it from every dot's angle below moves all the dots
    // together.
    val rotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "rotation"
    )

    Canvas(modifier = modifier.size(size)) {
        val centerX = this.size.width / 2
        val centerY = this.size.height / 2
        val radius = this.size.width * 0.35f
        val dotsCount = 8
        val dotRadius = size.toPx() * 0.06f

        // The dots are 45 degrees apart on a circle of radius 0.35 w; since all angles decrease
        // together and y grows downward, the ring turns counterclockwise on screen.
        for (i in 0 until dotsCount) {
            // Rotate each dot slightly differently for the "wave" effect
            val angle = (Math.PI * 2 * i / dotsCount) - (rotation.value * Math.PI / 180f)
            val x = centerX + radius * cos(angle).toFloat()
            val y = centerY + radius * sin(angle).toFloat()
            
            // Pulse alpha based on angle to create a trailing tail effect
            val alpha = (0.2f + 0.8f * (sin(angle - Math.PI/2).toFloat() + 1f) / 2f)
            
            // Alpha reduces to 0.2 + 0.4 × (1 − cos(angle)), so it depends on where a dot is, not
            // on its index: 0.2 at angle 0, right of centre, and 1.0 at π, left of centre; with
            // rotation 0, dot 4 is the brightest.
            drawCircle(
                color = color,
                radius = dotRadius,
                center = Offset(x, y),
                alpha = alpha
            )
        }
    }
}
