/*
 * Restarts one of two composables, picked by which constructor built the object. Kind 0 replays
 * CoreTextFieldKt.b with a text selection manager, and kind 1 replays the settings
 * SelectionIndicator with the screen colors. Both kinds keep their object in the same subject
 * field, so that field's runtime type depends on kind.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsSelectionSheetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFieldLambda implements Function2 {

    public final int kind;
    /**
     * Holds a TextFieldSelectionManager for kind 0 and a MainUiColors for kind 1; invoke casts it
     * back according to kind.
     */
    public final Object subject;
    public final boolean enabled;
    public final int changedFlags;

    public ComposableFieldLambda(TextFieldSelectionManager manager, boolean enabled, int changedFlags) {
        this.kind = 0;
        this.subject = manager;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public ComposableFieldLambda(boolean enabled, MainUiColors mainUiColors, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.subject = mainUiColors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        // Both branches ignore the incoming changed value and pass the stored flags with force bit
        // 1 set, so each restarted call is marked as forced.
        switch (this.kind) {
            case 0:
                TextFieldSelectionManager subject = (TextFieldSelectionManager) this.subject;
                Composer composer = (Composer) $composer;
                ((Number) changed).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CoreTextFieldKt.b(subject, this.enabled, composer, $changed);
                return Unit.INSTANCE;
            default:
                MainUiColors mainUiColors = (MainUiColors) this.subject;
                Composer composer2 = (Composer) $composer;
                ((Number) changed).intValue();
                SettingsSelectionSheetsKt.SelectionIndicator(this.enabled, mainUiColors, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
