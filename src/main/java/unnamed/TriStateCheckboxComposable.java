/*
 * Restart lambda for a material3 tri-state checkbox: it keeps every argument it was built with
 * and, each time Compose invokes it with a Composer, calls CheckboxKt.TriStateCheckbox again with
 * the same state, click callback, two strokes, modifier, enabled flag, colors and interaction
 * source.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TriStateCheckboxComposable implements Function2 {
    public final ToggleableState toggleableState;
    public final Function0 onClick;
    public final Stroke stroke;
    public final Stroke stroke2;
    public final Modifier modifier;
    /**
     * enabled is passed straight through; this lambda never checks it itself.
     */
    public final boolean enabled;
    public final CheckboxColors checkboxColors;
    public final MutableInteractionSource interactionSource;
    /**
     * changedFlags gets its lowest bit set on each call, for example 2 becomes
     * updateChangedFlags(3), while defaultFlags travels unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TriStateCheckboxComposable(ToggleableState toggleableState, Function0 onClick, Stroke stroke, Stroke stroke2, Modifier modifier, boolean enabled, CheckboxColors checkboxColors, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags) {
        this.toggleableState = toggleableState;
        this.onClick = onClick;
        this.stroke = stroke;
        this.stroke2 = stroke2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checkboxColors = checkboxColors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float checkboxDimension = CheckboxKt.a_2;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CheckboxKt.TriStateCheckbox(this.toggleableState, this.onClick, this.stroke, this.stroke2, this.modifier, this.enabled, this.checkboxColors, this.interactionSource, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
