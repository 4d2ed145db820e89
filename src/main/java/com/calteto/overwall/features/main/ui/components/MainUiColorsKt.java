/*
 * Turns a theme setting string into a light or dark palette during a Compose call. The string
 * either picks dark or light directly or falls back to the system setting. That single flag then
 * chooses each colour of a light/dark pair, while the indicator colour is the same in both
 * palettes.
 */
package com.calteto.overwall.features.main.ui.components;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.calteto.overwall.ui.theme.ColorKt;

public abstract class MainUiColorsKt {

    public static final MainUiColors rememberMainUiColors(String appTheme, Composer composer, int changed) {
        boolean isDark;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(808407707, changed, -1, "com.calteto.overwall.features.main.ui.components.rememberMainUiColors (MainUiColors.kt:30)");
        }
        // Matching is exact and case-sensitive, so "dark", "" or any unlisted spelling goes to the
        // default branch; a null appTheme throws, because a switch on a String calls hashCode.
        switch (appTheme) {
            case "Light":
                composer.startReplaceGroup(1392504885);
                composer.endReplaceGroup();
                isDark = false;
                break;
            case "Dark":
                composer.startReplaceGroup(1392541552);
                composer.endReplaceGroup();
                isDark = true;
                break;
            case "Dark Mode":
                composer.startReplaceGroup(1392541552);
                composer.endReplaceGroup();
                isDark = true;
                break;
            case "Light Mode":
                composer.startReplaceGroup(1392504885);
                composer.endReplaceGroup();
                isDark = false;
                break;
            default:
                // Any other value follows the system theme
                composer.startReplaceGroup(-509267984);
                // Only this branch reads composition state, so its replace group wraps the call.
                isDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                composer.endReplaceGroup();
                break;
        }
        // Example: "Dark Mode" sets isDark true, which gives dark card, text, subtext, outline and
        // shadow colours plus the shared yellow indicator.
        MainUiColors colors = new MainUiColors(isDark, isDark ? ColorKt.getCardColorDark() : ColorKt.getCardColorLight(), isDark ? ColorKt.getTextColorDark() : ColorKt.getTextColorLight(), isDark ? ColorKt.getSubtextColorDark() : ColorKt.getSubtextColorLight(), isDark ? ColorKt.getOutlineBorderColorDark() : ColorKt.getOutlineBorderColorLight(), ColorKt.getYellowIndicator(), isDark ? ColorKt.getShadowColorDark() : ColorKt.getShadowColorLight(), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }
}
