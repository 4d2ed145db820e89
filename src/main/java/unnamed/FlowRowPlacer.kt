/*
 * Places rows that are already measured. Each row is packed against the end edge of totalWidth and
 * put at its y from rowYPositions, which needs one entry per row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

// Places each row end-aligned at its precomputed y position.
class FlowRowPlacer(
    private val rows: ArrayList<List<Placeable>>,
    private val measureScope: MeasureScope,
    private val spacing: Dp,
    private val totalWidth: Int,
    private val rowYPositions: ArrayList<Int>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        for (rowIndex in rows.indices) {
            val row = rows[rowIndex]
            val placeableSizes = IntArray(row.size)
            // Spacing is added to every slot except the last, so Arrangement.End leaves gaps only
            // between items. For example, widths 30 and 40 with 8px spacing and a total of 100
            // give slots of 38 and 40, placed at 22 and 60.
            row.forEachIndexed { index, placeable ->
                placeableSizes[index] =
                    placeable.width + if (index < row.lastIndex)
                        with(measureScope) { spacing.roundToPx() } else 0
            }
            val horizontalPositions = IntArray(placeableSizes.size)
            with(Arrangement.End) {
                // Passing the layout direction lets End flip to the left edge in right-to-left
                // layouts.
                measureScope.arrange(totalWidth, placeableSizes, measureScope.layoutDirection, horizontalPositions)
            }
            for (placeableIndex in row.indices) {
                val placeable: Placeable = row[placeableIndex]
                with(placementScope) {
                    placeable.place(
                        horizontalPositions[placeableIndex],
                        rowYPositions[rowIndex]
                    )
                }
            }
        }
    }
}
