/*
 * Holds the single row-scoped composable lambda for the title dialog, built once from
 * RowScopeLambdas(28) with a fixed key and false as the tracked flag. Its one accessor, reached
 * through INSTANCE, returns it unchanged as a Function3 with a RowScope receiver.
 */
package com.calteto.overwall.ui.screens.home.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.RowScopeLambdas;

public final class ComposableSingletons$TitleDialogKt {

    public static final ComposableSingletons$TitleDialogKt INSTANCE = new ComposableSingletons$TitleDialogKt();

    public static final ComposableLambda titleDialogLambda = ComposableLambdaKt.composableLambdaInstance(1436916482, false, new RowScopeLambdas(28));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1436916482$app_release() {
        return (Function3) titleDialogLambda;
    }
}
