/*
 * Compose content lambda that draws the trailing part of a settings row: the current value text
 * followed by an arrow, both styled with the captured colors. Mode 0 shows the appearance value
 * from the captured state, and any other mode shows the routing mode. Each branch asks the
 * Composer whether it must run and otherwise skips to the group end. Its work is wrapped in
 * matching trace start and end calls, made only when tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceRowContent implements Function2 {
    public final int mode;
    public final MainUiState state;
    public final MainUiColors colors;

    public PreferenceRowContent(MainUiState state, MainUiColors colors, int mode) {
        this.mode = mode;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second invoke argument is the changed-flags int and must be an Integer, or the cast
        // fails.
        int changed = (Integer) o1;
        switch (this.mode) {
            case 0:
                // With changed 2 the low two bits equal 2, so the arguments are false and 0,
                // leaving the Composer free to skip; changed 3 gives true and 1, so the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The two branches use different trace keys and names, so a trace can tell
                        // the appearance row from the routing mode row.
                        ComposerKt.traceEventStart(-407092827, changed, -1,
                                "com.calteto.overwall.features.main.ui.screens.settings.performance.AppPerformanceContent.<anonymous>.<anonymous>.<anonymous> (AppPerformanceContent.kt:202)");
                    }
                    SettingsPreferenceComponentsKt.PreferenceValue(this.state.getAppearance(), this.colors, composer, 0);
                    SettingsPreferenceComponentsKt.PreferenceArrow(this.colors, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(990350919, changed, -1,
                                "com.calteto.overwall.features.main.ui.screens.settings.SettingsContent.<anonymous>.<anonymous>.<anonymous> (SettingsContent.kt:121)");
                    }
                    SettingsPreferenceComponentsKt.PreferenceValue(this.state.getRoutingMode(), this.colors, composer, 0);
                    SettingsPreferenceComponentsKt.PreferenceArrow(this.colors, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
