/*
 * Holds the single RowScope composable lambda for the settings content. It is created once when
 * the class loads and returned, cast to a Function3, by a getter named after its group key
 * -1656363121.
 */
package com.calteto.overwall.features.main.ui.screens.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaFunction3;

public final class ComposableSingletons$SettingsContentKt {
    public static final ComposableSingletons$SettingsContentKt INSTANCE = new ComposableSingletons$SettingsContentKt();
    public static final ComposableLambda settingsRowLambda = ComposableLambdaKt.composableLambdaInstance(-1656363121, false, new ComposableLambdaFunction3(11));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1656363121$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) settingsRowLambda;
    }
}
