/*
 * Keeps two shared composable lambdas for a dialog's content, built once as static fields when the
 * class loads, each with its own group key. lambda_1 wraps a HomeScaffoldContent body and is
 * exposed as a RowScope function taking a Composer and an Integer. lambda_2 wraps an
 * EmptyViewScopeUpdate body and is exposed as a plain (Composer, Integer) function. The private
 * constructor leaves INSTANCE as the only way to call the getters.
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

public final class ComposableSingletons$LanguageDialogKt {
    @org.jetbrains.annotations.NotNull()
    public static final com.calteto.overwall.ui.components.ComposableSingletons$LanguageDialogKt INSTANCE = new ComposableSingletons$LanguageDialogKt();
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1528339677, false, new HomeScaffoldContent(3));
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(1297322916, false, new EmptyViewScopeUpdate(4));
    
    private ComposableSingletons$LanguageDialogKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$1297322916$app_release() {
        return (Function2<Composer, Integer, Unit>) (Function2) lambda_2;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getLambda$1528339677$app_release() {
        // Returns the row-scoped lambda_1 itself. The raw Function3 step only changes its generic
        // view from an Object result to Unit.
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda_1;
    }
}
