/*
 * Keeps three Composer-and-Integer composable lambdas for the server list as static singletons.
 * They are created once and returned through getters whose names carry each lambda's group key.
 * Callers that pass these around reuse the same objects across recompositions instead of
 * allocating new ones.
 */
package com.calteto.overwall.features.main.ui.screens.serverlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.LambdaDispatcher;

public final class ComposableSingletons$ServerListContentKt {
    public static final ComposableSingletons$ServerListContentKt INSTANCE = new ComposableSingletons$ServerListContentKt();
    /**
     * All three lambdas use the same dispatcher type with indices 14, 15 and 16. The distinct keys
     * let Compose keep a separate group for each.
     */
    public static final ComposableLambda serverListLambdaOne = ComposableLambdaKt.composableLambdaInstance(-41804947, false, new LambdaDispatcher(14));
    public static final ComposableLambda serverListLambdaTwo = ComposableLambdaKt.composableLambdaInstance(385429225, false, new LambdaDispatcher(15));
    public static final ComposableLambda serverListLambdaThree = ComposableLambdaKt.composableLambdaInstance(-72413152, false, new LambdaDispatcher(16));

    /**
     * Getters are ordered by their key text, not by field order, so this first getter returns
     * serverListLambdaOne while the next returns serverListLambdaThree.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_41804947$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) serverListLambdaOne;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_72413152$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) serverListLambdaThree;
    }

    public final Function2<Composer, Integer, Unit> getLambda$385429225$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) serverListLambdaTwo;
    }
}
