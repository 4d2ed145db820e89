/*
 * Replays one of two settings-document composables with a stored title, body and colors, as a
 * Function2 invoked with the Composer. Mode 0 draws SettingsDocumentSection and any other mode
 * draws SettingsDocumentHeader, both with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsDocumentComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsDocumentLambda implements Function2 {
    public final int mode;
    public final String title;
    public final String body;
    public final MainUiColors colors;
    public final int flags;

    /**
     * The first int parameter is the flags and the second is the mode, the reverse of the field
     * order.
     */
    public SettingsDocumentLambda(String string, String string2, MainUiColors mainUiColors, int n, int n2) {
        this.mode = n2;
        this.title = string;
        this.body = string2;
        this.colors = mainUiColors;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String title = this.title;
        String body = this.body;
        MainUiColors colors = this.colors;
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        int flags = this.flags;
        // Bit 0 is set on the stored flags before updateChangedFlags, and the result becomes the
        // changed-flags argument. The second invoke argument is read and ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch (this.mode) {
            default: {
                SettingsDocumentComponentsKt.SettingsDocumentHeader(title, body, colors, composer, changedFlags);
                break;
            }
            case 0: {
                SettingsDocumentComponentsKt.SettingsDocumentSection(title, body, colors, composer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
