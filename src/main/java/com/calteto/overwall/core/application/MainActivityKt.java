/*
 * Keeps the system bars in step with the app theme. SystemBarsAppearance reads the current Android
 * Context and the dark-theme flag. It stores a SystemBarsEffect built from them in the composer's
 * remembered slot and runs it as a DisposableEffect keyed on that flag. The restart group around
 * the body lets Compose skip the work when nothing changed. On recomposition Compose calls the
 * function again through the registered restart scope.
 */
package com.calteto.overwall.core.application;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calteto.overwall.ui.theme.ThemeKt;

import kotlin.jvm.functions.Function1;

public abstract class MainActivityKt {
    
    public static final void SystemBarsAppearance(Composer $composer, final int $changed) {
        Composer composer = $composer.startRestartGroup(797917372);
        // When $changed is zero and the composer is skipping, shouldExecute can return false, and
        // skipToGroupEnd then keeps the group's previous result.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(797917372, $changed, -1,
                        "com.calteto.overwall.core.application.SystemBarsAppearance (MainActivity.kt:81)");
            }
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean darkTheme = ThemeKt.getDarkTheme(composer, 0);
            Boolean effectKey = darkTheme;
            // The effect is recreated whenever the context or the theme changes
            boolean invalid = composer.changedInstance(context) | composer.changed(darkTheme);
            Object effect = composer.rememberedValue();
            // A new effect is built on first composition, while the slot still holds
            // Composer.Companion.getEmpty(), and whenever context or darkTheme changed. Otherwise
            // the stored one is reused.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new SystemBarsEffect(0, darkTheme, context);
                composer.updateRememberedValue(effect);
            }
            // DisposableEffect runs the effect when it enters composition. It disposes the effect
            // and runs it again when effectKey, the theme flag, changes.
            EffectsKt.DisposableEffect(effectKey, (Function1) effect, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to restart. Otherwise the scope
        // receives a SystemBarsAppearanceRestart that carries $changed, so this function can be
        // recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SystemBarsAppearanceRestart($changed, 0));
        }
    }
}
