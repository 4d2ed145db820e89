/*
 * Shows a modal update notice with a looping animation and a caller-chosen message while the
 * caller-owned showDialog flag is true. When dialogForcedReadonly is set, back press, outside taps
 * and the OK button are all disabled, so only the caller can close it. Otherwise every dismissal
 * path clears showDialog first and then calls onDismiss.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calteto.overwall.R

/**
 * dialogContentReadonly must be a string resource id, because it is resolved through
 * context.getString.
 */
@Composable
fun UpdateDialog(
    showDialog: MutableState<Boolean>,
    dialogForcedReadonly: Boolean,
    dialogContentReadonly: Int,
    onDismiss: (() -> Unit)? = null
){
    val context = LocalContext.current
    // The composition is remembered outside the visibility check, so loading can start before the
    // dialog appears; anim.value stays null until loading finishes.
    val anim = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.update))
    if (showDialog.value){
        Dialog(
            // A forced update dialog cannot be dismissed
            onDismissRequest = {
                if (!dialogForcedReadonly) {
                    // Clearing the flag removes the dialog on the next recomposition, because the
                    // visibility check above then fails.
                    showDialog.value = false
                    onDismiss?.invoke()
                }
            },
            properties = DialogProperties(
                dismissOnBackPress = (!dialogForcedReadonly),
                dismissOnClickOutside = (!dialogForcedReadonly)
            )
        )
        {
            Card {
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LottieAnimation(
                        composition = anim.value,
                        iterations = LottieConstants.IterateForever,
                        modifier = Modifier.size(160.dp)
                    )
                    // The update message passed in by the caller.
                    Text(
                        text = context.getString(dialogContentReadonly)
                    )
                    // A forced dialog gets no button at all, leaving no way to close it from
                    // inside.
                    if (!dialogForcedReadonly) {
                        TextButton(onClick = {
                            showDialog.value = false
                            onDismiss?.invoke()
                        }) {
                            Text(text = "OK")
                        }
                    }
                }
            }
        }
    }
}
