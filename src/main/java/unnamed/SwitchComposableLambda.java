/*
 * Captures every argument of a SwitchKt.a call so Compose can replay it. When invoked with a
 * Composer, it calls SwitchKt.a again with the same modifier, checked and enabled state, colors,
 * thumb content, interaction source and thumb shape.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final SwitchColors colors;
    public final Function2 thumbContent;
    public final InteractionSource interactionSource;
    public final Shape thumbShape;
    /**
     * Change-flag mask from the original call; only its lowest bit is adjusted before each replay.
     */
    public final int changed;

    public SwitchComposableLambda(Modifier modifier, boolean checked, boolean enabled, SwitchColors colors, Function2 thumbContent, InteractionSource interactionSource, Shape thumbShape, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.thumbContent = thumbContent;
        this.interactionSource = interactionSource;
        this.thumbShape = thumbShape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        float switchConstant = SwitchKt.a;
        // Sets the lowest bit of the captured mask before updateChangedFlags, so a mask of 0
        // becomes 1, as generated Compose code does for a re-invoked call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Passes the captured values in their original order, followed by the composer and the
        // recomputed flags.
        SwitchKt.a(this.modifier, this.checked, this.enabled, this.colors, this.thumbContent, this.interactionSource, this.thumbShape, composer, $changed);
        return Unit.INSTANCE;
    }
}
