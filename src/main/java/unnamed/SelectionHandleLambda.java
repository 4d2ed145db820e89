/*
 * Serves two composable lambdas through one Function3, chosen by the constructor. With a Function0
 * it turns a Modifier into a drawWithCache modifier. That modifier's drawing object is remembered
 * across recompositions and is rebuilt only when the handle color, the function or the highlight
 * flag changes. With MainUiColors it emits a 14 dp speed icon inside a row, tinted with the
 * subtext color when highlighted and black otherwise. The first branch returns the new Modifier
 * and the second returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SpeedKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import com.calteto.overwall.features.main.ui.components.MainUiColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionHandleLambda implements Function3 {
    public final int classId;
    /**
     * Holds a Function0 when classId is 0 and a MainUiColors when it is 1; each branch casts it to
     * its own type.
     */
    public final Object colorProvider;
    public final boolean highlighted;

    public SelectionHandleLambda(boolean highlighted, Function0 function0) {
        this.classId = 0;
        this.colorProvider = function0;
        this.highlighted = highlighted;
    }

    public SelectionHandleLambda(boolean highlighted, MainUiColors mainUiColors) {
        this.classId = 1;
        this.highlighted = highlighted;
        this.colorProvider = mainUiColors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier drawnModifier;
        switch (this.classId) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // This group must be closed by the endReplaceGroup below on every path. The trace
                // start and end are each guarded by the same isTraceInProgress check.
                composer.startReplaceGroup(-196777734);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-196777734, changedFlags, -1, "androidx.compose.foundation.text.selection.drawSelectionHandle.<anonymous> (AndroidSelectionHandles.android.kt:129)");
                }
                long handleColor_0d7_KjU = composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors()).getHandleColor_0d7_KjU();
                // Uses | rather than || so that all three changed calls run every time. Each call
                // reads and writes its own slot, and short-circuiting would shift the slots that
                // later compositions read.
                boolean invalid = composer.changed(handleColor_0d7_KjU) | composer.changed((Function0) this.colorProvider) | composer.changed(this.highlighted);
                Object remembered = composer.rememberedValue();
                // The drawer is built on first composition, while the slot still holds the empty
                // marker, and again whenever a key changed; otherwise the cached one is reused.
                if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                    remembered = new SelectionHandleDrawer(handleColor_0d7_KjU, (Function0) this.colorProvider, this.highlighted);
                    composer.updateRememberedValue(remembered);
                }
                drawnModifier = DrawModifierKt.drawWithCache(modifier, (Function1) remembered);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                break;
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int rowChangedFlags = (Integer) obj3;
                // The body may be skipped only when the mask ANDed with 17 equals 16. A mask of 16
                // can skip, while 17 or 0 forces execution; bit 0 is passed along as the second
                // argument.
                if (composer2.shouldExecute((rowChangedFlags & 17) != 16, rowChangedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1128088510, rowChangedFlags, -1, "com.calteto.overwall.features.main.ui.screens.serverlist.ServerListHeader.<anonymous>.<anonymous> (ServerListContent.kt:517)");
                    }
                    ImageVector speed = SpeedKt.getSpeed(Icons.Outlined.INSTANCE);
                    // Highlighted rows get the MainUiColors subtext color, and all others get
                    // plain black.
                    long subtext_0d7_KjU = this.highlighted ? ((MainUiColors) this.colorProvider).getSubtext_0d7_KjU() : Color.Companion.getBlack_0d7_KjU();
                    IconKt.Icon_ww6aTOc_2(speed, "Test Latency", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(14.0F)), subtext_0d7_KjU, composer2, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping jumps past this group so that its earlier output stays in place.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return drawnModifier;
    }
}
