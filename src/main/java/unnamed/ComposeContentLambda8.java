/*
 * Compose restart lambda that calls one of three list-item composables again with the arguments it
 * captured. Mode 0 calls the FAQ item, mode 1 the backend node row, and any other mode, including
 * the 2 fixed by the second constructor, the route switcher item. invoke takes the Composer from
 * its first argument and ignores the second. The shared item slot is cast to whatever the chosen
 * target needs, so an item that does not match the mode fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.model.BackendNode;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;
import com.calteto.overwall.features.main.ui.screens.main.MainContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.faq.FaqComponentsKt;
import com.calteto.overwall.features.main.ui.screens.settings.faq.FaqItemText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda8 implements Function2 {
    public final int mode;
    public final int changed;
    public final MainUiColors colors;
    public final int index;
    public final boolean isEnabled;
    public final Object item;
    public final Function0 onClick;

    public ComposeContentLambda8(int index, Object item, boolean isEnabled, MainUiColors colors, Function0 onClick, int changed, int mode) {
        this.mode = mode;
        this.index = index;
        this.item = item;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Route switcher form: mode is fixed at 2 and the String label goes into the shared item slot;
     * isEnabled comes before index here, unlike the general constructor.
     */
    public ComposeContentLambda8(boolean isEnabled, int index, String label, MainUiColors colors, Function0 onClick, int changed) {
        this.mode = 2;
        this.isEnabled = isEnabled;
        this.index = index;
        this.item = label;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Sets the lowest bit of the captured flags before updateChangedFlags, so changed 4 is
        // passed in as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.mode) {
            case 0:
                FaqComponentsKt.FaqItem(this.index, (FaqItemText) this.item, this.isEnabled, this.colors, this.onClick,
                        composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                HomeContentKt.BackendNodeRow(this.index, (BackendNode) this.item, this.isEnabled, this.colors,
                        this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                MainContentKt.RouteSwitcherItem(this.isEnabled, this.index, (String) this.item, this.colors, this.onClick,
                        composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
