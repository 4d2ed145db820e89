/*
 * Keeps three Compose lambdas for the welcome screen as static singletons, each built once at
 * class load from a fixed key and a body picked by index (15 to 17) from a shared dispatcher. All
 * three take a RowScope receiver, so they fit row-content slots, and the getters return the same
 * instances on every call.
 */
package com.calteto.overwall.features.main.ui.screens.welcome;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaFunction3;

public final class ComposableSingletons$WelcomeScreenKt {
    public static final ComposableSingletons$WelcomeScreenKt INSTANCE = new ComposableSingletons$WelcomeScreenKt();

    // The lambda bodies live in a shared dispatcher class and are selected by index.
    public static final ComposableLambda lambda$1519368304 = ComposableLambdaKt.composableLambdaInstance(1519368304, false, new ComposableLambdaFunction3(15));

    public static final ComposableLambda lambda$_977132662 = ComposableLambdaKt.composableLambdaInstance(-977132662, false, new ComposableLambdaFunction3(16));

    public static final ComposableLambda lambda$252461148 = ComposableLambdaKt.composableLambdaInstance(252461148, false, new ComposableLambdaFunction3(17));

    private ComposableSingletons$WelcomeScreenKt() {
    }

    /**
     * The cast through raw Function3 is unchecked; a mismatch shows up only when Compose invokes
     * the lambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_977132662$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda$_977132662;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1519368304$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda$1519368304;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$252461148$app() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda$252461148;
    }
}
