/*
 * Calls one of three composables again, with the modifier, content and flags it saved, when
 * Compose restarts a recompose scope. Kind 0 picks the platform toolbar provider, kind 1 the
 * default platform menu providers, and any other kind SimpleLayout.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda; {@code kind} selects which composable is invoked again. */
public final class TextContextMenuContent implements Function2 {

    /**
     * Changed bitmask saved from the first call.
     */
    public final int changed;

    /**
     * Default-parameter mask, passed through unchanged.
     */
    public final int defaultFlags;
    public final Function2 content;
    public final Modifier modifier;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Setting the lowest bit of the saved mask forces the restarted call to recompose,
                // and updateChangedFlags adjusts the other bits for reuse.
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                PlatformDefaultTextContextMenuProviders_androidKt.ProvideDefaultPlatformTextContextMenuProviders(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                SimpleLayoutKt.SimpleLayout(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    public TextContextMenuContent(Modifier modifier, Function2 function2, int i, int i2, int i3) {
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
        this.defaultFlags = i2;
        this.kind = i3;
    }
}
