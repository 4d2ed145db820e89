/*
 * Restartable composable lambda with three shapes chosen by constructor: variant 0 redraws a
 * material3 checkbox through CheckboxKt.a, variant 1 redraws the server-list body, and variant 2
 * redraws a permission row. The fields are shared slots whose runtime type depends on the variant,
 * so each constructor fills them in the order the matching invoke branch casts them. Compose calls
 * invoke with the Composer and an Integer; the branch ignores that Integer and rebuilds the flags
 * from the stored changedFlags.
 */
package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.state.ToggleableState;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContentKt;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxRowComposable implements Function2 {
    public final int variant;
    /**
     * Holds a ToggleableState in variant 0, a List in variant 1 and an ImageVector in variant 2; a
     * mismatched pairing surfaces as a ClassCastException in invoke.
     */
    public final Object item;
    public final Object modifierOrTitle;
    public final Object textOrColors;
    public final boolean checked;
    public final Object strokeOrColors;
    public final Object strokeOrAction;
    /**
     * Change bits captured when the lambda was created; invoke ORs in the lowest bit before each
     * call, so a stored 6 is passed on as updateChangedFlags(7), and a stored 7 stays 7.
     */
    public final int changedFlags;

    public CheckboxRowComposable(boolean checked, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, Stroke stroke, Stroke stroke2, int changedFlags) {
        this.variant = 0;
        this.checked = checked;
        this.item = toggleableState;
        this.modifierOrTitle = modifier;
        this.textOrColors = checkboxColors;
        this.strokeOrColors = stroke;
        this.strokeOrAction = stroke2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ToggleableState toggleableState = (ToggleableState) this.item;
                Modifier modifier = (Modifier) this.modifierOrTitle;
                CheckboxColors colors = (CheckboxColors) this.textOrColors;
                Stroke stroke = (Stroke) this.strokeOrColors;
                Stroke stroke2 = (Stroke) this.strokeOrAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                float checkboxDimension = CheckboxKt.a_2;
                CheckboxKt.a(this.checked, toggleableState, modifier, colors, stroke, stroke2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ServerListContentKt.ServerListBody(this.checked, (List) this.item, (String) this.textOrColors, (MainUiColors) this.strokeOrColors, (Function1) this.strokeOrAction, (Modifier) this.modifierOrTitle, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WelcomeScreenKt.PermissionRowItem((ImageVector) this.item, (String) this.modifierOrTitle, (String) this.textOrColors, this.checked, (MainUiColors) this.strokeOrColors, (Function0) this.strokeOrAction, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 stores the string in textOrColors and the modifier in modifierOrTitle, matching
     * the casts in case 1 of invoke.
     */
    public CheckboxRowComposable(boolean checked, List list, String str, MainUiColors mainUiColors, Function1 onSelect, Modifier modifier, int changedFlags) {
        this.variant = 1;
        this.checked = checked;
        this.item = list;
        this.textOrColors = str;
        this.strokeOrColors = mainUiColors;
        this.strokeOrAction = onSelect;
        this.modifierOrTitle = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 2 puts the title in modifierOrTitle and the subtitle in textOrColors, in the order
     * PermissionRowItem receives them.
     */
    public CheckboxRowComposable(ImageVector iconVector, String title, String subtitle, boolean checked, MainUiColors colors, Function0 onClick, int changedFlags) {
        this.variant = 2;
        this.item = iconVector;
        this.modifierOrTitle = title;
        this.textOrColors = subtitle;
        this.checked = checked;
        this.strokeOrColors = colors;
        this.strokeOrAction = onClick;
        this.changedFlags = changedFlags;
    }
}
