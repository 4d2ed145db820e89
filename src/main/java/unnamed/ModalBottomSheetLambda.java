/*
 * Compose restart lambda that calls the Material3 modal bottom sheet again with every parameter it
 * captured, in the order the fields are declared. It has no mode: each invoke reads the Composer
 * from its first argument, ignores the second, and forwards the captured values together with
 * three flag words. Only the first flag word gets its lowest bit set; the second is normalized as
 * is and the defaults mask is passed unchanged.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetLambda implements Function2 {
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float sheetMaxWidth;
    public final boolean sheetGesturesEnabled;
    public final Shape shape;
    /**
     * Colors are held as packed long values, the form in which Compose passes color arguments.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long scrimColor;
    public final Function2 dragHandle;
    public final Function2 windowInsets;
    public final ModalBottomSheetProperties properties;
    public final Function3 content;
    /**
     * changed and changed1 are the two flag words the sheet call expects, and defaults is passed
     * through as its final argument.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ModalBottomSheetLambda(Function0 onDismissRequest, Modifier modifier, SheetState sheetState,
            float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor,
            float tonalElevation, long scrimColor, Function2 dragHandle, Function2 windowInsets,
            ModalBottomSheetProperties properties, Function3 content, int changed, int changed1, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.windowInsets = windowInsets;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Touches ModalBottomSheetKt so its statics are initialized.
        float sheetDefaults = ModalBottomSheetKt.a;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike the first word, changed1 is not ORed with 1; for example changed 0 and changed1 0
        // reach updateChangedFlags as 1 and 0.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ModalBottomSheetKt.ModalBottomSheet_YbuCTN8(this.onDismissRequest, this.modifier, this.sheetState,
                this.sheetMaxWidth, this.sheetGesturesEnabled, this.shape, this.containerColor, this.contentColor,
                this.tonalElevation, this.scrimColor, this.dragHandle, this.windowInsets, this.properties,
                this.content, composer, updateChangedFlags, updateChangedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
