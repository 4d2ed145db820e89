/*
 * Frame callback that receives a frame time as a Long. It forwards the time, with the stored
 * timeScale, to the Transition's onFrame, but skips the frame whenever the transition is seeking.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionFrameUpdater implements Function1 {
    public final Transition transition;
    public final float timeScale;

    public TransitionFrameUpdater(Transition transition, float f) {
        this.transition = transition;
        this.timeScale = f;
    }

    @Override
    public final Object invoke(Object object) {
        long l = ((Number)object).longValue();
        Transition transition = this.transition;
        // While seeking, the frame time is dropped and onFrame is not called.
        if (!transition.isSeeking()) {
            transition.onFrame$animation_core(l, this.timeScale);
        }
        return Unit.INSTANCE;
    }
}
