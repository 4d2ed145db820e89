/*
 * Keeps two composable lambdas, created once when the class loads, each wrapping a
 * HomeScaffoldContent body under its own group key. Both getters return their lambda as a function
 * of (ColumnScope, Composer, Integer), placing the body inside a column. The constructor is
 * private, so the getters are reached through INSTANCE. They return the stored fields, which means
 * every caller shares the same objects.
 */
package com.calteto.overwall.ui.screens.child;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$FAQScreenKt {
    @org.jetbrains.annotations.NotNull()
    public static final com.calteto.overwall.ui.screens.child.ComposableSingletons$FAQScreenKt INSTANCE = new ComposableSingletons$FAQScreenKt();
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1777484082, false,
            new unnamed.HomeScaffoldContent(12));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-516642839, false,
            new unnamed.HomeScaffoldContent(13));
    
    private ComposableSingletons$FAQScreenKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$1777484082$app_release() {
        return (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) lambda_1;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_516642839$app_release() {
        // Returns the stored lambda_2. The cast through raw Function3 only bridges its Object
        // result type to Unit.
        return (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) lambda_2;
    }
}
