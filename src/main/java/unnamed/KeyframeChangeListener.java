/*
 * Lottie keyframe listener whose variants 0 to 2 set the k flag on a TransformKeyframeAnimation,
 * while any other variant keeps a BaseLayer flag in step with whether an animation value is
 * exactly 1.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeChangeListener implements BaseKeyframeAnimation.AnimationListener {
    public final int variant;
    public final Object target;

    public KeyframeChangeListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onValueChanged() {
        boolean atFullValue = true;
        switch (this.variant) {
            case 0:
                ((TransformKeyframeAnimation) this.target).k = true;
                break;
            case 1:
                ((TransformKeyframeAnimation) this.target).k = true;
                break;
            case 2:
                ((TransformKeyframeAnimation) this.target).k = true;
                break;
            default:
                BaseLayer baseLayer = (BaseLayer) this.target;
                // atFullValue starts true and becomes false for any value other than exactly 1.0f,
                // so 0.999f counts as not full.
                if (baseLayer.r.getFloatValue() != 1.0f) {
                    atFullValue = false;
                }
                // invalidateSelf runs only when the stored flag actually flips, so repeated
                // updates on the same side of 1.0f cause no further invalidateSelf call.
                if (atFullValue != baseLayer.w) {
                    baseLayer.w = atFullValue;
                    baseLayer.o.invalidateSelf();
                    break;
                }
                break;
        }
    }
}
