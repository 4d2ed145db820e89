/*
 * Reflection probes for the window extensions provider, loaded through the class loader held in
 * the provider's field a. Variant 0 checks that the provider class declares getWindowExtensions,
 * that it returns the window extensions class and that it is public, and yields the Boolean
 * result. Any other variant returns the loaded provider Class itself. Failures such as a missing
 * class or method escape invoke unchanged.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;
import androidx.window.reflection.ReflectionUtils;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsChecker implements Function0 {
    public final int variant;
    public final SafeWindowExtensionsProvider provider;

    public WindowExtensionsChecker(SafeWindowExtensionsProvider safeWindowExtensionsProvider, int variant) {
        this.variant = variant;
        this.provider = safeWindowExtensionsProvider;
    }

    @Override
    public final Object invoke() {
        try {
            Class windowExtensionsClass;
            SafeWindowExtensionsProvider safeWindowExtensionsProvider = this.provider;
            switch (this.variant) {
                case 0:
                    ClassLoader classLoader = safeWindowExtensionsProvider.a;
                    // getDeclaredMethod looks only at methods declared on that class itself, so an
                    // inherited getWindowExtensions is not found and NoSuchMethodException is
                    // thrown.
                    Method declaredMethod = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider").getDeclaredMethod("getWindowExtensions", new Class[0]);
                    windowExtensionsClass = safeWindowExtensionsProvider.getWindowExtensionsClass$window_release();
                    ReflectionUtils reflectionUtils = ReflectionUtils.INSTANCE;
                    // The && stops at a wrong return type, so isPublic is checked only when the
                    // return type matches.
                    return Boolean.valueOf(reflectionUtils.doesReturn$window_release(declaredMethod, windowExtensionsClass) && reflectionUtils.isPublic$window_release(declaredMethod));
                default:
                    return safeWindowExtensionsProvider.a.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw before it tells the compiler this
            // path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked reflection exceptions pass through invoke() without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
