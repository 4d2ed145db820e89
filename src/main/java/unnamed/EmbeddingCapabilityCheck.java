/*
 * Answers one yes-or-no capability probe about the activity-embedding component reached through a
 * SafeActivityEmbeddingComponentProvider, with kind choosing the probe. Some kinds delegate to
 * static helpers on the provider; the others use reflection on the Class returned by provider.a(),
 * looking up a named method and checking through ReflectionUtils that it is public and, for kinds
 * 6 and 13, that it returns the expected type. Every branch returns a Boolean, and an exception
 * from a probe escapes invoke unchanged instead of becoming false.
 */
package unnamed;

import android.app.Activity;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;
import androidx.window.reflection.ReflectionUtils;

import java.lang.reflect.Method;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class EmbeddingCapabilityCheck implements Function0 {
    public final int kind;
    public final SafeActivityEmbeddingComponentProvider provider;

    public EmbeddingCapabilityCheck(SafeActivityEmbeddingComponentProvider safeActivityEmbeddingComponentProvider, int i) {
        this.kind = i;
        this.provider = safeActivityEmbeddingComponentProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The try spans every branch because Class.getMethod throws the checked
        // NoSuchMethodException when the method is absent, and invoke cannot declare checked
        // exceptions.
        try {
            switch (this.kind) {
                case 0:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.N(this.provider));
                case 1:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.I(this.provider));
                case 2:
                    // An empty Class array matches only the no-argument overload; a method of the
                    // same name that takes parameters would not be found.
                    Method method = this.provider.a().getMethod("clearEmbeddedActivityWindowInfoCallback", new Class[0]);
                    ReflectionUtils reflectionUtils = ReflectionUtils.INSTANCE;
                    return Boolean.valueOf(reflectionUtils.isPublic$window_release(method));
                case 3:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.B(this.provider));
                case 4:
                    Method method2 = this.provider.a().getMethod("clearSplitInfoCallback", new Class[0]);
                    ReflectionUtils reflectionUtils2 = ReflectionUtils.INSTANCE;
                    return Boolean.valueOf(reflectionUtils2.isPublic$window_release(method2));
                case 5:
                    Method method3 = this.provider.a().getMethod("invalidateTopVisibleSplitAttributes", new Class[0]);
                    ReflectionUtils reflectionUtils3 = ReflectionUtils.INSTANCE;
                    return Boolean.valueOf(reflectionUtils3.isPublic$window_release(method3));
                case 6:
                    Method method4 = this.provider.a().getMethod("isActivityEmbedded", Activity.class);
                    ReflectionUtils reflectionUtils4 = ReflectionUtils.INSTANCE;
                    // The && short-circuits, so the return type is examined only when the method
                    // is public.
                    return Boolean.valueOf(reflectionUtils4.isPublic$window_release(method4) && reflectionUtils4.doesReturn$window_release(method4, Boolean.TYPE));
                case 7:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.S(this.provider));
                case 8:
                    // Without a consumer class the parameter type of setSplitInfoCallback is
                    // unknown, so the probe answers false before any lookup instead of throwing.
                    Class consumerClass = this.provider.b.consumerClassOrNull$window_release();
                    if (consumerClass == null) {
                        return Boolean.FALSE;
                    }
                    Method method5 = this.provider.a().getMethod("setSplitInfoCallback", consumerClass);
                    ReflectionUtils reflectionUtils5 = ReflectionUtils.INSTANCE;
                    return Boolean.valueOf(reflectionUtils5.isPublic$window_release(method5));
                case 9:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.O(this.provider));
                case 10:
                    Method method6 = this.provider.a().getMethod("setEmbeddingRules", Set.class);
                    ReflectionUtils reflectionUtils6 = ReflectionUtils.INSTANCE;
                    return Boolean.valueOf(reflectionUtils6.isPublic$window_release(method6));
                case 11:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.P(this.provider));
                case 12:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.T(this.provider));
                case 13:
                    // This probe looks at the extensions class instead, checking that
                    // getActivityEmbeddingComponent is public and returns the component class from
                    // provider.a().
                    Method method7 = this.provider.d.getWindowExtensionsClass$window_release().getMethod("getActivityEmbeddingComponent", new Class[0]);
                    Class componentClass = this.provider.a();
                    ReflectionUtils reflectionUtils7 = ReflectionUtils.INSTANCE;
                    return Boolean.valueOf(reflectionUtils7.isPublic$window_release(method7) && reflectionUtils7.doesReturn$window_release(method7, componentClass));
                case 14:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.J(this.provider));
                default:
                    return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.R(this.provider));
            }
        } catch (Throwable throwable) {
            // The throwable is rethrown as-is, so callers see the original NoSuchMethodException
            // or other failure, not a wrapper; the throw keyword only satisfies the compiler,
            // since sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Generic casts are erased, so this cast does no runtime check and the original throwable
        // is thrown; T is inferred as RuntimeException at the call site, which is why no throws
        // clause is needed there.
        throw (T) throwable;
    }
}
