package com.calteto.overwall.features.main.ui.screens.welcome

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.BatterySaver
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.LanguageSelectionSheet
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceArrow
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceGroup
import com.calteto.overwall.service.store.ServiceStore
import com.calteto.overwall.ui.theme.cardColorDark
import com.calteto.overwall.ui.theme.cardColorLight
import com.calteto.overwall.ui.theme.darkTheme
import com.calteto.overwall.ui.theme.greenSuccess
import com.calteto.overwall.ui.theme.outlineBorderColorDark
import com.calteto.overwall.ui.theme.outlineBorderColorLight
import com.calteto.overwall.ui.theme.shadowColorDark
import com.calteto.overwall.ui.theme.shadowColorLight
import com.calteto.overwall.ui.theme.subtextColorDark
import com.calteto.overwall.ui.theme.subtextColorLight
import com.calteto.overwall.ui.theme.textColorDark
import com.calteto.overwall.ui.theme.textColorLight
import com.calteto.overwall.ui.theme.yellowIndicator
import unnamed.ComposeContentLambda7
import unnamed.LanguageChangeHandler
import unnamed.OpenUriAction
import unnamed.WelcomePagerAction

/** First-launch onboarding: features, permissions and language, links. The last page's button calls onFinish. */
@Composable
fun WelcomeScreen(onFinish: () -> Unit, viewModel: WelcomeViewModel = viewModel()) {
    val dark = darkTheme
    val colors = remember(dark) {
        MainUiColors(
            dark,
            if (dark) cardColorDark else cardColorLight,
            if (dark) textColorDark else textColorLight,
            if (dark) subtextColorDark else subtextColorLight,
            if (dark) outlineBorderColorDark else outlineBorderColorLight,
            yellowIndicator,
            if (dark) shadowColorDark else shadowColorLight
        )
    }
    // getUiState() is typed; the Java field of the same name is a raw StateFlow.
    val state by viewModel.getUiState().collectAsState()
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // Page 0 and 1 are the first two pages; every other value shows the last one.
        when (state.currentPage) {
            0 -> OnboardingPageOne(colors, WelcomePagerAction(viewModel, 0) as () -> Unit)
            1 -> OnboardingPageTwo(colors, WelcomePagerAction(viewModel, 1) as () -> Unit, WelcomePagerAction(viewModel, 2) as () -> Unit)
            else -> OnboardingPageThree(colors, WelcomePagerAction(viewModel, 3) as () -> Unit, onFinish)
        }
    }
}

@Composable
fun OnboardingPageOne(colors: MainUiColors, onNext: () -> Unit) {
    OnboardingPage(colors, stringResource(R.string.welcome_title), null, stringResource(R.string.welcome_next_step), onNext) {
        with(ComposeContentLambda7(colors, 8)) { Content() }
    }
}

