package com.calteto.overwall.features.main.ui.screens.main

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp

/**
 * A rounded frame whose edge is a sweep of pro → neo → trans that runs around it while enabled;
 * lighter fills the inside, insideSpace pads the content.
 */
@Composable
fun EdgeSwipeCarouselSpeeder(
    modifier: Modifier,
    enabled: Boolean,
    insideSpace: Dp,
    cornerSize: Dp,
    pro: Color,
    neo: Color,
    trans: Color,
    lighter: Color,
    padding: Dp,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(cornerSize)
    val angle by rememberInfiniteTransition(label = "edge").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing)),
        label = "edgeAngle"
    )
    Box(
        modifier = modifier
            .clip(shape)
            .drawBehind {
                rotate(if (enabled) angle else 0f) {
                    drawCircle(Brush.sweepGradient(listOf(pro, neo, trans, pro)), radius = size.maxDimension)
                }
            }
            .padding(padding)
            .background(lighter, shape)
            .padding(insideSpace),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
