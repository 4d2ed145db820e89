package com.calteto.overwall.features.main.ui.components

import androidx.compose.ui.graphics.Color

/**
 * Colors the main screen's components draw with, plus the darkTheme flag.
 */
data class MainUiColors(
    val darkTheme: Boolean,
    val card: Color,
    val text: Color,
    val subtext: Color,
    val outlineBorder: Color,
    val indicator: Color,
    val shadow: Color
)
