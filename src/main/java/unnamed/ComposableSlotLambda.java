/*
 * Adapts several Compose composables to a restart callback taking a composer and a changed value.
 * Each kind casts target to the type that kind expects and calls the composable with that
 * composer. All kinds except 5 ignore the runtime changed argument and derive flags from the
 * stored index. Kind 5 reads the runtime flags instead and treats index as a page position.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerIntervalContent;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable-function invoke() lambdas. Kinds:
 * 0  BoxKt.Box
 * 1  CoreTextFieldKt.TextFieldCursorHandle
 * 2  DefaultTwoRowsTopAppBarOverride.TwoRowsTopAppBar
 * 3  InfiniteTransition.run
 * 4  LazySaveableStateHolderKt.LazySaveableStateHolderProvider
 * 5  one page of a PagerLazyLayoutItemProvider
 * any other  TextLinkScope.LinksComposables
 */
public final class ComposableSlotLambda implements Function2 {
  /**
   * Values other than 0 to 5 reach the default branch, which casts target to TextLinkScope.
   */
  public final int kind;
  /**
   * Holds whatever object the kind needs; a mismatched type raises ClassCastException at the cast.
   */
  public final Object target;
  /**
   * For kinds other than 5, this is the changed-flags word of the call being repeated.
   */
  public final int index;

  public ComposableSlotLambda(Object target, int index, int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
  }

  /**
   * Only kind 5 reads changed, unboxing it as an Integer.
   */
  @Override public Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0: {
        Modifier modifier = (Modifier) target;
        // index | 1 sets the lowest bit before updateChangedFlags; for example, an index of 4
        // becomes 5.
        BoxKt.Box(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
      }
      case 1: {
        TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) target;
        CoreTextFieldKt.TextFieldCursorHandle(selectionManager, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
      }
      case 2: {
        DefaultTwoRowsTopAppBarOverride view = (DefaultTwoRowsTopAppBarOverride) target;
        view.TwoRowsTopAppBar(null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
      }
      case 3: {
        InfiniteTransition transition = (InfiniteTransition) target;
        transition.run$animation_core((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
      }
      case 4: {
        Function3 content = (Function3) target;
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
      }
      case 5: {
        // Here index is the page index within the pager.
        PagerLazyLayoutItemProvider itemProvider = (PagerLazyLayoutItemProvider) target;
        Composer composerIm = (Composer) composer;
        int changedFlags = (Integer) changed;
        // The first argument is true unless the low two bits are exactly binary 10. For example,
        // changed 6 gives false, while changed 3 gives true and also passes 1 as the second
        // argument.
        if (composerIm.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            // The trace start runs only while tracing is active and is paired with the
            // traceEventEnd below under the same check.
            ComposerKt.traceEventStart(1142237095, changedFlags, -1,
                "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item.<anonymous> (LazyLayoutPager.kt:221)");
          }
          // Finds the interval holding this global page position in the intervals reached through
          // b.
          IntervalList.Interval interval = itemProvider.b.getIntervals().get(index);
          // Converts to a position inside the interval. For example, page 5 in an interval
          // starting at 3 gives 2, which is passed with d and changed 0 to that interval's item
          // content.
          int localIndex = index - interval.getStartIndex();
          ((PagerIntervalContent) interval.getValue()).getItem().invoke(itemProvider.d, localIndex, composerIm, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          // When the group needs no execution, its content is skipped.
          composerIm.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        TextLinkScope scope = (TextLinkScope) target;
        scope.LinksComposables((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
