/*
 * Function2 with eight bodies chosen by kind, each casting the two captured values and its two
 * arguments to the types that body needs. The bodies include Compose UI (a switch, a button, a
 * text field container and text context menu items), slot-table cleanup, lazy layout measuring,
 * incremental scrolling and filling an array of coroutine context elements. Kinds 0, 5 and 6 emit
 * composables and so must run inside a composition. Kind 3 returns the measure result, and the
 * others return Unit.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.pager.a
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.foundation.text.selection.e
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.d
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.redeem.`ComposableSingletons$RedeemCodeComponentsKt`
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Merged two-argument function object; kind selects which body runs.
class MultiCaseLambda2(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                val context = primary as Context
                val colors = secondary as MainUiColors
                // The callback is remembered with the context as its key, so it is built again
                // only when the context changes.
                val onCheckedChange = remember(context) { SwitchChangeLambda(context, 4) as (Boolean) -> Unit }
                // The switch is always shown unchecked. Only the unchecked colors appear until
                // some other code changes what is passed as checked.
                Switch(
                    checked = false,
                    onCheckedChange = onCheckedChange,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colors.card,
                        checkedTrackColor = colors.indicator,
                        uncheckedThumbColor = colors.subtext,
                        uncheckedTrackColor = colors.outlineBorder,
                    ),
                )
                kotlin.Unit
            }
            1 -> {
                val contexts = primary as Array<CoroutineContext>
                val index = secondary as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // This body ignores p1 and writes p2 into the next free slot, then advances the
                // shared index. For example, with index 0 it writes slot 0 and the index becomes
                // 1. The array must hold every element the caller passes, or the write goes out of
                // bounds.
                contexts[index.element++] = element
                kotlin.Unit
            }
            2 -> {
                val manager = primary as RememberManager
                val writer = secondary as SlotWriter
                val slot = p1 as Int
                // A lifecycle callback is only deactivated. A reusable holder is skipped. A plain
                // holder is forgotten and a recompose scope is released, each after the call with
                // the writer and slot. Any other slot value is left alone.
                if (p2 is ComposeNodeLifecycleCallback) {
                    manager.deactivating(p2)
                } else if (p2 !is ReusableRememberObserverHolder) {
                    if (p2 is RememberObserverHolder) {
                        d(writer, slot, p2)
                        manager.forgetting(p2)
                    } else if (p2 is RecomposeScopeImpl) {
                        d(writer, slot, p2)
                        p2.release()
                    }
                }
                kotlin.Unit
            }
            3 -> {
                val factory = primary as LazyLayoutItemContentFactory
                val policy = secondary as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // The measure scope wraps the subcompose scope with the item factory, so the
                // policy can compose and measure items on demand. The result is returned to the
                // caller.
                with(policy) { LazyLayoutMeasureScopeImpl(factory, scope).measure(constraints) }
            }
            4 -> {
                val previous = primary as Ref.FloatRef
                val scope: ScrollScope = secondary as LazyLayoutScrollScope
                val target = p1 as Float
                val pagerStateConstant = a
                // Only the distance still missing is scrolled, measured from the total consumed so
                // far. For example, with previous 0 and target 30, if 10 is consumed then previous
                // becomes 10, and a later target of 30 asks for 20 more.
                val consumed = scope.scrollBy(target - previous.element)
                previous.element += consumed
                kotlin.Unit
            }
            5 -> {
                val onClick = primary as () -> Unit
                val colors = secondary as MainUiColors
                // The container uses the indicator color, and the content is a fixed composable
                // lambda.
                Button(
                    onClick = onClick,
                    colors = ButtonDefaults.buttonColors(containerColor = colors.indicator),
                    content = `ComposableSingletons$RedeemCodeComponentsKt`.`lambda$526356968`,
                )
                kotlin.Unit
            }
            6 -> {
                val interactionSource = primary as MutableInteractionSource
                val colors = secondary as TextFieldColors
                // The container is always enabled and never in error state, with 12.dp rounded
                // corners.
                OutlinedTextFieldDefaults.ContainerBox(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = RoundedCornerShape(12.dp),
                )
                kotlin.Unit
            }
            else -> {
                val manager = primary as TextFieldSelectionManager
                val coroutineScope = secondary as CoroutineScope
                val builder = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val editable = manager.editable
                val transformedText = manager.transformedText
                // The range stays null when there is no latest selection, and the text is null
                // when there is no transformed text. Both are passed on as null.
                var range: TextRange? = null
                val text = transformedText?.text
                val selection = manager.latestSelection
                if (selection != null) {
                    // Map the selection from original to transformed text offsets.
                    val mapping = manager.offsetMapping
                    range = TextRange(
                        mapping.originalToTransformed(selection.start),
                        mapping.originalToTransformed(selection.end),
                    )
                }
                // The menu items get the transformed text and the transformed range, so both use
                // the same offsets.
                builder.addPlatformTextContextMenuItems(
                    context,
                    editable,
                    text,
                    range,
                    manager.platformSelectionBehaviors,
                    e(manager, coroutineScope, context),
                )
                kotlin.Unit
            }
        }
    }
}
