/*
 * Restart lambda with two variants picked by constructor: variant 0 redraws a contact-screen
 * CheckboxItem from a checked flag, change callback, title, subtitle and colors, and variant 1
 * redraws the main top bar from the current route, colors, content lambda, callback and flag. The
 * two Object slots change type with the variant, so each constructor must store values in the
 * order the matching branch casts them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.navigation.GoFlyRoute;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.main.MainContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.contact.ContactComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchableComposable implements Function2 {
    public final int variant;
    public final boolean checked;
    /**
     * Used in both variants, as the CheckboxItem callback in variant 0 and as the fourth
     * MainTopBar argument in variant 1.
     */
    public final Function1 onChange;
    public final Object titleOrRoute;
    public final Object subtitleOrContent;
    public final MainUiColors colors;
    public final int changedFlags;

    public SwitchableComposable(boolean checked, Function1 onChange, String title, String subtitle, MainUiColors colors, int changedFlags) {
        this.variant = 0;
        this.checked = checked;
        this.onChange = onChange;
        this.titleOrRoute = title;
        this.subtitleOrContent = subtitle;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        Object subtitleOrContent = this.subtitleOrContent;
        Object titleOrRoute = this.titleOrRoute;
        switch (variant) {
            case 0:
                String title = (String) titleOrRoute;
                String subtitle = (String) subtitleOrContent;
                ((Integer) obj2).intValue();
                ContactComponentsKt.CheckboxItem(this.checked, this.onChange, title, subtitle, this.colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                GoFlyRoute currentRoute = (GoFlyRoute) titleOrRoute;
                Function3 content = (Function3) subtitleOrContent;
                ((Integer) obj2).getClass();
                MainContentKt.MainTopBar(currentRoute, this.colors, content, this.onChange, this.checked, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 stores the route in titleOrRoute and the content lambda in subtitleOrContent.
     */
    public SwitchableComposable(GoFlyRoute goFlyRoute, MainUiColors mainUiColors, Function3 function3, Function1 onChange, boolean checked, int changedFlags) {
        this.variant = 1;
        this.titleOrRoute = goFlyRoute;
        this.colors = mainUiColors;
        this.subtitleOrContent = function3;
        this.onChange = onChange;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }
}
