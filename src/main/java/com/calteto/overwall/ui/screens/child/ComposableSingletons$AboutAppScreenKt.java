/*
 * Keeps two composable lambdas, built once when the class loads and stored in static fields, each
 * around a HomeScaffoldContent body with its own group key. Both are exposed as functions of
 * (ColumnScope, Composer, Integer), so their bodies run as column content. Callers use the
 * INSTANCE singleton, since the constructor is private. Repeated calls return the same lambda
 * objects, not new ones.
 */
package com.calteto.overwall.ui.screens.child;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AboutAppScreenKt {
    @org.jetbrains.annotations.NotNull()
    public static final com.calteto.overwall.ui.screens.child.ComposableSingletons$AboutAppScreenKt INSTANCE = new ComposableSingletons$AboutAppScreenKt();
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(2106050298, false,
            new unnamed.HomeScaffoldContent(6));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-188076623, false,
            new unnamed.HomeScaffoldContent(7));
    
    private ComposableSingletons$AboutAppScreenKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$2106050298$app_release() {
        return (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) lambda_1;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_188076623$app_release() {
        // The raw cast changes only the generic type of lambda_2, from an Object result to Unit,
        // and returns the stored object.
        return (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) lambda_2;
    }
}
