package unnamed;

import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.FloatProducer;

/**
 * The result is always 0f. A null scroll behavior only skips the state lookup.
 */
public final class TopAppBarScrollProducer implements FloatProducer {
    public final SingleRowTopAppBarOverrideScope scope;

    public TopAppBarScrollProducer(SingleRowTopAppBarOverrideScope scope) {
        this.scope = scope;
    }

    @Override
    public final float invoke() {
        TopAppBarScrollBehavior scrollBehavior = scope.getScrollBehavior();
        if (scrollBehavior != null) {

            TopAppBarState state = scrollBehavior.getState();
        }
        return 0f;
    }
}
