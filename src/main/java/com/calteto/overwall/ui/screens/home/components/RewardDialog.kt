/*
 * Shows a dialog only while the shared flag is true, and locks it open when persistent is set;
 * both the content and the dismiss action receive persistent and the flag.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dialogparts.RewardDialogContent
import homeparts.RewardDismissAction

@Composable
fun RewardDialog(
    showDialog: MutableState<Boolean>,
    persistent: Boolean,
    onConfirm: () -> Unit
) {
    if (!showDialog.value) return
    Dialog(
        onDismissRequest = remember(persistent, showDialog) { RewardDismissAction(0, persistent, showDialog) },
        properties = DialogProperties(
            dismissOnBackPress = !persistent,
            dismissOnClickOutside = !persistent
        ),
        content = { RewardDialogContent(persistent, showDialog, onConfirm) }
    )
}
