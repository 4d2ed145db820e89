/*
 * Replays a ContextMenuAreaKt.ContextMenu call with a captured state, dismiss callback, modifier
 * and content lambda when Compose restarts its scope. The kind is taken from the last constructor
 * argument, but both branches of invoke make the same call with the same arguments, so the same
 * ContextMenu is drawn whatever kind holds.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaContent implements Function2 {
    public final int kind;
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public ContextMenuAreaContent(ContextMenuState contextMenuState, Function0 function0, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.state = contextMenuState;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.content = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ContextMenuAreaKt.ContextMenu(this.state, this.onDismiss, this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ContextMenuAreaKt.ContextMenu(this.state, this.onDismiss, this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
