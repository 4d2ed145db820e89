/*
 * Adapts three kinds of target to a LifecycleEventObserver, and the selector decides how each
 * event is handled. The target is stored as Object and cast only when an event arrives. A selector
 * that does not match the target therefore throws ClassCastException on the first event rather
 * than at construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
    // 0 forwards every event, 1 tracks start/stop on a saved-state registry, otherwise runs on resume.
    public final int selector;
    public final Object target;

    public LifecycleEventAdapter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                ((Function1) target).invoke(event);
                return;
            case 1:
                SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) target;
                int ignored = SavedStateRegistryImpl.i;
                // The getClass calls throw NullPointerException on a null owner or event, so they
                // act as null checks before the event is compared.
                lifecycleOwner.getClass();
                event.getClass();
                if (event == Lifecycle.Event.ON_START) {
                    // Field h stays true from ON_START until ON_STOP; every other event leaves it
                    // as it is.
                    savedStateRegistryImpl.h = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistryImpl.h = false;
                }
                return ;
            default:
                lifecycleOwner.getClass();
                event.getClass();
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((Function0) target).invoke();
                }
        }
    }
}
