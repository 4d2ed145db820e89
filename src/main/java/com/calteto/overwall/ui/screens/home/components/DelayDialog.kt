/*
 * Shows a blocking dialog while `show` is true and draws `progress` as a ring with a centred
 * percentage and a label beneath it. `progress` is read as a fraction: it is scaled both to a
 * sweep angle (×360) and to a whole percent (×100). Each value is animated over 300 ms, so
 * successive updates glide instead of jumping.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.calteto.overwall.R

@Composable
fun DelayDialog(show: Boolean, progress: Float) {
    if (show) {
        // The dismiss callback is empty and both dismiss flags are off, so the dialog goes away
        // only when the caller recomposes with `show` false.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            ProgressBarView(progress)
        }
    }
}

@Composable
fun ProgressBarView(progress:Float){
    val progressText = stringResource(R.string.delay_progress)
    // For example, a progress of 0.25 targets a 90° sweep, drawn clockwise from the top.
    val animateProgress = animateFloatAsState(
        targetValue = 360*progress,
        animationSpec = tween(durationMillis = 300)
    )
    // `toInt` truncates, so 0.999 shows 99% and 100% appears only at exactly 1.0.
    val animateIntProgress = animateIntAsState(
        targetValue = (100*progress).toInt(),
        animationSpec = tween(durationMillis = 300)
    )
    val textMeasurer = rememberTextMeasurer()
    // The percentage is re-measured on every recomposition from the animated value, so its
    // centring follows the changing text width.
    val measureResult = textMeasurer.measure(
        text = AnnotatedString(text = "${animateIntProgress.value}%"),
        style = TextStyle(
            color = Color(96, 98, 172),
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold
        )
    )
    // The label uses a separate measurer and keeps the default font size.
    val textMeasurerSmall = rememberTextMeasurer()
    val measureResultSmall = textMeasurerSmall.measure(
        text = AnnotatedString(text = progressText),
        style = TextStyle(
            color = Color(178, 193, 209)
        )
    )
    Canvas(
        modifier = Modifier.size(300.dp)
    ) {
        // Ring swept by the animated angle, with the percentage and label centred inside
        drawArc(
            color = Color(96, 98, 172),
            startAngle = -90f,
            sweepAngle = animateProgress.value,
            useCenter = false,
            style = Stroke(width = 12.dp.toPx(), cap = StrokeCap.Round)
        )
        // The top-left is offset by half the measured size, which centres the percentage on the
        // canvas centre.
        drawText(
            textLayoutResult = measureResult,
            topLeft = Offset(
                center.x - measureResult.size.width / 2f,
                center.y - measureResult.size.height / 2f
            )
        )
        // The label's top edge is placed at the percentage's bottom edge, so it sits directly
        // below it, horizontally centred by its own width.
        drawText(
            textLayoutResult = measureResultSmall,
            topLeft = Offset(
                center.x - measureResultSmall.size.width / 2f,
                center.y + measureResult.size.height / 2f
            )
        )
    }
}
