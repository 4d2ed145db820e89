/*
 * Builds a Compose screen where the user copies their UUID, types a Windows device id and watches
 * a rewarded ad to get a redeem code. WindowsRedeemScreen reads its state from
 * WindowsRedeemViewModel and a card visibility flag from WindowsRedeemDataStore. It works out two
 * countdowns from uiState.acquiredAtMillis and a time anchor that it refreshes each second, then
 * passes labels and callbacks down to the private card composables. Messages from the ViewModel
 * arrive as string resource ids and appear in an alert dialog, and while an ad loads a translucent
 * progress overlay covers the screen.
 */
package com.calteto.overwall.ui.screens.child.windows

import android.app.Application
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.calteto.overwall.R
import com.calteto.overwall.dataStore.WindowsRedeemDataStore
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * One hour (60 * 60 * 1000 = 3,600,000 ms), counted from acquiredAtMillis; while any of it
 * remains, the rewarded ad button is disabled.
 */
private const val COOLDOWN_MILLIS = 60 * 60 * 1000L
/**
 * Four hours (14,400,000 ms), counted from the same acquiredAtMillis. The code card outlives the
 * cooldown by three hours, and in that time the ad button is enabled again while the card shows
 * only the expiry label.
 */
private const val CODE_VISIBLE_MILLIS = 4 * 60 * 60 * 1000L

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WindowsRedeemScreen(navController: NavController) {
    // AndroidViewModelFactory needs an Application, so the application context is cast to one. The
    // same reference is also used for toasts and getString in the callbacks below.
    val context = LocalContext.current.applicationContext as Application
    // May be null; in that case the ad button's onSubmit does nothing.
    val rootActivity = LocalActivity.current
    val clipboard = LocalClipboardManager.current
    // The factory builds the ViewModel with the Application. viewModel() keeps one instance per
    // ViewModelStoreOwner, so recomposition reuses it.
    val viewModel: WindowsRedeemViewModel =
        viewModel(factory = ViewModelProvider.AndroidViewModelFactory.getInstance(context))
    val uiState by viewModel.uiState.collectAsState()
    // With initial = true the download card is shown until the data store flow emits its first
    // value.
    val windowsPanelVisible by WindowsRedeemDataStore.windowsCardVisibleFlow.collectAsState(initial = true)
    val showRulesDialog = remember { mutableStateOf(false) }
    // Both copy texts are resolved here because stringResource is composable and cannot be called
    // inside the onCopy lambdas.
    val codeCopied = stringResource(R.string.windows_redeem_code_copied)
    val uuidCopied = stringResource(R.string.windows_redeem_uuid_copied)
    // Null means no message dialog. The message collector sets it and dismissing the dialog clears
    // it; a new message replaces one still on screen.
    val messageText = remember { mutableStateOf<String?>(null) }
    // Both countdowns are computed from this anchor rather than from System.currentTimeMillis()
    // during composition. As a result the screen recomposes only when the ticker below writes a
    // new value. It starts at the time of first composition.
    var cooldownDisplayAnchorMs by remember { mutableStateOf(System.currentTimeMillis()) }
    // Without an acquisition time the cooldown is 0. For example, acquired at T and anchored at
    // T+15 min gives 3,600,000 - 900,000 = 2,700,000 ms (45 min) left.
    val cooldownRemainingMillis =
        uiState.acquiredAtMillis?.let { acquired ->
            cooldownRemainingMillis(acquired, cooldownDisplayAnchorMs)
        } ?: 0L
    val isCoolingDown = cooldownRemainingMillis > 0L

    // Example: acquired at T and anchored at T+1 h 30 min gives 14,400,000 - 5,400,000 = 9,000,000
    // ms left. The code card is still shown, while the cooldown has already reached 0.
    val redeemCodeVisibleRemainingMillis =
        redeemCodeVisibleRemainingMillis(uiState.acquiredAtMillis, cooldownDisplayAnchorMs)

    // Keyed on Unit, so the collector lives as long as the screen is composed and is not restarted
    // by state changes. Each resource id is turned into text with the application context.
    LaunchedEffect(Unit) {
        viewModel.messages.collect { resId ->
            messageText.value = context.getString(resId)
        }
    }

    // Ticks once per second while the cooldown or the redeem code is still running.
    LaunchedEffect(uiState.acquiredAtMillis, uiState.redeemCode) {
        // The loop restarts whenever acquiredAtMillis or redeemCode changes, and it is cancelled
        // when the screen leaves composition.
        while (true) {
            val remaining =
                cooldownRemainingMillis(uiState.acquiredAtMillis, System.currentTimeMillis())
            val code = uiState.redeemCode
            // The loop stops only once the cooldown is over and there is either no code or the
            // code's visible window has also passed. Both windows start at the same acquisition
            // time and the visible one is longer, so with a code the loop runs to the four-hour
            // mark. For example, at T+1 h the cooldown is 0 but three hours of visibility remain,
            // so ticking continues.
            if (remaining <= 0L && (code.isNullOrBlank() || redeemCodeVisibleRemainingMillis(
                    uiState.acquiredAtMillis,
                    System.currentTimeMillis()
                ) <= 0L)
            ) {
                // One last anchor write before stopping, so that the final recomposition sees both
                // countdowns at zero. That recomposition hides the code card and enables the
                // button.
                cooldownDisplayAnchorMs = System.currentTimeMillis()
                break
            }
            // Writing the anchor triggers the recomposition that refreshes both labels and the
            // button's enabled state.
            cooldownDisplayAnchorMs = System.currentTimeMillis()
            delay(1_000L)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // During the cooldown enabled is false. That disables only the ad button; copying
                // the UUID and editing the device id still work.
                WindowsRedeemAccessCard(
                    uuid = uiState.uuid,
                    onCopy = {
                        clipboard.setText(AnnotatedString(uiState.uuid))
                        Toast.makeText(context, uuidCopied, Toast.LENGTH_SHORT).show()
                    },
                    deviceId = uiState.windowsDeviceId,
                    onDeviceIdChange = viewModel::onWindowsDeviceIdChange,
                    onSubmit = {
                        rootActivity?.let { viewModel.showRewardedAd(it) }
                    },
                    enabled = !isCoolingDown,
                )
                // Copied into a local so that the isNullOrBlank check smart-casts it to String,
                // and the copy lambda captures exactly the code being displayed.
                val redeemCode = uiState.redeemCode
                // The card needs both a non-blank code and a remaining visible window. A code
                // alone is hidden once four hours have passed since acquisition.
                if (redeemCodeVisibleRemainingMillis > 0L && !redeemCode.isNullOrBlank()) {
                    RedeemCodeCard(
                        redeemCode = redeemCode,
                        cooldownLabel = if (isCoolingDown) formatCooldownRemaining(cooldownRemainingMillis) else "",
                        expiresLabel = formatCooldownRemaining(redeemCodeVisibleRemainingMillis),
                        onCopy = {
                            clipboard.setText(AnnotatedString(redeemCode))
                            Toast.makeText(context, codeCopied, Toast.LENGTH_SHORT).show()
                        },
                    )
                }
                if (windowsPanelVisible) {
                    // The card's button only opens the rules dialog; nothing is downloaded here.
                    DownloadWindowsCard { showRulesDialog.value = true }
                }
            }
        }

        // Confirming or dismissing from outside both clear messageText, which removes the dialog
        // on the next recomposition.
        messageText.value?.let { text ->
            AlertDialog(
                onDismissRequest = { messageText.value = null },
                confirmButton = {
                    TextButton(onClick = { messageText.value = null }) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                title = { Text(stringResource(R.string.app_name)) },
                text = { Text(text) },
            )
        }

        // The rules dialog shows three fixed string items and is closed by setting the flag back
        // to false.
        if (showRulesDialog.value) {
            AlertDialog(
                onDismissRequest = { showRulesDialog.value = false },
                confirmButton = {
                    TextButton(onClick = { showRulesDialog.value = false }) {
                        Text(stringResource(R.string.windows_redeem_rules_confirm))
                    }
                },
                title = { Text(stringResource(R.string.windows_redeem_rules_title)) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(stringResource(R.string.windows_redeem_rules_item_1))
                        Text(stringResource(R.string.windows_redeem_rules_item_2))
                        Text(stringResource(R.string.windows_redeem_rules_item_3))
                    }
                },
            )
        }

        // Placed last in the Box so it is drawn over the Scaffold. It stays while
        // uiState.isLoadingAd is true.
        if (uiState.isLoadingAd) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.72f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/** Remaining cooldown after a code was acquired, never negative. */
private fun cooldownRemainingMillis(
    acquiredAtMillis: Long?,
    nowMs: Long
): Long =
    if (acquiredAtMillis == null) 0L
    else (COOLDOWN_MILLIS - (nowMs - acquiredAtMillis)).coerceAtLeast(0L)

/** Remaining time during which the acquired redeem code stays visible, never negative. */
private fun redeemCodeVisibleRemainingMillis(
    acquiredAtMillis: Long?,
    nowMs: Long
): Long =
    if (acquiredAtMillis == null) 0L
    else (CODE_VISIBLE_MILLIS - (nowMs - acquiredAtMillis)).coerceAtLeast(0L)

/** Formats milliseconds as `H:MM:SS`, or `MM:SS` below one hour. */
private fun formatCooldownRemaining(millis: Long): String {
    // Integer division drops partial seconds, so 59,999 ms shows as "00:59". For example,
    // 3,725,000 ms becomes 3725 s, which is 1 h 2 min 5 s, formatted as "1:02:05".
    val totalSeconds = millis / 1000L
    val hours = totalSeconds / 3600L
    // The remainder after whole hours is divided into minutes, so minutes always fall in 0–59 even
    // for inputs of several hours.
    val minutes = totalSeconds % 3600L / 60L
    val seconds = totalSeconds % 60L
    return if (hours > 0L) {
        // Locale.US keeps ASCII digits whatever the device locale. Hours are not zero-padded, but
        // minutes and seconds always have two digits.
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

/**
 * Draws a promotional card whose pill-shaped button calls onClick. Its colours are fixed palettes
 * chosen by how bright the theme background is.
 */
@Composable
private fun DownloadWindowsCard(onClick: () -> Unit) {
    val colorScheme = MaterialTheme.colorScheme
    // The dark palette is picked from the theme background's luminance (below 0.5), not from the
    // system dark-mode setting.
    val isDarkTheme = colorScheme.background.luminance() < 0.5f
    val backgroundColor = if (isDarkTheme) Color(0xFF232148) else Color(0xFFE8E7FF)
    val accentColor = if (isDarkTheme) Color(0xFFC7C5FF) else Color(0xFF2B3FC4)
    val buttonColor = if (isDarkTheme) Color(0xFF4B5CFC) else Color(0xFF3B4FE3)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = "Visit our Telegram channel to get the latest news",
                color = accentColor,
                fontWeight = FontWeight.ExtraBold,
            )
            // A Box with clickable acts as the button. clickable comes before padding, so the 12
            // dp vertical padding is part of the touch area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(buttonColor, RoundedCornerShape(50))
                    .clickable(onClick = onClick)
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "Download for Windows",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Shows the redeem code in a monospace box that copies it when tapped. Below it go the expiry
 * countdown and, only when cooldownLabel is non-empty, the cooldown status row.
 */
@Composable
private fun RedeemCodeCard(
    redeemCode: String,
    cooldownLabel: String,
    expiresLabel: String,
    onCopy: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    val accent = colorScheme.primary
    val darkTheme = colorScheme.background.luminance() < 0.5f
    // In a dark theme the border is a faint white; in a light theme it is a tinted primary colour.
    // The same stroke outlines both the card and the code box.
    val strokeColor = if (darkTheme) Color.White.copy(alpha = 0.10f) else accent.copy(alpha = 0.16f)
    val containerColor = if (darkTheme) Color(0xFF1D1A21) else colorScheme.surface
    val secondaryText = if (darkTheme) colorScheme.onSurface.copy(alpha = 0.70f) else colorScheme.onSurfaceVariant
    val topGradient = if (darkTheme) {
        Brush.verticalGradient(
            listOf(
                Color(0xFF24202A),
                Color(0xFF1D1A21),
                Color(0xFF17151B),
            ),
        )
    } else {
        Brush.verticalGradient(
            listOf(
                accent.copy(alpha = 0.06f),
                colorScheme.surface,
                accent.copy(alpha = 0.04f),
            ),
        )
    }
    val bottomGradient = if (darkTheme) {
        Brush.verticalGradient(
            listOf(
                Color(0xFF2A2632),
                Color(0xFF24202B),
                Color(0xFF211D27),
            ),
        )
    } else {
        Brush.verticalGradient(
            listOf(
                accent.copy(alpha = 0.05f),
                Color.White.copy(alpha = 0.35f),
                accent.copy(alpha = 0.03f),
            ),
        )
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        border = BorderStroke(1.dp, strokeColor),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(topGradient)
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text(
                text = "Redeem Code",
                style = typography.titleSmall,
                color = accent,
                fontWeight = FontWeight.ExtraBold,
            )
            // clickable sits after background and border but before padding, so a tap anywhere in
            // the rounded box, padding included, calls onCopy.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(bottomGradient, RoundedCornerShape(14.dp))
                    .border(1.dp, strokeColor, RoundedCornerShape(14.dp))
                    .clickable(onClick = onCopy)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = redeemCode,
                    style = typography.titleMedium,
                    color = accent,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily.Monospace,
                )
            }
            // expiresLabel is already formatted by the caller and is shown with no surrounding
            // text.
            Text(
                text = expiresLabel,
                style = typography.bodySmall,
                color = secondaryText,
                fontWeight = FontWeight.Medium,
            )
            // The caller passes an empty string once the cooldown has ended, and that removes the
            // whole status row.
            if (cooldownLabel.isNotEmpty()) {
                RedeemCooldownStatus(cooldownLabel)
            }
        }
    }
}

