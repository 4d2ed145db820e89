/*
 * Replays a single welcome-screen item. It stores the item's colour set, icon, two packed long
 * values, title, description and changed flags. invoke calls the item composable with the given
 * composer and passes the flags through updateChangedFlags after setting bit 0, so the replay is
 * forced to recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WelcomeItemLambda implements Function2 {
    public final MainUiColors colors;
    public final ImageVector icon;
    public final long containerColor;
    public final long contentColor;
    public final String title;
    public final String description;
    public final int changedFlags;

    public WelcomeItemLambda(final MainUiColors colors, final ImageVector icon, final long containerColor, final long contentColor, final String title, final String description, final int changedFlags) {
        this.colors = colors;
        this.icon = icon;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.title = title;
        this.description = description;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The integer argument is only unboxed, which throws if it is null. The stored values are
        // passed in the same order the constructor received them.
        WelcomeScreenKt.WelcomeItem_t6yy7ic(this.colors, this.icon, this.containerColor, this.contentColor, this.title, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
