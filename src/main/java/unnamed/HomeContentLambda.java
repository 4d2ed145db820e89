/*
 * Compose restart lambda that re-runs one of two home-screen composables with the same captured
 * state, colors and click callback: mode 0 calls StateSummary and any other mode StateDetails. The
 * Composer comes from the first invoke argument; the second is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda implements Function2 {
    public final int mode;
    public final MainUiState state;
    public final MainUiColors colors;
    public final Function0 onClick;
    public final int changed;

    public HomeContentLambda(MainUiState state, MainUiColors colors, Function0 onClick, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.mode) {
            case 0:
                // Each branch sets the lowest bit of the captured flags before updateChangedFlags,
                // so changed 0 is passed in as 1.
                HomeContentKt.StateSummary(this.state, this.colors, this.onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                HomeContentKt.StateDetails(this.state, this.colors, this.onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
