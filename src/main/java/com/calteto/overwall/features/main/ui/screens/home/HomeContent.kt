/*
 * Renders the home screen of a connection app from one MainUiState snapshot: a connect toggle, a
 * traffic card with a status pill and session usage, a node card that changes with the connection
 * state, and an optional banner ad held below the scrolling area. Data flows one way: HomeContent
 * hands uiState and the MainUiColors palette down to each child, and user actions go back up
 * through onEvent as MainUiEvent values, either ToggleConnection or Navigate to the server list.
 * Callbacks are remembered per onEvent, so children get the same lambda instance across
 * recompositions. Most pieces pick light or dark styling from ui.darkTheme.
 */
package com.calteto.overwall.features.main.ui.screens.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.LineAxis
import androidx.compose.material.icons.outlined.Science
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.calteto.overwall.features.main.model.BackendNode
import com.calteto.overwall.features.main.model.ConnectionState
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.components.SwitcherConnectionButton
import com.calteto.overwall.features.main.util.MainFormattersKt
import com.calteto.overwall.ui.theme.greenSuccess
import com.calteto.overwall.ui.theme.redError
import com.calteto.overwall.ui.theme.statusConnectedBgDark
import com.calteto.overwall.ui.theme.statusConnectedBgLight
import com.calteto.overwall.ui.theme.statusConnectedTextDark
import com.calteto.overwall.ui.theme.statusConnectedTextLight
import com.calteto.overwall.ui.theme.statusConnectingBgDark
import com.calteto.overwall.ui.theme.statusConnectingBgLight
import com.calteto.overwall.ui.theme.statusConnectingTextDark
import com.calteto.overwall.ui.theme.statusConnectingTextLight
import com.calteto.overwall.ui.theme.statusDisconnectedBgDark
import com.calteto.overwall.ui.theme.statusDisconnectedBgLight
import com.calteto.overwall.ui.theme.statusDisconnectedTextDark
import com.calteto.overwall.ui.theme.statusDisconnectedTextLight
import com.calteto.overwall.ui.theme.statusDisconnectingBgDark
import com.calteto.overwall.ui.theme.statusDisconnectingBgLight
import com.calteto.overwall.ui.theme.statusDisconnectingTextDark
import com.calteto.overwall.ui.theme.statusDisconnectingTextLight
import com.calteto.overwall.ui.theme.yellowIndicator
import com.google.android.libraries.ads.mobile.sdk.banner.AdView

// ----------------------------------------------------------------------------
// 1. MAIN ENTRY HOMECONTENT
// ----------------------------------------------------------------------------

@Composable
fun HomeContent(
    bannerAdView: AdView?,
    uiState: MainUiState,
    ui: MainUiColors,
    onEvent: (MainUiEvent) -> Unit
) {
    // The scrolling content takes all leftover height through weight(1f), so the banner below
    // keeps its place at the bottom instead of scrolling away with the cards.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes after verticalScroll, so it pads the scrolled content and moves with it.
        // spacedBy(20.dp) adds 20dp between every pair of children, so the 2dp Spacer below makes
        // the gap between the button and the traffic card 20 + 2 + 20 = 42dp.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keying remember on onEvent keeps the same lambda instance while onEvent is
            // unchanged, so ConnectionButton does not get a new callback on each recomposition of
            // this screen.
            ConnectionButton(
                uiState = uiState,
                ui = ui,
                onClick = remember(onEvent) {
                    { onEvent(MainUiEvent.ToggleConnection) }
                }
            )

            Spacer(modifier = Modifier.height(2.dp))

            // The traffic card is shown in every connection state, not only while connected.
            TrafficStatsCard(uiState = uiState, ui = ui)

            // Only CONNECTED counts here, so CONNECTING and DISCONNECTING both take the
            // disconnected branch and show the preview row during transitions.
            val isConnected = uiState.connectionState == ConnectionState.CONNECTED
            // AnimatedContent animates only when the Boolean flips, so frequent changes such as
            // speed updates recompose the current branch in place. togetherWith binds more loosely
            // than +, so this reads as (fade in + expand) together with (fade out + shrink), all
            // four lasting 500 ms.
            AnimatedContent(
                targetState = isConnected,
                transitionSpec = {
                    fadeIn(tween(500)) +
                            expandVertically(tween(500)) togetherWith fadeOut(tween(500)) +
                            shrinkVertically(tween(500))
                },
                label = "CardTransition"
            ) { targetIsConnected ->
                if (targetIsConnected) {
                    // Both branches send the same Navigate(ServerList) event, so tapping either
                    // card opens the server list.
                    ActiveNodeCard(
                        uiState = uiState,
                        ui = ui,
                        onClick = remember(onEvent) {
                            { onEvent(MainUiEvent.Navigate(GoFlyRoute.ServerList)) }
                        }
                    )
                } else {
                    // The selected backend node is preferred and the first node is the fallback.
                    // With no nodes, the disconnected branch shows nothing.
                    val preview = uiState.backendNodes.firstOrNull { it.name == uiState.selectedBackendNodeName } ?: uiState.backendNodes.firstOrNull()

                    // preview is null only when backendNodes is empty.
                    if (preview != null) {
                        // When the selected name is missing from the list, for example a selected
                        // name "X" with nodes ["A", "B"], node A is shown and isSelected is false,
                        // so the row has no selection bar.
                        BackendNodeRow(
                            index = 0,
                            node = preview,
                            isSelected = preview.name == uiState.selectedBackendNodeName,
                            ui = ui,
                            onClick = remember(onEvent) {
                                { onEvent(MainUiEvent.Navigate(GoFlyRoute.ServerList)) }
                            }
                        )
                    }
                }
            }
        }

        // HomeBanner returns before emitting anything when bannerAdView is null, so the 6dp
        // vertical padding is not applied and no bottom space is reserved.
        HomeBanner(
            bannerAdView = bannerAdView,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 6.dp)
        )
    }
}

