/*
 * Wraps a BackHandler call as a two-argument function that the Compose runtime can invoke with a
 * Composer. The enabled value, the back callback and both flag values are fixed at construction
 * and forwarded on each call.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changedFlags;
    public final int flags;

    public BackHandlerLambda(boolean enabled, Function0 onBack, int cf, int flags) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changedFlags = cf;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORs bit 0 into the stored changed flags before updateChangedFlags, so stored 0 goes in
        // as 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BackHandlerKt.BackHandler(enabled, onBack, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
