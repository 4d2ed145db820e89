/*
 * Runs one of three context menu tasks, chosen by taskId. Task 0 builds the menu data, task 1
 * computes the menu bounds, and task 2 computes the raw bounds that task 1 wraps. Tasks 0 and 1
 * run their work inside observeReads under different keys, with f and g as the callbacks.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class TextContextMenuTask(
    @JvmField val provider: AndroidTextContextMenuToolbarProvider,
    @JvmField val dataProvider: TextContextMenuDataProvider,
    @JvmField val taskId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val taskId = this.taskId
        val dataProvider = this.dataProvider
        val provider = this.provider
        when (taskId) {
            0 -> {
                // Builds the menu data while tracking the state it reads.
                val onDataChange = provider.f
                val dataTask = DataProviderTask(dataProvider, 1)
                // result is assigned only inside the block. Returning it therefore requires
                // observeReads to run the block before it returns; otherwise reading the lateinit
                // throws.
                lateinit var result: TextContextMenuData
                provider.e.observeReads("dataBuilder", onDataChange) {
                    result = dataTask.invoke() as TextContextMenuData
                }
                return result
            }
            1 -> {
                // Computes the menu bounds while tracking the state it reads.
                val positioner = provider.g
                val boundsTask = TextContextMenuTask(provider, dataProvider, 2)
                lateinit var result: Rect
                provider.e.observeReads("positioner", positioner) {
                    result = boundsTask.invoke() as Rect
                }
                return result
            }
            else -> {
                val attached = provider.c.invoke() as LayoutCoordinates
                // Detached coordinates give Rect.Zero. Otherwise the local content bounds are
                // shifted into root space; for example, bounds (10, 20, 110, 60) at root position
                // (5, 100) become (15, 120, 115, 160).
                val coordinates = if (!attached.isAttached) null else attached
                return if (coordinates == null) Rect.Zero
                else dataProvider.contentBounds(coordinates).translate(coordinates.positionInRoot())
            }
        }
    }
}