// --------------------------------------------------------------------------
// 2. SUB-COMPONENTS
// --------------------------------------------------------------------------

@Composable
private fun TrafficStatsCard(uiState: MainUiState, ui: MainUiColors) {
    // One shape is shared by the shadow and the card so the shadow outline, clip and border line
    // up.
    val shape = RoundedCornerShape(24.dp)
    
    // The visible shadow comes from Modifier.shadow tinted with ui.shadow, while the card's own
    // elevation is 0dp so it adds no second shadow; dark theme gets a 1dp outline border, light
    // theme gets none.
    Card(
        modifier = Modifier
            .shadow(
                elevation = 2.dp, 
                shape = shape,
                ambientColor = ui.shadow,
                spotColor = ui.shadow
            )
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ui.card),
        border = if (ui.darkTheme) BorderStroke(1.dp, ui.outlineBorder) else null,
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Status pill on top, then the session total 12dp below it.
            StatusPill(state = uiState.connectionState, ui = ui)
            Spacer(modifier = Modifier.height(12.dp))
            UsageSummary(bytes = uiState.totalTraffic, ui = ui)
        }
    }
}

/**
 * Draws the toggle at a fixed 220 by 130 dp and a caption beneath it; the caption's text and color
 * both follow uiState.connectionState, and the click goes straight to the onClick it is given.
 */
