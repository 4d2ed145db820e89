/*
 * Restart lambda that recomposes MainBackground with the captured active flag. It ignores the
 * flags it is passed and forwards the captured changed mask, with bit 0 set, through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.screens.main.MainContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda2 implements Function2 {
    public final boolean active;
    public final int changed;

    public MainContentLambda2(boolean active, int changed) {
        this.active = active;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        MainContentKt.MainBackground(this.active, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
