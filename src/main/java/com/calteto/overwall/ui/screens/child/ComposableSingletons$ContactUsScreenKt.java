/*
 * Keeps four composable lambdas for a contact screen, each built once at class load around a
 * HomeScaffoldContent body with its own group key. Three are exposed as column content, functions
 * of (ColumnScope, Composer, Integer); lambda_3 is the exception, exposed with a RowScope
 * receiver. Callers reach the four getters through INSTANCE, because the constructor is private.
 * Each getter returns the stored field itself, so the same lambda object is used on every call.
 */
package com.calteto.overwall.ui.screens.child;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ContactUsScreenKt {
    @org.jetbrains.annotations.NotNull()
    public static final com.calteto.overwall.ui.screens.child.ComposableSingletons$ContactUsScreenKt INSTANCE = new ComposableSingletons$ContactUsScreenKt();
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1505895172, false,
            new unnamed.HomeScaffoldContent(8));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-682922789, false,
            new unnamed.HomeScaffoldContent(9));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(-834532647, false,
            new unnamed.HomeScaffoldContent(10));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-668901388, false,
            new unnamed.HomeScaffoldContent(11));
    
    private ComposableSingletons$ContactUsScreenKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_1505895172$app_release() {
        return (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) lambda_1;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_682922789$app_release() {
        return (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) lambda_2;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_834532647$app_release() {
        // lambda_3 is the one lambda here typed with RowScope. A caller that expects column
        // content for it would not compile against this signature.
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda_3;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$_668901388$app_release() {
        // The double cast turns lambda_4's Object result type into Unit. Java cannot convert
        // directly between the two parameterized types, so the cast goes through the raw
        // Function3.
        return (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) lambda_4;
    }
}
