/*
 * Zero-argument callback whose kind chooses one of two actions on the stored target. Kind 0 runs
 * the target as a Function0. Any other kind asks the target, as a text input service adapter, to
 * start stylus handwriting. When enabled is false, neither action runs. Every path returns Unit.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextMenuAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    /**
     * The target is cast by kind when invoke runs, so a target of the wrong type for its kind
     * throws ClassCastException there and not at construction.
     */
    public final Object target;

    public ContextMenuAction(int kind, boolean enabled, Object target) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                Function0 action = (Function0) target;
                PopupProperties popupProperties = ContextMenuUiKt.a;
                if (enabled) action.invoke();
                return Unit.INSTANCE;
            default:
                LegacyPlatformTextInputServiceAdapter adapter = (LegacyPlatformTextInputServiceAdapter) target;
                if (enabled) {
                    adapter.startStylusHandwriting();
                }
                return Unit.INSTANCE;
        }
    }
}
