/*
 * Defers one call to DefaultTextContextMenuDropdownProvider_androidKt.b with a stored int, long
 * and changed mask, and reruns it when invoked with a composer.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuLambda implements Function2 {
    public final int kind;
    public final int value;
    /**
     * Passed to b as its second argument, right after value.
     */
    public final long longValue;
    public final int changedFlags;

    public TextContextMenuLambda(int value, int changedFlags, int kind, long longValue) {
        this.kind = kind;
        this.value = value;
        this.longValue = longValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The changed argument is unboxed, which fails on null or a non-Integer, and its value is
        // then discarded. Both branches use the stored mask with its lowest bit set instead.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int iUpdateChangedFlags;
        switch (this.kind) {
            case 0:
                // For example, a stored mask of 4 becomes 5 before updateChangedFlags adjusts it.
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.b(this.value, this.longValue, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, and this branch makes the same call with the
                // same arguments as kind 0.
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.b(this.value, this.longValue, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
