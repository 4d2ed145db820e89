/*
 * Captures every argument of one Pager call so the Compose runtime can run that call again. invoke
 * repeats the call with the stored values, in the same positional order, and the composer it
 * receives. The constructor stores its values without checks, so every replay uses identical
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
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

public final class PagerContentComposable implements Function2 {

  public final Modifier modifier;
  public final PagerState pagerState;
  public final PaddingValues contentPadding;
  public final boolean reverseLayout;
  public final Orientation orientation;
  public final TargetedFlingBehavior flingBehavior;
  public final boolean userScrollEnabled;
  public final OverscrollEffect overscrollEffect;
  public final int beyondBoundsPageCount;
  public final float pageSpacing;
  public final PageSize pageSize;
  public final NestedScrollConnection nestedScroll;
  /**
   * Passed as the Pager key function; a null value is forwarded as is.
   */
  public final Function1 key;
  public final Alignment.Horizontal horizontalAlignment;
  public final Alignment.Vertical verticalAlignment;
  public final SnapPosition snapPosition;
  /**
   * Receives the page content for each page that Pager composes.
   */
  public final Function4 pageContent;
  /**
   * The first changed-flags word; invoke ORs it with 1 before updateChangedFlags, so, for example,
   * 6 becomes 7 first.
   */
  public final int changedFlags;
  /**
   * The second changed-flags word, passed through updateChangedFlags without OR-ing 1.
   */
  public final int changedFlagsNext;
  /**
   * Passed through untouched as Pager's final int argument.
   */
  public final int pagerFlags;

  public PagerContentComposable(Modifier modifier, PagerState pagerState, PaddingValues contentPadding, boolean reverseLayout, Orientation orientation, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, int beyondBoundsPageCount, float pageSpacing, PageSize pageSize, NestedScrollConnection nestedScroll, Function1 key, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, SnapPosition snapPosition, Function4 pageContent, int changedFlags, int changedFlagsNext, int pagerFlags) {
    this.modifier = modifier;
    this.pagerState = pagerState;
    this.contentPadding = contentPadding;
    this.reverseLayout = reverseLayout;
    this.orientation = orientation;
    this.flingBehavior = flingBehavior;
    this.userScrollEnabled = userScrollEnabled;
    this.overscrollEffect = overscrollEffect;
    this.beyondBoundsPageCount = beyondBoundsPageCount;
    this.pageSpacing = pageSpacing;
    this.pageSize = pageSize;
    this.nestedScroll = nestedScroll;
    this.key = key;
    this.horizontalAlignment = horizontalAlignment;
    this.verticalAlignment = verticalAlignment;
    this.snapPosition = snapPosition;
    this.pageContent = pageContent;
    this.changedFlags = changedFlags;
    this.changedFlagsNext = changedFlagsNext;
    this.pagerFlags = pagerFlags;
  }

  /**
   * $force is never read; only the composer is used.
   */
  @Override public Object invoke(Object $composer, Object $force) {
    Composer $composerIm = (Composer) $composer;
    // Arguments are positional, so reordering fields or parameters would pass values to the wrong
    // parameters without a compile error wherever the types match.
    LazyLayoutPagerKt.Pager_eLwUrMk(modifier, pagerState, contentPadding, reverseLayout, orientation, flingBehavior, userScrollEnabled, overscrollEffect, beyondBoundsPageCount, pageSpacing, pageSize, nestedScroll, key, horizontalAlignment, verticalAlignment, snapPosition, pageContent, $composerIm, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlagsNext), pagerFlags);
    return Unit.INSTANCE;
  }
}
