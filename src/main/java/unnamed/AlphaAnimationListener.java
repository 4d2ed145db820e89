/*
 * Callback that copies an Animatable's current value into a GraphicsLayer's alpha and then calls
 * invoke() on the c member of a LazyLayoutItemAnimation, so each animation frame both updates the
 * layer and notifies the item animation.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaAnimationListener implements Function1 {
    public final int variant;
    public final GraphicsLayer layer;
    public final LazyLayoutItemAnimation animation;

    public AlphaAnimationListener(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation lazyLayoutItemAnimation, int variant) {
        this.variant = variant;
        this.layer = graphicsLayer;
        this.animation = lazyLayoutItemAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The case-0 branch and the default branch run the same steps, so every variant value
        // behaves alike; the Animatable's value is read as a Number and narrowed to float.
        switch (this.variant) {
            case 0:
                Animatable animatable = (Animatable) obj;
                this.layer.setAlpha(((Number) animatable.getValue()).floatValue());
                this.animation.c.invoke();
                return Unit.INSTANCE;
            default:
                Animatable animatable2 = (Animatable) obj;
                this.layer.setAlpha(((Number) animatable2.getValue()).floatValue());
                this.animation.c.invoke();
                return Unit.INSTANCE;
        }
    }
}
