/*
 * Captures the arguments of either a ContextMenuArea call (kind 0) or an IconButton call (kind 1)
 * so Compose can call it again, and replays that call when invoked with a Composer. The callback,
 * modifier, enabled flag and content slots have the same role in both kinds, while first, second
 * and third hold different types per kind. Each constructor fixes the kind and fills the slots in
 * the layout its branch of invoke expects.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuButtonLambda implements Function2 {
    /**
     * Only 0 is matched explicitly; any other value, not just 1, takes the IconButton branch.
     */
    public final int kind;
    public final Object first;
    public final Function0 callback;
    public final Object third;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object second;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * For kind 0, the state goes to first, the menu items to third and the dismiss action to
     * second; case 0 reads them back from those slots.
     */
    public ContextMenuButtonLambda(final ContextMenuState contextMenuState, final Function0 callback, final Function1 menuItems, final Modifier modifier, final boolean enabled, final Function0 onDismiss, final Function2 content, final int changedFlags, final int defaultFlags) {
        this.kind = 0;
        this.first = contextMenuState;
        this.callback = callback;
        this.third = menuItems;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * For kind 1, colors, interaction source and shape fill first, second and third in that order.
     */
    public ContextMenuButtonLambda(final Function0 callback, final Modifier modifier, final boolean enabled, final IconButtonColors iconButtonColors, final MutableInteractionSource mutableInteractionSource, final Shape shape, final Function2 content, final int changedFlags, final int defaultFlags) {
        this.kind = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = iconButtonColors;
        this.second = mutableInteractionSource;
        this.third = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final ContextMenuState state = (ContextMenuState)this.first;
                final Function1 function1 = (Function1)this.third;
                final Function0 function2 = (Function0)this.second;
                final Composer composer = (Composer)o;
                ((Integer) o2).intValue();
                // ORing in bit 0 marks the call as forced under Compose's changed-flag convention,
                // e.g. recorded flags 0 become 1, so the replay runs instead of skipping;
                // defaultFlags passes through as recorded.
                ContextMenuAreaKt.ContextMenuArea(state, this.callback, function1, this.modifier, this.enabled, function2, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
                break;
            }
            default: {
                final IconButtonColors iconButtonColors = (IconButtonColors)this.first;
                final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)this.second;
                final Shape shape = (Shape)this.third;
                final Composer composer2 = (Composer)o;
                ((Integer) o2).intValue();
                IconButtonKt.IconButton(this.callback, this.modifier, this.enabled, iconButtonColors, mutableInteractionSource, shape, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
