/*
 * Float producer that reads the top app bar scroll state each time it is invoked, instead of
 * capturing a value once. Each call therefore reflects the current behavior and offset of the
 * scope.
 */
package unnamed;

import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.FloatProducer;

/**
 * The result is the state's height offset, or 0f when the scroll behavior is null.
 */
public final class TopAppBarScrollProducer implements FloatProducer {
    public final SingleRowTopAppBarOverrideScope scope;

    public TopAppBarScrollProducer(SingleRowTopAppBarOverrideScope scope) {
        this.scope = scope;
    }

    @Override
    public final float invoke() {
        // Looked up on every call, so a scroll behavior that is set or removed later takes effect
        // on the next invoke.
        TopAppBarScrollBehavior scrollBehavior = scope.getScrollBehavior();
        if (scrollBehavior != null) {

            TopAppBarState state = scrollBehavior.getState();
            return state.getHeightOffset();
        }
        return 0f;
    }
}
