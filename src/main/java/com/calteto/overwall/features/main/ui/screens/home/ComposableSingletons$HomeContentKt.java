/*
 * Holds two composable lambdas for the home content. Both are built once, when the class loads,
 * and are shared by every composition, so callers get the same object each time instead of a new
 * lambda on each recomposition. Each getter returns one of them, cast to a composable function
 * that takes a Composer and an Integer.
 */
package com.calteto.overwall.features.main.ui.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.LambdaDispatcher;

public final class ComposableSingletons$HomeContentKt {
    public static final ComposableSingletons$HomeContentKt INSTANCE = new ComposableSingletons$HomeContentKt();
    /**
     * The first argument is the Compose group key and false marks the lambda as untracked. Getter
     * names repeat the key, with an underscore in place of the minus sign, so
     * getLambda$_2075683309$app returns the lambda keyed -2075683309.
     */
    public static final ComposableLambda homeLambdaPrimary = ComposableLambdaKt.composableLambdaInstance(1054935132, false, new LambdaDispatcher(8));
    public static final ComposableLambda homeLambdaSecondary = ComposableLambdaKt.composableLambdaInstance(-2075683309, false, new LambdaDispatcher(9));

    public final Function2<Composer, Integer, Unit> getLambda$_2075683309$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) homeLambdaSecondary;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1054935132$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) homeLambdaPrimary;
    }
}