@Composable
fun OnboardingPageTwo(colors: MainUiColors, onBack: () -> Unit, onNext: () -> Unit) {
    BackHandler(onBack = onBack)
    val context = LocalContext.current
    val store = remember(context) { ServiceStore(context) }
    val language = remember(store) { mutableStateOf(store.language) }
    var notificationGranted by remember { mutableStateOf(false) }
    // Set once the notification request was shown; a second tap then opens the app's settings page.
    var notificationRequested by remember { mutableStateOf(false) }
    var appListGranted by remember { mutableStateOf(false) }
    var batteryGranted by remember { mutableStateOf(false) }
    var showLanguageSheet by remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { notificationGranted = it }

    // The user grants these in system screens that return no result, so they are re-read on every resume.
    LifecycleResumeEffect(context) {
        // Below API 33 notifications count as allowed.
        notificationGranted = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        appListGranted = hasOtherInstalledPackages(context)
        batteryGranted = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
        onPauseOrDispose { }
    }

    OnboardingPage(
        colors,
        stringResource(R.string.welcome_grant_permissions),
        stringResource(R.string.welcome_permission_desc_extra),
        stringResource(R.string.welcome_next_step),
        onNext
    ) {
        PermissionRowItem(
            Icons.Outlined.Notifications,
            stringResource(R.string.welcome_permission_notification),
            stringResource(R.string.welcome_permission_desc_notification),
            notificationGranted,
            colors
        ) {
            if (!notificationGranted && Build.VERSION.SDK_INT >= 33) {
                val showRationale = (context as? Activity)
                    ?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.POST_NOTIFICATIONS) } ?: false
                if (notificationRequested && !showRationale) {
                    openAppDetailsSettings(context)
                } else {
                    notificationRequested = true
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
        WelcomeDivider()
        PermissionRowItem(
            Icons.Outlined.Apps,
            stringResource(R.string.welcome_permission_app_list),
            stringResource(R.string.welcome_permission_desc_app_list),
            appListGranted,
            colors
        ) { if (!appListGranted) openAppDetailsSettings(context) }
        WelcomeDivider()
        PermissionRowItem(
            Icons.Outlined.BatterySaver,
            stringResource(R.string.welcome_permission_battery),
            stringResource(R.string.welcome_permission_desc_battery),
            batteryGranted,
            colors
        ) { if (!batteryGranted) openBatteryOptimizationSettings(context) }
        WelcomeDivider()
        LanguageRowItem(
            painterResource(R.drawable.ic_globe_book),
            stringResource(R.string.settings_language),
            stringResource(if (language.value.startsWith("zh")) R.string.lang_zh else R.string.lang_en),
            colors
        ) { showLanguageSheet = true }
    }
    // The activity reads the stored language when it is created, so a new choice recreates it.
    LanguageSelectionSheet(
        showLanguageSheet,
        colors,
        language.value,
        LanguageChangeHandler(store, context, language, 0) as (String) -> Unit,
        { showLanguageSheet = false }
    )
}

@Composable
fun OnboardingPageThree(colors: MainUiColors, onBack: () -> Unit, onFinish: () -> Unit) {
    BackHandler(onBack = onBack)
    val uriHandler = LocalUriHandler.current
    OnboardingPage(colors, stringResource(R.string.welcome_app_ready), null, stringResource(R.string.welcome_enter_app), onFinish) {
        LinkRowItem(
            rememberVectorPainter(Icons.Outlined.Link),
            stringResource(R.string.welcome_official_website),
            "www.homepage.example",
            colors,
            OpenUriAction(uriHandler, 0) as () -> Unit
        )
        WelcomeDivider()
        LinkRowItem(painterResource(R.drawable.ic_google_play), "Google Play", "Ratings & Reviews", colors, OpenUriAction(uriHandler, 1) as () -> Unit)
    }
}

/** Title, optional subtitle, a card holding the page's rows, and the page's button. */
@Composable
private fun OnboardingPage(
    colors: MainUiColors,
    title: String,
    subtitle: String?,
    buttonText: String,
    onButton: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        Spacer(Modifier.height(24.dp))
        Text(text = title, color = colors.text, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        if (subtitle != null) {
            Spacer(Modifier.height(8.dp))
            Text(text = subtitle, color = colors.subtext, fontSize = 14.sp)
        }
        Spacer(Modifier.height(24.dp))
        SettingsPreferenceGroup(colors, content)
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = onButton,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colors.indicator)
        ) {
            Text(text = buttonText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
private fun WelcomeDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
    )
}

@Composable
fun WelcomeItem(colors: MainUiColors, icon: ImageVector, iconTint: Color, iconBg: Color, title: String, desc: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(40.dp).background(iconBg, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = iconTint)
        }
        Column {
            Text(text = title, color = colors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = desc, color = colors.subtext, fontSize = 13.sp)
        }
    }
}

@Composable
fun PermissionRowItem(icon: ImageVector, title: String, desc: String, granted: Boolean, colors: MainUiColors, onClick: () -> Unit) {
    WelcomeRow(rememberVectorPainter(icon), title, desc, colors, onClick) {
        Text(
            text = stringResource(if (granted) R.string.welcome_authorized else R.string.welcome_unauthorized),
            color = if (granted) greenSuccess else colors.subtext,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun LanguageRowItem(icon: Painter, title: String, value: String, colors: MainUiColors, onClick: () -> Unit) {
    WelcomeRow(icon, title, null, colors, onClick) {
        Text(text = value, color = colors.text, fontSize = 14.sp)
        PreferenceArrow(colors)
    }
}

@Composable
fun LinkRowItem(icon: Painter, title: String, subtitle: String, colors: MainUiColors, onClick: () -> Unit) {
    WelcomeRow(icon, title, subtitle, colors, onClick) { PreferenceArrow(colors) }
}

@Composable
private fun WelcomeRow(
    icon: Painter,
    title: String,
    subtitle: String?,
    colors: MainUiColors,
    onClick: () -> Unit,
    trailing: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = colors.indicator)
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            if (subtitle != null) Text(text = subtitle, color = colors.subtext, fontSize = 12.sp)
        }
        trailing()
    }
}

/** True when the package manager lists any package besides this app, i.e. the app list can be read. */
fun hasOtherInstalledPackages(context: Context): Boolean =
    context.packageManager.getInstalledPackages(0).any { it.packageName != context.packageName }

fun openBatteryOptimizationSettings(context: Context) {
    try {
        context.startActivity(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}"))
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun openAppDetailsSettings(context: Context) {
    try {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
