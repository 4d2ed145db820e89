/*
 * Serves a PagerState in two roles. In the first, it moves the pager by a float delta and returns
 * how much was consumed. In the second, it schedules prefetch precomposition without recording
 * snapshot reads. The scroll path first tries to shift the last measure result in place and falls
 * back to a full remeasure only when that shift fails.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollHandler implements Function1 {
    // 0 applies a scroll delta to the pager; any other value schedules prefetch precomposition.
    public final int selector;
    public final PagerState $pagerState;

    public PagerScrollHandler(PagerState pagerState, int selector) {
        this.selector = selector;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        Function1 readObserver = null;
        PagerState state = this.$pagerState;
        switch (selector) {
            case 0:
                float delta = ((Float)obj).floatValue();
                long currentOffset = PagerScrollPositionKt.currentAbsoluteScrollOffset(state);
                // Adds the sub-pixel remainder kept in field i to the new delta, and after
                // rounding i keeps only the fraction. For example, a remainder of 0.3 plus a delta
                // of 1.4 gives 1.7, which rounds to 2 and leaves -0.3 for the next call.
                float accumulated = state.i + delta;
                long rounded = MathKt.roundToLong(accumulated);
                state.i = accumulated - (float)rounded;
                // A delta smaller than 0.0001 in magnitude skips the move and is returned as
                // given, although it has already been added to the remainder.
                if (!(Math.abs(delta) < 0.0001f)) {
                    long target = currentOffset + rounded;
                    // The target is clamped between h and g. For example, current 100, rounded 30
                    // and upper bound 120 give coerced 120, so consumed is 20 and clamped is true.
                    long coerced = RangesKt.coerceIn(target, state.h, state.g);
                    boolean clamped = target != coerced;
                    long consumed = coerced - currentOffset;
                    state.j = (float)consumed;
                    if (Math.abs(consumed) != 0) {
                        state.K.setValue(state.j > 0.0f);
                        state.L.setValue((boolean)(state.j < 0.0f));
                    }
                    int consumedDelta = (int)consumed;
                    PagerMeasureResult copiedResult = ((PagerMeasureResult)state.p.getValue()).copyWithScrollDeltaWithoutRemeasure(-consumedDelta);
                    // When b is set, it must shift by the same amount as the main result. If
                    // either copy fails, copiedResult becomes null and the remeasure path runs
                    // instead.
                    if (copiedResult != null && state.b != null) {
                        PagerMeasureResult copiedHiddenResult = state.b.copyWithScrollDeltaWithoutRemeasure(-consumedDelta);
                        if (copiedHiddenResult != null) {
                            state.b = copiedHiddenResult;
                        } else {
                            copiedResult = null;
                        }
                    }
                    if (copiedResult != null) {
                        state.applyMeasureResult$foundation(copiedResult, state.a, true);
                        ObservableScopeInvalidator.invalidateScope_impl(state.G);
                    } else {
                        state.d.applyScrollDelta(consumedDelta);
                        Remeasurement remeasurement = state.getRemeasurement$foundation();
                        if (remeasurement != null) {
                            remeasurement.forceRemeasure();
                        }
                    }
                    // When the offset was clamped, only the consumed part is reported back.
                    obj = (clamped ? (Number)Long.valueOf(consumed) : (Number)Float.valueOf(delta)).floatValue();
                }
                return (Float)obj;
            default:
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope)obj;
                Snapshot.Companion companion = Snapshot.Companion;
                // The current read observer is saved first so that restoreNonObservable can put it
                // back in the finally block, even if scheduling throws.
                Snapshot current = companion.getCurrentThreadSnapshot();
                if (current != null) {
                    readObserver = current.getReadObserver();
                }
                Snapshot previous = companion.makeCurrentNonObservable(current);
                try {
                    nestedPrefetchScope.schedulePrecomposition(state.e);
                    obj = Unit.INSTANCE;
                } finally {
                    companion.restoreNonObservable(current, previous, readObserver);
                }
                return (Unit)obj;
        }
    }
}
