/*
 * Builds a contact screen: it gathers app and device details once, holds the feedback form's
 * mutable state, and passes all of it, with a snackbar host and coroutine scope, to a Scaffold
 * whose body comes from ContactScreenBody. Package and build lookups sit in remember blocks, so
 * they run on first composition and not on each recomposition. The device id starts as an empty
 * string and is filled in later by a LaunchedEffect, so the body sees "" until that call returns.
 * ContactMethodCard draws one full-width, rounded, clickable card and delegates its inner layout.
 */
package com.calteto.overwall.ui.screens.child

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.calteto.overwall.R
import com.calteto.overwall.dataStore.UserAdDataStore
import contactus.ContactMethodCardContent
import contactus.ContactScreenBody
import contactus.SnackbarHostContent
import unnamed.AboutAppScreenContentLambda

@Composable
fun ContactUsScreen(
    onNavigateBack: () -> Unit,
    onSend: (String, String) -> Unit = { _, _ -> },
    onEmail: () -> Unit = {},
    onTelegram: () -> Unit = {},
    onFeedback: () -> Unit = {}
) {
    val appContext = LocalContext.current
    // requireNotNull throws if the lookup fails or versionName is null, so a missing version name
    // crashes composition instead of falling back like versionCode does.
    val versionName = remember {
        requireNotNull(
            try {
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        ) { "Failed to get version name: package not found" }
    }
    // Falls back to 70 when the package cannot be found
    val versionCode = remember {
        try {
            // longVersionCode.toInt() keeps only the low 32 bits of the combined code.
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).longVersionCode.toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            70
        }
    }
    // Resolved outside remember because remember's calculation lambda cannot call composable
    // functions such as stringResource.
    val defaultAppName = stringResource(R.string.app_name)
    val appName = remember {
        try {
            // Any exception, not just a missing package, falls back to the app_name resource.
            appContext.packageManager.getApplicationLabel(appContext.applicationInfo).toString()
        } catch (e: Exception) {
            defaultAppName
        }
    }
    // The name says manufacturer, but the value is Build.MODEL.
    val manufacturer = remember { Build.MODEL }
    val brand = remember { Build.BRAND }
    val systemVersion = remember { Build.VERSION.RELEASE }
    val systemVersionCode = remember { Build.VERSION.SDK_INT }

    // For example, brand "google" and model "Pixel 7" give "google - Pixel 7".
    val model = remember { "$brand - $manufacturer" }
    // For example, "MyApp -- Version:1.2 VersionCode:70"; it is built once, so later changes to
    // these values are not reflected.
    val appInfo = remember { mutableStateOf("$appName -- Version:$versionName VersionCode:$versionCode") }
    var feedbackText = remember { mutableStateOf("") }
    val isPlainText = remember { mutableStateOf(true) }
    val amNotConnectedToVpn = remember { mutableStateOf(true) }

    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val deviceId = remember { mutableStateOf("") }
    // The Unit key runs this once while the screen stays in composition; it runs again only if the
    // screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        deviceId.value = UserAdDataStore.getOrGenerateUuid()
    }
    // Resolved here so the body receives plain strings and can use them inside coroutines, where
    // stringResource cannot be called.
    val feedbackEmptyMessage = stringResource(R.string.contact_content_empty)
    val deviceInfoHeader = stringResource(R.string.contact_device_info_header)
    Scaffold(
        topBar = AboutAppScreenContentLambda(onNavigateBack, 7),
        snackbarHost = SnackbarHostContent(snackbarHostState, 0),
        content = ContactScreenBody(
            onTelegram = onTelegram,
            coroutineScope = coroutineScope,
            feedbackEmptyMessage = feedbackEmptyMessage,
            appContext = appContext,
            deviceInfoHeader = deviceInfoHeader,
            onSend = onSend,
            appInfo = appInfo,
            feedbackText = feedbackText,
            isPlainText = isPlainText,
            amNotConnectedToVpn = amNotConnectedToVpn,
            model = model,
            systemVersion = systemVersion,
            systemVersionCode = systemVersionCode,
            snackbarHostState = snackbarHostState,
            deviceIdState = deviceId
        )
    )
}

@Composable
fun ContactMethodCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    iconColor: Long,
    onClick: () -> Unit
) {
    // padding comes before clickable, so the 16dp and 8dp margins around the card do not respond
    // to taps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        ContactMethodCardContent(iconColor, icon, title, subtitle)
    }
}
