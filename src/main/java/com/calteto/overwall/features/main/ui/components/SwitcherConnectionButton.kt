/*
 * Draws a pill-shaped connection switch on a Canvas, with a knob that slides between left (0) and
 * right (1) according to the connection state. A LaunchedEffect keyed on the state animates one
 * shared Animatable, and the draw block reads its value to place the knob and fade in the border.
 * While connecting or disconnecting, the button ignores clicks and draws a rotating arc on the
 * knob. Otherwise it draws a small dot whose colour flips once the knob passes the midpoint.
 */
package com.calteto.overwall.features.main.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.calteto.overwall.features.main.model.ConnectionState

@Composable
fun SwitcherConnectionButton(
    state: ConnectionState,
    colors: MainUiColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 160.dp,
    height: Dp = 95.dp
) {
    val isConnected = state == ConnectionState.CONNECTED
    // CONNECTING and DISCONNECTING both count as transitioning, which disables clicks and replaces
    // the center dot with the spinner.
    val isTransitioning = state == ConnectionState.CONNECTING || state == ConnectionState.DISCONNECTING

    // 当前滑块水平位置百分比。0=最左(断开), 1=最右(连接)
    val animatedProgress = remember { Animatable(if (isConnected) 1f else 0f) }

    // This re-runs on every state change and cancels any slide still heading to an older target;
    // remember keeps the Animatable, so its starting value is only taken from the first
    // composition.
    LaunchedEffect(state) {
        // DISCONNECTING keeps the knob on the right until the state moves on, while CONNECTING
        // targets 0, so the knob stays left while the spinner turns.
        val target = if (isConnected || state == ConnectionState.DISCONNECTING) 1f else 0f
        animatedProgress.animateTo(
            targetValue = target,
            animationSpec = tween(
                durationMillis = 350,
                easing = FastOutSlowInEasing
            )
        )
    }

    // 加载时的旋转动画
    val infiniteTransition = rememberInfiniteTransition(label = "SwitcherLoading")
    // The angle runs from 0 to 360 over 1000 ms, jumps back to 0 and repeats, even when no
    // transition is happening; only drawArc below reads it.
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "SpinnerRotation"
    )

    val trackBackground = if (colors.darkTheme) Color(0XFF334155) else Color(0XFFE2E8F0)
    val trackGlowingBorder = Color(0XFF10B981)
    val inactiveTextColor = colors.subtext
    val activeTextColor = Color(0XFF10B981)
    val sliderSurfaceColor = colors.card
    // This is only read while transitioning, so the else branch in practice covers DISCONNECTING.
    val spinnerColor = if (state == ConnectionState.CONNECTING) {
        colors.indicator
    } else {
        Color(0XFFEF4444) // 断开中状态使用红色
    }

    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .size(width, height)
            .clickable(
                interactionSource = interactionSource,
                indication = null, // Disable click ripple
                enabled = !isTransitioning,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Because animatedProgress.value is read inside the draw block, each animation frame
        // redraws the Canvas.
        Canvas(modifier = Modifier.size(width, height)) {
            val progress = animatedProgress.value
            // A corner radius of half the height makes both ends full semicircles; with the
            // default 95 dp height that is 47.5 dp.
            val trackRadius = size.height / 2f
            val cornerRadius = CornerRadius(trackRadius, trackRadius)

            // 轨道背景与边框
            drawRoundRect(color = trackBackground, cornerRadius = cornerRadius)
            // The border alpha follows progress: invisible at 0, half transparent at 0.5 and fully
            // opaque at 1.
            drawRoundRect(
                color = trackGlowingBorder.copy(alpha = progress),
                cornerRadius = cornerRadius,
                style = Stroke(width = 2.dp.toPx())
            )

            // 滑块
            val knobRadius = trackRadius - 6.dp.toPx()
            // The knob center travels from trackRadius to width minus trackRadius, so the knob
            // stays inside the rounded ends; at the default 160×95 dp, x goes from 47.5 dp to
            // 112.5 dp.
            val knobX = trackRadius + (size.width - 2f * trackRadius) * progress
            val knobCenter = Offset(knobX, size.height / 2f)
            drawCircle(color = sliderSurfaceColor, radius = knobRadius, center = knobCenter)

            if (isTransitioning) {
                // 过渡中在滑块上绘制旋转的加载弧
                val spinnerRadius = knobRadius / 2f
                // The arc is a fixed quarter circle whose start angle rotates, drawn in a square
                // twice spinnerRadius wide centered on the knob.
                drawArc(
                    color = spinnerColor,
                    startAngle = rotationAngle,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(knobCenter.x - spinnerRadius, knobCenter.y - spinnerRadius),
                    size = Size(spinnerRadius * 2f, spinnerRadius * 2f),
                    style = Stroke(width = 3.dp.toPx())
                )
            } else {
                // The 0.5 threshold switches the dot colour halfway through the slide, not when
                // the animation ends.
                drawCircle(
                    color = if (progress > 0.5f) activeTextColor else inactiveTextColor,
                    radius = knobRadius / 4f,
                    center = knobCenter
                )
            }
        }
    }
}
