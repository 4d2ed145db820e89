/*
 * Bundles four placement actions and one text-path builder behind a kind code. Kinds 0 to 3 place
 * a Placeable in a placement scope, and any other kind appends the outline of a text range to a
 * Path. The two int fields mean different things by kind: pixel offsets for placement, container
 * sizes for the centering in kind 1, and start and end character indices for the path.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.ParagraphInfo

import kotlin.math.roundToInt

class PlacementPathLambda private constructor(
    private val kind: Int,
    private val offsetX: Int,
    private val content: Any?,
    private val offsetY: Int,
) : (Any?) -> Any {

    /**
     * This constructor always selects kind 1, the centering placement.
     */
    constructor(offsetX: Int, content: Placeable, offsetY: Int) : this(
        kind = 1,
        offsetX = offsetX,
        content = content,
        offsetY = offsetY,
    )

    constructor(content: Any?, offsetX: Int, offsetY: Int, kind: Int) : this(
        kind,
        offsetX,
        content,
        offsetY,
    )

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val placeable = content as Placeable
                with(p1 as Placeable.PlacementScope) {
                    placeable.place(offsetX, offsetY, 0.0f)
                }
                Unit
            }
            1 -> {
                val placeable = content as Placeable
                with(p1 as Placeable.PlacementScope) {
                    // Here offsetX and offsetY act as the container size. For a width of 100 and a
                    // placeable 41 wide, (100 - 41) / 2f = 29.5, which rounds to 30.
                    val x = ((offsetX - placeable.width) / 2f).roundToInt()
                    val y = ((offsetY - placeable.height) / 2f).roundToInt()
                    placeable.place(x, y, 0.0f)
                }
                Unit
            }
            2 -> {
                val placeable = content as Placeable
                with(p1 as Placeable.PlacementScope) {
                    placeable.place(offsetX, offsetY, 0.0f)
                }
                Unit
            }
            3 -> {
                val placeable = content as Placeable
                with(p1 as Placeable.PlacementScope) {
                    // Unlike place, this mirrors x in right-to-left layouts and draws the child in
                    // its own layer.
                    placeable.placeRelativeWithLayer(offsetX, offsetY, 0.0f)
                }
                Unit
            }
            else -> {
                val path = content as Path
                val info = p1 as ParagraphInfo
                val startOffset = offsetX
                val endOffset = offsetY
                // The global indices are made local before the paragraph is queried, and the
                // resulting path is shifted back to global coordinates before it is appended.
                val sub = info.toGlobal(
                    info.paragraph.getPathForRange(
                        info.toLocalIndex(startOffset),
                        info.toLocalIndex(endOffset),
                    )
                )
                path.addPath(sub, Offset.Zero)
                Unit
            }
        }
    }
}
