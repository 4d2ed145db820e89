/*
 * Serves as the body of a DisposableEffect for a Compose Transition. Given the effect scope, it
 * returns an onDispose handle bound to the captured transition: mode 0 uses the handle generated
 * for rememberTransition, and any other mode uses the one generated for updateTransition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionDisposableLambda implements Function1 {
    public final Transition $transition;
    public final int mode;

    public TransitionDisposableLambda(Transition transition, int mode) {
        this.mode = mode;
        this.$transition = transition;
    }

    @Override
    public final Object invoke(Object first) {
        switch (this.mode) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) first;
                // A new handle is created on each invocation. Compose runs its dispose action when
                // the effect leaves composition.
                return new TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1(this.$transition);
            }
            default: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) first;
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(this.$transition);
            }
        }
    }
}
