/*
 * Holds three row-scoped composable lambdas for the update dialog, one from RowScopeLambdas(29)
 * and two from DialogRowContent with indices 0 and 1. Each is wrapped once by
 * composableLambdaInstance with its own key and false as the tracked flag. All three accessors
 * return their field as Function3 taking a RowScope receiver.
 */
package com.calteto.overwall.ui.screens.home.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dialog.DialogRowContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.RowScopeLambdas;

public final class ComposableSingletons$UpdateDialogKt {

    public static final ComposableSingletons$UpdateDialogKt INSTANCE = new ComposableSingletons$UpdateDialogKt();

    public static final ComposableLambda updateDialogLambda1 = ComposableLambdaKt.composableLambdaInstance(-1536675658, false, new RowScopeLambdas(29));

    /**
     * This field is built from a different helper class than updateDialogLambda1, yet it is
     * returned through the same Function3 type, so callers invoke all three fields the same way.
     */
    public static final ComposableLambda updateDialogLambda2 = ComposableLambdaKt.composableLambdaInstance(1676358957, false, new DialogRowContent(0));

    public static final ComposableLambda updateDialogLambda3 = ComposableLambdaKt.composableLambdaInstance(1586112954, false, new DialogRowContent(1));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1536675658$app_release() {
        return (Function3) updateDialogLambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1586112954$app_release() {
        return (Function3) updateDialogLambda3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1676358957$app_release() {
        return (Function3) updateDialogLambda2;
    }
}
