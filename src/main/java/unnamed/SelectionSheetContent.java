/*
 * Recomposition entry for one of three settings selection sheets. It stores the sheet's
 * visibility, colors, selected value, select and dismiss callbacks, and the caller's change flags,
 * then calls the sheet again with the same arguments when invoked. Variants 0 and 1 draw the
 * routing mode sheet, 2 and 3 the appearance sheet, and 4 or any other number the language sheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsSelectionSheetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionSheetContent implements Function2 {
    public final int variant;
    public final boolean visible;
    public final MainUiColors colors;
    public final String selected;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * Change flags from the first call, which invoke reuses in place of the ones it receives.
     */
    public final int changed;

    public SelectionSheetContent(boolean visible, MainUiColors mainUiColors, String selected, Function1 onSelect, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.colors = mainUiColors;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 forces the sheet to recompose. For example, stored flags 6 become 7 before
        // updateChangedFlags adjusts them for the new call.
        int flags = this.changed | 1;
        boolean visible = this.visible;
        MainUiColors mainUiColors = this.colors;
        String selected = this.selected;
        Function1 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        switch (this.variant) {
            case 0:
                // All three sheet functions take the same argument list, so every branch passes
                // the captured values in the same order.
                SettingsSelectionSheetsKt.RoutingModeSelectionSheet(visible, mainUiColors, selected, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            case 1:
                SettingsSelectionSheetsKt.RoutingModeSelectionSheet(visible, mainUiColors, selected, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            case 2:
                SettingsSelectionSheetsKt.AppearanceSelectionSheet(visible, mainUiColors, selected, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            case 3:
                SettingsSelectionSheetsKt.AppearanceSelectionSheet(visible, mainUiColors, selected, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            case 4:
                SettingsSelectionSheetsKt.LanguageSelectionSheet(visible, mainUiColors, selected, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            default:
                SettingsSelectionSheetsKt.LanguageSelectionSheet(visible, mainUiColors, selected, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
        }
    }
}
