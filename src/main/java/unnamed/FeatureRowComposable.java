/*
 * Replays a call to AboutComponentsKt.FeatureRowItem_Ib_Wnyo with argument values captured at
 * construction and takes only the Composer from the caller. It has the (Composer, Int) shape
 * Compose uses to restart a composable when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.calteto.overwall.features.main.ui.screens.settings.about.AboutComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureRowComposable implements Function2 {
    public final ImageVector $icon;
    public final long $containerColor;
    public final long $contentColor;
    public final String $title;
    public final String $subtitle;
    public final long $iconColor;
    public final long $dividerColor;
    public final int $$changed;

    public FeatureRowComposable(ImageVector icon, long containerColor, long contentColor, String title, String subtitle, long iconColor, long dividerColor, int changed) {
        this.$icon = icon;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$iconColor = iconColor;
        this.$dividerColor = dividerColor;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // ORing in 1 sets the lowest bit, which Compose reads as a forced recomposition, before
        // updateChangedFlags adjusts the remaining parameter bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AboutComponentsKt.FeatureRowItem_Ib_Wnyo(
                this.$icon, this.$containerColor, this.$contentColor, this.$title, this.$subtitle, this.$iconColor, this.$dividerColor,
                composer, updatedFlags
        );
        return Unit.INSTANCE;
    }
}
