/*
 * Packs one channel-cleanup callback and four Compose section bodies into a single three-argument
 * function object; the three captured constructor values and the integer kind decide which body
 * runs when the object is invoked. For kind 0 the invoke arguments are ignored, and the captured
 * values are an element, a buffered channel and a select instance. For every other kind the
 * captured values are theme colors plus state or callbacks, and the invoke arguments must be a
 * column scope, a composer and an Int of change flags. Those composable bodies go through
 * runColumnContent, which casts the content lambda to a plain three-argument function and calls it
 * with those arguments. Kinds 1 and 2 draw a server list and an active-node header from
 * MainUiState, while kind 3 and every other value draw settings rows that report MainRoutes
 * strings; the file-level suppression lets the code reach declarations that kotlinx.coroutines
 * keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.BackendNode
import com.calteto.overwall.features.main.model.ConnectionState
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.home.backendNodeRow
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceDivider
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceRow
import com.calteto.overwall.service.store.ServiceStore
import com.calteto.overwall.ui.theme.statusDisconnectedBgDark
import com.calteto.overwall.ui.theme.statusDisconnectedBgLight
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

/**
 * Shared implementation of several three-argument callbacks, selected by [kind]:
 * a channel cancellation handler and the bodies of home and settings sections.
 */
