package com.calteto.overwall.features.main.ui.screens.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calteto.overwall.R

// The site the settings' "Official website" entry opens (unnamed/ClickActionHandler).
private const val OFFICIAL_WEBSITE = "https://official-site.example"

@Composable
fun UpdateDialog(showDialog: Boolean, mustUpdate: Boolean, latestVersion: Int, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Loaded before the showDialog check, so the animation is ready once the dialog opens.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.update))
    if (!showDialog) return
    // Neither a back press nor an outside tap closes it: only the buttons do.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LottieAnimation(
                    composition.value,
                    modifier = Modifier.size(200.dp),
                    iterations = LottieConstants.IterateForever,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(
                        if (mustUpdate) R.string.update_dialog_message_must else R.string.update_dialog_message_optional
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(24.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    val colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                    Button(
                        onClick = { openUpdatePage(context, true, mustUpdate, onDismiss) },
                        modifier = Modifier.weight(1f),
                        colors = colors,
                    ) { Text(stringResource(R.string.update_dialog_google_play)) }
                    Button(
                        onClick = { openUpdatePage(context, false, mustUpdate, onDismiss) },
                        modifier = Modifier.weight(1f),
                        colors = colors,
                    ) { Text(stringResource(R.string.update_dialog_official_website)) }
                }
                // Skipping is offered only when the update is optional.
                if (!mustUpdate) {
                    Spacer(Modifier.height(12.dp))
                    TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.update_dialog_skip))
                    }
                }
            }
        }
    }
}

// Opens this package's store page (the Play app first, then the web page) or the official website;
// an optional update then closes the dialog, a mandatory one keeps it open.
private fun openUpdatePage(context: Context, googlePlay: Boolean, mustUpdate: Boolean, onDismiss: () -> Unit) {
    val pkg = context.packageName
    val urls = if (googlePlay) {
        listOf("market://details?id=$pkg", "https://play.google.com/store/apps/details?id=$pkg")
    } else {
        listOf(OFFICIAL_WEBSITE)
    }
    for (url in urls) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            break
        } catch (e: ActivityNotFoundException) {
            // No app takes this link: try the next one.
        }
    }
    if (!mustUpdate) onDismiss()
}
