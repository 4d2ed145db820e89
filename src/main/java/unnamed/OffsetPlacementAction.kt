/*
 * Places one placeable at float offsets rounded to whole pixels: ties round up, so 2.5 becomes 3
 * and -2.5 becomes -2, and place does not mirror for right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class OffsetPlacementAction(
    val placeable: Placeable,
    val offsetX: Float,
    val offsetY: Float,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val roundToInt = offsetX.roundToInt()
        val roundToInt1 = offsetY.roundToInt()
        with(scope) { placeable.place(roundToInt, roundToInt1, 0.0f) }
    }
}
