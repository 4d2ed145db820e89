package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the Android cursor handle: recomposes it with the stored
 * modifier, the updated changed flags and the default flags.
 *
 * @see AndroidCursorHandle_androidKt
 */
public final class CursorHandleContent2 implements Function2 {

    public final Modifier modifier;
    public final int changedFlags;
    public final int defaults;

    /**
     * The argument order is modifier, changed flags, defaults. The two ints would still compile if
     * swapped.
     */
    public CursorHandleContent2(Modifier modifier, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        // Bit 0 is set so that the restarted call runs instead of skipping. The defaults mask is
        // passed unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags = this.defaults;
        float value = AndroidCursorHandle_androidKt.a;
        AndroidCursorHandle_androidKt.a(modifier, (Composer) obj, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
