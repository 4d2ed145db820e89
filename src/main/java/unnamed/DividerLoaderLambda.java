/*
 * Restarts one of four Compose calls that each take a modifier, a color and a float size. Kind 0
 * draws a Material horizontal divider, while kinds 1, 2 and any other value draw three different
 * loaders from LoadersKt. The captured flags are replayed, so a recomposition repeats the original
 * call with the force bit set.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calteto.overwall.features.main.ui.components.LoadersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLoaderLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;

    /**
     * Color and thickness are kept as named fields so each branch can pass them in its callee's
     * order: thickness first for the divider, color first for the loaders.
     */
    public final long color;
    public final float thickness;

    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Always builds kind 0; its parameter order, thickness before color, matches
     * HorizontalDivider_9IZ8Weo.
     */
    public DividerLoaderLambda(Modifier modifier, float thickness, long color, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes color before thickness, matching the loader calls, plus an explicit kind. Kinds 1 and
     * 2 pick BallPlankLoader and BrokenPlankLoader, any other nonzero value picks DottedLoader,
     * and 0 still gives the divider.
     */
    public DividerLoaderLambda(Modifier modifier, long color, float thickness, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;

        this.color = color;


        this.thickness = thickness;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        // Every branch ignores the incoming changed value, ORs force bit 1 into the stored flags
        // and passes the defaults mask unchanged; for example, stored flags 48 become 49.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) $composer;
                ((Number) changed).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DividerKt.HorizontalDivider_9IZ8Weo(this.modifier, this.thickness, this.color, composer, $changed, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) $composer;
                ((Number) changed).intValue();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoadersKt.BallPlankLoader_aM_cp0Q(this.modifier, this.color, this.thickness, composer2, $changed2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) $composer;
                ((Number) changed).intValue();
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoadersKt.BrokenPlankLoader_aM_cp0Q(this.modifier, this.color, this.thickness, composer3, $changed3, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) $composer;
                ((Number) changed).intValue();
                int $changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoadersKt.DottedLoader_aM_cp0Q(this.modifier, this.color, this.thickness, composer4, $changed4, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
