/*
 * Sets a menu's scale, alpha and transform origin on a graphics layer each time the layer block
 * runs. When the expanded flag is set, scale and alpha go straight to the end values given by the
 * transition's target state. Otherwise they follow the animated scale and alpha states. The
 * transform origin always comes from the shared mutable state.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuTransitionLambda implements Function1 {
    public final boolean expanded;
    public final MutableTransitionState transitionState;
    public final MutableState transformOrigin;
    public final State scaleState;
    public final State alphaState;

    public MenuTransitionLambda(final boolean expanded, final MutableTransitionState transitionState, final MutableState transformOrigin, final State scaleState, final State alphaState) {
        this.expanded = expanded;
        this.transitionState = transitionState;
        this.transformOrigin = transformOrigin;
        this.scaleState = scaleState;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(final Object o) {
        final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)o;
        // Reading this menu constant has no effect on the values computed here.
        final float menuKtField = MenuKt.a;
        // Example: with the flag set and a target state of false, both scales are 0.8 and alpha is
        // 0, so the layer is drawn small and fully transparent with no animation. With a target of
        // true, all three values are 1.
        final float scaleX = this.expanded ? (((Boolean)this.transitionState.getTargetState()) ? 1.0f : 0.8f) : ((Number)this.scaleState.getValue()).floatValue();
        final float scaleY = this.expanded ? (((Boolean)this.transitionState.getTargetState()) ? 1.0f : 0.8f) : ((Number)this.scaleState.getValue()).floatValue();
        final float alpha = this.expanded ? (((Boolean)this.transitionState.getTargetState()) ? 1.0f : 0.0f) : ((Number)this.alphaState.getValue()).floatValue();
        graphicsLayerScope.setScaleX(scaleX);
        graphicsLayerScope.setScaleY(scaleY);
        graphicsLayerScope.setAlpha(alpha);
        // unbox_impl gives the packed long of the TransformOrigin value class, which the
        // name-mangled setter takes directly.
        graphicsLayerScope.setTransformOrigin___ExYCQ(((TransformOrigin)this.transformOrigin.getValue()).unbox_impl());
        return Unit.INSTANCE;
    }
}
