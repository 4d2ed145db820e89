/*
 * Keeps one row-scoped and one plain composable lambda for the main screen as static singletons,
 * so they are created once per process and reused across recompositions. The getters only cast
 * each stored ComposableLambda to the function shape its call site expects.
 */
package com.calteto.overwall.features.main.ui.screens.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaFunction3;
import unnamed.LambdaDispatcher;

public final class ComposableSingletons$MainScreenKt {
    public static final ComposableSingletons$MainScreenKt INSTANCE = new ComposableSingletons$MainScreenKt();
    /**
     * This lambda is typed as a Function3 because its body runs with a RowScope receiver before
     * the Composer and changed-bits arguments. mainScreenLambda below has no receiver, so its
     * getter returns a Function2.
     */
    public static final ComposableLambda mainScreenRowLambda = ComposableLambdaKt.composableLambdaInstance(2003638493, false, new ComposableLambdaFunction3(7));
    public static final ComposableLambda mainScreenLambda = ComposableLambdaKt.composableLambdaInstance(-727362163, false, new LambdaDispatcher(10));

    public final Function2<Composer, Integer, Unit> getLambda$_727362163$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) mainScreenLambda;
    }

    /**
     * Returns the same static instance on every call, so a caller that compares lambdas between
     * recompositions sees no change.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$2003638493$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) mainScreenRowLambda;
    }
}
