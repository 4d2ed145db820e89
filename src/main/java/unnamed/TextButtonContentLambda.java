/*
 * Composable content with two variants picked by kind. Each emits a TextButton whose click handler
 * is a StateActionFunction over the captured MutableState. Its label is a remembered composable
 * lambda wrapping ComposeContentLambda7 with the captured colors. The handler is created once and
 * kept in the composer's remembered slot, so later recompositions reuse the same instance. When
 * shouldExecute says no, the body is skipped. Trace events bracket the body only while tracing is
 * active.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextButtonContentLambda implements Function2 {
    public final int kind;
    public final MutableState state;
    public final MainUiColors colors;

    /**
     * kind 0 selects the redeem-code branch and any other value the server-list branch. The branch
     * alone decides the selector numbers passed to StateActionFunction and ComposeContentLambda7.
     */
    public TextButtonContentLambda(MutableState state, MainUiColors colors, int kind) {
        this.kind = kind;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        boolean falseValue = false;
        MainUiColors colors = this.colors;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The first argument to shouldExecute is true unless the low two bits of the flags
                // equal 2. For example, 6 & 3 is 2 and gives false, while 5 & 3 is 1 and gives
                // true. The flags' lowest bit goes in as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : falseValue, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and label only identify this group in composition traces and do
                        // not affect what is emitted.
                        ComposerKt.traceEventStart(-393153124, intValue, -1, "com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeContent.<anonymous>.<anonymous> (RedeemCodeContent.kt:139)");
                    }
                    Object remembered = composer.rememberedValue();
                    // A match with the empty sentinel means first composition, so a new handler is
                    // stored. Later passes reuse it, and the stored handler keeps the state
                    // captured at that first composition.
                    if (remembered == Composer.Companion_2.getEmpty()) {
                        remembered = new StateActionFunction(state, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    // rememberComposableLambda keeps one label lambda per key across
                    // recompositions while refreshing its body. The cast to Function3 matches the
                    // parameter type TextButton expects for content.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-933946087, true, new ComposeContentLambda7(colors, 4), composer, 54), composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is not needed, skipping to the group end leaves the button
                    // emitted earlier in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 0 step for step. Only the trace identifiers and the selector numbers
            // passed to StateActionFunction and ComposeContentLambda7 differ.
            default: {
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : falseValue, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1672407972, intValue, -1, "com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContent.<anonymous> (ServerListContent.kt:248)");
                    }
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion_2.getEmpty()) {
                        remembered = new StateActionFunction(state, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(558378183, true, new ComposeContentLambda7(colors, 5), composer, 54), composer, 805306374, 510);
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
}
