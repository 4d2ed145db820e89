/*
 * A Compose restart lambda with three variants picked by the constructor. Kind 0 re-calls
 * SelectionHandleIcon, kind 1 re-calls RewardButton, and kind 2 re-calls TextFieldSelectionHandle,
 * each with captured arguments. first and second are stored as Object and cast back in invoke
 * according to kind, so each constructor pins down which types those fields hold. The composer
 * comes from arg1, and arg2 is only checked as a non-null Integer. Every call passes the captured
 * flags, with the lowest bit set, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleLambda3 implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kind 0, MainUiColors for kind 1, or a ResolvedTextDirection for kind 2.
     */
    public final Object first;
    /**
     * Holds a Function0 click callback for kinds 0 and 1, or the TextFieldSelectionManager for
     * kind 2.
     */
    public final Object second;
    public final boolean enabled;
    public final int changed;

    public SelectionHandleLambda3(Modifier first, Function0 second, boolean enabled, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * The parameter order differs from the other constructors. invoke reads the fields by role, so
     * the order matters only to callers.
     */
    public SelectionHandleLambda3(MainUiColors first, boolean enabled, Function0 second, int changed) {
        this.kind = 1;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.changed = changed;
    }

    public SelectionHandleLambda3(boolean enabled, ResolvedTextDirection first, TextFieldSelectionManager second, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // changed 0 enters updateChangedFlags as 1. The enabled flag is forwarded
                // unchanged as the third argument.
                AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, function, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                MainUiColors colors = (MainUiColors) first;
                Function0 function = (Function0) second;
                // The cast and getClass on arg2 reject a non-Integer with ClassCastException and
                // null with NullPointerException.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                RedeemCodeComponentsKt.RewardButton(colors, enabled, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // The constructors only ever set kind to 0, 1 or 2, so this branch runs only for the
            // selection-handle variant.
            default: {
                ResolvedTextDirection direction = (ResolvedTextDirection) first;
                TextFieldSelectionManager manager = (TextFieldSelectionManager) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(enabled, direction, manager, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
