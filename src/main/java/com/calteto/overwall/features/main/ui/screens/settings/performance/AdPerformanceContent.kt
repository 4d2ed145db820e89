/*
 * Renders the ad-related settings group as two toggles whose shown "checked" value is the inverse
 * of a flag kept in ServiceStore. Each toggle keeps a local Compose state copy read once from the
 * store. On change, the callback writes the inverted value to both the local state and the store.
 * The ad toggle also forwards the muted flag to the Mobile Ads SDK through
 * MobileAds.setUserMutedApp.
 */
package com.calteto.overwall.features.main.ui.screens.settings.performance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingToggleItem
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceGroup
import com.calteto.overwall.service.store.ServiceStore
import com.google.android.libraries.ads.mobile.sdk.MobileAds

@Composable
fun AdPerformanceContent(
    state: MainUiState,
    colors: MainUiColors,
    onEvent: (MainUiEvent) -> Unit
) {
    val context = LocalContext.current
    // Keyed on context so one ServiceStore instance is reused across recompositions and rebuilt
    // only if the context changes.
    val serviceStore = remember(context) { ServiceStore(context) }

    // Read from the store only on first composition, so store changes made elsewhere are not seen
    // here. Each toggle callback must update this state as well as the store, or the switch would
    // not move.
    var isAdMuted by remember { mutableStateOf(serviceStore.isAdMuted) }
    // Same inversion as the ad flag: the stored value means hidden, so the toggle is checked while
    // the card is visible.
    var hideWindowsCard by remember { mutableStateOf(serviceStore.hideWindowsCard) }

    val scrollState = rememberScrollState()
    // Padding comes after verticalScroll, so it applies to the scrolled content rather than
    // shrinking the scroll viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Switching the ad toggle on (enabled = true) stores isAdMuted = false and unmutes through
        // MobileAds. Switching it off stores true and mutes. Local state is set first, so the
        // switch redraws from it.
        SettingsPreferenceGroup(colors) {
            // 广告开关
            SettingToggleItem(
                title = stringResource(R.string.secret_information),
                iconRes = R.drawable.ic_shield,
                checked = !isAdMuted,
                colors = colors,
                onCheckedChange = { enabled ->
                    isAdMuted = !enabled
                    serviceStore.isAdMuted = !enabled
                    MobileAds.setUserMutedApp(!enabled)
                }
            )

            // 隐藏 Windows 电脑端卡片开关
            SettingToggleItem(
                title = stringResource(R.string.hide_windows_card),
                iconRes = R.drawable.ic_windows_11,
                checked = !hideWindowsCard,
                showDivider = false,
                colors = colors,
                onCheckedChange = { enabled ->
                    hideWindowsCard = !enabled
                    serviceStore.hideWindowsCard = !enabled
                }
            )
        }
    }
}
