/*
 * Replays one of two settings composables with a captured label string and MainUiColors when
 * Compose restarts the scope: kind 0 calls SettingsSectionTitle and any other kind calls
 * PreferenceValue. Both branches drop the Integer argument after unboxing it and pass the captured
 * changed word with bit 0 set through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComponentContent implements Function2 {
    public final MainUiColors colors;
    public final int kind;
    public final int changed;
    public final String label;

    /**
     * kind is the last constructor argument, after the changed word, so the two ints must not be
     * swapped at the call site.
     */
    public SettingsComponentContent(String str, MainUiColors mainUiColors, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.colors = mainUiColors;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                SettingsPreferenceComponentsKt.SettingsSectionTitle(this.label, this.colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SettingsPreferenceComponentsKt.PreferenceValue(this.label, this.colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
