/*
 * Holds three composable lambdas for the status screen component, each created once as a static
 * final field. One is row-scoped, built from RowScopeLambdas(25) and returned as Function3. The
 * other two are built from modalsheet.ModalSheetDefaultAction with indices 3 and 4 and returned as
 * Function2. Each accessor reads its field directly, so callers through INSTANCE get the same
 * object every time.
 */
package com.calteto.overwall.ui.screens.home.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.RowScopeLambdas;

public final class ComposableSingletons$GoFlyStatusScreenKt {

    public static final ComposableSingletons$GoFlyStatusScreenKt INSTANCE = new ComposableSingletons$GoFlyStatusScreenKt();

    public static final ComposableLambda goFlyStatusLambda1 = ComposableLambdaKt.composableLambdaInstance(-1265195556, false, new RowScopeLambdas(25));

    /**
     * ModalSheetDefaultAction is referenced by its fully qualified name rather than imported, and
     * its two uses here differ only in index and runtime key.
     */
    public static final ComposableLambda goFlyStatusLambda2 = ComposableLambdaKt.composableLambdaInstance(1133548272, false, new modalsheet.ModalSheetDefaultAction(3));

    public static final ComposableLambda goFlyStatusLambda3 = ComposableLambdaKt.composableLambdaInstance(1856838705, false, new modalsheet.ModalSheetDefaultAction(4));

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1265195556$app_release() {
        return (Function3) goFlyStatusLambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1133548272$app_release() {
        return (Function2) goFlyStatusLambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1856838705$app_release() {
        return (Function2) goFlyStatusLambda3;
    }
}
