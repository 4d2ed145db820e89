/*
 * Replays an AndroidCursorHandle_androidKt.CursorHandle_USBMPiE call with a captured offset
 * provider, modifier and long value when Compose restarts its scope, ignoring the Integer passed
 * alongside the Composer.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CursorHandleContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final OffsetProvider handlePosition;
    public final Modifier modifier;
    /**
     * The long is handed through unchanged as the third argument of the call.
     */
    public final long optionalContentDescription;

    public CursorHandleContent(OffsetProvider offsetProvider, Modifier modifier, long j, int i, int i2) {
        this.handlePosition = offsetProvider;
        this.modifier = modifier;
        this.optionalContentDescription = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float f = AndroidCursorHandle_androidKt.a;
        long j = this.optionalContentDescription;
        // changed is ORed with 1 and passed through updateChangedFlags so the restarted call is
        // marked forced; defaults is the captured defaults mask, used as is.
        AndroidCursorHandle_androidKt.CursorHandle_USBMPiE(this.handlePosition, this.modifier, j, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
