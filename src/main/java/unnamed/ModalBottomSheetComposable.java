/*
 * Replays a call to ModalBottomSheetKt.ModalBottomSheetContent_7___e2Q and takes only the Composer
 * from the caller. The sheet's box scope, offset Animatable, coroutine scope, callbacks, styling
 * and content slots were all captured at construction. Like other Compose restart lambdas it has
 * the (Composer, Int) shape. It passes the same Animatable, SheetState and CoroutineScope
 * instances on every replay, so the state held in them carries over.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetComposable implements Function2 {
    public final BoxScope $boxScope;
    public final Animatable $offsetAnimatable;
    public final CoroutineScope $coroutineScope;
    public final Function0 $onDismiss;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final SheetState $sheetState;
    public final float $sheetMaxWidth;
    public final boolean $sheetGesturesEnabled;
    public final Shape $shape;
    public final long $containerColor;
    public final long $contentColor;
    public final float $tonalElevation;
    public final Function2 $sheetSlot;
    public final Function2 $dragHandle;
    public final Function3 $content;
    /**
     * First changed-flag word; invoke sets its force bit before running it through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second changed-flag word for the later parameters, run through updateChangedFlags without
     * the force bit.
     */
    public final int $$changed1;
    /**
     * Bit mask of the parameters the original caller left to their defaults. It is passed on
     * unchanged, so the same defaults are applied on every replay.
     */
    public final int $$default;

    public ModalBottomSheetComposable(BoxScope boxScope, Animatable offsetAnimatable, CoroutineScope coroutineScope, Function0 onDismiss, Function1 onValueChange, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation, Function2 sheetSlot, Function2 dragHandle, Function3 content, int changed, int changed1, int defaults) {
        this.$boxScope = boxScope;
        this.$offsetAnimatable = offsetAnimatable;
        this.$coroutineScope = coroutineScope;
        this.$onDismiss = onDismiss;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$sheetState = sheetState;
        this.$sheetMaxWidth = sheetMaxWidth;
        this.$sheetGesturesEnabled = sheetGesturesEnabled;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$tonalElevation = tonalElevation;
        this.$sheetSlot = sheetSlot;
        this.$dragHandle = dragHandle;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        float ignored = ModalBottomSheetKt.a;
        // Only the first word gets the lowest bit ORed in, which Compose reads as a forced
        // recomposition; both words then go through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The argument order must match the target's signature exactly, because the flag words
        // describe parameters by position.
        ModalBottomSheetKt.ModalBottomSheetContent_7___e2Q(
                this.$boxScope, this.$offsetAnimatable, this.$coroutineScope, this.$onDismiss, this.$onValueChange,
                this.$modifier, this.$sheetState, this.$sheetMaxWidth, this.$sheetGesturesEnabled, this.$shape, this.$containerColor,
                this.$contentColor, this.$tonalElevation, this.$sheetSlot, this.$dragHandle, this.$content, composer, updatedFlags, updatedFlags1,
                this.$$default
        );
        return Unit.INSTANCE;
    }
}
