/*
 * Replays ServerListContentKt.ServerListHeader with captured arguments when invoked with a
 * Composer. The header receives the index, two flags, the MainUiColors held in first, the
 * Function0 held in colors and the modifier, in that order. The changed flags have bit 0 set
 * through updateChangedFlags, and the final argument is always 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerListComposable implements Function2 {
    public final int changed;
    /**
     * Despite the name, colors holds a Function0 and is passed fifth. The MainUiColors value is in
     * first and is passed fourth.
     */
    public final Function0 colors;
    public final MainUiColors first;
    public final int itemIndex;
    public final boolean isActive;
    public final boolean isLoading;
    public final Modifier modifier;

    public ServerListComposable(int i, boolean z, boolean z2, MainUiColors mainUiColors, Function0 function0, Modifier modifier2, int i2) {
        this.itemIndex = i;
        this.isActive = z;
        this.isLoading = z2;
        this.first = mainUiColors;
        this.colors = function0;
        this.modifier = modifier2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The trailing 0 is a constant, so no value captured here affects that argument.
        ServerListContentKt.ServerListHeader(this.itemIndex, this.isActive, this.isLoading, this.first, this.colors, this.modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
