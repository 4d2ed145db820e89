/*
 * Runs one of four scoped actions chosen by kind, taking its scope as the single argument and its
 * other inputs from five untyped fields. Kind 0 registers an activity result launcher inside a
 * disposable effect and unregisters it on dispose. Kind 1 starts legacy text input on a request.
 * Kind 2 adds per-app items to a lazy list. Any other kind draws the content and then a text
 * cursor over it. Each branch casts the fields to fixed types, so a wrong pairing of kind and
 * fields throws ClassCastException.
 */
package unnamed

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.perapp.PerAppItemContent
import com.calteto.overwall.features.main.ui.screens.settings.perapp.PerAppItemKeyCall
import com.calteto.overwall.features.main.ui.screens.settings.perapp.PerAppItemKeyFn
import com.calteto.overwall.features.main.ui.screens.settings.perapp.PerAppItemTypeFn
import kotlin.math.floor
import kotlin.math.round

class ScopeActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds kind 2, placing privacyUrl third and colors fourth because branch 2 reads them in
     * that order.
     */
    constructor(
        items: List<*>,
        state: MainUiState,
        colors: MainUiColors,
        privacyUrl: String,
        onPackageToggle: Function1<*, *>,
    ) : this(items, state, privacyUrl, colors, onPackageToggle, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = first as ActivityResultLauncherHolder<Any>
                val registry = second as ActivityResultRegistry
                val key = third as String
                val contract = fourth as ActivityResultContract<Any, Any>
                val callbackState = fifth as State<(Any) -> Unit>
                val scope = p1 as DisposableEffectScope
                // Registers under key with a callback built from the state holding the current
                // result handler, and hands the launcher to holder so it can be launched through
                // it.
                holder.setLauncher(
                    registry.register(
                        key,
                        contract,
                        DispatchingCallback(callbackState, 0),
                    ),
                )
                // The returned dispose result unregisters the holder when the effect leaves
                // composition or restarts, pairing each registration with one unregister.
                return scope.onDispose { holder.unregister() }
            }
            1 -> {
                val textFieldValue = first as TextFieldValue
                val adapter = second as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = third as ImeOptions
                val onEditCommand = fourth as (List<EditCommand>) -> Unit
                val onImeActionPerformed = fifth as (ImeAction) -> Unit
                val request = p1 as LegacyTextInputMethodRequest
                // Starts input on the request with the current value, the adapter's text input
                // node, the IME options and both callbacks.
                request.startInput(
                    textFieldValue,
                    adapter.textInputModifierNode,
                    imeOptions,
                    onEditCommand,
                    onImeActionPerformed,
                )
                return Unit
            }
            2 -> {
                val items = first as List<*>
                val state = second as MainUiState
                val privacyUrl = third as String
                val colors = fourth as MainUiColors
                val onPackageToggle = fifth as (String) -> Unit
                val scope = p1 as LazyListScope
                val prefix = MixedLambdaDispatcher(24)
                val suffix = PerAppItemKeyFn
                // Adds one lazy item per list entry; keys and content types are computed from the
                // same list by index, and each item's content gets the list, state, colors,
                // privacy URL and toggle callback.
                scope.items(
                    count = items.size,
                    key = PerAppItemKeyCall(prefix, items),
                    contentType = PerAppItemTypeFn(suffix, items),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        PerAppItemContent(items, state, colors, privacyUrl, onPackageToggle),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
            else -> {
                val cursorAnimation = first as CursorAnimationState
                val textRange = second as OffsetMapping
                val value = third as TextFieldValue
                val state = fourth as LegacyTextFieldState
                val brush = fifth as Brush
                val scope = p1 as ContentDrawScope
                // Content is drawn first so the cursor ends up on top of the text.
                scope.drawContent()
                // At zero alpha nothing beyond the content is drawn.
                if (cursorAnimation.cursorAlpha != 0.0f) {
                    // The selection start is mapped into transformed-text offsets before the
                    // layout is asked for its cursor rectangle; with no layout result yet, the
                    // rectangle is empty at the origin.
                    val cursorIndex = textRange.originalToTransformed(value.selection.start)
                    val selectionRect = state.layoutResult?.value?.getCursorRect(cursorIndex)
                        ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    // Thickness is the default cursor width in whole pixels, never below 1.
                    val thickness = floor(with(scope) { DefaultCursorThickness.toPx() })
                        .coerceAtLeast(1.0f)
                    // The line centre is kept at least half a thickness inside both edges; with
                    // thickness 2 and width 100, a left edge of 100 gives 101, clamped to 99.
                    val centeredX = (selectionRect.left + (thickness / 2.0f))
                        .coerceAtMost(scope.size.width - (thickness / 2.0f))
                        .coerceAtLeast(thickness / 2.0f)
                    // Odd widths are centred on a half pixel, even widths on a whole one.
                    val pixelX = if (thickness.toInt() % 2 == 1) {
                        // For thickness 3 and centre 11.5, floor gives 11 and the result is 11.5;
                        // for thickness 2 and centre 11.2, rounding gives 11.
                        floor(centeredX) + 0.5f
                    } else {
                        round(centeredX)
                    }
                    // Draws a vertical line spanning the cursor rectangle's height, using the
                    // animation's current alpha.
                    scope.drawLine(
                        brush = brush,
                        start = Offset(pixelX, selectionRect.top),
                        end = Offset(pixelX, selectionRect.bottom),
                        strokeWidth = thickness,
                        alpha = cursorAnimation.cursorAlpha,
                    )
                }
                return Unit
            }
        }
    }
}
