/*
 * Holds three composable lambdas for the home success content: one row-scoped lambda from
 * RowScopeLambdas(24), and two plain ones from ComposableLambdas(28) and ComposableLambdas(29).
 * Each is wrapped once by composableLambdaInstance with a fixed key and false as the tracked flag.
 * Each accessor returns its field with a matching type, Function3 with a RowScope receiver or
 * Function2.
 */
package com.calteto.overwall.ui.screens.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdas;
import unnamed.RowScopeLambdas;

public final class ComposableSingletons$HomeSuccessContentKt {

    public static final ComposableSingletons$HomeSuccessContentKt INSTANCE = new ComposableSingletons$HomeSuccessContentKt();

    /**
     * Only this field needs a RowScope receiver when invoked, and its accessor is the single
     * Function3 getter here.
     */
    public static final ComposableLambda homeSuccessLambda1 = ComposableLambdaKt.composableLambdaInstance(-1539114450, false, new RowScopeLambdas(24));

    public static final ComposableLambda homeSuccessLambda2 = ComposableLambdaKt.composableLambdaInstance(1483777781, false, new ComposableLambdas(28));

    public static final ComposableLambda homeSuccessLambda3 = ComposableLambdaKt.composableLambdaInstance(1075754166, false, new ComposableLambdas(29));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1539114450$app_release() {
        return (Function3) homeSuccessLambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1075754166$app_release() {
        return (Function2) homeSuccessLambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1483777781$app_release() {
        return (Function2) homeSuccessLambda2;
    }
}
