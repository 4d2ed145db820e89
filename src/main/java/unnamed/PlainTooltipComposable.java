/*
 * Replays a TooltipKt.PlainTooltip_gv3ox5I call and takes only the Composer from the caller. The
 * tooltip scope, shapes, colors, elevations, caret size and content slot were captured at
 * construction. It has the (Composer, Int) form Compose uses to restart a composable scope.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlainTooltipComposable implements Function2 {
    public final TooltipScope $tooltipScope;
    public final Modifier $modifier;
    public final Shape $containerShape;
    public final float $tonalElevation;
    public final Shape $caretShape;
    public final long $containerColor;
    public final long $contentColor;
    public final float $shadowElevation;
    public final float $caretSize;
    public final Function2 $content;
    /**
     * Changed-flag word; invoke sets its lowest bit, the forced-recomposition bit, before passing
     * it through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default-parameter bit mask, forwarded unchanged so that parameters the original caller
     * omitted keep their defaults on each replay.
     */
    public final int $$default;

    public PlainTooltipComposable(TooltipScope tooltipScope, Modifier modifier, Shape containerShape, float tonalElevation, Shape caretShape, long containerColor, long contentColor, float shadowElevation, float caretSize, Function2 content, int changed, int defaults) {
        this.$tooltipScope = tooltipScope;
        this.$modifier = modifier;
        this.$containerShape = containerShape;
        this.$tonalElevation = tonalElevation;
        this.$caretShape = caretShape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$shadowElevation = shadowElevation;
        this.$caretSize = caretSize;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        float ignored = TooltipKt.a;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The parameter order must match PlainTooltip_gv3ox5I exactly, because the flag bits
        // identify parameters by position.
        TooltipKt.PlainTooltip_gv3ox5I(this.$tooltipScope, this.$modifier, this.$containerShape, this.$tonalElevation, this.$caretShape, this.$containerColor, this.$contentColor, this.$shadowElevation, this.$caretSize, this.$content, composer, updatedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
