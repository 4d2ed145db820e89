/*
 * Re-runs a BasicTextContextMenuProvider's ContextMenu with a stored supplier, as a Function2 of a
 * Composer and an int. The int argument is only checked to be an Integer; its value is not used.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 supplier;
    public final BasicTextContextMenuProvider menuProvider;

    public ContextMenuLambda(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0, int i, int i2) {
        // The fourth constructor argument sets the variant and the third sets the change mask.
        this.variant = i2;
        this.menuProvider = basicTextContextMenuProvider;
        this.supplier = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Both branches make the same ContextMenu call, so the variant value does not change the
        // result.
        switch (this.variant) {
            case 0:
                // ORs 1 into the stored mask and passes it through updateChangedFlags; for
                // example, a stored 0 becomes 1.
                this.menuProvider.ContextMenu(this.supplier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                this.menuProvider.ContextMenu(this.supplier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
