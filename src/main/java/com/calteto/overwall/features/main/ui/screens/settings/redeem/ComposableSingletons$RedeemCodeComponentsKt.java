/*
 * Keeps four Compose lambdas as static singletons for the redeem-code components, so every caller
 * gets the same ComposableLambda instance instead of a new allocation. Each one is built once,
 * when the class loads, from a fixed key and a body picked by index from a shared dispatcher. The
 * getters cast them to the function shapes callers expect: two with a RowScope receiver and two
 * with only Composer and Integer.
 */
package com.calteto.overwall.features.main.ui.screens.settings.redeem;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaFunction3;
import unnamed.LambdaDispatcher;

public final class ComposableSingletons$RedeemCodeComponentsKt {
    public static final ComposableSingletons$RedeemCodeComponentsKt INSTANCE = new ComposableSingletons$RedeemCodeComponentsKt();

    // The lambda bodies live in shared dispatcher classes and are selected by index.
    public static final ComposableLambda lambda$_985665240 = ComposableLambdaKt.composableLambdaInstance(-985665240, false, new ComposableLambdaFunction3(9));

    public static final ComposableLambda lambda$526356968 = ComposableLambdaKt.composableLambdaInstance(526356968, false, new ComposableLambdaFunction3(10));

    /**
     * Indexes 11 and 12 go to LambdaDispatcher, and the getters below return these two as
     * Function2, with no RowScope receiver.
     */
    public static final ComposableLambda lambda$661007700 = ComposableLambdaKt.composableLambdaInstance(661007700, false, new LambdaDispatcher(11));

    public static final ComposableLambda lambda$897177523 = ComposableLambdaKt.composableLambdaInstance(897177523, false, new LambdaDispatcher(12));

    private ComposableSingletons$RedeemCodeComponentsKt() {
    }

    /**
     * The cast goes through raw Function3 because the type arguments are unchecked; a caller
     * passing the wrong shape fails only when the lambda runs.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_985665240$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda$_985665240;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$526356968$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda$526356968;
    }

    public final Function2<Composer, Integer, Unit> getLambda$661007700$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) lambda$661007700;
    }

    public final Function2<Composer, Integer, Unit> getLambda$897177523$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) lambda$897177523;
    }
}
