/*
 * Shows an alert dialog built from separate title, text and confirm-button composables, and only
 * while the shared flag is true; its dismiss action is tied to that same flag.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import unnamed.ChangeServerDialogContent
import unnamed.ChangeServerDismissAction

/**
 * 展示“切换服务器”选项对话框。
 */
@Composable
fun ChangeServerListDialog(
    showChangeDialog: MutableState<Boolean>,
) {
    // Returning early leaves the dialog out of composition entirely while the flag is false.
    if (!showChangeDialog.value) return
    AlertDialog(
        onDismissRequest = remember(showChangeDialog) { ChangeServerDismissAction(showChangeDialog, 23) },
        confirmButton = { ChangeServerDialogContent(showChangeDialog) },
        title = { ChangeServerListDialogTitle() },
        text = { ChangeServerListDialogText() },
    )
}
