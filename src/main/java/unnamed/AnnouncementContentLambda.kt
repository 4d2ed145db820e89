/*
 * Renders one of four announcement bodies from the same text and color set, chosen by kind. Kind 0
 * is a header whose second line puts text into a formatted string. Kind 1 shows text with tappable
 * http(s) links. Kind 2 passes text to PreferenceValue and then PreferenceArrow. Any other kind
 * shows text in monospace. The links in kind 1 are tagged once for each text value and handed to
 * AnnotationClickLambda, which opens the URL at the tapped character.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceArrow
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceValue
import java.util.regex.Pattern

class AnnouncementContentLambda(
    val text: String,
    val colors: MainUiColors,
    val kind: Int
) : @Composable () -> Unit {

    /**
     * This form always builds the kind 0 header, taking its arguments in the reverse order of the
     * primary constructor.
     */
    constructor(colors: MainUiColors, text: String) : this(text, colors, 0)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Outlined.Campaign, null, modifier = Modifier.size(32.dp), tint = Color(0xFFDDA821))
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(stringResource(R.string.announcement_title), color = colors.text, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                    }
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Outlined.History, null, modifier = Modifier.size(18.dp), tint = colors.subtext)
                        Spacer(modifier = Modifier.width(8.dp))
                        // text is only the format argument of announcement_updated_time, so it
                        // appears as supplied and is not parsed as a time here.
                        Text(stringResource(R.string.announcement_updated_time, text), color = colors.subtext, fontSize = 14.sp)
                    }
                }
            }
            1 -> {
                Column(modifier = Modifier.padding(20.dp)) {
                    // Empty and whitespace-only text are treated alike, so "   " shows the
                    // announcement_empty message rather than a blank clickable body.
                    if (!text.isBlank()) {
                        val uriHandler = LocalUriHandler.current
                        // Underlines every http(s) link and tags it with a "URL" annotation
                        val annotatedText = remember(text) {
                            val linkColor = Color(0xFFDDA821)
                            val builder = AnnotatedString.Builder()
                            // The whole text is appended first, so the matcher's offsets in text
                            // are also valid offsets in the builder.
                            builder.append(text)
                            val matcher = Pattern.compile(
                                "(https?://[a-zA-Z0-9\\.\\-_\\?&\\/=\\+#~!\\*':;\\,]+)",
                                Pattern.CASE_INSENSITIVE
                            ).matcher(text)
                            while (matcher.find()) {
                                val start = matcher.start()
                                val end = matcher.end()
                                builder.addStringAnnotation("URL", matcher.group(), start, end)
                                builder.addStyle(
                                    SpanStyle(
                                        color = linkColor,
                                        fontWeight = FontWeight.Bold,
                                        textDecoration = TextDecoration.Underline
                                    ),
                                    start,
                                    end
                                )
                            }
                            // With no matches, the result is the plain text with no annotations,
                            // so every tap does nothing.
                            builder.toAnnotatedString()
                        }
                        val style = TextStyle(color = colors.text, fontSize = 15.sp, lineHeight = 24.sp)
                        // Keyed on the annotated text and the handler, so ClickableText keeps the
                        // same callback until either one changes.
                        val onClick = remember(annotatedText, uriHandler) {
                            AnnotationClickLambda(annotatedText, uriHandler, 1)
                        }
                        ClickableText(text = annotatedText, style = style, onClick = onClick)
                    } else {
                        Text(
                            stringResource(R.string.announcement_empty),
                            color = colors.subtext,
                            fontSize = 15.sp,
                            lineHeight = 24.sp
                        )
                    }
                }
            }
            2 -> {
                // Both are emitted with no wrapping layout, so the caller's layout places them.
                PreferenceValue(text, colors)
                PreferenceArrow(colors)
            }
            else -> {
                // Blank text shows the literal "Loading...". Long text is cut to two lines with an
                // ellipsis.
                Text(
                    if (text.isBlank()) "Loading..." else text,
                    color = colors.text,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

// Opens the link under the tapped offset: the "URL" annotation there, if any.
class AnnotationClickLambda(val text: AnnotatedString, val uriHandler: UriHandler, val kind: Int) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // The collapsed range offset..offset admits only annotations covering the tapped
        // character. A tap outside any link finds none and opens nothing.
        text.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
    }
}
