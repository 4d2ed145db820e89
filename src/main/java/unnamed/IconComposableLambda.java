/*
 * Re-invokes one of two icon composables with the icon, colours and change flags captured at
 * construction, taking the same Composer and Int pair that a composable lambda receives. Id 0
 * draws the redeem badge, and any other id draws the settings preference icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposableLambda implements Function2 {
    public final int id;
    public final ImageVector icon;
    public final MainUiColors colors;
    /**
     * Change flags from the original call; invoke ORs in the low bit before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    public IconComposableLambda(ImageVector imageVector, MainUiColors mainUiColors, int i, int i2) {
        this.id = i2;
        this.icon = imageVector;
        this.colors = mainUiColors;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Integer num = (Integer) obj2;
                // The incoming Int is unboxed but never used, because the captured flags take its
                // place.
                num.intValue();
                RedeemCodeComponentsKt.IconBadge(this.icon, this.colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SettingsPreferenceComponentsKt.PreferenceIcon(this.icon, this.colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
