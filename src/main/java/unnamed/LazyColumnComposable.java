/*
 * Replays a LazyDslKt.LazyColumn call whose ten layout, scroll and content arguments were captured
 * at construction, taking only the Composer from the caller. Its (Composer, Int) shape matches
 * what Compose uses to restart a composable scope. Each invocation therefore emits the list again
 * with the same state object and the same content lambda.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnComposable implements Function2 {
    public final Modifier $modifier;
    /**
     * The same LazyListState instance is passed on every replay, so scroll position held in it
     * carries over between invocations.
     */
    public final LazyListState $listState;
    public final PaddingValues $contentPadding;
    public final boolean $reverseLayout;
    public final Arrangement.Vertical $verticalArrangement;
    public final Alignment.Horizontal $horizontalAlignment;
    public final FlingBehavior $flingBehavior;
    public final boolean $userScrollEnabled;
    public final OverscrollEffect $overscrollEffect;
    public final Function1 $content;
    /**
     * Changed-flag bits for the leading parameters; only this word gets the force bit set.
     */
    public final int $$changed;
    /**
     * Second flag word, passed on exactly as captured, without the force bit or
     * updateChangedFlags.
     */
    public final int $$changed1;

    public LazyColumnComposable(Modifier modifier, LazyListState listState, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int changed1) {
        this.$modifier = modifier;
        this.$listState = listState;
        this.$contentPadding = contentPadding;
        this.$reverseLayout = reverseLayout;
        this.$verticalArrangement = verticalArrangement;
        this.$horizontalAlignment = horizontalAlignment;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$overscrollEffect = overscrollEffect;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // ORing in 1 sets the force bit, which Compose reads from the lowest position of the first
        // flag word. updateChangedFlags then adjusts the remaining bits before the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LazyDslKt.LazyColumn(
                this.$modifier, this.$listState, this.$contentPadding, this.$reverseLayout, this.$verticalArrangement, this.$horizontalAlignment,
                this.$flingBehavior, this.$userScrollEnabled, this.$overscrollEffect, this.$content, composer, updatedFlags, this.$$changed1
        );
        return Unit.INSTANCE;
    }
}
