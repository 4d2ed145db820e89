// Reaches internal members of kotlinx.coroutines and compose foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DesktopWindows
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.redeem.SkipBlob
import com.calteto.overwall.features.main.ui.screens.welcome.LinkRowItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.callUndeliveredElement

// A composable lambda compiles to a function that also takes the composer and the change flags.
@Suppress("UNCHECKED_CAST")
private fun <T> asComposedFunction(body: @Composable (T) -> Unit): (T, Composer, Int) -> Unit =
    body as (T, Composer, Int) -> Unit

/**
 * Acts as a three-argument function that holds two captured values and runs one of several bodies
 * chosen by `kind`; the meaning of the captured values and of p1..p3 depends on the branch. Kind 0
 * passes an element that could not be delivered to the channel's handler. Kinds 1, 2 and 3, and
 * every kind not matched by an earlier branch, run composable bodies: p1 is the body's argument,
 * p2 the composer and p3 the change flags. Kind 4 puts a typeface span on a Spannable. Each branch
 * casts its inputs without checking, so arguments that don't match the kind throw
 * ClassCastException.
 */
class LambdaDispatcher2(val kind: Int, val capturedFirst: Any?, val capturedSecond: Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result is whatever the chosen branch returns; the composable branches and the span
     * branch return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Hands an element that could not be delivered to the channel's handler
        0 -> {
            // In this branch p1 and p2 are ignored; capturedSecond is the element and p3 is the
            // context passed to the handler.
            val lambda = capturedFirst as Function1<Any?, Unit>
            val context = p3 as CoroutineContext
            lambda.callUndeliveredElement(capturedSecond, context)
        }
        // Context menu column: rebuilds the menu items on every composition
        1 -> {
            // capturedFirst is the menu-building block, run with a ContextMenuScope receiver; the
            // ColumnScope argument of the body is not used.
            val content = capturedFirst as ContextMenuScope.() -> Unit
            val colors = capturedSecond as ContextMenuColors
            val body = asComposedFunction<ColumnScope> { _ ->
                val scope = remember {
                    // remember keeps one scope for this position in the composition, so each
                    // recomposition reuses it instead of building a new one.
                    ContextMenuScope(`ComposableSingletons$ContextMenuUiKt`.`lambda$_1571120048`)
                }
                // The scope is reused across recompositions, so it is cleared first; without this,
                // each recomposition would append a second copy of every item.
                scope.clear()
                scope.content()
                // Items are drawn only after the block has added all of them, using the captured
                // colors.
                scope.Content(colors)
            }
            // The body is called as the plain three-argument function described above, with the
            // composer and change flags the caller passed in.
            body(p1 as ColumnScope, p2 as Composer, p3 as Int)
        }
        // Download card of the redeem screen
        2 -> {
            // capturedFirst supplies the theme colors and capturedSecond is the action run when
            // the button is tapped.
            val mainUi = capturedFirst as com.calteto.overwall.features.main.ui.components.MainUiColors
            val onJump = capturedSecond as () -> Unit
            val body = asComposedFunction<ColumnScope> { _ ->
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {

                    // Drawn first, so the row and the button paint over it. It is placed at the
                    // bottom-start corner and pushed 8dp left and 16dp down, with alpha 0.14 on a
                    // dark theme and 0.08 on a light one.
                    SkipBlob(
                        color = mainUi.indicator.copy(alpha = if (mainUi.darkTheme) 0.14f else 0.08f),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .offset(x = (-8).dp, y = 16.dp),
                    )

                    // The icon tile and the title sit along the top edge, 20dp from the sides and
                    // 18dp from the top and bottom, with 14dp between them.
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 18.dp),
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 52dp tile holding a 28dp icon leaves a 12dp margin on each side. Its
                        // white fill uses alpha 0.12 on a dark theme and 0.55 on a light one.
                        Box(
                            modifier = Modifier
                                .size(52.dp)
                                .background(
                                    Color.White.copy(alpha = if (mainUi.darkTheme) 0.12f else 0.55f),
                                    RoundedCornerShape(14.dp),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.DesktopWindows,
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                                tint = mainUi.indicator,
                            )
                        }
                        // Limited to one line, so a long translated title is cut off with an
                        // ellipsis instead of pushing the card taller.
                        Text(
                            text = stringResource(R.string.redeem_pc_experience),
                            color = mainUi.indicator,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.ExtraBold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // Placed at the bottom-end corner with the same 20dp side margin as the row.
                    // Vertical content padding is 0 so the label fits the fixed 42dp height.
                    Button(
                        onClick = onJump,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(bottom = 18.dp, end = 20.dp)
                            .height(42.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = mainUi.indicator,
                        ),
                        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 0.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.redeem_learn_more),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.ExtraBold,
                        )
                    }
                }
            }
            body(p1 as ColumnScope, p2 as Composer, p3 as Int)
        }
        // Decoration of the access code field: shows a hint while the input is blank
        3 -> {
            // The hint depends on the captured string, so it changes only when a dispatcher built
            // with the new input is composed.
            val currentInput = capturedFirst as String
            val mainUi = capturedSecond as com.calteto.overwall.features.main.ui.components.MainUiColors
            // p1 is the field content that the decoration must place.
            val body = asComposedFunction<@Composable () -> Unit> { field ->
                if (currentInput.isBlank()) {
                    // isBlank also treats input made only of whitespace as empty, so the hint
                    // still shows in that case.
                    Text(
                        text = stringResource(R.string.redeem_enter_id),
                        color = mainUi.subtext,
                    )
                }
                // Called whether or not the hint shows, so the editable text is always present;
                // the hint is emitted first and the field after it.
                field()
            }
            body(p1 as @Composable () -> Unit, p2 as Composer, p3 as Int)
        }
        // Applies a typeface span resolved from the span style
        4 -> {
            // Despite its name, this value is the Spannable that receives the span. capturedSecond
            // resolves a Typeface from family, weight, style and synthesis.
            val fontStyle = capturedFirst as android.text.Spannable
            val applySpan = capturedSecond as (androidx.compose.ui.text.font.FontFamily?, FontWeight, androidx.compose.ui.text.font.FontStyle, androidx.compose.ui.text.font.FontSynthesis) -> android.graphics.Typeface
            val spanStyle = p1 as SpanStyle
            val start = p2 as Int
            val end = p3 as Int
            // Attributes that the style leaves unset take defaults. For example, a SpanStyle with
            // only fontFamily set resolves with Normal weight, Normal style and All synthesis.
            val weight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle2 = spanStyle.fontStyle ?: FontStyle.Normal
            val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted exactly at start or end outside the
            // span. The range [start, end) comes from p2 and p3.
            fontStyle.setSpan(
                TypefaceSpan(applySpan(spanStyle.fontFamily, weight, fontStyle2, fontSynthesis)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // Link list of the third onboarding page
        else -> {
            // This branch handles every kind not matched above, not only one specific value.
            val mainUi = capturedFirst as com.calteto.overwall.features.main.ui.components.MainUiColors
            val uriHandler = capturedSecond as UriHandler
            val body = asComposedFunction<ColumnScope> { _ ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The shown label is the host name without a scheme, while the click opens the
                    // full https address through the captured UriHandler.
                    LinkRowItem(
                        rememberVectorPainter(Icons.Outlined.Link),
                        stringResource(R.string.welcome_official_website),
                        "www.product-site.example",
                        mainUi,
                        { uriHandler.openUri("https://www.product-site.example") },
                    )
                    // Inset 16dp on each side and drawn in the theme's outlineVariant color at
                    // half alpha, so it separates the two rows lightly.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
                    )
                    // The icon comes from a drawable resource, and the two labels are fixed
                    // strings rather than string resources, so they are not translated.
                    LinkRowItem(
                        painterResource(R.drawable.ic_google_play),
                        "Google Play",
                        "Ratings & Reviews",
                        mainUi,
                        { uriHandler.openUri("https://play.google.com") },
                    )
                }
            }
            body(p1 as ColumnScope, p2 as Composer, p3 as Int)
        }
    }
}