class ScreenSectionRenderer(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * No check ties kind to the captured values: each branch casts first, second and third to the
     * types it expects, so a renderer built with mismatched values fails with ClassCastException
     * on its first invoke rather than at construction. Every branch yields Unit, either directly
     * or through runColumnContent.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = second as BufferedChannel<Any?>
                // The select instance is used only for its coroutine context, which is passed on
                // to the undelivered-element handler.
                val instance = third as SelectInstance<*>
                // Hands the element back to the channel's undelivered-element callback unless the channel was closed.
                if (first !== CHANNEL_CLOSED) {
                    // The !! means a channel without an onUndeliveredElement handler throws
                    // NullPointerException here for any element that is not CHANNEL_CLOSED, so
                    // this kind assumes channels created with such a handler.
                    channel.onUndeliveredElement!!.callUndeliveredElement(first, instance.context)
                }
                Unit
            }

            1 -> {
                val colors = first as MainUiColors
                val state = second as MainUiState
                // The cast checks only that third is a one-argument function; the BackendNode
                // parameter type is erased, so a mismatched lambda would fail only when a row is
                // clicked.
                val onChange = third as (BackendNode) -> Unit
                runColumnContent(p1, p2, p3) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "SERVER LIST",
                            color = colors.subtext,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(start = 20.dp, bottom = 8.dp),
                        )

                        // An empty selected name falls back to the first node's name. For example,
                        // with selectedBackendNodeName "" and nodes named A and B, A is
                        // highlighted; with no nodes the id becomes the empty string. A non-empty
                        // name that matches no node highlights nothing, and if several nodes share
                        // the name, all of them are highlighted.
                        val effectiveSelectedNodeId =
                            state.selectedBackendNodeName.takeIf { it.isNotEmpty() }
                                ?: state.backendNodes.firstOrNull()?.name.orEmpty()

                        // Rows come out in list order, and each index is passed on to
                        // backendNodeRow; an empty list leaves only the header text.
                        state.backendNodes.forEachIndexed { index, node ->
                            val isSelected = node.name == effectiveSelectedNodeId
                            // Separators go only between rows, never before the first. Three nodes
                            // give two separators, each taking 9dp of height: a 4dp spacer, a 1dp
                            // line and another 4dp spacer.
                            if (index > 0) {
                                Spacer(Modifier.height(4.dp))
                                // The line is inset 20dp on each side to line up with the header's
                                // start padding, and its fixed color switches with
                                // colors.darkTheme.
                                Box(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 20.dp)
                                            .height(1.dp)
                                            .background(Color(if (colors.darkTheme) 0xFF334155 else 0xFFF1F5F9)),
                                )
                                Spacer(Modifier.height(4.dp))
                            }
                            // The click lambda closes over this iteration's node, so each row
                            // reports its own node to onChange, whether or not it is the selected
                            // one.
                            backendNodeRow(
                                index,
                                node,
                                isSelected,
                                colors,
                            ) { onChange(node) }
                        }
                    }
                }
            }

            2 -> {
                val colors = first as MainUiColors
                val onChangeLocation = second as () -> Unit
                val state = third as MainUiState
                runColumnContent(p1, p2, p3) {
                    Row(
                        modifier = Modifier.padding(20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1f gives the icon and text all width left after the arrow button,
                        // so a long node name is ellipsized instead of pushing the button off the
                        // row.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Box(
                                modifier =
                                    Modifier
                                        .size(44.dp)
                                        .background(
                                            if (colors.darkTheme) statusDisconnectedBgDark else statusDisconnectedBgLight,
                                            CircleShape,
                                        ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The icon is dimmed only when connectionState is DISCONNECTED: it
                                // takes colors.subtext in dark theme and a fixed gray in light
                                // theme. Every other connection state tints it with the same fixed
                                // accent color regardless of theme.
                                Icon(
                                    painter = painterResource(R.drawable.ic_device_hub),
                                    contentDescription = "Active Location Indicator",
                                    modifier = Modifier.size(20.dp),
                                    tint =
                                        if (state.connectionState == ConnectionState.DISCONNECTED) {
                                            if (colors.darkTheme) colors.subtext else Color(0xFF9CA3AF)
                                        } else {
                                            Color(0xFFFBBF24)
                                        },
                                )
                            }

                            Spacer(Modifier.width(16.dp))

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = "ACTIVE NODE",
                                    color = colors.subtext,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Spacer(Modifier.height(2.dp))
                                // This follows the same DISCONNECTED test as the icon tint, so
                                // both switch together; any other state shows state.selectedNode
                                // on one line, ellipsized when too long.
                                Text(
                                    text =
                                        if (state.connectionState == ConnectionState.DISCONNECTED) {
                                            "Not Connected"
                                        } else {
                                            state.selectedNode
                                        },
                                    color = colors.text,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }

                        // Modifier order matters here. Clipping before background and clickable
                        // keeps both the fill and the press ripple circular. Padding after
                        // clickable puts the padding inside the touch target, so the tappable
                        // circle is 36dp: the 20dp icon plus 8dp on each side.
                        Box(
                            modifier =
                                Modifier
                                    .clip(CircleShape)
                                    .background(if (colors.darkTheme) statusDisconnectedBgDark else statusDisconnectedBgLight)
                                    .clickable(onClick = onChangeLocation)
                                    .padding(8.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = "Change Location Icon Navigation",
                                modifier = Modifier.size(20.dp),
                                tint = colors.text,
                            )
                        }
                    }
                }
            }

            3 -> {
                val colors = first as MainUiColors
                val onNavigateSettings = second as (String) -> Unit
                val store = third as ServiceStore
                runColumnContent(p1, p2, p3) {
                    // The announcement row is always shown and reports
                    // MainRoutes.SETTINGS_ANNOUNCEMENT through onNavigateSettings.
                    PreferenceRow(
                        colors,
                        { Icon(Icons.Default.Notifications, contentDescription = "My Plan Icon", tint = colors.subtext) },
                        stringResource(R.string.settings_announcement),
                        { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.subtext) },
                        { onNavigateSettings(MainRoutes.SETTINGS_ANNOUNCEMENT) },
                    )
                    // The divider sits inside the branch, so when supportWindows is false the
                    // section holds the single announcement row with no trailing divider.
                    if (store.supportWindows) {
                        PreferenceDivider(colors)
                        PreferenceRow(
                            colors,
                            { Icon(Icons.Default.Redeem, contentDescription = "Redeem Code Icon", tint = colors.subtext) },
                            stringResource(R.string.settings_redeem_code),
                            { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.subtext) },
                            { onNavigateSettings(MainRoutes.SETTINGS_REDEEM_CODE) },
                        )
                    }
                }
            }

            else -> {
                val colors = first as MainUiColors
                val onNavigateSettings = second as (String) -> Unit
                val showOfficialWebsite = third as MutableState<Boolean>
                // Any kind not matched above lands here, so a negative kind or one above 4 also
                // casts its values for this help section.
                runColumnContent(p1, p2, p3) {
                    PreferenceRow(
                        colors,
                        { Icon(Icons.Default.QuestionMark, contentDescription = "Help and FAQ Icon", tint = colors.subtext) },
                        stringResource(R.string.faq_title),
                        { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.subtext) },
                        { onNavigateSettings(MainRoutes.SETTINGS_FAQ) },
                    )
                    // Dividers sit only between the three rows, giving two in this section.
                    PreferenceDivider(colors)
                    // Unlike its neighbours, this row does not call onNavigateSettings; it sets
                    // the captured MutableState to true. remember with no keys keeps the lambda
                    // built at first composition, so later recompositions reuse it, and it keeps
                    // writing to the state object captured at that time.
                    PreferenceRow(
                        colors,
                        { Icon(Icons.Default.Language, contentDescription = "Privacy Policy Icon", tint = colors.subtext) },
                        stringResource(R.string.settings_official_website),
                        { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.subtext) },
                        remember { { showOfficialWebsite.value = true } },
                    )
                    PreferenceDivider(colors)
                    PreferenceRow(
                        colors,
                        { Icon(Icons.Default.Email, contentDescription = "Contact Us Icon", tint = colors.subtext) },
                        stringResource(R.string.settings_contact_us),
                        { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.subtext) },
                        { onNavigateSettings(MainRoutes.SETTINGS_CONTACT) },
                    )
                }
            }
        }
}

/** Runs [content] with the column scope, composer and change flags handed to [ScreenSectionRenderer.invoke]. */
@Suppress("UNCHECKED_CAST")
private fun runColumnContent(
    scope: Any?,
    composer: Any?,
    changed: Any?,
    content: @Composable ColumnScope.() -> Unit,
) {
    (content as (ColumnScope, Composer, Int) -> Unit)(scope as ColumnScope, composer as Composer, changed as Int)
}
