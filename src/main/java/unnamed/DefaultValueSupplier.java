/*
 * Supplies a value on demand, chosen by a fixed kind code from 0 to 28 plus a default branch.
 * Several cases return defaults near Compose composition locals: a forgetful retained-values
 * store, the standard motion scheme, default overscroll and ripple configurations, or null when no
 * dispatcher owner exists. Other cases call lazyInit methods on model classes, probe the window
 * embedding API by reflection, or create fresh values such as a random UUID. Any throwable escapes
 * unchanged through sneakyThrow, so a caller of invoke can receive a checked exception that the
 * Function0 signature does not declare.
 */
package unnamed;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.window.embedding.EmbeddingRule;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;
import androidx.window.reflection.ReflectionUtils;

import com.calteto.overwall.clash.remote.Remote;
import com.calteto.overwall.core.model.LogMessage;
import com.calteto.overwall.core.model.Provider;
import com.calteto.overwall.core.model.ProxyGroup;

import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.http.MimesKt;
import io.ktor.http.content.PartData;

import java.lang.reflect.Method;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits inside the try because case 25 calls getMethod, which can throw
        // the checked NoSuchMethodException, and invoke cannot declare it.
        try {
            switch (this.kind) {
                case 4: {
                    return LogMessage.lazyInit();
                }
                case 5: {
                    return LogMessage.Level.lazyInit();
                }
                case 6: {
                    return LoggerJvmKt.a();
                }
                case 7: {
                    return Unit.INSTANCE;
                }
                case 8: {
                    // The int is autoboxed to an Integer, because invoke returns Object.
                    return 2;
                }
                case 25: {
                    // If EmbeddingRule has no public no-argument getTag method,
                    // NoSuchMethodException is rethrown as it is instead of being turned into a
                    // false result.
                    final Method method = EmbeddingRule.class.getMethod("getTag", (Class[])new Class[0]);
                    final ReflectionUtils instance = ReflectionUtils.INSTANCE;
                    // The getClass call acts only as a null check on the method that was found.
                    method.getClass();
                    // Returns true only when getTag is public and returns String; the result is
                    // boxed as a Boolean.
                    return instance.isPublic$window_release(method) && instance.doesReturn$window_release(method, String.class);
                }
                case 2: {
                    final ProvidableCompositionLocal compositionLocal = LocalRetainedValuesStoreKt.a;
                    return ForgetfulRetainedValuesStore.INSTANCE;
                }
                case 3: {
                    final ProvidableCompositionLocal compositionLocal = LocalSavedStateRegistryOwnerKt.a;
                    // This case always throws, so it can only serve as a default that fails when
                    // the saved-state registry owner local was never provided.
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                }
                case 0: {
                    final LocalNavigationEventDispatcherOwner owner = LocalNavigationEventDispatcherOwner.INSTANCE;
                    // This case and the next both return null, so whoever reads their value must
                    // handle a missing dispatcher owner.
                    return null;
                }
                case 1: {
                    final LocalOnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE;
                    return null;
                }
                case 10: {
                    final ProvidableCompositionLocal compositionLocal = MaterialThemeKt.a;
                    return MotionScheme.Companion_2.standard$material3();
                }
                case 9: {
                    final ProvidableCompositionLocal compositionLocal = MaterialThemeKt.a;
                    return Boolean.FALSE;
                }
                case 14: {
                    final ProvidableCompositionLocal compositionLocal = OverscrollConfiguration_androidKt.a;
                    // The 0L, null, 3, null arguments follow Kotlin's default-argument constructor
                    // form. Mask 3 sets bits 0 and 1, so both leading parameters take their
                    // declared defaults and the 0L and null passed here are ignored. The same
                    // holds for the ripple configuration below.
                    return new OverscrollConfiguration(0L, null, 3, null);
                }
                case 21: {
                    final ProvidableCompositionLocal compositionLocal = RippleKt.a;
                    return new RippleConfiguration(0L, null, 3, null);
                }
                case 16: {
                    final ProvidableCompositionLocal compositionLocal = PlatformSelectionBehaviors_androidKt.a;
                    // This case is written next to the selection-behaviours local, but it returns
                    // the shared IO coroutine dispatcher.
                    return Dispatchers.getIO();
                }
                // Only codes above 28 and negative codes reach this branch, because every code
                // from 0 to 28 has its own case.
                default: {
                    return SafeActivityEmbeddingComponentProvider.r();
                }
                case 28: {
                    return SafeActivityEmbeddingComponentProvider.t();
                }
                case 27: {
                    return SafeActivityEmbeddingComponentProvider.C();
                }
                case 26: {
                    return SafeActivityEmbeddingComponentProvider.Q();
                }
                case 24: {
                    return SafeActivityEmbeddingComponentProvider.F();
                }
                case 23: {
                    return SafeActivityEmbeddingComponentProvider.q();
                }
                case 22: {
                    return SafeActivityEmbeddingComponentProvider.f();
                }
                case 20: {
                    return Remote.lazyInit();
                }
                case 19: {
                    return ProxyGroup.lazyInit();
                }
                case 18: {
                    return Provider.lazyInit();
                }
                case 17: {
                    return Provider.lazyInitAlternate();
                }
                case 15: {
                    return PartData.BinaryChannelItem.c();
                }
                case 11: {
                    return MimesKt.b();
                }
                case 12: {
                    // Each invocation produces a new random UUID, so repeated calls of this kind
                    // never return the same value.
                    return UUID.randomUUID();
                }
                case 13: {
                    return OkHttpEngine.d();
                }
            }
        }
        catch (final Throwable t) {
            // The outer throw is never reached because sneakyThrow always throws; it only lets the
            // catch block end without returning a value.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object is thrown whether it
        // is checked or not.
        throw (T) thrown;
    }
}
