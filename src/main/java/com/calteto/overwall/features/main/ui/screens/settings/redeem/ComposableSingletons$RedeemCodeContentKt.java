/*
 * Keeps one Compose lambda for the redeem-code content as a static singleton, built once at class
 * load from a fixed key and dispatcher index 13. The getter hands out that same instance as a
 * Composer-and-Integer function on every call.
 */
package com.calteto.overwall.features.main.ui.screens.settings.redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.LambdaDispatcher;

public final class ComposableSingletons$RedeemCodeContentKt {
    public static final ComposableSingletons$RedeemCodeContentKt INSTANCE = new ComposableSingletons$RedeemCodeContentKt();

    // The lambda body lives in a shared dispatcher class and is selected by index.
    public static final ComposableLambda lambda$_1721137760 = ComposableLambdaKt.composableLambdaInstance(-1721137760, false, new LambdaDispatcher(13));

    private ComposableSingletons$RedeemCodeContentKt() {
    }

    /**
     * The unchecked cast to Function2 matches the two-argument shape; there is no RowScope
     * receiver here.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1721137760$app() {
        return (Function2<Composer, Integer, Unit>) (Function2) lambda$_1721137760;
    }
}
