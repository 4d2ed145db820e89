/*
 * Shows a settings screen where the user requests a reward through the view model using the host
 * Activity, then copies the code it produces. The view model's uiState flow drives everything, and
 * two countdowns are derived from acquiredAtMillis: a one-hour cooldown that gates the redeem
 * button and a four-hour window during which the code card is shown. One effect refreshes nowMs
 * every second so both countdowns recompute, and another turns message resource IDs from the view
 * model into an error dialog.
 */
package com.calteto.overwall.features.main.ui.screens.settings.redeem

import android.app.Activity
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.service.store.ServiceStore
import kotlinx.coroutines.delay

@Composable
fun RedeemCodeContent(
    state: MainUiState,
    colors: MainUiColors,
    onEvent: (MainUiEvent) -> Unit
) {
    val context = LocalContext.current
    val resources = LocalResources.current
    // Walks the ContextWrapper chain because LocalContext may be a wrapper around the Activity.
    // The result is null if no Activity is found, and then a redeem click does nothing.
    val activity = run {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return@run ctx
            ctx = ctx.baseContext
        }
        null
    }
    val clipboard = LocalClipboardManager.current

    // checkNotNull throws IllegalStateException with this message when no owner is provided,
    // rather than passing null into viewModel.
    val vm: WindowsRedeemViewModel = viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )
    val ui by vm.uiState.collectAsState()
    // Holds the text of the current error dialog; null means no dialog is shown.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var showDownloadDialog by remember { mutableStateOf(false) }
    // Keyed on context, so a new ServiceStore is built only when the context changes, not on every
    // recomposition.
    val serviceStore = remember(context) { ServiceStore(context) }

    // Clock snapshot used by both countdowns. Only the ticking loop below updates it, so the
    // countdowns advance only while that loop runs.
    var nowMs by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Time left in the one-hour cooldown. If the code was acquired 20 minutes ago, 3,600,000 -
    // 1,200,000 = 2,400,000 ms remain; after an hour the negative result is clamped to 0, and with
    // no acquisition time it is 0.
    val clientRemainingMs = run {
        val acquired = ui.acquiredAtMillis ?: return@run 0L
        (60L * 60L * 1000L) - (nowMs - acquired)
    }.coerceAtLeast(0L)

    // Same calculation over four hours (14,400,000 ms). While it is positive, the code card stays
    // visible.
    val windowsRemainingMs = run {
        val acquired = ui.acquiredAtMillis ?: return@run 0L
        (4L * 60L * 60L * 1000L) - (nowMs - acquired)
    }.coerceAtLeast(0L)

    // Keyed on vm, so one collector runs per view model and is cancelled when this composable
    // leaves. Each emitted resource ID is resolved to a string, which opens the dialog.
    LaunchedEffect(vm) {
        vm.messages.collect { messageRes ->
            errorMessage = resources.getString(messageRes)
        }
    }

    // Tick once per second while either countdown is still running.
    LaunchedEffect(ui.acquiredAtMillis, ui.redeemCode) {
        // The condition reads the system clock through remainingMillis rather than nowMs. The
        // four-hour check counts only when a non-blank code exists. The effect restarts whenever
        // acquiredAtMillis or redeemCode changes.
        while (remainingMillis(ui.acquiredAtMillis, System.currentTimeMillis(), 60L * 60L * 1000L) > 0L ||
            (ui.redeemCode?.isNotBlank() == true &&
                remainingMillis(ui.acquiredAtMillis, System.currentTimeMillis(), 4L * 60L * 60L * 1000L) > 0L)
        ) {
            delay(1_000L)
            // Writing nowMs triggers recomposition, which recomputes both remaining values.
            nowMs = System.currentTimeMillis()
        }
    }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (!serviceStore.hideWindowsCard) {
                DownloadCard(colors, onClick = { showDownloadDialog = true })
            }

            // canRedeem is true only when no ad is loading, a user UUID exists and the one-hour
            // cooldown has reached zero.
            AccessCard(
                colors = colors,
                userUuid = ui.userUuid,
                code = ui.windowsDeviceId,
                onCodeChange = vm::onWindowsDeviceIdChange,
                onCopy = {
                    clipboard.setText(AnnotatedString(ui.userUuid))
                    Toast.makeText(context, R.string.copied_uuid, Toast.LENGTH_SHORT).show()
                },
                onRedeem = {
                    activity?.let(vm::requestReward)
                },
                canRedeem = !ui.isLoadingAd && ui.userUuid.isNotBlank() && clientRemainingMs == 0L
            )

            val redeemCode = ui.redeemCode
            val acquiredAtMillis = ui.acquiredAtMillis
            // The card needs a non-blank code, a known acquisition time and a positive four-hour
            // remainder. It therefore disappears after four hours even if the view model still
            // holds the code.
            if (!redeemCode.isNullOrBlank() && acquiredAtMillis != null && windowsRemainingMs > 0L) {
                RedeemCodeCard(
                    colors = colors,
                    code = redeemCode,
                    amountStart = acquiredAtMillis,
                    amountEnd = clientRemainingMs,
                    onRedeem = {
                        clipboard.setText(AnnotatedString(redeemCode))
                        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
                    }
                )
            }

            Spacer(Modifier.height(16.dp))
        }

        // Drawn after the Column inside the Box, so the 55% black overlay and spinner cover the
        // screen while an ad loads.
        if (ui.isLoadingAd) {
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f)),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator(color = colors.indicator) }
        }
    }

    // Both dismissing and the OK button set errorMessage to null, which removes the dialog.
    errorMessage?.let {
        AlertDialog(
            onDismissRequest = { errorMessage = null },
            confirmButton = { TextButton(onClick = { errorMessage = null }) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.windows_card_title)) },
            text = { Text(it) },
            containerColor = colors.card,
            titleContentColor = colors.text,
            textContentColor = colors.subtext,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
    }

    // Confirm only closes the dialog. Cancel copies a download link to the clipboard and shows a
    // toast before closing.
    if (showDownloadDialog) {
        DownloadDialog(
            colors = colors,
            onDismiss = { showDownloadDialog = false },
            onConfirm = {
                showDownloadDialog = false
            },
            onCancel = {
                clipboard.setText(AnnotatedString("https://download.example"))
                Toast.makeText(context, R.string.redeem_download_link_copied, Toast.LENGTH_SHORT).show()
                showDownloadDialog = false
            }
        )
    }
}

/**
 * Returns how much of durationMs remains since acquiredAtMillis, clamped at zero, and 0 when there
 * is no acquisition time. For example, a duration of 3,600,000 ms acquired 4,000,000 ms ago gives
 * -400,000, which is clamped to 0.
 */
private fun remainingMillis(acquiredAtMillis: Long?, nowMs: Long, durationMs: Long): Long {
    if (acquiredAtMillis == null) return 0L
    return (durationMs - (nowMs - acquiredAtMillis)).coerceAtLeast(0L)
}
