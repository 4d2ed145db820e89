/*
 * Replays one CircularProgressIndicator_4lLiAd8 call using the modifier, color, stroke width,
 * track color, stroke cap and gap size captured at construction. The replay uses the composer that
 * Compose passes to invoke when it restarts this part of the tree.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularProgressLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final int changedFlags;
    public final int defaultFlags;

    public CircularProgressLambda(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object $composer = p1;
        Object changed = p2;
        Composer composer = (Composer) $composer;
        ((Number) changed).intValue();

        float indicatorConstant = ProgressIndicatorKt.a;
        // The force bit 1 is added before updateChangedFlags so the indicator recomposes instead
        // of skipping. The incoming changed count is ignored, and the defaults mask goes through
        // unchanged.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.gapSize, composer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
