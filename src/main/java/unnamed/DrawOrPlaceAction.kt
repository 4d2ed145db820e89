/*
 * Holds two unrelated lambdas in one class, chosen by a type tag that the secondary constructors
 * set. The draw form takes a content draw scope and draws the wrapped content. Then, when its
 * condition holds, it draws an image over that content, mirrored horizontally if asked. The place
 * form takes a placement scope and places children through a PlacementBlock in the motion frame of
 * reference. It then ties the given state to the current scope.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable

// Type 0 draws an optionally mirrored image over the content; type 1 places children in the motion frame of reference.
class DrawOrPlaceAction private constructor(type: Int, mirrored: Boolean, first: Any, second: Any, third: Any?) :
    (Any) -> Any {

    /**
     * The fields hold different things for each type. first is the condition or the state, second
     * is the image or the source list, and third is the color filter or the units list. mirrored
     * doubles as the frameMapper flag.
     */
    private val type: Int
    private val mirrored: Boolean
    private val first: Any
    private val second: Any
    private val third: Any?

    constructor(
        isPlaying: MutableState<Unit>,
        source: ArrayList<*>,
        units: List<*>,
        frameMapper: Boolean
    ) : this(1, frameMapper, isPlaying, source, units)

    constructor(
        condition: () -> Boolean,
        mirrored: Boolean,
        image: ImageBitmap,
        colorFilter: ColorFilter?
    ) : this(0, mirrored, condition, image, colorFilter)

    init {
        this.type = type
        this.mirrored = mirrored
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The casts rely on each constructor pairing its type tag with matching argument types. A
     * scope of the wrong kind throws a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any {
        return when (type) {
            0 -> {
                val scope = input as ContentDrawScope
                scope.drawContent()
                if ((first as () -> Boolean).invoke()) {
                    if (mirrored) {
                        val centerOffset = scope.center
                        val drawContext = scope.drawContext
                        val drawSize = drawContext.size
                        // The canvas is saved first and restored in finally, so the flip is undone
                        // even if drawing throws. Without this, later drawing would also be
                        // mirrored.
                        drawContext.canvas.save()
                        try {
                            // A scale of -1 on x around the center flips the image left to right
                            // within the same bounds.
                            drawContext.transform.scale(-1.0f, 1.0f, centerOffset)
                            scope.drawImage(
                                second as ImageBitmap,
                                colorFilter = third as ColorFilter?
                            )
                        } finally {
                            DrawHelpers.restoreDrawContext(drawContext, drawSize)
                        }
                    } else {
                        scope.drawImage(second as ImageBitmap, colorFilter = third as ColorFilter?)
                    }
                    Unit
                } else Unit
            }

            else -> {
                (input as Placeable.PlacementScope).withMotionFrameOfReferencePlacement(
                    PlacementBlock(second as ArrayList<*>, third as List<*>, mirrored)
                )
                ObservableScopeInvalidator(first as MutableState<Unit>).attachToScope()
                Unit
            }
        }
    }
}
