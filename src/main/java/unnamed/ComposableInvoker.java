/*
 * Restarts part of the main screen in one of two ways chosen by kind, both using the same captured
 * arguments. Kind 0 feeds the UI state, pager state, content lambda and two callbacks into a
 * stored ComposableLambdaImpl. Any other kind calls MainContent with a MainViewModel as the first
 * argument. The fields are typed Object so one class serves both shapes, and each branch of invoke
 * casts them back.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.screens.main.MainContentKt;
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {

    public final int kind;
    /**
     * A ComposableLambdaImpl for kind 0 and a MainViewModel otherwise; if it does not match kind,
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final Object uiState;
    public final Object pagerState;
    public final Object contentLambda;
    public final Object onOpen;
    public final Object onAction;
    public final int changedFlags;

    public ComposableInvoker(Object target, Object uiState, Object pagerState, Object contentLambda, Object onOpen, Object onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.uiState = uiState;
        this.pagerState = pagerState;
        this.contentLambda = contentLambda;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // This branch unboxes the changed argument as Integer, so any other Number type
                // would throw; the value itself is not used.
                Object $composer = p1;
                Object changed = p2;
                // The force bit is ORed onto the result of updateChangedFlags, so the lambda
                // always receives flags with bit 1 set.
                Composer composer = (Composer) $composer;
                ((Integer) changed).intValue();
                ((ComposableLambdaImpl) this.target).invoke(this.uiState, this.pagerState, this.contentLambda, this.onOpen, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            default:
                Object $composer2 = p1;
                Object changed2 = p2;
                MainViewModel viewModel = (MainViewModel) this.target;
                MainUiState uiState = (MainUiState) this.uiState;
                PagerState pagerState = (PagerState) this.pagerState;
                Function3 contentLambda = (Function3) this.contentLambda;
                Function1 onOpen = (Function1) this.onOpen;
                Function1 onAction = (Function1) this.onAction;
                ((Integer) changed2).intValue();
                // Here the force bit is set before updateChangedFlags, and MainContent receives
                // the six captured arguments in their original order.
                int changedFlags = this.changedFlags;
                MainContentKt.MainContent(viewModel, uiState, pagerState, contentLambda, onOpen, onAction, (Composer) $composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
