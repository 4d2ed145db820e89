/*
 * Holds four composable lambdas under the home screen package, each a ComposableLambdas instance
 * (indices 24 to 27) wrapped once by composableLambdaInstance with its own key and false as the
 * tracked flag. The accessors return these static fields as Function2, so every caller going
 * through INSTANCE shares the same four objects.
 */
package com.calteto.overwall.ui.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambdas;

public final class ComposableSingletons$HomeScreenKt {

    public static final ComposableSingletons$HomeScreenKt INSTANCE = new ComposableSingletons$HomeScreenKt();

    /**
     * Indices continue past those used by the proxy and redeem holders (up to 23), so across these
     * files no two fields wrap ComposableLambdas with the same index.
     */
    public static final ComposableLambda homeLambda1 = ComposableLambdaKt.composableLambdaInstance(-1806939361, false, new ComposableLambdas(24));

    public static final ComposableLambda homeLambda2 = ComposableLambdaKt.composableLambdaInstance(-2119529107, false, new ComposableLambdas(25));

    public static final ComposableLambda homeLambda3 = ComposableLambdaKt.composableLambdaInstance(-1141716545, false, new ComposableLambdas(26));

    public static final ComposableLambda homeLambda4 = ComposableLambdaKt.composableLambdaInstance(567858532, false, new ComposableLambdas(27));

    /**
     * Accessors are ordered by key text rather than by field: getLambda$_1141716545 returns
     * homeLambda3, whose key is -1141716545.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1141716545$app_release() {
        return (Function2) homeLambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1806939361$app_release() {
        return (Function2) homeLambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2119529107$app_release() {
        return (Function2) homeLambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda$567858532$app_release() {
        return (Function2) homeLambda4;
    }
}
