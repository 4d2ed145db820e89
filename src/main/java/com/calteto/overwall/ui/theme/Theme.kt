package com.calteto.overwall.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.calteto.overwall.R
import com.calteto.overwall.service.store.ServiceStore

val darkScheme = darkColorScheme(primary = greenSuccess, background = backgroundColorDark2, surface = cardColorDark)
val lightScheme = lightColorScheme(primary = greenSuccess, background = backgroundColorLight, surface = cardColorLight)

/** The stored appearance ("Dark", "Light", else the system's). */
val darkTheme: Boolean
    @Composable get() {
        val context = LocalContext.current
        return when (remember(context) { ServiceStore(context) }.appearance) {
            "Dark", "Dark Mode" -> true
            "Light", "Light Mode" -> false
            else -> isSystemInDarkTheme()
        }
    }

@Composable
fun GoFlyTheme(darkTheme: Boolean = com.calteto.overwall.ui.theme.darkTheme, dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    val lexend = FontFamily(Font(R.font.lexend))
    val base = Typography()
    MaterialTheme(
        colorScheme = if (darkTheme) darkScheme else lightScheme,
        typography = base.copy(
            bodyLarge = base.bodyLarge.copy(fontFamily = lexend),
            bodyMedium = base.bodyMedium.copy(fontFamily = lexend),
            titleLarge = base.titleLarge.copy(fontFamily = lexend),
            titleMedium = base.titleMedium.copy(fontFamily = lexend)
        ),
        content = content
    )
}
