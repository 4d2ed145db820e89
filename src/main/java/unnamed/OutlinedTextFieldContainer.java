/*
 * Replays a ContainerBox_nbWgWpA call on a captured OutlinedTextFieldDefaults instance. It draws
 * an outlined text field's container using the enabled and read-only state, interaction source,
 * colors, shape and the two border widths fixed at construction. Compose calls invoke with a
 * composer when it restarts that part of the tree.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContainer implements Function2 {
    /**
     * Receiver of the replayed call; ContainerBox_nbWgWpA is called on this stored instance.
     */
    public final OutlinedTextFieldDefaults defaults;
    public final boolean enabled;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float focusedBorderWidth;
    public final float unfocusedBorderWidth;
    public final int changedFlags;
    public final int defaultFlags;

    public OutlinedTextFieldContainer(OutlinedTextFieldDefaults defaults, boolean enabled, boolean readOnly, InteractionSource interactionSource, TextFieldColors colors, Shape shape, float focusedBorderWidth, float unfocusedBorderWidth, int changedFlags, int defaultFlags) {
        this.defaults = defaults;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.focusedBorderWidth = focusedBorderWidth;
        this.unfocusedBorderWidth = unfocusedBorderWidth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object $composer = p1;
        Object changed = p2;
        Composer composer = (Composer) $composer;
        ((Number) changed).intValue();

        OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
        // Sets force bit 1 on the stored flags so the container recomposes; for example, 0 becomes
        // 1. The incoming changed number is dropped, and the defaults mask is passed through as
        // the last argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.defaults.ContainerBox_nbWgWpA(this.enabled, this.readOnly, this.interactionSource, this.colors, this.shape, this.focusedBorderWidth, this.unfocusedBorderWidth, composer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