/**
 * A row with an icon, an upper-cased title and a pill holding the cooldown timer, followed by a
 * descriptive paragraph. Colours come from the theme with reduced alpha.
 */
@Composable
private fun RedeemCooldownStatus(cooldownLabel: String) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    val accent = colorScheme.primary
    val topText = colorScheme.onSurface.copy(alpha = 0.78f)
    val bottomText = colorScheme.onSurface.copy(alpha = 0.58f)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .background(accent.copy(alpha = 0.14f), RoundedCornerShape(50)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Outlined.ConfirmationNumber,
                    contentDescription = null,
                    modifier = Modifier.size(21.dp),
                    tint = accent,
                )
            }
            // weight(1f) gives the title whatever space is left, so the timer pill keeps its full
            // width while a long title is cut with an ellipsis. Locale.US is used for the
            // upper-casing.
            Text(
                text = stringResource(R.string.windows_redeem_feature_active_title).uppercase(Locale.US),
                modifier = Modifier.weight(1f),
                style = typography.titleSmall,
                color = topText,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 0.5.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Box(
                modifier = Modifier
                    .background(
                        color = colorScheme.surfaceVariant.copy(alpha = 0.72f),
                        shape = RoundedCornerShape(50),
                    )
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = cooldownLabel,
                    style = typography.titleMedium,
                    color = accent,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
        Text(
            text = stringResource(R.string.windows_redeem_feature_active_description),
            modifier = Modifier.fillMaxWidth(),
            style = typography.bodySmall,
            color = bottomText,
            lineHeight = 20.sp,
        )
    }
}

