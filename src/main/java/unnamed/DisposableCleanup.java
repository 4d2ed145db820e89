/*
 * Undoes one earlier registration when a coroutine DisposableHandle is disposed, with kind
 * choosing which one. Kind 0 passes the channel and callback to ByteChannel.b. Kind 1 calls
 * removeCallbacks with the runnable on the context's b field. Other kinds detach a listener from
 * the shared per-key file observer map.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import io.ktor.utils.io.ByteChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableCleanup implements DisposableHandle {
    public final int kind;
    /**
     * Channel, handler context or observer key string depending on kind; callback is the matching
     * function or runnable.
     */
    public final Object target;
    public final Object callback;

    public DisposableCleanup(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ByteChannel.b((ByteChannel) this.target, (Function1) this.callback);
                return;
            case 1:
                HandlerContext handlerContext = (HandlerContext) this.target;
                Runnable runnable = (Runnable) this.callback;
                handlerContext.b.removeCallbacks(runnable);
                return;
            default:
                String key = (String) this.target;
                Function1 function1 = (Function1) this.callback;
                // The lookup, listener removal and map cleanup run while holding
                // MulticastFileObserver.b, so they happen as one step against other code that
                // locks the same object. A key with no observer does nothing.
                synchronized (MulticastFileObserver.b) {
                    MulticastFileObserver.Companion companion = MulticastFileObserver.Companion;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) companion.getFileObservers$datastore_core().get(key);
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(function1);
                        // Stop watching once the last listener is gone
                        if (multicastFileObserver.a.isEmpty()) {
                            // The map entry is dropped before stopWatching, so once this block
                            // ends the key no longer maps to the stopped observer.
                            companion.getFileObservers$datastore_core().remove(key);
                            multicastFileObserver.stopWatching();
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }
}
