/*
 * Keeps one RowScope composable lambda for the per-app proxy content as a static singleton. The
 * getter, named after key -99731580 with an underscore for the minus sign, returns the instance
 * cast to Function3.
 */
package com.calteto.overwall.features.main.ui.screens.settings.perapp;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaFunction3;

public final class ComposableSingletons$PerAppProxyContentKt {
    public static final ComposableSingletons$PerAppProxyContentKt INSTANCE = new ComposableSingletons$PerAppProxyContentKt();
    public static final ComposableLambda perAppProxyRowLambda = ComposableLambdaKt.composableLambdaInstance(-99731580, false, new ComposableLambdaFunction3(8));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_99731580$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) perAppProxyRowLambda;
    }
}
