/*
 * Holds ten composable lambdas under the proxy screen package, each created once as a static final
 * field and handed out by an accessor. Every field wraps a new ComposableLambdas instance, given a
 * distinct index from 11 to 20, in ComposableLambdaKt.composableLambdaInstance with its own
 * integer key and false as the tracked flag. The accessors are instance methods that read these
 * statics, so callers reach them through INSTANCE and all share the same lambda objects.
 */
package com.calteto.overwall.ui.screens.child.proxy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambdas;

public final class ComposableSingletons$ApplicationProxyScreenKt {

    /**
     * Sole instance; it holds no state of its own, and the accessors below only read the static
     * fields.
     */
    public static final ComposableSingletons$ApplicationProxyScreenKt INSTANCE = new ComposableSingletons$ApplicationProxyScreenKt();

    /**
     * Each accessor name repeats its field's key, with a leading underscore for a minus sign, so
     * this field's key -527990696 is reached through getLambda$_527990696$app_release.
     */
    public static final ComposableLambda proxyLambda1 = ComposableLambdaKt.composableLambdaInstance(-527990696, false, new ComposableLambdas(11));

    /**
     * Field names do not follow declaration or index order: proxyLambda10 sits here between 1 and
     * 2 and wraps index 20, so match a getter to its field by key, not by position.
     */
    public static final ComposableLambda proxyLambda10 = ComposableLambdaKt.composableLambdaInstance(1536285697, false, new ComposableLambdas(20));

    public static final ComposableLambda proxyLambda2 = ComposableLambdaKt.composableLambdaInstance(-675625599, false, new ComposableLambdas(12));

    public static final ComposableLambda proxyLambda3 = ComposableLambdaKt.composableLambdaInstance(56549856, false, new ComposableLambdas(13));

    public static final ComposableLambda proxyLambda4 = ComposableLambdaKt.composableLambdaInstance(788725311, false, new ComposableLambdas(14));

    public static final ComposableLambda proxyLambda5 = ComposableLambdaKt.composableLambdaInstance(846283544, false, new ComposableLambdas(15));

    public static final ComposableLambda proxyLambda6 = ComposableLambdaKt.composableLambdaInstance(-1137400241, false, new ComposableLambdas(16));

    public static final ComposableLambda proxyLambda7 = ComposableLambdaKt.composableLambdaInstance(-1280621256, false, new ComposableLambdas(17));

    public static final ComposableLambda proxyLambda8 = ComposableLambdaKt.composableLambdaInstance(-1135557028, false, new ComposableLambdas(18));

    public static final ComposableLambda proxyLambda9 = ComposableLambdaKt.composableLambdaInstance(-650920197, false, new ComposableLambdas(19));

    /**
     * The cast to Function2, taking a Composer and an int, works because ComposableLambda
     * implements the Kotlin function interfaces; each call returns the same stored object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1135557028$app_release() {
        return (Function2) proxyLambda8;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1137400241$app_release() {
        return (Function2) proxyLambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1280621256$app_release() {
        return (Function2) proxyLambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_527990696$app_release() {
        return (Function2) proxyLambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_650920197$app_release() {
        return (Function2) proxyLambda9;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_675625599$app_release() {
        return (Function2) proxyLambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1536285697$app_release() {
        return (Function2) proxyLambda10;
    }

    public final Function2<Composer, Integer, Unit> getLambda$56549856$app_release() {
        return (Function2) proxyLambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda$788725311$app_release() {
        return (Function2) proxyLambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda$846283544$app_release() {
        return (Function2) proxyLambda5;
    }
}
