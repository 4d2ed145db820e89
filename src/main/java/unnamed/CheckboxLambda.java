/*
 * Captures every argument of one Checkbox call so that invoking it with a Composer replays that
 * call. The fields are final, so a replay uses exactly the values the object was built with.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final CheckboxColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * Compose changed-bit mask from the original call; each replay adjusts it rather than passing
     * it through as is.
     */
    public final int changed;
    public final int defaults;

    public CheckboxLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The boxed int argument is unboxed but its value is ignored; only the stored changed mask
        // shapes the call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Reading the field makes sure CheckboxKt is initialized.
        float checkboxConstant = CheckboxKt.a_2;
        // Bit 0 is forced on before updateChangedFlags rewrites the mask, so a stored 6 enters
        // updateChangedFlags as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CheckboxKt.Checkbox(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colors, this.interactionSource, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
