/*
 * Holds two composable lambdas that are built once when the class initializes and kept as static
 * fields, so every use shares the same objects rather than making a new lambda on each
 * composition. Each wraps an EmptyViewScopeUpdate body under its own fixed group key. The
 * constructor is private, so callers reach the getter through INSTANCE. Only lambda_2 has a
 * getter, which returns it as a (Composer, Integer) function.
 */
package com.calteto.overwall.core.application;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MainActivityKt {
    @org.jetbrains.annotations.NotNull()
    public static final com.calteto.overwall.core.application.ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1368635472, false,
            new com.calteto.overwall.core.application.EmptyViewScopeUpdate(8));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(1796147965, false,
            new com.calteto.overwall.core.application.EmptyViewScopeUpdate(9));
    
    private ComposableSingletons$MainActivityKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$1796147965$app_release() {
        // The cast goes through the raw Function2 because the lambda's own Function2 type ends in
        // Object, not Unit. The same object comes back unchanged.
        return (Function2<Composer, Integer, Unit>) (Function2) lambda_2;
    }
}
