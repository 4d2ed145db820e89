/*
 * Holds one composable lambda for the settings selection sheets. It is built once at class load,
 * marked untracked, and returned as a two-argument function by a getter named after its key.
 */
package com.calteto.overwall.features.main.ui.screens.settings.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.LambdaDispatcher;

public final class ComposableSingletons$SettingsSelectionSheetsKt {
    public static final ComposableSingletons$SettingsSelectionSheetsKt INSTANCE = new ComposableSingletons$SettingsSelectionSheetsKt();
    public static final ComposableLambda selectionSheetsLambda = ComposableLambdaKt.composableLambdaInstance(1996884908, false, new LambdaDispatcher(17));

    public final Function2<Composer, Integer, Unit> getLambda$1996884908$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) selectionSheetsLambda;
    }
}
