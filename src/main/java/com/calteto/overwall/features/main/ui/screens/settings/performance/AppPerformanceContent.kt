/*
 * Builds the app settings group: a battery optimization entry, a keep-alive toggle, a theme picker
 * and a language picker, plus two bottom sheets shown when their flags are set. The keep-alive
 * toggle never writes its own state. It opens a system screen and relies on a lifecycle observer
 * that re-reads PowerManager.isIgnoringBatteryOptimizations on each ON_RESUME. Language changes
 * are written to ServiceStore and applied with setAppLocale. Appearance changes go up through
 * onEvent and come back as state.appearance. requestIgnoreBatteryOptimizations tries three system
 * intents in turn, moving to the next whenever startActivity throws.
 */
package com.calteto.overwall.features.main.ui.screens.settings.performance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.util.Log

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingActionItem
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingToggleItem
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceGroup
import com.calteto.overwall.features.main.ui.screens.settings.components.AppearanceSelectionSheet
import com.calteto.overwall.features.main.ui.screens.settings.components.LanguageSelectionSheet
import com.calteto.overwall.service.store.ServiceStore
import com.calteto.overwall.util.getSelectedLanguageName
import com.calteto.overwall.util.setAppLocale

@Composable
fun AppPerformanceContent(
    state: MainUiState,
    colors: MainUiColors,
    onEvent: (MainUiEvent) -> Unit
) {
    val context = LocalContext.current
    // Keyed on context so the same ServiceStore is reused across recompositions.
    val serviceStore = remember(context) { ServiceStore(context) }

    // Local copy read once from the store; onSelect below updates it together with the store so
    // the shown language name follows the choice.
    var selectedLanguage by remember { mutableStateOf(serviceStore.language) }
    // Recomputed on every recomposition from the current selection, so a new pick changes the
    // label at once.
    val languageDisplayName = getSelectedLanguageName(selectedLanguage)

    // Sheet visibility flags, set true by the item clicks and reset only by each sheet's
    // onDismiss.
    var showLanguageSheet by remember { mutableStateOf(false) }
    var showAppearanceSheet by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Fetched once per context instead of on every recomposition.
    val powerManager = remember(context) {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }
    // Initial value from the system at first composition; after that only the ON_RESUME observer
    // changes it.
    var isIgnoringBatteryOptimizations by remember {
        mutableStateOf(powerManager.isIgnoringBatteryOptimizations(context.packageName))
    }

    // 监听生命周期，返回APP时自动刷新状态
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying the effect on the lifecycle owner means the observer is added once per owner, not on
    // every recomposition, and removed when the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Coming back from the system dialog or settings page resumes this screen. This
                // re-read is how a grant or revocation made there reaches the toggle.
                isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted) {
                // Permission granted, can now send the intent to start the service.
                Log.d("AppPerformanceContent", "Notification permission granted.")
                (onEvent)(MainUiEvent.SendVpnStateIntent(android.content.Intent(context, com.calteto.overwall.service.overwall.OverwallVpnService::class.java).setAction(com.calteto.overwall.service.overwall.OverwallVpnService.ACTION_CONNECT)))
            } else {
                // Permission denied, don't start the service.
                Log.w("AppPerformanceContent", "Notification permission denied.")
            }
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SettingsPreferenceGroup(colors) {
            SettingActionItem(
                title = stringResource(R.string.text_alarm),
                iconRes = R.drawable.ic_battery,
                value = null,
                showArrow = true, // 显示跳转箭头
                colors = colors,
                onClick = {
                    // 点击创建并启动一个 Intent
                    requestIgnoreBatteryOptimizations(context)
                }
            )

            // Checked mirrors the real exemption state, not the user's tap, so a cancelled system
            // dialog leaves the switch unchanged.
            SettingToggleItem(
                title = stringResource(R.string.text_persistAlive),
                iconRes = R.drawable.ic_notification,
                checked = isIgnoringBatteryOptimizations,
                showDivider = false,
                colors = colors,
                onCheckedChange = { shouldBeChecked ->
                    // Trigger the system request. Do NOT update state here.
                    // The state will be updated by reading it again onResume.
                    if (shouldBeChecked) {
                        requestIgnoreBatteryOptimizations(context)
                    } else {
                        // Switching off opens the general battery optimization list rather than
                        // the per-package request, and the user changes it there.
                        context.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                    }
                }
            )

            SettingActionItem(
                title = stringResource(R.string.text_theme),
                iconRes = R.drawable.ic_color_lens,
                value = when (state.appearance) {
                    // Maps the appearance constant to its label. Any value not listed falls back
                    // to the follow-system label, the same as APPEARANCE_SYSTEM.
                    SettingsStore.APPEARANCE_SYSTEM -> stringResource(R.string.text_follow_system)
                    SettingsStore.APPEARANCE_AUTO -> stringResource(R.string.text_daily_theme)
                    SettingsStore.APPEARANCE_DYNAMIC -> stringResource(R.string.text_color)
                    SettingsStore.APPEARANCE_DARK -> stringResource(R.string.text_appearance_dark)
                    SettingsStore.APPEARANCE_LIGHT -> stringResource(R.string.text_appearance_light)
                    else -> stringResource(R.string.text_follow_system)
                },
                showArrow = true,
                colors = colors,
                onClick = { showAppearanceSheet = true }
            )

            // 语言策略
            SettingActionItem(
                title = stringResource(R.string.text_language),
                iconRes = R.drawable.ic_translate,
                value = languageDisplayName,
                showDivider = false,
                colors = colors,
                onClick = { showLanguageSheet = true }
            )
        }
    }
    // The sheets sit outside the scrolling Column, so they are not part of the scrolled content.
    // On selection, the local state is set, then the choice is saved to ServiceStore, then
    // setAppLocale applies it.
    LanguageSelectionSheet(
        visible = showLanguageSheet,
        colors = colors,
        selected = selectedLanguage,
        onSelect = { lang ->
            selectedLanguage = lang
            serviceStore.language = lang
            setAppLocale(context, lang)
        },
        onDismiss = { showLanguageSheet = false }
    )

    // Appearance has no local copy. The pick is sent through onEvent, and both the sheet's
    // selection and the theme label change only when state.appearance comes back updated.
    AppearanceSelectionSheet(
        visible = showAppearanceSheet,
        colors = colors,
        selected = state.appearance,
        onSelect = { (onEvent)(MainUiEvent.SelectAppearance(it)) },
        onDismiss = { showAppearanceSheet = false }
    )
}

// 调用方法：跳转到白名单请求页
fun requestIgnoreBatteryOptimizations(context: Context) {
    // Each fallback runs only if the previous startActivity throws, for example an
    // ActivityNotFoundException on a device with no handler for that action.
    try {
        // 尝试方案一：直接请求白名单对话框
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            // The package URI names this app, so the dialog asks about this package only.
            data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        try {
            // 尝试方案二：跳转应用详情
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Opens this app's own details page as the second choice.
                data = Uri.parse("package:${context.packageName}")
            }
            context.startActivity(intent)
        } catch (e2: Exception) {
            try {
                // 尝试方案三：跳转系统总列表 (保底)
                context.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            } catch (e3: Exception) {
                // If all three attempts fail, the error is only printed and the tap has no visible
                // effect.
                e3.printStackTrace()
            }
        }
    }
}
