/*
 * Supplies one piece of Compose UI for the settings screens, chosen by an integer fixed when the
 * instance is built. The class is itself a zero-argument composable function, so an instance can
 * be passed wherever a `@Composable () -> Unit` slot is expected. Compose then calls invoke, which
 * branches on index to draw a leading icon, a trailing arrow, a line of text or a small card.
 * Every branch takes its colours from the MainUiColors held by the instance, so one palette styles
 * whatever is drawn. Any index outside 0 to 28 falls back to the arrow.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ContactSupport
import androidx.compose.material.icons.automirrored.outlined.VolumeMute
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.AdsClick
import androidx.compose.material.icons.outlined.AltRoute
import androidx.compose.material.icons.outlined.Attachment
import androidx.compose.material.icons.outlined.BatteryFull
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.DesktopWindows
import androidx.compose.material.icons.outlined.DeviceHub
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material.icons.outlined.Policy
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceArrow
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceIcon
import com.calteto.overwall.features.main.ui.screens.settings.contact.InstructionItem

// Composable content slots for the settings screens, selected by index
internal class SettingsIconSlots(private val colors: MainUiColors, private val index: Int) : @Composable () -> Unit {
    /**
     * These private helpers wrap PreferenceIcon and PreferenceArrow and are reached only through
     * indices 21 to 28. They draw the same thing as the inline branches: index 22 and index 18
     * both end in PreferenceArrow(colors).
     */
    @Composable
    private fun settingsIcon() = PreferenceIcon(Icons.Outlined.Settings, colors)

    @Composable
    private fun settingsArrow() = PreferenceArrow(colors)

    @Composable
    private fun adsClickIcon() = PreferenceIcon(Icons.Outlined.AdsClick, colors)

    @Composable
    private fun adsClickArrow() = PreferenceArrow(colors)

    @Composable
    private fun altRouteIcon() = PreferenceIcon(Icons.Outlined.AltRoute, colors)

    @Composable
    private fun deviceHubIcon() = PreferenceIcon(Icons.Outlined.DeviceHub, colors)

    @Composable
    private fun deviceHubArrow() = PreferenceArrow(colors)

    @Composable
    private fun campaignIcon() = PreferenceIcon(Icons.Outlined.Campaign, colors)

    /**
     * Because index is a constructor value, the branch chosen stays the same for the life of the
     * instance, so a different slot needs a new instance. The when has an else arm, so indices
     * such as -1 or 29 still render the PreferenceArrow instead of nothing.
     */
    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                // Index 0 builds the about card: a bold title over a description that ends in a
                // tappable link.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                ) {
                    Text(
                        text = stringResource(R.string.about_intro_title),
                        color = colors.text,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The link is appended directly after the description with no separator, so
                    // its range starts exactly where the description ends. For a 40-character
                    // description, urlStart is 40 and urlEnd is 40 plus the link length. Both the
                    // annotation and the style cover only that range.
                    val annotatedString = buildAnnotatedString {
                        val rawText = stringResource(R.string.about_desc)
                        val url = "https://product-site.example"
                        append(rawText)
                        val urlStart = length
                        append(url)
                        val urlEnd = length
                        // "URL" is the tag the click listener looks up. Renaming it here without
                        // changing the lookup leaves taps doing nothing.
                        addStringAnnotation(
                            tag = "URL",
                            annotation = url,
                            start = urlStart,
                            end = urlEnd
                        )
                        // Styling the same range with the indicator colour, bold and underline
                        // sets the link apart from the subtext-coloured description.
                        addStyle(
                            style = SpanStyle(
                                color = colors.indicator,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            ),
                            start = urlStart,
                            end = urlEnd
                        )
                    }
                    // The handler comes from the composition local, so opening the link is left to
                    // whatever the hosting environment provides.
                    val uriHandler = LocalUriHandler.current
                    val clickableTextStyle = androidx.compose.ui.text.TextStyle(
                        color = colors.subtext,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                    // remember, keyed on the annotated string and the handler, keeps one lambda
                    // across recompositions while both keys stay equal, and builds a new one when
                    // either changes. On a tap, annotations are queried with start and end both
                    // set to the tapped offset. A tap on the description finds none, firstOrNull
                    // yields null and nothing opens.
                    val stableClickListener: (Int) -> Unit = remember(annotatedString, uriHandler) {
                        { offset: Int ->
                            annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                                .firstOrNull()?.let { annotation ->
                                    uriHandler.openUri(annotation.item)
                                }
                        }
                    }
                    ClickableText(
                        text = annotatedString,
                        style = clickableTextStyle,
                        onClick = stableClickListener
                    )
                }
            }
            // Indices 1 to 6 each draw a single leading preference icon. Index 6 loads its vector
            // from the app's drawable resources instead of the Material icon set.
            1 -> PreferenceIcon(Icons.AutoMirrored.Outlined.VolumeMute, colors)
            2 -> PreferenceIcon(Icons.Outlined.DesktopWindows, colors)
            3 -> PreferenceIcon(Icons.Outlined.NotificationsActive, colors)
            4 -> PreferenceIcon(Icons.Outlined.BatteryFull, colors)
            5 -> PreferenceIcon(Icons.Outlined.Palette, colors)
            6 -> PreferenceIcon(ImageVector.vectorResource(R.drawable.ic_globe_book), colors)
            // Index 7 is a contact header: a 60 dp indicator-coloured circle holding a 28 dp white
            // mail icon, next to a bold 20 sp title and a 14 sp subtext welcome line.
            7 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Box(
                        modifier = Modifier.size(60.dp).background(colors.indicator, androidx.compose.foundation.shape.CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // With a null content description, accessibility services do not announce
                        // the icon on its own. The text beside it carries the meaning.
                        Icon(Icons.Outlined.Email, null, tint = Color.White, modifier = Modifier.size(28.dp))
                    }
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(stringResource(R.string.contact_need_help), color = colors.text, fontWeight = FontWeight.Bold, fontSize = 20.sp)
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(stringResource(R.string.contact_welcome), color = colors.subtext, fontSize = 14.sp)
                    }
                }
            }
            // Index 8 lists bug-report instructions: a letter-spaced heading in the indicator
            // colour, followed by four InstructionItem rows. Each row pairs an outlined icon with
            // a string resource, and all five children are spaced 16 dp apart.
            8 -> {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                    Text(
                            stringResource(R.string.contact_bug_instructions),
                            color = colors.indicator,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp,
                            fontSize = 14.sp
                    )
                    InstructionItem(Icons.Outlined.Info, colors, stringResource(R.string.contact_crash_desc))
                    InstructionItem(Icons.Outlined.History, colors, stringResource(R.string.contact_reproduce_desc))
                    InstructionItem(Icons.Outlined.Attachment, colors, stringResource(R.string.contact_attach_media_desc))
                    InstructionItem(Icons.Outlined.PhoneAndroid, colors, stringResource(R.string.contact_device_uuid_desc))
                }
            }
            // The hint is drawn at 60 percent of the subtext alpha so it reads as a placeholder
            // rather than entered text.
            9 -> Text(stringResource(R.string.contact_describe_placeholder), color = colors.subtext.copy(alpha = 0.6f))
            // Index 10 is a prompt to contact support. Its 42 dp circle uses the indicator colour
            // at 14 percent alpha, so the 24 dp icon, tinted with the full-strength indicator
            // colour, stands out against it.
            10 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .size(42.dp)
                            .background(colors.indicator.copy(alpha = 0.14f), androidx.compose.foundation.shape.CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Outlined.ContactSupport,
                            contentDescription = null,
                            tint = colors.indicator,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            text = stringResource(R.string.faq_still_have_question),
                            color = colors.text,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 15.sp
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        Text(
                            text = stringResource(R.string.faq_click_to_contact),
                            color = colors.subtext,
                            fontSize = 13.sp
                        )
                    }
                }
            }
            // Indices 11 to 13 supply a search placeholder and two icons. Unlike the other icons
            // here, 12 and 13 carry content descriptions, so accessibility services announce them.
            11 -> Text(stringResource(R.string.per_app_search_placeholder), color = colors.subtext, fontSize = 14.sp)
            12 -> Icon(Icons.Default.Search, contentDescription = "Search", tint = colors.subtext)
            13 -> Icon(Icons.Default.FilterList, contentDescription = "Filter and Actions", tint = colors.text)
            // Index 14 shows a 24 dp spinning indicator beside the watch-ad text. That Text gets
            // no colour argument, so it takes the ambient content colour rather than a palette
            // colour.
            14 -> {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = colors.indicator)
                    Text(stringResource(R.string.redeem_watch_ad))
                }
            }
            // Indices 15 and 16 form a smaller query field: a 12 sp hint at 60 percent subtext
            // alpha and a 16 dp search icon.
            15 -> Text("Search for a id or country...", color = colors.subtext.copy(alpha = 0.6f), fontSize = 12.sp)
            16 -> Icon(Icons.Default.Search, contentDescription = "Query filter search icon", modifier = Modifier.size(16.dp), tint = colors.subtext)
            // Indices 17 to 20 alternate a leading icon with a trailing arrow, giving the parts
            // for two rows.
            17 -> PreferenceIcon(Icons.Outlined.Policy, colors)
            18 -> PreferenceArrow(colors)
            19 -> PreferenceIcon(Icons.Outlined.Info, colors)
            20 -> PreferenceArrow(colors)
            // Indices 21 to 28 go through the private helpers. Here 25 and 26 are both icons and
            // 28 is an icon with no matching arrow index, so a caller that needs an arrow after
            // them must use another index, for example the else arm.
            21 -> settingsIcon()
            22 -> settingsArrow()
            23 -> adsClickIcon()
            24 -> adsClickArrow()
            25 -> altRouteIcon()
            26 -> deviceHubIcon()
            27 -> deviceHubArrow()
            28 -> campaignIcon()
            else -> PreferenceArrow(colors)
        }
    }
}
