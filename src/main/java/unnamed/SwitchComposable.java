/*
 * Captures every argument of a Material 3 Switch call and replays the call when invoked as a
 * Function2 with the Composer. The stored flags get bit 0 set and pass through updateChangedFlags,
 * while flags2 is forwarded unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final Function2 thumbContent;
    public final boolean enabled;
    public final SwitchColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * Changed-flags value of the captured call.
     */
    public final int flags;
    /**
     * Passed unchanged as Switch's final int argument.
     */
    public final int flags2;

    public SwitchComposable(boolean bl, Function1 function1, Modifier modifier, Function2 function2, boolean bl2, SwitchColors switchColors, MutableInteractionSource mutableInteractionSource, int n, int n2) {
        this.checked = bl;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.thumbContent = function2;
        this.enabled = bl2;
        this.colors = switchColors;
        this.interactionSource = mutableInteractionSource;
        this.flags = n;
        this.flags2 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Example: stored flags 6 become 7 before updateChangedFlags. The Integer second argument
        // is read and not used.
        int n = this.flags | 1;
        SwitchKt.Switch(this.checked, this.onCheckedChange, this.modifier, this.thumbContent, this.enabled, this.colors, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(n), this.flags2);
        return Unit.INSTANCE;
    }
}
