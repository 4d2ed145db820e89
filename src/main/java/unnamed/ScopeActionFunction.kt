package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Lambda over a single captured state; kind selects the body.
class ScopeActionFunction(
    val state: State<*>,
    val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? = when (kind) {
        0 -> {
            // Fills the draw area with the state's color unless it is unspecified.
            val scope = target as DrawScope
            val color = state.value as Color
            // Unspecified draws nothing; any other color fills the whole area.
            if (color != Color.Unspecified) scope.drawRect(color)
            Unit
        }
        1 -> {
            val delta = target as Float
            (state.value as Function1<Float, Unit>).invoke(delta)
            Unit
        }
        2 -> {
            val delta = target as Float
            ((state.value as Function1<Float, Any?>).invoke(delta) as Number).toFloat()
        }
        // Kinds 3, 4 and 5 share this body.
        3, 4, 5 -> {
            // Applies the state's value as layer alpha.
            val scope = target as GraphicsLayerScope
            scope.alpha = (state.value as Number).toFloat()
            Unit
        }
        else -> {
            val offset = target as Offset
            (state.value as Function1<Offset, Unit>).invoke(offset)
            Unit
        }
    }
}
