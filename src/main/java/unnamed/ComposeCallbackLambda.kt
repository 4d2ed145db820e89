/*
 * Runs one of three callbacks chosen by kind, casting target, payload and the call argument to the
 * types that branch needs, and using index differently in each. Kind 0 adds up the prefetched
 * sizes for a block. Kind 1 prunes an observation map. Any other kind places a Placeable at an
 * offset clamped against index. Arguments of the wrong type fail their cast with
 * ClassCastException.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable

class ComposeCallbackLambda(
    val index: Int,
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val blockToInvoke = target as ((Any) -> Unit)?
                if (blockToInvoke != null) {
                    val result = payload as LazyListMeasureResult
                    val prefetchScope = scope as LazyLayoutPrefetchState.PrefetchResultScope
                    // Sums the main-axis sizes of all prefetched placeables
                    val placeablesCount = prefetchScope.placeablesCount
                    var mainAxisSize = 0
                    for (i in 0 until placeablesCount) {
                        // For example, three vertical placeables of 40, 40 and 20 px give 100.
                        // Zero placeables give 0.
                        mainAxisSize += if (result.orientation == Orientation.Vertical)
                            prefetchScope.getSize(i).height
                        else
                            prefetchScope.getSize(i).width
                    }
                    blockToInvoke(LazyListPrefetchResultScopeImpl(index, mainAxisSize))
                }
            }
            1 -> {
                val scopeImpl = target as RecomposeScopeImpl
                @Suppress("UNCHECKED_CAST")
                val instances = payload as MutableObjectIntMap<Any>
                val composition = scope as Composition?
                if (scopeImpl.e == index && instances == scopeImpl.f && composition is CompositionImpl) {
                    // Drops every observation recorded under a token other than the current one
                    instances.removeIf { instance, token ->
                        val remove = token != index
                        if (remove) {
                            composition.removeObservation(instance, scopeImpl)
                            // Derived states are also removed from the composition's derived-state
                            // observations and from scopeImpl.g when that is non-null.
                            if (instance is DerivedState<*>) {
                                composition.removeDerivedStateObservation(instance)
                                scopeImpl.g?.remove(instance)
                            }
                        }
                        remove
                    }
                }
            }
            else -> {
                val node = target as ScrollNode
                val placeable = payload as Placeable
                val placementScope = scope as Placeable.PlacementScope
                var size = node.p.value
                // Clamps node.p.value into 0..index. With index 100, a value of 150 becomes 100
                // and a value of -5 becomes 0.
                if (size < 0) {
                    size = 0
                }
                if (size > index) {
                    size = index
                }
                // With size 30 and index 100, this gives -70 when node.q is true and -30 when it
                // is false. The result always lies between -index and 0.
                val remainingPx = if (node.q) size - index else -size
                val isVertical = node.r
                // When node.r is true the offset goes on y with x at 0, otherwise it goes on x.
                val x = if (isVertical) 0 else remainingPx
                val y = if (isVertical) remainingPx else 0
                placementScope.withMotionFrameOfReferencePlacement(
                    PlacementPathLambda(placeable, x, y, 3)
                )
            }
        }
    }

}
