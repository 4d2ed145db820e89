/*
 * Keeps two composable lambdas as static fields of a singleton with a private constructor, each
 * created once at class load under its own group key. lambda_1 wraps a HomeScaffoldContent body
 * and is handed out as a function of (RowScope, Composer, Integer), so it runs inside a row.
 * lambda_2 wraps an EmptyViewScopeUpdate body and is handed out as a (Composer, Integer) function.
 * Both are reached through INSTANCE, and every call returns the same objects.
 */
package com.calteto.overwall.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.HomeScaffoldContent;
import com.calteto.overwall.core.application.EmptyViewScopeUpdate;

public final class ComposableSingletons$CommonTopBarKt {
    @org.jetbrains.annotations.NotNull()
    public static final com.calteto.overwall.ui.components.ComposableSingletons$CommonTopBarKt INSTANCE = new ComposableSingletons$CommonTopBarKt();
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(4806252, false, new HomeScaffoldContent(2));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-596933751, false, new EmptyViewScopeUpdate(3));
    
    private ComposableSingletons$CommonTopBarKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_596933751$app_release() {
        // The raw cast in the middle bridges the lambda's Object return type to Unit. No new
        // lambda is made.
        return (Function2<Composer, Integer, Unit>) (Function2) lambda_2;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$4806252$app_release() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda_1;
    }
}
