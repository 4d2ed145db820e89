/*
 * Creates Firebase components for a ComponentContainer, choosing the creator by a kind fixed at
 * construction. Kinds 0 to 2 return scheduled executors held in three static Lazy fields of
 * ExecutorsRegistrar. Kind 3 returns the UiExecutor singleton. Kinds 4 to 8 call static factory
 * methods on the installations, sessions and transport registrars, and those calls receive the
 * container. Any other kind goes to TransportRegistrar.a.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int kind;

    public ComponentRegistrarFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The kind-to-creator mapping is positional, so changing a number changes which component
        // a registration receives. Values above 8 and negative values all reach the default
        // branch.
        switch (this.kind) {
            case 0:
                // The executor branches ignore the container. Each one reads its executor through
                // get on a shared static Lazy, not from the container.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                Lazy lazy = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            case 4:
                // From here on, the container is passed straight to the registrar method, which
                // builds the component from it.
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 5:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 6:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 7:
                return TransportRegistrar.c(componentContainer);
            case 8:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
