/*
 * Re-runs one of two composable text context menu providers with a stored modifier and content, as
 * a Function2 of a Composer and an int. Variant 0 calls ProvideDefaultTextContextMenuDropdown, and
 * any other value calls PlatformDefaultTextContextMenuProviders_androidKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuProviderLambda implements Function2 {
    public final int variant;
    public final Function2 content;
    public final int changed;
    public final Modifier modifier;

    public TextContextMenuProviderLambda(Modifier modifier, Function2 function2, int i, int i2) {
        // The fourth argument sets the variant and the third sets the change mask.
        this.variant = i2;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                // ORs 1 into the stored change mask and passes it through updateChangedFlags; for
                // example, a stored 6 becomes 7 before that call.
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                // Uses the same modifier, content and mask handling as variant 0.
                PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
