package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPlacement
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * Places the measured scaffold slots. All offsets are measured from the top-left corner of a
 * layoutWidth by layoutHeight box.
 */
class ScaffoldPlacement(
    val topBarPlaceable: Placeable,
    val contentPlaceable: Placeable,
    val snackbarPlaceable: Placeable,
    val layoutWidth: Int,
    val windowInsets: WindowInsets,
    val measureScope: SubcomposeMeasureScope,
    val layoutHeight: Int,
    val snackbarOffset: Int,
    val bottomBarPlaceable: Placeable,
    val fabPlacement: FabPlacement?,
    val fabPlaceable: Placeable?,
    val fabOffset: Int?
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Children draw in placement order, so the top bar lies over content drawn at the
            // origin. The snackbar, bottom bar and FAB then draw over both.
            contentPlaceable.place(0, 0)
            topBarPlaceable.place(0, 0)
            // The snackbar is centered horizontally between the window insets
            val left = windowInsets.getLeft(measureScope, measureScope.layoutDirection)
            val right = windowInsets.getRight(measureScope, measureScope.layoutDirection)
            // Example: width 1080, left inset 0, right inset 48, snackbar 600 wide gives (1080 + 0
            // - 48 - 600) / 2 = 216.
            val snackbarX = (layoutWidth + left - right - snackbarPlaceable.width) / 2
            snackbarPlaceable.place(snackbarX + 0, layoutHeight - snackbarOffset)
            bottomBarPlaceable.place(0, layoutHeight - bottomBarPlaceable.height)
            fabPlacement?.let {
                // fabPlaceable and fabOffset must be non-null whenever fabPlacement is set, or the
                // !! throws.
                fabPlaceable!!.place(it.left, layoutHeight - fabOffset!!)
            }
        }
    }
}
