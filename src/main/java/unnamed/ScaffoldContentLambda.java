/*
 * Restart lambda for Material 3 Scaffold. It holds the arguments of one Scaffold call and replays
 * them, in the same positional order, each time the runtime re-invokes it with a Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final int position;
    public final long firstColor;
    public final long secondColor;
    public final WindowInsets windowInsets;
    public final Function3 content;
    public final int changed;
    /**
     * Scaffold's default-parameter mask. Parameters whose bits are set fall back to their defaults
     * on replay, just as in the first call.
     */
    public final int defaults;

    public ScaffoldContentLambda(Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, int position, long firstColor, long secondColor, WindowInsets windowInsets, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.position = position;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        float scaffoldValue = ScaffoldKt.a;
        // flagsArg plays no part in this call. changed | 1 sets bit 0 and updateChangedFlags
        // recomputes the mask passed as Scaffold's changed argument.
        ScaffoldKt.Scaffold_TvnljyQ(this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.position, this.firstColor, this.secondColor, this.windowInsets, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
