/*
 * Holds two row-scoped composable lambdas for the reward dialog, built once from RowScopeLambdas
 * with indices 26 and 27 and wrapped by composableLambdaInstance with fixed keys and false as the
 * tracked flag. Both accessors return their field as Function3, so each lambda is invoked with a
 * RowScope receiver, a Composer and an int.
 */
package com.calteto.overwall.ui.screens.home.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.RowScopeLambdas;

public final class ComposableSingletons$RewardDialogKt {

    public static final ComposableSingletons$RewardDialogKt INSTANCE = new ComposableSingletons$RewardDialogKt();

    /**
     * The key 1439098353 is positive, so its accessor name carries no leading underscore.
     */
    public static final ComposableLambda rewardDialogLambda1 = ComposableLambdaKt.composableLambdaInstance(1439098353, false, new RowScopeLambdas(26));

    public static final ComposableLambda rewardDialogLambda2 = ComposableLambdaKt.composableLambdaInstance(548126376, false, new RowScopeLambdas(27));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1439098353$app_release() {
        return (Function3) rewardDialogLambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$548126376$app_release() {
        return (Function3) rewardDialogLambda2;
    }
}
