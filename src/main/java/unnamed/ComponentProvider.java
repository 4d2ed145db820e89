/*
 * Supplies an object on demand, and what it supplies depends on type. Type 0 loads a registrar
 * class by name and constructs it, type 1 hands back a registrar given up front, and any other
 * value builds a new IidStore for a FirebaseApp. value holds the class name, the registrar or the
 * app respectively. It is only cast when get is called, so a mismatched pair fails at that point.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

import java.lang.reflect.InvocationTargetException;

// Java Lambda provider for registrar.
public final class ComponentProvider implements Provider {
    public final int type;
    public final Object value;

    public ComponentProvider(final Object value, final int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // The class is looked up each time get runs, so every type 0 call constructs a
                // fresh registrar instance.
                String className = (String) value;
                try {
                    Class<?> registrarClass = Class.forName(className);
                    // The type is checked before construction, so a class that exists but does not
                    // implement ComponentRegistrar fails with InvalidRegistrarException instead of
                    // being created.
                    if (ComponentRegistrar.class.isAssignableFrom(registrarClass)) {
                        // Requires a no-argument constructor. A missing constructor lands in the
                        // NoSuchMethodException branch, and an exception thrown inside the
                        // constructor lands in the InvocationTargetException branch.
                        return (ComponentRegistrar) registrarClass.getDeclaredConstructor().newInstance();
                    }
                    throw new InvalidRegistrarException("Class " + className + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                } catch (ClassNotFoundException e) {
                    // A registrar class that is not present is skipped.
                    return null;
                } catch (IllegalAccessException e2) {
                    // Every reflective failure other than a missing class is wrapped in
                    // InvalidRegistrarException carrying the class name and the cause, so callers
                    // see a single exception type.
                    throw new InvalidRegistrarException(GeneralUtils.concatThree("Could not instantiate ", className, "."), e2);
                } catch (InstantiationException e3) {
                    throw new InvalidRegistrarException(GeneralUtils.concatThree("Could not instantiate ", className, "."), e3);
                } catch (NoSuchMethodException e4) {
                    throw new InvalidRegistrarException(ComposeHelper.concat("Could not instantiate ", className), e4);
                } catch (InvocationTargetException e5) {
                    throw new InvalidRegistrarException(ComposeHelper.concat("Could not instantiate ", className), e5);
                }
            case 1:
                return (ComponentRegistrar) value;
            default:
                FirebaseApp app = (FirebaseApp) value;
                Object sharedObject = FirebaseInstallations.m;
                return new IidStore(app);
        }
    }
}
