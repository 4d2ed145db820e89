/*
 * Keeps two composable lambdas in static fields, created once at class load, each wrapping a
 * HomeScaffoldContent body under its own group key. Both getters hand their lambda out as a
 * function of (RowScope, Composer, Integer), so each body runs as row content. Because the
 * constructor is private and the getters are instance methods, callers go through INSTANCE. Each
 * call returns the same stored object.
 */
package com.calteto.overwall.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.HomeScaffoldContent;

public final class ComposableSingletons$OnboardingScreenKt {
    @org.jetbrains.annotations.NotNull()
    public static final com.calteto.overwall.ui.screens.ComposableSingletons$OnboardingScreenKt INSTANCE = new ComposableSingletons$OnboardingScreenKt();
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1242005224, false, new HomeScaffoldContent(4));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1527837453, false, new HomeScaffoldContent(5));
    
    private ComposableSingletons$OnboardingScreenKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_1242005224$app_release() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda_1;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_1527837453$app_release() {
        // Same shape as the getter above, but it returns lambda_2. The raw cast bridges an Object
        // result type to Unit.
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda_2;
    }
}
