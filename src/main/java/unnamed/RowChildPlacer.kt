/*
 * Places each measured child of a row. Its x comes from mainAxisPositions at the same index, and
 * its y comes from an alignment computed against containerCrossSize. It runs with the placement
 * scope the layout supplies.
 */
package unnamed

import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class RowChildPlacer(
    @JvmField val placeables: Array<Placeable>,
    @JvmField val policy: RowMeasurePolicy,
    @JvmField val containerCrossSize: Int,
    @JvmField val startOffset: Int,
    @JvmField val mainAxisPositions: IntArray
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        var index = 0
        placeables.forEach { placeable ->
            index++
            val align = placeable.rowColumnParentData?.crossAxisAlignment

            // A child's own cross-axis alignment wins over the row's default alignment.
            val crossAxis = align?.let {
                it.align(
                    containerCrossSize,
                    policy.crossAxisSize(placeable),
                    LayoutDirection.Ltr,
                    placeable,
                    startOffset
                )
            } ?: policy.b.align(
                policy.crossAxisSize(placeable),
                containerCrossSize
            )

            // index is incremented before this read, so index - 1 points at the current child.
            // mainAxisPositions must have at least as many entries as placeables, or this read
            // throws.
            val mainAxis = mainAxisPositions[index - 1]
            with(placementScope) { placeable.place(mainAxis, crossAxis) }
        }
    }
}
