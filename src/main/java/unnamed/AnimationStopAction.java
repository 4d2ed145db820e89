/*
 * Wraps an AnimationState as a no-argument Kotlin callback that marks the animation as no longer
 * running and returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStopAction implements Function0 {
    public final int selector;
    public final AnimationState animationState;

    public AnimationStopAction(AnimationState animationState, int selector) {
        this.selector = selector;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Both branches clear the running flag and return Unit, so the selector value never
        // changes what this call does.
        switch (this.selector) {
            case 0:
                this.animationState.setRunning$animation_core(false);
                unit = Unit.INSTANCE;
                return unit;
            default:
                this.animationState.setRunning$animation_core(false);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
