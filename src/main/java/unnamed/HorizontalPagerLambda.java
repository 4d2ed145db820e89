/*
 * Captures every argument of one HorizontalPager__8jOkeI call so the pager can be composed again
 * through Function2. The constructor stores eighteen values in final fields. invoke casts its
 * first argument to Composer, ignores the int second argument and replays the call with the stored
 * values in declaration order. Because every field is final, repeated invocations differ only in
 * the Composer they are given.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Java Lambda class for Composable
public final class HorizontalPagerLambda implements Function2 {
    public final PagerState pagerState;

    public final Modifier modifier;

    public final PaddingValues contentPadding;

    public final PageSize pageSize;

    /**
     * Primitive values such as this count and pageSpacing are copied into the fields, so later
     * changes at the call site do not reach the replayed call. Object fields such as pagerState
     * are held by reference.
     */
    public final int beyondBoundsPageCount;

    public final float pageSpacing;

    public final Alignment.Vertical verticalAlignment;

    public final TargetedFlingBehavior flingBehavior;

    public final boolean userScrollEnabled;

    public final boolean reverseLayout;

    /**
     * Passed to the pager in the eleventh position, between reverseLayout and
     * nestedScrollConnection.
     */
    public final Function1 keyFactory;

    public final NestedScrollConnection nestedScrollConnection;

    public final SnapPosition snapPosition;

    public final OverscrollEffect overscrollEffect;

    public final Function4 pageContent;

    /**
     * Two change-flag words plus a further int. Both change words pass through updateChangedFlags,
     * but only the first gets bit 0 set; extraBits goes through as stored.
     */
    public final int changedBits, changedBits2, extraBits;

    public HorizontalPagerLambda(PagerState pagerState, Modifier modifier, PaddingValues contentPadding, PageSize pageSize, int beyondBoundsPageCount, float pageSpacing, Alignment.Vertical verticalAlignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 keyFactory, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, OverscrollEffect overscrollEffect, Function4 pageContent, int changedBits, int changedBits2, int extraBits) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
        this.pageSpacing = pageSpacing;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.keyFactory = keyFactory;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.pageContent = pageContent;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.extraBits = extraBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order mirrors the constructor, except that the Composer is inserted after
        // pageContent and before the flag words. The two booleans sit side by side, so swapping
        // userScrollEnabled and reverseLayout would still compile.
        PagerKt.HorizontalPager__8jOkeI(this.pagerState, modifier, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, keyFactory, nestedScrollConnection, snapPosition, this.overscrollEffect, pageContent, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.extraBits);
        return Unit.INSTANCE;
    }
}
