/*
 * Component factory that wraps another component's factory in a named Firebase trace section while
 * the instance is created.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

public final class TracedComponentFactory implements ComponentFactory {
    public final String tag;
    public final Component component;

    public TracedComponentFactory(String tag, Component component) {
        this.tag = tag;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(this.tag);
            return this.component.getFactory().create(container);
        } finally {
            // Popping in finally keeps trace pushes and pops paired even when the inner factory
            // throws.
            FirebaseTrace.popTrace();
        }
    }
}
