/*
 * Adapts a settings composable to the (Composer, Integer) function shape that Compose re-invokes:
 * mode 0 calls PreferenceDivider and any other mode calls PreferenceArrow, each with the captured
 * colors.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceComposableLambda implements Function2 {
    public final int mode;
    public final MainUiColors colors;
    /**
     * Change-flag mask captured from the original call and passed back to the composable on each
     * invocation.
     */
    public final int changed;

    public PreferenceComposableLambda(MainUiColors colors, int changed, int mode) {
        this.mode = mode;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Sets the lowest bit of the captured mask before updateChangedFlags, so a mask of
                // 6 becomes 7; this is how generated Compose code marks a re-invoked call.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsPreferenceComponentsKt.PreferenceDivider(this.colors, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsPreferenceComponentsKt.PreferenceArrow(this.colors, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
