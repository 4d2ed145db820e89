/*
 * Stores the arguments of one of two composable calls so the call can be re-run as a Function2
 * that takes a Composer and an int. Variant 0 calls ContextMenuItem and variant 1 calls
 * SelectionOptionRow. Each constructor fixes the variant, and invoke casts the Object-typed fields
 * back to the types that constructor stored.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.PopupProperties;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsSelectionSheetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContextMenuItemLambda implements Function2 {
    public final int variant;
    public final String label;
    // ContextMenuColors for variant 0, MainUiColors for variant 1
    public final Object colors;
    /**
     * Passed as the second argument to ContextMenuItem and as the third to SelectionOptionRow.
     */
    public final boolean flag;
    public final Function0 onClick;
    // Modifier for variant 0, String for variant 1
    public final Object modifierOrText;
    // Function3 for variant 0, ImageVector for variant 1
    public final Object icon;
    /**
     * Change mask from the first call. Invoke ORs 1 into it and passes the result through
     * updateChangedFlags, so a stored 6 becomes 7.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of either call.
     */
    public final int defaults;

    public ContextMenuItemLambda(String str, boolean z, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int i, int i2) {
        this.variant = 0;
        this.label = str;
        this.flag = z;
        this.colors = contextMenuColors;
        this.modifierOrText = modifier;
        this.icon = function3;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            case 0 -> {
                ((Integer) obj2).intValue();
                PopupProperties popupProperties = ContextMenuUiKt.a;
                // These casts hold because only the first constructor sets variant 0, and that
                // constructor stores a ContextMenuColors, a Modifier and a Function3.
                ContextMenuUiKt.ContextMenuItem(this.label, this.flag, (ContextMenuColors) this.colors, (Modifier) this.modifierOrText, (Function3) this.icon, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                yield Unit.INSTANCE;

            }
            default -> {
                ((Integer) obj2).getClass();
                // The argument order differs from variant 0: colors comes second and flag third.
                // The String and ImageVector fill the slots that variant 0 uses for the modifier
                // and the icon.
                SettingsSelectionSheetsKt.SelectionOptionRow(this.label, (MainUiColors) this.colors, this.flag, this.onClick, (String) this.modifierOrText, (ImageVector) this.icon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                yield Unit.INSTANCE;

            }
        };
    }

    /**
     * Second constructor. It sets variant 1, so the Object fields hold a MainUiColors, a String
     * and an ImageVector.
     */
    public ContextMenuItemLambda(String str, MainUiColors mainUiColors, boolean z, Function0 function0, String str2, ImageVector imageVector, int i, int i2) {
        this.variant = 1;
        this.label = str;
        this.colors = mainUiColors;
        this.flag = z;
        this.onClick = function0;
        this.modifierOrText = str2;
        this.icon = imageVector;
        this.changed = i;
        this.defaults = i2;
    }
}
