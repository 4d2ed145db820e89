/*
 * Stores the arguments of one of two composable calls so the call can be replayed later as a
 * Function2 that receives the Composer. Each constructor records which call it is by setting mode.
 * The call-specific values go into the untyped primary and secondary fields. invoke recomputes the
 * changed flags and draws either the per-app row or the unlock-more-servers card with the stored
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.perapp.AppItem;
import com.calteto.overwall.features.main.ui.screens.settings.perapp.PerAppProxyComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
    public final int mode;
    public final MainUiColors colors;
    public final boolean selected;
    /**
     * Holds an AppItem in mode 0 and a Function0 in mode 1, while secondary holds a Function1 or a
     * Modifier respectively. invoke casts both back according to mode.
     */
    public final Object primary;
    public final Object secondary;
    public final int flags;

    public ComposeRenderLambda(AppItem appItem, boolean bl, MainUiColors mainUiColors, Function1 function1, int n) {
        this.mode = 0;
        this.primary = appItem;
        this.selected = bl;
        this.colors = mainUiColors;
        this.secondary = function1;
        this.flags = n;
    }

    public ComposeRenderLambda(MainUiColors mainUiColors, boolean bl, Function0 function0, Modifier modifier, int n) {
        this.mode = 1;
        this.colors = mainUiColors;
        this.selected = bl;
        this.primary = function0;
        this.secondary = modifier;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The second invoke argument is read and ignored. The stored flags, with bit 0 set, go
        // through updateChangedFlags and are passed as the composable's changed-flags argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Mode 0, set only by the AppItem constructor, renders AppRow. Any other value renders
        // UnlockMoreServersCard; the Modifier constructor sets that value to 1.
        switch (this.mode) {
            default: {
                ServerListContentKt.UnlockMoreServersCard(this.colors, this.selected, (Function0)this.primary, (Modifier)this.secondary, composer, changedFlags);
                break;
            }
            case 0: {
                PerAppProxyComponentsKt.AppRow((AppItem)this.primary, this.selected, this.colors, (Function1)this.secondary, composer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
