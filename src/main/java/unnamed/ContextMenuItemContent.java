/*
 * Composable body for one context menu entry, run with the menu colors. It gets the label from the
 * content lambda, rejects a blank label, and hands the modifier, label, enabled flag, colors, icon
 * and click action to the scope's field a for drawing. Change bits in the third argument decide
 * whether the body runs or the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ContextMenuItemContent implements Function3 {
    public final Function2 content;
    public final boolean enabled;
    public final Function3 icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final ContextMenuScope scope;

    public ContextMenuItemContent(Function2 content, ContextMenuScope contextMenuScope, Modifier modifier, boolean enabled, Function3 icon, Function0 onClick) {
        this.content = content;
        this.scope = contextMenuScope;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object colorsArg, Object composerArg, Object changedArg) {
        boolean colorsChanged;
        ContextMenuColors contextMenuColors = (ContextMenuColors) colorsArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Bits 1 and 2 hold what the caller knows about whether the colors changed. When both are
        // zero, the composer is asked and 4 (changed) or 2 (unchanged) is merged in. For example,
        // 0 becomes 4 after a color change.
        if ((intValue & 6) == 0) {
            if (composer.changed(contextMenuColors)) {
                colorsChanged = true;
            } else {
                colorsChanged = false;
            }
            intValue |= colorsChanged ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18: colors unchanged, bit 16 set and
        // force bit 0 clear. For example, 18 skips, while 19 or 20 runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1789283891, intValue, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.kt:297)");
            }
            // The lambda is called with change flags 0 on every run of the body, so the label is
            // recomputed, not cached.
            String label = (String) this.content.invoke(composer, 0);
            if (StringsKt.isBlank(label)) {
                InlineClassHelperKt.throwIllegalStateException("Label must not be blank");
            }
            // Shifting by 9 moves color bits 1 to 3 into bits 10 to 12, the slot of the fourth
            // argument, and the mask drops every other bit. For example, 4 becomes 2048, which
            // marks the colors changed for the callee.
            this.scope.a.invoke(this.modifier, label, Boolean.valueOf(this.enabled), contextMenuColors, this.icon, this.onClick, composer, Integer.valueOf((intValue << 9) & 7168));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
