/*
 * Builds three composable lambdas once at class load, each around a HomeScaffoldContent body with
 * its own group key. The only getter returns lambda_3 as a function of (PaddingValues, Composer,
 * Integer). Its first argument is padding supplied by the caller rather than a layout scope
 * receiver. The constructor is private, so callers use INSTANCE.
 */
package com.calteto.overwall.ui.screens.child;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$PrivacyPolicyScreenKt {
    @org.jetbrains.annotations.NotNull()
    public static final com.calteto.overwall.ui.screens.child.ComposableSingletons$PrivacyPolicyScreenKt INSTANCE = new ComposableSingletons$PrivacyPolicyScreenKt();
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1993301238, false,
            new unnamed.HomeScaffoldContent(14));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-767161619, false,
            new unnamed.HomeScaffoldContent(15));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(-915146994, false,
            new unnamed.HomeScaffoldContent(16));
    
    private ComposableSingletons$PrivacyPolicyScreenKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_915146994$app_release() {
        // The cast through raw Function3 lets lambda_3, whose result type is Object, be returned
        // as a function ending in Unit.
        return (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) lambda_3;
    }
}
