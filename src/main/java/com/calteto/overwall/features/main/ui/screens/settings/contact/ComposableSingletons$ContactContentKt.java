/*
 * Provides the contact content's single RowScope composable lambda as a static singleton. Its
 * getter returns the same untracked instance, cast to Function3, on every call, so recompositions
 * reuse it.
 */
package com.calteto.overwall.features.main.ui.screens.settings.contact;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaFunction3;

public final class ComposableSingletons$ContactContentKt {
    public static final ComposableSingletons$ContactContentKt INSTANCE = new ComposableSingletons$ContactContentKt();
    public static final ComposableLambda contactRowLambda = ComposableLambdaKt.composableLambdaInstance(268578546, false, new ComposableLambdaFunction3(4));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$268578546$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) contactRowLambda;
    }
}
