/*
 * Replays MenuKt.DropdownMenuContent_Qj0Zi0g with the arguments captured at construction whenever
 * it is invoked with a Composer. Compose can therefore re-run the dropdown content on
 * recomposition without the original caller. Each field feeds one parameter in the same order as
 * the constructor. Only the changed flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuComposable implements Function2 {
    public final int changed;
    /**
     * The color is held as a raw long. The Qj0Zi0g suffix marks a mangled function that takes
     * inline-class values in their unboxed form.
     */
    public final long color;
    public final Function3 content;
    /**
     * elevation and shadowElevation are plain floats for the same reason. They are passed seventh
     * and eighth, in constructor order.
     */
    public final float elevation;
    public final MutableState expandedState;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final Shape shape;
    public final float shadowElevation;
    public final BorderStroke border;
    public final MutableTransitionState transitionState;

    /**
     * The parameter order matches the call in invoke exactly. Reordering either one without the
     * other would pass values into the wrong slots.
     */
    public DropdownMenuComposable(Modifier modifier2, MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState2, Shape shape2, long j, float f, float f2, BorderStroke borderStroke, Function3 function3, int i) {
        this.modifier = modifier2;
        this.transitionState = mutableTransitionState;
        this.expandedState = mutableState;
        this.scrollState = scrollState2;
        this.shape = shape2;
        this.color = j;
        this.elevation = f;
        this.shadowElevation = f2;
        this.border = borderStroke;
        this.content = function3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float menuElevation = MenuKt.a;
        // Bit 0 is ORed into the captured flags and normalised through updateChangedFlags before
        // they are passed with the Composer.
        MenuKt.DropdownMenuContent_Qj0Zi0g(this.modifier, this.transitionState, this.expandedState, this.scrollState, this.shape, this.color, this.elevation, this.shadowElevation, this.border, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
