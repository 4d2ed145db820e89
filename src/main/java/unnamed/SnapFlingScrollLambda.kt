/*
 * Turns each frame of a snapping fling animation into scroll movement. The per-frame delta is the
 * difference between the frame value and previousValue, a float box shared across frames.
 * previousValue is updated after every step, so the next frame measures only new movement. Mode 0
 * follows the animated value until its size reaches the target's. It then takes one last step to
 * an anchor and cancels. Other modes scroll straight to an anchor and cancel when the scroll falls
 * short.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Animation frame callback: index 0 follows the animation until it reaches the target,
 * any other index scrolls toward the target and stops once scrolling falls short.
 */
class SnapFlingScrollLambda(
    private val targetValue: Float,
    private val previousValue: Ref.FloatRef,
    private val scrollScope: ScrollScope,
    private val onScrolled: (Float) -> Unit,
    private val caseIndex: Int
) : (AnimationScope<Float, *>) -> Unit {
    override fun invoke(animationScope: AnimationScope<Float, *>) {
        when (caseIndex) {
            0 -> {
                val threshold = SnapFlingBehaviorKt.a
                // Example: target 100, previous 90, frame 105. The step is measured from 90 to the
                // value returned by SnapFlingBehaviorKt.b instead of to 105.
                if (abs(animationScope.value) >= abs(targetValue)) {
                    val targetAnchor =
                        SnapFlingBehaviorKt.b(animationScope.value, targetValue)
                    SnapFlingBehaviorKt.a(
                        animationScope,
                        scrollScope,
                        onScrolled,
                        targetAnchor - previousValue.element
                    )
                    animationScope.cancelAnimation()
                    // Stores the anchor, not the overshooting frame value.
                    previousValue.element = targetAnchor
                } else {
                    SnapFlingBehaviorKt.a(
                        animationScope,
                        scrollScope,
                        onScrolled,
                        animationScope.value - previousValue.element
                    )
                    previousValue.element = animationScope.value
                }
            }
            else -> {
                val threshold = SnapFlingBehaviorKt.a
                val targetAnchor = SnapFlingBehaviorKt.b(animationScope.value, targetValue)
                val snapDelta = targetAnchor - previousValue.element
                // A cancelled scroll counts as zero consumed and also stops the animation.
                val consumed = try {
                    scrollScope.scrollBy(snapDelta)
                } catch (e: CancellationException) {
                    animationScope.cancelAnimation()
                    0f
                }
                onScrolled(consumed)
                // Example: a delta of 10 with 9.2 consumed leaves 0.8 unconsumed, which is more
                // than 0.5, so the animation stops.
                if (abs(snapDelta - consumed) > 0.5f || targetAnchor != animationScope.value) {
                    animationScope.cancelAnimation()
                }
                // Advances by the amount actually consumed rather than the requested delta, so
                // previousValue matches the real position after a partial scroll.
                previousValue.element += consumed
            }
        }
    }
}
