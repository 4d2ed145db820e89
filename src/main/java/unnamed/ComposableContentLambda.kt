/*
 * Renders one of two pieces of Compose UI through a plain two-argument function that Compose can
 * call with its composer and change flags. Each public constructor packs its arguments into three
 * untyped slots and fixes a kind, and invoke casts the slots back by kind. Kind 0 draws a per-app
 * row with icon, label, package name and checkbox. Any other kind draws a rounded card whose body
 * comes from ComposeContentLambda2. The slots are read-only, so the checkbox value and callbacks
 * stay fixed for the life of each instance.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import com.airbnb.lottie.compose.LottieCompositionResult
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.perapp.AppItem

/**
 * The primary constructor is private, so kind is only ever 0 or 1 and the slot types match what
 * invoke casts them to; a mismatched slot would throw ClassCastException at first composition.
 */
class ComposableContentLambda private constructor(
    private val kind: Int,
    private val checkedFlag: Boolean,
    private val colorsOrDismiss: Any?,
    private val onCheckedOrResult: Any?,
    private val itemOrContext: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 puts colors in the first slot, the checkbox callback in the second and the app item
     * in the third, which is the order appRow takes them.
     */
    constructor(
        colors: MainUiColors,
        checked: Boolean,
        onChecked: (Boolean) -> Unit,
        item: AppItem,
    ) : this(
        kind = 0,
        checkedFlag = checked,
        colorsOrDismiss = colors,
        onCheckedOrResult = onChecked,
        itemOrContext = item,
    )

    /**
     * Kind 1 reuses the same three slots for the dismiss action, the Lottie result and the
     * context.
     */
    constructor(
        checked: Boolean,
        dismiss: () -> Unit,
        result: LottieCompositionResult,
        context: Context,
    ) : this(
        kind = 1,
        checkedFlag = checked,
        colorsOrDismiss = dismiss,
        onCheckedOrResult = result,
        itemOrContext = context,
    )

    /**
     * Lays out a padded full-width row: a 42dp circle holding the app icon or a letter, then a
     * column taking all leftover width, then a checkbox at the end.
     */
    @Composable
    private fun appRow(
        colors: MainUiColors,
        function: Function1<Boolean, Unit>,
        item: AppItem,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circle background depends only on colors.darkTheme, dark slate in dark theme and
            // light grey otherwise.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(
                        color = Color(if (colors.darkTheme) 0xFF1E293B else 0xFFF1F5F9),
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (item.icon != null) {
                    // The bitmap is remembered per icon, so the 96 by 96 conversion runs again
                    // only when item.icon changes, not on every recomposition.
                    val bitmap = remember(item.icon) {
                        // A failed conversion yields null instead of throwing, which sends the row
                        // to the letter fallback below.
                        try { item.icon!!.toBitmap(96, 96).asImageBitmap() } catch (e: Exception) { null }
                    }
                    if (bitmap != null) {
                        Image(
                            bitmap = bitmap,
                            contentDescription = item.label,
                            modifier = Modifier.size(32.dp),
                        )
                    } else {
                        // The fallback shows the label's first character upper-cased, so
                        // "settings" gives "S"; an empty label gives empty text.
                        Text(
                            text = item.label.take(1).uppercase(),
                            color = colors.text,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                } else {
                    // The same letter fallback is used when the item has no icon at all.
                    Text(
                        text = item.label.take(1).uppercase(),
                        color = colors.text,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) lets the text column shrink, so long labels and package names are cut
            // with an ellipsis instead of pushing the checkbox off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.label,
                    color = colors.text,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = item.packageName,
                    color = colors.subtext,
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The checked state comes from the constructor value, not from item, and taps go
            // straight to the callback; the box only changes when a new instance is built with a
            // new value.
            Checkbox(
                checked = checkedFlag,
                onCheckedChange = function,
                colors = CheckboxDefaults.colors(checkedColor = colors.indicator),
            )
        }
    }

    /**
     * Wraps the card body in a remembered composable lambda built from all four arguments, then
     * casts it to the column-scoped content type that Card takes.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun updateCard(
        checked: Boolean,
        dismiss: () -> Unit,
        result: LottieCompositionResult,
        context: Context,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            content = rememberComposableLambda(
                -1030394145,
                true,
                ComposeContentLambda2(checked, dismiss, result, context),
            ) as @Composable ColumnScope.() -> Unit,
        )
    }

    // A composable lambda compiles to a function taking the composer and the change flags,
    // which lets this plain Function2 run composable content.
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Chooses the content by kind and casts each slot back to the type its matching constructor
     * stored; composer and changed are passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> invokeComposable(composer, changed) {
                appRow(
                    colors = colorsOrDismiss as MainUiColors,
                    function = onCheckedOrResult as (Boolean) -> Unit,
                    item = itemOrContext as AppItem,
                )
            }
            else -> invokeComposable(composer, changed) {
                updateCard(
                    checked = checkedFlag,
                    dismiss = colorsOrDismiss as () -> Unit,
                    result = onCheckedOrResult as LottieCompositionResult,
                    context = itemOrContext as Context,
                )
            }
        }
    }
}
