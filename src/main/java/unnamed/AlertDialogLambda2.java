/*
 * Holds every argument of one AlertDialog_Oix01E0 call so that the call can be replayed later as a
 * Function2. The constructor copies seventeen values into final fields. invoke receives a Composer
 * and an int, ignores the int, and calls AlertDialog_Oix01E0 again with the stored values in their
 * original order plus the given Composer. Nothing changes after construction, so each invocation
 * repeats the same dialog call and differs only in the Composer it is handed.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda2 implements Function2 {
    // Extracted lambda as class in AlertDialog function.
    public final Function0 onDismiss;

    public final Function2 confirmButton;

    public final Modifier modifier;

    public final Function2 dismissButton, icon, title, text;

    public final Shape shape;

    /**
     * Colours are held as packed long values and handed over unchanged, so unlike the object
     * fields they can never be null.
     */
    public final long containerColor, iconContentColor, titleContentColor, textContentColor;

    public final float tonalElevation;

    public final DialogProperties properties;

    /**
     * Change-flag words for the replayed call: changedBits and changedBits2 both pass through
     * updateChangedFlags on each invoke, while extraBits is passed on exactly as stored.
     */
    public final int changedBits, changedBits2, extraBits;

    public AlertDialogLambda2(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties, int changedBits, int changedBits2, int extraBits) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.tonalElevation = tonalElevation;
        this.properties = properties;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.extraBits = extraBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set before updateChangedFlags, and the second is
        // adjusted without it. The argument order must match the parameter list exactly, because
        // neighbours share types (four Function2 slots, four long colours) and a swap would still
        // compile.
        AndroidAlertDialog_androidKt.AlertDialog_Oix01E0(this.onDismiss, this.confirmButton, this.modifier, this.dismissButton, this.icon, this.title, this.text, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.tonalElevation, this.properties, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.extraBits);
        return Unit.INSTANCE;
    }
}
