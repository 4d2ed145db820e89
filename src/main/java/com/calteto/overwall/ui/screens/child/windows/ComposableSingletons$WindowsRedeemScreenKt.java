/*
 * Holds ten composable lambdas under the Windows redeem screen package, each created once at class
 * initialization as a static final field and returned by an accessor. Seven wrap RowScopeLambdas
 * instances (indices 17 to 23) and are returned as Function3 with a RowScope receiver. The other
 * three wrap ComposableLambdas instances (indices 21 to 23) and are returned as Function2. All
 * pass a distinct key and false as the tracked flag to composableLambdaInstance, and callers reach
 * the accessors through INSTANCE.
 */
package com.calteto.overwall.ui.screens.child.windows;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdas;
import unnamed.RowScopeLambdas;

public final class ComposableSingletons$WindowsRedeemScreenKt {

    public static final ComposableSingletons$WindowsRedeemScreenKt INSTANCE = new ComposableSingletons$WindowsRedeemScreenKt();

    /**
     * Because this block is a RowScopeLambdas, its accessor exposes it as Function3 with RowScope
     * first, so it is invoked only where a RowScope receiver is at hand.
     */
    public static final ComposableLambda redeemLambda1 = ComposableLambdaKt.composableLambdaInstance(82019444, false, new RowScopeLambdas(17));

    public static final ComposableLambda redeemLambda10 = ComposableLambdaKt.composableLambdaInstance(-843908525, false, new RowScopeLambdas(23));

    /**
     * Indices overlap across helper classes: RowScopeLambdas(21) and ComposableLambdas(21) are
     * different objects, so only the class and index together identify a block.
     */
    public static final ComposableLambda redeemLambda2 = ComposableLambdaKt.composableLambdaInstance(-902992051, false, new ComposableLambdas(21));

    public static final ComposableLambda redeemLambda3 = ComposableLambdaKt.composableLambdaInstance(1997548942, false, new RowScopeLambdas(18));

    public static final ComposableLambda redeemLambda4 = ComposableLambdaKt.composableLambdaInstance(-2080067824, false, new RowScopeLambdas(19));

    public static final ComposableLambda redeemLambda5 = ComposableLambdaKt.composableLambdaInstance(-1627393701, false, new RowScopeLambdas(20));

    public static final ComposableLambda redeemLambda6 = ComposableLambdaKt.composableLambdaInstance(-1709545940, false, new ComposableLambdas(22));

    public static final ComposableLambda redeemLambda7 = ComposableLambdaKt.composableLambdaInstance(-702623251, false, new ComposableLambdas(23));

    public static final ComposableLambda redeemLambda8 = ComposableLambdaKt.composableLambdaInstance(-1977515705, false, new RowScopeLambdas(21));

    public static final ComposableLambda redeemLambda9 = ComposableLambdaKt.composableLambdaInstance(-1940884119, false, new RowScopeLambdas(22));

    /**
     * Each accessor's return type must stay in step with its field's block class. For example,
     * redeemLambda5 wraps RowScopeLambdas(20) and is returned as Function3, while redeemLambda6
     * below wraps ComposableLambdas(22) and is returned as Function2.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1627393701$app_release() {
        return (Function3) redeemLambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1709545940$app_release() {
        return (Function2) redeemLambda6;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1940884119$app_release() {
        return (Function3) redeemLambda9;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1977515705$app_release() {
        return (Function3) redeemLambda8;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_2080067824$app_release() {
        return (Function3) redeemLambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_702623251$app_release() {
        return (Function2) redeemLambda7;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_843908525$app_release() {
        return (Function3) redeemLambda10;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_902992051$app_release() {
        return (Function2) redeemLambda2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1997548942$app_release() {
        return (Function3) redeemLambda3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$82019444$app_release() {
        return (Function3) redeemLambda1;
    }
}
