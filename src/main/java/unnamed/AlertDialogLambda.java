/*
 * Replays one Material 3 AlertDialogContent_4hvqGtA call when Compose restarts this part of the
 * tree. The constructor captures every argument of the call: the title, confirm, dismiss and text
 * slots, the shape, the colors and the elevation. invoke repeats the call with the composer that
 * Compose supplies, so the restarted content uses the values from the call that created this
 * object.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda implements Function2 {
    public final Function2 titleSlot;
    public final Modifier modifier;
    public final Function2 confirmSlot;
    public final Function2 dismissSlot;
    public final Function2 textSlot;
    public final Shape shape;
    public final long containerColor;
    public final float tonalElevation;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final long buttonColor;
    /**
     * First $changed word for the replayed call, holding a few bits for each parameter; the second
     * word covers the parameters that do not fit in it.
     */
    public final int changedFlags;
    public final int nextChangedFlags;
    /**
     * Passed through unchanged as the callee's last argument.
     */
    public final int defaultFlags;

    public AlertDialogLambda(Function2 titleSlot, Modifier modifier, Function2 confirmSlot, Function2 dismissSlot, Function2 textSlot, Shape shape, long containerColor, float tonalElevation, long iconColor, long titleColor, long textColor, long buttonColor, int changedFlags, int nextChangedFlags, int defaultFlags) {
        this.titleSlot = titleSlot;
        this.modifier = modifier;
        this.confirmSlot = confirmSlot;
        this.dismissSlot = dismissSlot;
        this.textSlot = textSlot;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.changedFlags = changedFlags;
        this.nextChangedFlags = nextChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object $composer = p1;
        Object changed = p2;
        Composer composer = (Composer) $composer;
        ((Number) changed).intValue();

        float dialogConstant = AlertDialogKt.a;
        // ORing 1 sets the force bit on the first word only, so the replay runs the dialog body
        // instead of skipping it. For example, stored flags 6 become 7 before updateChangedFlags
        // sees them.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.nextChangedFlags);
        AlertDialogKt.AlertDialogContent_4hvqGtA(this.titleSlot, this.modifier, this.confirmSlot, this.dismissSlot, this.textSlot, this.shape, this.containerColor, this.tonalElevation, this.iconColor, this.titleColor, this.textColor, this.buttonColor, composer, $changed, $changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
