/*
 * Takes each window info value handed to accept and passes it to every CallbackWrapper found in
 * the controller's d values, running the loop between controller.b.lock() and the unlock in
 * finally, so the unlock happens even when a wrapper throws.
 */
package unnamed;

import androidx.window.embedding.ActivityWindowInfoCallbackController;
import androidx.window.extensions.embedding.EmbeddedActivityWindowInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;

public final class ActivityWindowInfoConsumer implements Consumer2 {
    public final ActivityWindowInfoCallbackController controller;

    public ActivityWindowInfoConsumer(ActivityWindowInfoCallbackController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(final Object o) {
        final ActivityWindowInfoCallbackController controller = this.controller;
        final EmbeddedActivityWindowInfo embeddedActivityWindowInfo = (EmbeddedActivityWindowInfo) o;
        // Throws NullPointerException for a null value before the lock is taken, so no wrapper
        // ever sees null.
        embeddedActivityWindowInfo.getClass();
        controller.b.lock();
        try {
            // Forward the new window info to every registered callback
            final Iterator iterator = controller.d.values().iterator();
            while (iterator.hasNext()) {
                ((ActivityWindowInfoCallbackController.CallbackWrapper) iterator.next()).accept(embeddedActivityWindowInfo);
            }
        } finally {
            controller.b.unlock();
        }
    }
}
