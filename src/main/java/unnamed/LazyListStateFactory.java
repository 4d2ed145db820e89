/*
 * Builds a fresh LazyListState on each invocation, starting at the stored first visible item index
 * and scroll offset, as a Function0 usable wherever a state factory is taken.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyListStateFactory implements Function0 {
    public final int initialIndex;
    public final int initialOffset;

    public LazyListStateFactory(int initialIndex, int initialOffset) {
        this.initialIndex = initialIndex;
        this.initialOffset = initialOffset;
    }

    @Override
    public final Object invoke() {
        int index = this.initialIndex;
        int offset = this.initialOffset;
        LazyListMeasureResult lazyListMeasureResult = LazyListStateKt.a;
        // Each call makes a new object, so two invocations never share scroll state; with (3, 20),
        // each state starts at item 3 shifted by 20 pixels.
        return new LazyListState(index, offset);
    }
}
