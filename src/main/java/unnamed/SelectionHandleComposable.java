/*
 * Replays AndroidSelectionHandles_androidKt.SelectionHandle_wLIcFTc with its captured arguments
 * each time it is invoked with a Composer. The offset provider, start-handle and crossed flags,
 * text direction, position, line height and modifier are passed in constructor order. The two int
 * fields are treated differently: changed has bit 0 set and goes through updateChangedFlags, while
 * nextChanged is passed unchanged as the last argument.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleComposable implements Function2 {
    public final int changed;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final boolean isStartHandle;
    public final float lineHeight;
    public final Modifier modifier;
    public final int nextChanged;
    public final OffsetProvider offsetProvider;
    /**
     * position is stored as a raw long because the mangled target function takes it in unboxed
     * inline-class form.
     */
    public final long position;

    public SelectionHandleComposable(OffsetProvider offsetProvider, boolean z, ResolvedTextDirection resolvedTextDirection, boolean z2, long j, float f, Modifier modifier, int i, int i2) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = z;
        this.direction = resolvedTextDirection;
        this.handlesCrossed = z2;
        this.position = j;
        this.lineHeight = f;
        this.modifier = modifier;
        this.changed = i;
        // nextChanged is copied as-is. Unlike changed, it is not adjusted before the call.
        this.nextChanged = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AndroidSelectionHandles_androidKt.SelectionHandle_wLIcFTc(this.offsetProvider, this.isStartHandle, this.direction, this.handlesCrossed, this.position, this.lineHeight, this.modifier, composer, updateChangedFlags, this.nextChanged);
        return Unit.INSTANCE;
    }
}
