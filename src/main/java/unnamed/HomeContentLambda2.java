/*
 * A Compose restart lambda that re-calls SpeedRow with the captured container color, content
 * color, UI colors and changed flags. The composer comes from the first argument, and the Integer
 * second argument is only unboxed. The flags get their lowest bit set before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda2 implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final MainUiColors colors;
    public final int changed;

    public HomeContentLambda2(long containerColor, long contentColor, MainUiColors colors, int changed) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // For example, changed 4 enters updateChangedFlags as 5. The result becomes SpeedRow's
        // changed argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HomeContentKt.SpeedRow(containerColor, contentColor, colors, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
