/*
 * A placement block that puts one measured placeable at the parent's origin. The kind chooses
 * between absolute placement and placement that is mirrored in right-to-left layouts. Kind 4
 * passes IntOffset.Zero, which gives the same position as (0, 0).
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.material3.a
import androidx.compose.material3.internal.a_2
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import coil.compose.ConstraintsSizeResolver

// Places the wrapped placeable at the origin; kind selects place or placeRelative.
class PlacementLambda(val placeable: Placeable, val kind: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        // place uses the given x as it is. placeRelative mirrors the position under right-to-left
        // layout direction, so the two only differ there. Any kind above 13 falls through to
        // placeRelative.
        when (kind) {
            0 -> {
                val sizeResolverConstant = ConstraintsSizeResolver.b
                p1.place(placeable, 0, 0)
            }
            1 -> p1.placeRelative(placeable, 0, 0)
            2 -> p1.placeRelative(placeable, 0, 0)
            3 -> p1.placeRelative(placeable, 0, 0)
            4 -> {
                val zero = IntOffset.Zero
                p1.placeRelative(placeable, zero)
            }
            5 -> {
                val companion = LazyLayoutBeyondBoundsProviderModifierNode
                p1.place(placeable, 0, 0)
            }
            6 -> p1.place(placeable, 0, 0)
            7 -> p1.placeRelative(placeable, 0, 0)
            8 -> p1.place(placeable, 0, 0)
            9 -> {
                val textFieldConstant = a_2
                p1.place(placeable, 0, 0)
            }
            10 -> p1.placeRelative(placeable, 0, 0)
            11 -> p1.placeRelative(placeable, 0, 0)
            12 -> p1.place(placeable, 0, 0)
            13 -> {
                val tooltipConstant = a
                p1.place(placeable, 0, 0)
            }
            else -> p1.placeRelative(placeable, 0, 0)
        }
    }
}
