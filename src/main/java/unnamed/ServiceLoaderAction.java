/*
 * Returns a ServiceLoader for SLF4JServiceProvider bound to the class loader captured at
 * construction. As a PrivilegedAction, it can be run through AccessController.doPrivileged.
 * ServiceLoader.load creates the loader lazily, so no provider is found or instantiated until the
 * caller iterates it.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader2) {
        this.classLoader = classLoader2;
    }

    @Override
    public final Object run() {
        ClassLoader classLoader2 = this.classLoader;
        int i = LoggerFactory.a;
        return ServiceLoader.load(SLF4JServiceProvider.class, classLoader2);
    }
}
