/*
 * Restart lambda for the Container composable of Material 3 text fields. Kind 0 replays
 * OutlinedTextFieldDefaults.Container and any other kind replays TextFieldDefaults.Container, both
 * with the same captured enabled and error state, interaction source, modifier, colors, shape and
 * two thickness values. The receiver is stored in defaults and cast to match kind, so a mismatched
 * receiver fails only when the runtime invokes the lambda.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContainerLambda implements Function2 {
    public final int kind;
    public final Object defaults;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float focusedThickness;
    /**
     * The two thickness floats are forwarded in focused-then-unfocused order, so swapping them at
     * construction swaps which state gets which value.
     */
    public final float unfocusedThickness;
    public final int changed;
    /**
     * Container's default-parameter mask. Parameters whose bits are set use their defaults on
     * replay.
     */
    public final int defaultFlags;

    public TextFieldContainerLambda(Object defaults, boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float focusedThickness, float unfocusedThickness, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Computed once because both branches pass the same mask. changed | 1 sets bit 0 before
        // updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (kind) {
            case 0:
                OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
                ((OutlinedTextFieldDefaults) this.defaults).Container_4EFweAY(this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                ((TextFieldDefaults) this.defaults).Container_4EFweAY(this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
