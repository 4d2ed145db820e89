/*
 * Semantics block for a material3 bottom sheet that, when enabled, adds a dismiss action and at
 * most one of expand or collapse, chosen from the sheet's state at the moment the block runs. The
 * expand and collapse actions are built from the sheet state and the captured coroutine scope.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SheetSemanticsApplier implements Function1 {
    public final boolean enabled;
    public final SheetState sheetState;
    public final String dismissLabel;
    public final String expandLabel;
    public final String collapseLabel;
    public final Function0 onDismiss;
    public final CoroutineScope scope;

    public SheetSemanticsApplier(boolean enabled, SheetState sheetState, String dismissLabel, String expandLabel, String collapseLabel, Function0 onDismiss, CoroutineScope scope) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.dismissLabel = dismissLabel;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        boolean enabled = this.enabled;
        Function0 onDismiss = this.onDismiss;
        SheetState sheetState = this.sheetState;
        String dismissLabel = this.dismissLabel;
        String expandLabel = this.expandLabel;
        String collapseLabel = this.collapseLabel;
        // When enabled is false the receiver is left untouched, so the sheet exposes no dismiss,
        // expand or collapse action.
        if (enabled) {
            DelegatingThunk delegatingThunk = new DelegatingThunk(6, onDismiss);
            SemanticsPropertiesKt.dismiss(semantics, dismissLabel, delegatingThunk);
            CoroutineScope coroutineScope = this.scope;
            // For example, a sheet resting at PartiallyExpanded offers expand; one at any other
            // value offers collapse only if it has a partially expanded state; otherwise only
            // dismiss is added.
            if (sheetState.getCurrentValue() == SheetValue.PartiallyExpanded) {
                androidx.compose.material3.d expandAction = new androidx.compose.material3.d(sheetState, coroutineScope, sheetState, 2);
                SemanticsPropertiesKt.expand(semantics, expandLabel, expandAction);
            } else if (sheetState.getHasPartiallyExpandedState()) {
                androidx.compose.material3.g collapseAction = new androidx.compose.material3.g(sheetState, coroutineScope);
                SemanticsPropertiesKt.collapse(semantics, collapseLabel, collapseAction);
            }
        }
        return Unit.INSTANCE;
    }
}
