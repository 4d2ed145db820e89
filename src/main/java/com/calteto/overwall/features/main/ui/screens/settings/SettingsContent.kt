/*
 * Builds the settings screen as a scrolling column of titled sections. Most rows pass clicks to
 * the caller as MainUiEvent values, such as a GoFlyRoute navigation or a connection toggle. A
 * ServiceStore built from the current context supplies the location check, the ad-mute flag and
 * whether the redeem-code row appears. The ad-mute row writes its new value straight to that store
 * and to MobileAds instead of sending an event. Routing mode lives in MainUiState, so a choice
 * leaves through onEvent and comes back as new state, while remembered local flags open the
 * routing-mode sheet and the support dialog drawn after the column.
 */
package com.calteto.overwall.features.main.ui.screens.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.outlined.Email

import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceArrow
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceIcon
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceRow
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsSection
import com.calteto.overwall.features.main.ui.screens.settings.components.RoutingModeSelectionSheet
import com.calteto.overwall.service.store.ServiceStore
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import unnamed.SettingsIconSlots

/**
 * The caller owns scrollState, so the scroll position belongs to the caller rather than to this
 * composable.
 */
@Composable
internal fun SettingsContent(
    state: MainUiState,
    colors: MainUiColors,
    scrollState: ScrollState,
    onEvent: (MainUiEvent) -> Unit
) {
    // The sheet is shown only while this flag and hasValidLocation are both true.
    var showRoutingModeSheet by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on context, so a new store is built only when the context changes, not on every
    // recomposition.
    val serviceStore = remember(context) { ServiceStore(context) }
    // Read again on each recomposition rather than remembered, so the row states and the effect
    // below use the store's latest answer.
    val hasValidLocation = serviceStore.getValidUserLocation() != null
    // Seeded once from the store. Later toggles update this copy and the store together, so the
    // two stay in step without re-reading the store.
    var isAdMuted by remember { mutableStateOf(serviceStore.isAdMuted) }
    var showSupportDialog by remember { mutableStateOf(false) }
    // Without a valid location only global routing is available.
    LaunchedEffect(hasValidLocation, state.routingMode) {
        // The effect reruns whenever either key changes, so losing the location at any time closes
        // the sheet.
        if (!hasValidLocation) {
            // The comparison ignores case, so a mode of "global" or "GLOBAL" also counts as global
            // and sends no event.
            if (state.routingMode.equals("Global", ignoreCase = true)) {
                showRoutingModeSheet = false
            } else {
                showRoutingModeSheet = false
                // After the state returns "Global", the effect reruns with the new key and takes
                // the branch above, so it does not loop.
                onEvent(MainUiEvent.SelectRoutingMode("Global"))
            }
        }
    }

    val uriHandler = LocalUriHandler.current
    // Sections are spaced 28dp apart. The sheet and the dialog are drawn outside this column, so
    // they do not scroll with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SettingsSection(title = stringResource(R.string.settings_sec_network), colors = colors) {
            // The icon and the value text both follow state.isRunning. A click only sends
            // ToggleConnection, and whoever handles events starts or stops the connection.
            DrawerMenuItem(
                icon = if (state.isRunning) R.drawable.power_button_on else R.drawable.power_button_off,
                label = stringResource(R.string.action_vpn),
                colors = colors,
                enabled = true,
                currentValue = if (state.isRunning) {
                    stringResource(R.string.vpn_value_enabled)
                } else {
                    stringResource(R.string.vpn_value_disabled)
                },
                onClick = {
                    onEvent(MainUiEvent.ToggleConnection)
                }
            )
            // Without a location the row is disabled and shows no value. The click handler checks
            // hasValidLocation again, so the flag cannot be set while the row is unusable.
            DrawerMenuItem(
                icon = R.drawable.settings_fill0_wght400_grad0_opsz24,
                label = stringResource(R.string.action_routing_mode),
                colors = colors,
                originalColor = true,
                enabled = hasValidLocation,
                currentValue = if (hasValidLocation) routingModeDisplayText(state.routingMode) else null,
                onClick = {
                    if (hasValidLocation) {
                        showRoutingModeSheet = true
                    }
                }
            )
            // The arguments are passed in this order: colors, leading slot, title, trailing slot,
            // then the click action, which navigates to PerAppProxy.
            PreferenceRow(colors, { SettingsIconSlots(colors, 26)() }, stringResource(R.string.settings_per_app_proxy), { SettingsIconSlots(colors, 27)() }, { onEvent(MainUiEvent.Navigate(GoFlyRoute.PerAppProxy)) })
        }
        SettingsSection(title = stringResource(R.string.settings_sec_other), colors = colors) {
            // The icon switches between mic_off_24px and mic_24px based on the local isAdMuted
            // copy.
            DrawerMenuItem(
                icon = if (isAdMuted) R.drawable.mic_off_24px else R.drawable.mic_24px,
                label = stringResource(R.string.action_ad_mute),
                colors = colors,
                originalColor = true,
                onClick = {
                    val newMuted = !isAdMuted
                    serviceStore.isAdMuted = newMuted
                    MobileAds.setUserMutedApp(newMuted)
                    isAdMuted = newMuted
                }
            )
            // ── Server Jump ──
            val serverJumpLabel = stringResource(R.string.action_pick_server)
            // Opens the server list through navigation instead of handling the choice here.
            DrawerMenuItem(
                icon = R.drawable.compare_arrows_24px,
                label = serverJumpLabel,
                colors = colors,
                onClick = {
                    onEvent(MainUiEvent.Navigate(GoFlyRoute.ServerList))
                }
            )
            // Same positional layout as the per-app proxy row, here navigating to AdPerformance.
            PreferenceRow(colors, { SettingsIconSlots(colors, 23)() }, stringResource(R.string.settings_ad_preferences), { SettingsIconSlots(colors, 24)() }, { onEvent(MainUiEvent.Navigate(GoFlyRoute.AdPerformance)) })

        }

        SettingsSection(title = stringResource(R.string.settings_sec_manager), colors = colors) {
            // The backpressure entry navigates to the AppPerformance route.
            DrawerMenuItem(
                icon = R.drawable.stacked_line_chart_24px,
                label = stringResource(R.string.action_backpressure),
                colors = colors,
                onClick = { onEvent(MainUiEvent.Navigate(GoFlyRoute.AppPerformance)) }
            )
            // Logs are opened with a dedicated OpenLogs event rather than a Navigate route.
            DrawerMenuItem(
                icon = R.drawable.summarize_24px,
                label = stringResource(R.string.action_logs),
                colors = colors,
                originalColor = true,
                onClick = { onEvent(MainUiEvent.OpenLogs) }
            )
            PreferenceRow(colors, { SettingsIconSlots(colors, 28)() }, stringResource(R.string.settings_announcement), { PreferenceArrow(colors) }, { onEvent(MainUiEvent.Navigate(GoFlyRoute.Announcement)) })
            // Added only while serviceStore.supportWindows is true. The flag is read on each
            // recomposition.
            if (serviceStore.supportWindows) {
                PreferenceRow(colors, { SettingsIconSlots(colors, 2)() }, stringResource(R.string.settings_redeem_code), { PreferenceArrow(colors) }, { onEvent(MainUiEvent.Navigate(GoFlyRoute.RedeemCode)) })
            }
        }

        SettingsSection(title = stringResource(R.string.settings_sec_about), colors = colors) {
            DrawerMenuItem(
                icon = R.drawable.round_developer_board_24,
                label = stringResource(R.string.action_about),
                colors = colors,
                onClick = { onEvent(MainUiEvent.Navigate(GoFlyRoute.About)) }
            )
            PreferenceRow(colors, { SettingsIconSlots(colors, 17)() }, stringResource(R.string.settings_privacy_policy), { SettingsIconSlots(colors, 18)() }, { onEvent(MainUiEvent.Navigate(GoFlyRoute.Policy)) })
        }

        SettingsSection(title = stringResource(R.string.settings_sec_support), colors = colors) {
            DrawerMenuItem(
                icon = R.drawable.baseline_favorite_24,
                label = stringResource(R.string.action_support_project),
                colors = colors,
                originalColor = true,
                onClick = { showSupportDialog = true }
            )
            PreferenceRow(colors, { PreferenceIcon(Icons.AutoMirrored.Filled.HelpOutline, colors) }, stringResource(R.string.faq_title), { PreferenceArrow(colors) }, { onEvent(MainUiEvent.Navigate(GoFlyRoute.Faq)) })
            PreferenceRow(colors, { PreferenceIcon(Icons.Outlined.Email, colors) }, stringResource(R.string.settings_contact_us), { PreferenceArrow(colors) }, { onEvent(MainUiEvent.Navigate(GoFlyRoute.Contact)) })
        }

        // The text colour is one of two fixed ARGB values, chosen by colors.darkTheme.
        Text(
            text = stringResource(R.string.settings_copyright),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 12.sp,
            color = Color(if (colors.darkTheme) 0xFF94A3B8 else 0xFF64748B),
            textAlign = TextAlign.Center
        )
        // This adds 24dp at the bottom on top of the 28dp gap from the column's spacing.
        Spacer(modifier = Modifier.height(24.dp))
    }

    // Requiring hasValidLocation here hides the sheet even if showRoutingModeSheet is still true.
    // onSelect only sends the event and does not clear the flag, so only onDismiss closes the
    // sheet.
    RoutingModeSelectionSheet(
        visible = showRoutingModeSheet && hasValidLocation,
        colors = colors,
        selected = state.routingMode,
        onSelect = { mode ->
            onEvent(MainUiEvent.SelectRoutingMode(mode))
        },
        onDismiss = { showRoutingModeSheet = false }
    )
    if (showSupportDialog) {
        // The dialog can only be closed from its own content.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // onDismiss is the only callback that clears showSupportDialog. URLs open through the
            // platform URI handler, and the two WeChat actions receive the current context.
            SettingsSupportDialogContent(
                colors = colors,
                onDismiss = { showSupportDialog = false },
                onOpenUrl = { url -> uriHandler.openUri(url) },
                onOpenWeChat = { launchWeChatMiniProgram(context) },
                onCopyWeChatId = { copyTextToClipboard(context, "WeChatID", WECHAT_ID) }
            )
        }
    }
}
