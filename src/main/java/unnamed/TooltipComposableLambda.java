/*
 * Replays one BasicTooltipKt.b call as a Function2. It keeps the persistence flag, tooltip state,
 * visibility state, input flag, modifier and content from construction, and adds the Composer
 * passed to invoke. The int argument is ignored.
 */
package unnamed;

import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Java Lambda class for Composable
public final class TooltipComposableLambda implements Function2 {
    public final boolean isPersistent;

    public final TooltipState tooltipState;

    /**
     * Held by reference, so values written to this MutableState elsewhere are seen by every
     * replay.
     */
    public final MutableState visibleState;

    /**
     * isPersistent and enableUserInput are both booleans, passed first and fourth, so swapping
     * them would still compile.
     */
    public final boolean enableUserInput;

    public final Modifier modifier;

    public final Function2 content;

    public final int changedBits;

    public TooltipComposableLambda(boolean isPersistent, TooltipState tooltipState, MutableState visibleState, boolean enableUserInput, Modifier modifier, Function2 content, int changedBits) {
        this.isPersistent = isPersistent;
        this.tooltipState = tooltipState;
        this.visibleState = visibleState;
        this.enableUserInput = enableUserInput;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags.
        BasicTooltipKt.b(this.isPersistent, this.tooltipState, this.visibleState, this.enableUserInput, this.modifier, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