/**
 * A full-width gradient pill that calls onClick only when enabled is true. When disabled, its
 * gradient, icon and text are drawn at lower alpha.
 */
@Composable
private fun RewardedAdButton(
    onClick: () -> Unit,
    enabled: Boolean,
) {
    val colorScheme = MaterialTheme.colorScheme
    val accent = colorScheme.primary
    // This alpha scales the icon and label. For example, the icon backdrop is 0.88 when enabled
    // and 0.45 × 0.88 ≈ 0.40 when disabled.
    val contentAlpha = if (enabled) 1f else 0.45f
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        accent.copy(alpha = if (enabled) 0.96f else 0.42f),
                        Color(0xFF8E4BFF).copy(alpha = if (enabled) 0.96f else 0.42f),
                        accent.copy(alpha = if (enabled) 0.88f else 0.38f),
                    ),
                ),
                shape = RoundedCornerShape(50),
            )
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(Color.White.copy(alpha = contentAlpha * 0.88f), RoundedCornerShape(50)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Outlined.PlayCircle,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = accent.copy(alpha = contentAlpha),
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.windows_redeem_watch_ad_button),
                style = MaterialTheme.typography.headlineSmall,
                color = Color.White.copy(alpha = contentAlpha),
                fontWeight = FontWeight.ExtraBold,
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Groups the UUID row, the device id field and the rewarded ad button. The caller controls
 * enabled, and it affects only the button.
 */