@Composable
private fun ConnectionButton(
    uiState: MainUiState,
    ui: MainUiColors,
    onClick: () -> Unit
) {
    val connectionState = uiState.connectionState

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // 🔥 REUSABLE SWITCHER CONNECTION BUTTON
        SwitcherConnectionButton(
            state = connectionState,
            colors = ui,
            onClick = onClick,
            width = 220.dp,
            height = 130.dp
        )

        Spacer(modifier = Modifier.height(16.dp))

        // With no else branch, this when and the ones below must cover every ConnectionState
        // value, so a new value will not compile until each of them is updated.
        val statusText = when (connectionState) {
            ConnectionState.CONNECTED -> "TAP TO DISCONNECT"
            ConnectionState.DISCONNECTED -> "TAP TO CONNECT"
            ConnectionState.CONNECTING -> "CONNECTING..."
            ConnectionState.DISCONNECTING -> "DISCONNECTING..."
        }

        // CONNECTED and DISCONNECTING use fixed color literals in both themes, while DISCONNECTED
        // and CONNECTING take their colors from the palette.
        val statusColor = when (connectionState) {
            ConnectionState.CONNECTED -> Color(0xFF10B981)
            ConnectionState.DISCONNECTED -> ui.subtext
            ConnectionState.CONNECTING -> ui.indicator
            ConnectionState.DISCONNECTING -> Color(0xFFEF4444)
        }

        Text(
            text = statusText,
            color = statusColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Card shown only while connected: the selected node's name on one ellipsized line, then live
 * download and upload speeds; tapping anywhere on the card calls onClick.
 */
@Composable
private fun ActiveNodeCard(
    uiState: MainUiState,
    ui: MainUiColors,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(24.dp)

    Card(
        modifier = Modifier
            .shadow(
                elevation = 2.dp, 
                shape = shape,
                ambientColor = ui.shadow,
                spotColor = ui.shadow
            )
            .fillMaxWidth()
            .clickable(
                onClick = remember(onClick) { { onClick() } }
            ),

        colors = CardDefaults.cardColors(containerColor = ui.card),
        border = if (ui.darkTheme) BorderStroke(1.dp, ui.outlineBorder) else null,
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The node picked in the server list, which this card opens
        Text(text = uiState.selectedNode, modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp), color = ui.text, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Raw byte counts are passed on, and SpeedRow formats them itself.
        SpeedRow(
            download = uiState.downloadSpeed,
            upload = uiState.uploadSpeed,
            ui = ui
        )
    }
}

/**
 * One node row with a selection bar, a round icon and the node name followed by an optional tag.
 * node.mask drives both the icon and the tag, compared without regard to case: "true" gives the
 * Science icon and no tag; "false" gives the LineAxis icon and no tag; null, blank or "null" gives
 * LineAxis plus a BETA badge; any other text gives LineAxis plus that text as a tag.
 */
@Composable
fun BackendNodeRow(
    index: Int,
    node: BackendNode,
    isSelected: Boolean,
    ui: MainUiColors,
    onClick: () -> Unit
) {
    // The Box stacks the selection bar and the row; the row's 20dp start padding keeps the icon
    // clear of the 4dp bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = remember(onClick) { { onClick() } }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The bar is drawn before the row, so it sits underneath it, centered on the left edge.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(4.dp)
                    .height(32.dp)
                    .clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
                    .background(if (ui.darkTheme) Color.White else Color.Black)
            )
        }

        // Selected rows use a separate icon background per theme; the selected icon tint below is
        // the same literal in both themes.
        val iconBgColor = if (isSelected) {
            if (ui.darkTheme) Color(0xFF451A03) else Color(0xFFFEF3C7)
        } else {
            if (ui.darkTheme) Color(0xFF1E293B) else Color(0xFFF3F4F6)
        }

        val iconColor = if (isSelected) {
            Color(0xFFD97706)
        } else {
            if (ui.darkTheme) ui.subtext else Color(0xFF9CA3AF)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .padding(start = 20.dp, end = 16.dp, top = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(iconBgColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Because the safe call yields null for a null mask, and null is not equal to
                // "true", a missing mask falls through to LineAxis; "TRUE" and "True" both match.
                val iconVector =
                    if (node.mask?.lowercase() == "true") Icons.Outlined.Science else Icons.Outlined.LineAxis

                Icon(
                    imageVector = iconVector,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = iconColor
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = false) lets a long name shrink and end in an ellipsis, but
                    // a short name only takes its own width, so the tag sits right after the name
                    // instead of at the far end.
                    Text(
                        text = node.name,
                        modifier = Modifier.weight(1f, fill = false),
                        color = ui.text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // Copying the property into a local lets the compiler smart-cast it to
                    // non-null after the null check below.
                    val mask = node.mask

                    // The null check runs first, so the lowercase calls never see null; the
                    // literal text "null" is treated the same as a missing mask.
                    if (mask == null || mask.lowercase() == "null" || mask.isBlank()) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(Color(0xFFEF4444))
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = "BETA",
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else if (mask.lowercase() != "true" && mask.lowercase() != "false") {
                        // The tag shows the mask as written, so a mask of "Premium" shows
                        // "Premium", while "FALSE" matches the false case above and shows no tag.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(
                                    if (ui.darkTheme) Color(0xFF334155) else Color(0xFFE2E8F0)
                                )
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = mask,
                                color = if (ui.darkTheme) Color.White else Color(0xFF475569),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Two equal-weight columns separated by a fixed 1dp divider, so each column gets half of the
 * remaining width; the 16dp padding on each column's inner side keeps its text away from the
 * divider.
 */
@Composable
fun SpeedRow(
    download: Long,
    upload: Long,
    ui: MainUiColors
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Formatting happens here on each recomposition, from the raw values passed in.
        val downSpeed = MainFormattersKt.formatSpeed(download)
        val upSpeed = MainFormattersKt.formatSpeed(upload)

        SpeedColumn(
            label = "DOWNLOAD",
            value = downSpeed,
            icon = { Icon(imageVector = Icons.Outlined.ArrowDownward, contentDescription = null) },
            ui = ui,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
        )

        // A 1 by 32 dp divider whose color follows the theme.
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(32.dp)
                .background(if (ui.darkTheme) Color(0xFF334155) else Color(0xFFF1F5F9))
        )

        SpeedColumn(
            label = "UPLOAD",
            value = upSpeed,
            icon = { Icon(imageVector = Icons.Outlined.ArrowUpward, contentDescription = null) },
            ui = ui,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
        )
    }
}

/**
 * The icon is a composable slot, so the caller picks the arrow; with no tint given, Icon takes the
 * surrounding content color rather than ui.subtext.
 */
@Composable
private fun SpeedColumn(
    label: String,
    value: String,
    icon: @Composable () -> Unit,
    ui: MainUiColors,
    modifier: Modifier
) {
    // The modifier comes from SpeedRow and carries that column's weight and padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = label,
                color = ui.subtext,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = value,
            color = ui.text,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Hosts an AdView created elsewhere; the factory hands over that same instance instead of building
 * a new view, so the caller decides when the ad view exists.
 */
@Composable
fun HomeBanner(
    bannerAdView: AdView?,
    modifier: Modifier
) {
    bannerAdView ?: return // Skip the entire composable if the view is null

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { bannerAdView },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Four parallel when expressions keyed on state choose the pill background, the dot color, the
 * label and the label color; each theme-dependent choice picks a Dark or Light value from the
 * theme by ui.darkTheme.
 */
@Composable
fun StatusPill(state: ConnectionState, ui: MainUiColors) {
    // Clip comes before background and padding, so the rounded shape bounds the colored fill and
    // the padding sits inside it.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(
                when (state) {
                    ConnectionState.CONNECTED -> if (ui.darkTheme) statusConnectedBgDark else statusConnectedBgLight
                    ConnectionState.DISCONNECTED -> if (ui.darkTheme) statusDisconnectedBgDark else statusDisconnectedBgLight
                    ConnectionState.CONNECTING -> if (ui.darkTheme) statusConnectingBgDark else statusConnectingBgLight
                    ConnectionState.DISCONNECTING -> if (ui.darkTheme) statusDisconnectingBgDark else statusDisconnectingBgLight
                }
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // background with CircleShape draws the 6dp dot as a circle without needing a separate
        // clip.
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(
                    when (state) {
                        ConnectionState.CONNECTED -> greenSuccess
                        // The DISCONNECTED dot uses one literal color in both themes, while the
                        // other three come from theme values.
                        ConnectionState.DISCONNECTED -> Color(0xFF9CA3AF)
                        ConnectionState.CONNECTING -> yellowIndicator
                        ConnectionState.DISCONNECTING -> redError
                    },
                    CircleShape
                )
        )

        Spacer(modifier = Modifier.width(6.dp))

        Text(
            text = when (state) {
                ConnectionState.CONNECTED -> "CONNECTED"
                ConnectionState.DISCONNECTED -> "DISCONNECTED"
                ConnectionState.CONNECTING -> "CONNECTING"
                ConnectionState.DISCONNECTING -> "DISCONNECTING"
            },
            color = when (state) {
                ConnectionState.CONNECTED -> if (ui.darkTheme) statusConnectedTextDark else statusConnectedTextLight
                ConnectionState.DISCONNECTED -> if (ui.darkTheme) statusDisconnectedTextDark else statusDisconnectedTextLight
                ConnectionState.CONNECTING -> if (ui.darkTheme) statusConnectingTextDark else statusConnectingTextLight
                ConnectionState.DISCONNECTING -> if (ui.darkTheme) statusDisconnectingTextDark else statusDisconnectingTextLight
            },
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shows a label, then the formatted session total split into a large number and a smaller unit,
 * followed by a "Total Usage" caption.
 */
@Composable
fun UsageSummary(bytes: Long, ui: MainUiColors) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "SESSION USAGE",
            color = ui.subtext,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 12.dp)
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Bottom alignment plus the 6dp bottom padding on the two smaller texts lifts them from
        // the row's bottom edge, so they sit closer to the large number's baseline.
        Row(
            modifier = Modifier.padding(start = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Formatted traffic is "<value> <unit>"
            val parts = MainFormattersKt.formatTraffic(bytes).split(" ")

            // For a formatted result such as "1.5 MB", parts is ["1.5", "MB"], so "1.5" appears
            // here at 28sp and "MB" beside it at 12sp. Text with no space goes here whole, and the
            // unit falls back to "B"; any parts after the second are not shown.
            Text(
                text = parts.getOrNull(0) ?: "0",
                color = Color(0xFFFBBF24),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = parts.getOrNull(1) ?: "B",
                color = Color(0xFFFBBF24),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(bottom = 6.dp)
            )

            Spacer(modifier = Modifier.width(12.dp))

            // The caption uses the palette's subtext color, while the number and unit above use a
            // fixed literal color in both themes.
            Text(
                text = "Total Usage",
                color = ui.subtext,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(bottom = 6.dp)
            )
        }
    }
}
