/*
 * Packs several small Compose UI pieces and one scroll step into a single two-argument function
 * object, and the kind number given at construction picks which one runs. Each instance holds up
 * to three untyped values that are cast back to their real types only when the function runs, so
 * the slot order set by a constructor must match the casts in the chosen branch. Kind 6 treats the
 * first argument as a target position and scrolls toward it, keeping its progress in a shared
 * float reference. Every other kind treats the two arguments as a Composer and change flags and
 * draws one of the private composables below.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.components.MainUiColors
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class ComposeContentLambda3 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 7, which reaches the header branch; the subtitle goes into the second slot and
     * the title into the third, and that branch reads them back in title, subtitle order.
     */
    constructor(colors: MainUiColors, title: String, subtitle: String) : this(7, colors, subtitle, title)

    /**
     * Takes the kind last and leaves the slots in the order given, so the caller must place values
     * the way the chosen branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Puts colors in the first slot, which matches kinds 3 and 5: both read colors from the first
     * slot and their other two values from the second and third.
     */
    constructor(second: Any?, third: Function<*>, colors: MainUiColors, kind: Int) : this(kind, colors, second, third)

    /**
     * Fixes kind 4, the access button; the click handler goes to the second slot and the text to
     * the third.
     */
    constructor(text: String, colors: MainUiColors, onClick: () -> Unit) : this(4, colors, onClick, text)

    /**
     * Built once per instance; a slot holding the wrong type fails with a ClassCastException only
     * when this content runs, not at construction.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> AboutActionButtonContent(first as MainUiColors, second as ImageVector, third as String)
            1 -> ToolbarHostContent(first as Modifier, second as MutableState<*>, third as @Composable () -> Unit)
            // Hands the modifier, menu colors and menu-building block to ContextMenuColumnBuilder.
            2 -> ContextMenuColumnBuilder(
                first as Modifier,
                second as ContextMenuColors,
                third as ContextMenuScope.() -> Unit
            )
            3 -> TopBarButtonContent(second as GoFlyRoute, third as Function1<*, *>, first as MainUiColors)
            4 -> AccessButtonContent(third as String, first as MainUiColors, second as () -> Unit)
            5 -> DialogButtonsContent(second as () -> Unit, third as () -> Unit, first as MainUiColors)
            else -> DocumentHeaderContent(first as MainUiColors, third as String, second as String)
        }
    }

    /**
     * Returns Unit in every case, and p2 is ignored for kind 6.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 6) {
            val previous = first as Ref.FloatRef
            val logic = second as ScrollingLogic
            val scope = third as NestedScrollScope
            val value = p1 as Float
            // Only the change since the last call is scrolled: if previous is 10 and value is 25,
            // the delta is 15. reverseIfNeeded flips it when the logic is reversed before it
            // becomes an offset, then flips the consumed amount back so it matches the input
            // direction.
            val consumed = with(logic) {
                scope.scrollBy(
                    (value - previous.element).reverseIfNeeded().toOffset(),
                    NestedScrollSource.UserInput
                ).toFloat().reverseIfNeeded()
            }
            // Adding only the consumed part carries any unconsumed distance into the next delta:
            // if 15 is asked and 5 consumed, previous becomes 15, and a following value of 25 asks
            // for 10 again.
            previous.element += consumed
            return Unit
        }
        // A composable lambda is compiled to a (Composer, Int) function, so the content is run in that form
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        return Unit
    }

    @Composable
    private fun AboutActionButtonContent(colors: MainUiColors, icon: ImageVector, label: String) {
        // Centers the 20 dp icon and the single-line label across the full available size, with 16
        // dp side padding.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.indicator)
            Spacer(Modifier.width(8.dp))
            Text(
                text = label,
                color = colors.text,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
        }
    }

    @Composable
    private fun ToolbarHostContent(modifier: Modifier, state: MutableState<*>, content: @Composable () -> Unit) {
        // remember keeps one callback for this position across recompositions, so
        // onGloballyPositioned receives the same object each time; it is built from the state
        // passed on the first composition.
        val onPositioned = remember { StateLambda(state, 0) }
        Box(
            modifier = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit),
            propagateMinConstraints = true
        ) {
            content()
        }
    }

    @Composable
    private fun TopBarButtonContent(route: GoFlyRoute, onSelect: Function1<*, *>, colors: MainUiColors) {
        // Rebuilt only when the route or the handler changes, so recompositions with the same pair
        // reuse the click callback.
        val onClick = remember(route, onSelect) { ActionLambda(14, route, onSelect) }
        IconButton(
            onClick = onClick as () -> Unit,
            content = IconContentLambda(route, colors, 0) as @Composable () -> Unit
        )
    }

    @Composable
    private fun AccessButtonContent(input: String, colors: MainUiColors, onClick: () -> Unit) {
        // Whitespace-only input counts as blank too, for example "  ", which disables the button.
        val blank = input.isBlank()
        // The 50 percent corner radius rounds the 42 dp button into a pill, and the border uses
        // the indicator color at 0.32 alpha when enabled and 0.14 when blank.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.height(42.dp),
            enabled = !blank,
            shape = RoundedCornerShape(50),
            border = BorderStroke(1.5.dp, colors.indicator.copy(alpha = if (!blank) 0.32f else 0.14f)),
            contentPadding = PaddingValues(horizontal = 20.dp),
            content = LabelContentLambda(colors, 0) as @Composable RowScope.() -> Unit
        )
    }

    @Composable
    private fun DialogButtonsContent(onFirstClick: () -> Unit, onSecondClick: () -> Unit, colors: MainUiColors) {
        // The two text buttons sit side by side in call order, sharing the same colors but with
        // label content indices 1 and 2.
        Row {
            TextButton(
                onClick = onFirstClick,
                content = LabelContentLambda(colors, 1) as @Composable RowScope.() -> Unit
            )
            TextButton(
                onClick = onSecondClick,
                content = LabelContentLambda(colors, 2) as @Composable RowScope.() -> Unit
            )
        }
    }

    @Composable
    private fun DocumentHeaderContent(colors: MainUiColors, title: String, subtitle: String) {
        // Places a 56 dp circle with a 32 dp shield icon 16 dp before a title and subtitle column,
        // all inside 20 dp padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle is filled with the indicator color at 0.14 alpha, while the icon inside
            // uses it at full strength.
            Box(
                modifier = Modifier.size(56.dp).background(colors.indicator.copy(alpha = 0.14f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Outlined.Shield,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = colors.indicator
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = colors.text,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp
                )
                Text(
                    text = subtitle,
                    color = colors.subtext,
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