@Composable
private fun WindowsRedeemAccessCard(
    uuid: String,
    onCopy: () -> Unit,
    deviceId: String,
    onDeviceIdChange: (String) -> Unit,
    onSubmit: () -> Unit,
    enabled: Boolean,
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    val accent = colorScheme.primary
    val keyboard = LocalSoftwareKeyboardController.current
    val isDarkTheme = colorScheme.background.luminance() < 0.5f
    val containerColor = if (isDarkTheme) Color(0xFF1D1A21) else colorScheme.surface
    val cardBrush = if (isDarkTheme) {
        Brush.verticalGradient(
            listOf(
                Color(0xFF24202A),
                Color(0xFF1D1A21),
                Color(0xFF17151B),
            ),
        )
    } else {
        Brush.verticalGradient(
            listOf(
                Color.White,
                accent.copy(alpha = 0.025f),
            ),
        )
    }
    val metaColor = if (isDarkTheme) colorScheme.onSurface.copy(alpha = 0.78f) else colorScheme.onSurface.copy(alpha = 0.42f)
    val inputTextColor = colorScheme.onSurface.copy(alpha = if (isDarkTheme) 0.86f else 0.78f)
    val hintColor = colorScheme.onSurface.copy(alpha = if (isDarkTheme) 0.66f else 0.56f)
    val uuidBackground = if (isDarkTheme) Color(0xFF282430) else Color.White.copy(alpha = 0.92f)
    val inputContainerColor =
        if (isDarkTheme) Color(0xFF26222E) else colorScheme.surfaceVariant.copy(alpha = 0.38f)
    val uuidBorder = if (isDarkTheme) Color.White.copy(alpha = 0.08f) else colorScheme.outline.copy(alpha = 0.08f)
    val inputBorderColor =
        if (isDarkTheme) Color.White.copy(alpha = 0.14f) else colorScheme.outline.copy(alpha = 0.32f)
    // Until a UUID is available the row shows the loading string, and its copy click is turned
    // off.
    val displayedUuid = if (uuid.isBlank()) stringResource(R.string.loading) else uuid
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
        border = BorderStroke(1.dp, accent.copy(alpha = if (isDarkTheme) 0.18f else 0.08f)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardBrush)
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(uuidBackground, RoundedCornerShape(14.dp))
                    .border(1.dp, uuidBorder, RoundedCornerShape(14.dp))
                    .clickable(enabled = uuid.isNotBlank(), onClick = onCopy)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = displayedUuid,
                    modifier = Modifier.weight(1f),
                    style = typography.bodySmall,
                    color = metaColor,
                    fontFamily = FontFamily.Monospace,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Icon(
                    imageVector = Icons.Outlined.ContentCopy,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = accent,
                )
            }
            // The field is controlled. Its value comes from ViewModel state, so onDeviceIdChange
            // must update that state or typed characters will not appear.
            OutlinedTextField(
                value = deviceId,
                onValueChange = onDeviceIdChange,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = {
                    Text(
                        text = stringResource(R.string.windows_redeem_device_id_label),
                        color = hintColor,
                    )
                },
                shape = RoundedCornerShape(14.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = inputTextColor,
                    unfocusedTextColor = inputTextColor,
                    focusedContainerColor = inputContainerColor,
                    unfocusedContainerColor = inputContainerColor,
                    focusedBorderColor = accent,
                    unfocusedBorderColor = inputBorderColor,
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
            )
            // onSubmit goes straight through from the caller; this card does not check that a
            // device id was entered before the button is tapped.
            RewardedAdButton(
                onClick = onSubmit,
                enabled = enabled,
            )
        }
    }
}
