/*
 * Stores three RowScope composable lambdas for the update dialog as static, untracked singletons.
 * Each getter returns one of them, cast to a RowScope, Composer and Integer function, with the key
 * embedded in the getter's name.
 */
package com.calteto.overwall.features.main.ui.screens.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaFunction3;

public final class ComposableSingletons$UpdateDialogKt {
    public static final ComposableSingletons$UpdateDialogKt INSTANCE = new ComposableSingletons$UpdateDialogKt();
    /**
     * The three fields share one constructor type and differ only in the index passed to it and in
     * their group key. Each key must stay unique so Compose can tell their groups apart.
     */
    public static final ComposableLambda updateDialogRowLambdaOne = ComposableLambdaKt.composableLambdaInstance(138415657, false, new ComposableLambdaFunction3(12));
    public static final ComposableLambda updateDialogRowLambdaTwo = ComposableLambdaKt.composableLambdaInstance(249021536, false, new ComposableLambdaFunction3(13));
    public static final ComposableLambda updateDialogRowLambdaThree = ComposableLambdaKt.composableLambdaInstance(-707495891, false, new ComposableLambdaFunction3(14));

    /**
     * The underscore in the getter name stands for the minus sign of key -707495891, which belongs
     * to updateDialogRowLambdaThree, the third field, not the first.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_707495891$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) updateDialogRowLambdaThree;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$138415657$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) updateDialogRowLambdaOne;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$249021536$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) updateDialogRowLambdaTwo;
    }
}
