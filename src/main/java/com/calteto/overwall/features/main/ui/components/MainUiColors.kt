/*
 * Turns a theme setting string into a dark or light choice and builds from it one set of palette
 * colours, all taken from fixed theme constants.
 */
package com.calteto.overwall.features.main.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.calteto.overwall.ui.theme.backgroundColorDark2
import com.calteto.overwall.ui.theme.backgroundColorLight
import com.calteto.overwall.ui.theme.cardColorDark
import com.calteto.overwall.ui.theme.cardColorLight
import com.calteto.overwall.ui.theme.outlineBorderColorDark
import com.calteto.overwall.ui.theme.outlineBorderColorLight
import com.calteto.overwall.ui.theme.shadowColorDark
import com.calteto.overwall.ui.theme.shadowColorLight
import com.calteto.overwall.ui.theme.subtextColorDark
import com.calteto.overwall.ui.theme.subtextColorLight
import com.calteto.overwall.ui.theme.textColorDark
import com.calteto.overwall.ui.theme.textColorLight
import com.calteto.overwall.ui.theme.yellowIndicator

/**
 * background and buttonText are computed getters outside the constructor, so copy and equals
 * ignore them, though background still follows darkTheme.
 */
data class MainUiColors(
    val darkTheme: Boolean,
    val card: Color,
    val text: Color,
    val subtext: Color,
    val outlineBorder: Color,
    val indicator: Color,
    val shadow: Color
) {
    val background: Color get() = if (darkTheme) backgroundColorDark2 else backgroundColorLight
    val buttonText: Color get() = Color.White
}

/** "Light"/"Light Mode" and "Dark"/"Dark Mode" pick a theme; any other value follows the system. */
@Composable
fun rememberMainUiColors(appTheme: String): MainUiColors {
    // Only these four exact strings force a theme; any other casing or value falls back to
    // isSystemInDarkTheme().
    val isDark = when (appTheme) {
        "Light", "Light Mode" -> false
        "Dark", "Dark Mode" -> true
        else -> isSystemInDarkTheme()
    }
    // The arguments are positional, so they must keep the constructor's order: card, text,
    // subtext, outlineBorder, indicator, shadow; the indicator is the same yellow in both themes.
    return MainUiColors(
        isDark,
        if (isDark) cardColorDark else cardColorLight,
        if (isDark) textColorDark else textColorLight,
        if (isDark) subtextColorDark else subtextColorLight,
        if (isDark) outlineBorderColorDark else outlineBorderColorLight,
        yellowIndicator,
        if (isDark) shadowColorDark else shadowColorLight
    )
}
