package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Content lambda of a sticky header item in a lazy list.
 *
 * <p>It records whether the item scope changed and, unless the group can be skipped,
 * calls the header content with the item scope, the header index, the composer and
 * the changed bits of the scope.</p>
 */
public final class StickyHeaderItemContent implements Function3 {

    public final Function4 content;
    public final int index;

    public StickyHeaderItemContent(int index, Function4 content) {
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope stickyHeader = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Bits 1 to 2 hold the scope's change state. When both are clear the state is unknown, so
        // the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(stickyHeader) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and the body is skipped only when they read exactly 18. A
        // set bit 0 makes the value odd, so it always forces execution.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1588696110, intValue, -1, "androidx.compose.foundation.lazy.LazyListIntervalContent.stickyHeader.<anonymous> (LazyListIntervalContent.kt:70)");
            }
            // Only the scope's change bits (mask 14) are passed on.
            this.content.invoke(stickyHeader, Integer.valueOf(this.index), composer, Integer.valueOf(intValue & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
