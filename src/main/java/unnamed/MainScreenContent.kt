/*
 * Shows one of two pieces of main-screen UI, chosen by kind: a full-width button that passes
 * clicks to the view model, or the view model's notice text with its web links made tappable. For
 * the text, the notice is scanned again only when the text or the theme's primary color changes.
 * Each http or https match gets a "URL" annotation plus link styling over the same character
 * range. A tap looks up that annotation at the tapped offset and opens it through the platform URI
 * handler.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Row

import com.calteto.overwall.features.main.ui.screens.main.`ComposableSingletons$MainScreenKt`
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel

import java.util.regex.Pattern

/**
 * kind picks the branch: 0 shows the button, and any other value, negatives included, shows the
 * notice text.
 */
class MainScreenContent(
    val viewModel: MainViewModel,
    val kind: Int,
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The click lambda is remembered per viewModel, so recompositions reuse one
                    // callback instead of making a new one each time.
                    Button(
                        onClick = remember(viewModel) { { viewModel.handleBtClick() } },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        content = `ComposableSingletons$MainScreenKt`.`lambda$2003638493`,
                    )
                }
            }
            else -> {
                val uriHandler = LocalUriHandler.current
                val primary = MaterialTheme.colorScheme.primary
                val noticeDialogText = viewModel.noticeDialogText
                // Keyed on both text and primary color, so a theme change restyles the links.
                // Without primary as a key, the old link color would persist.
                val buildAnnotatedString = remember(noticeDialogText, primary) {
                    val builder = AnnotatedString.Builder()
                    // The text is appended first into an empty builder, so the matcher's offsets
                    // into noticeDialogText line up exactly with offsets in the annotated string.
                    builder.append(noticeDialogText)
                    // Every URL in the text is annotated and styled as a link
                    val matcher = Pattern.compile(
                        "(https?://[a-zA-Z0-9\\.\\-_\\?&\\/=\\+#~!\\*':;\\,]+)",
                        2
                    ).matcher(noticeDialogText)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        val group = matcher.group()
                        // The tag "URL" must equal the tag queried in onClick, or taps would find
                        // nothing.
                        builder.addStringAnnotation("URL", group, start, end)
                        builder.addStyle(
                            SpanStyle(
                                color = primary,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline,
                            ),
                            start,
                            end
                        )
                    }
                    builder.toAnnotatedString()
                }
                ClickableText(
                    text = buildAnnotatedString,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 15.sp,
                        lineHeight = 22.sp
                    ),
                    onClick = remember(buildAnnotatedString, uriHandler) {
                        { offset: Int ->
                            buildAnnotatedString.getStringAnnotations(
                                "URL",
                                offset,
                                offset
                            ).firstOrNull()?.let {
                                // Only annotations whose range covers the tapped character are
                                // returned, so taps outside a link do nothing. Where ranges
                                // overlap, the first one is opened.
                                uriHandler.openUri(it.item)
                            }
                        }
                    }
                )
            }
        }
    }
}
