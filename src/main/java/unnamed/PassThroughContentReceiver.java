/*
 * A receive behavior that consumes nothing: the same ContentInfoCompat object that arrives is
 * handed back as the result.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Returns the received content unchanged.
 */
public final class PassThroughContentReceiver implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        WeakHashMap viewMap = ViewCompat.a;
        return payload;
    }
}
