/*
 * Shows a dialog for a title that can be closed by back press or an outside tap; the optional
 * onDismiss callback goes to both the dismiss action and the content.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import homeparts.TitleDialogDismissAction
import unnamed.TitleDialogContent

@Composable
fun TitleDialog(
    showDialog: MutableState<Boolean>,
    title: String?,
    onDismiss: (() -> Unit)? = null
) {
    // A null, empty or whitespace-only title keeps the dialog hidden even when the flag is true.
    if (!showDialog.value || title.isNullOrBlank()) return
    Dialog(
        onDismissRequest = remember(showDialog, onDismiss) { TitleDialogDismissAction(showDialog, onDismiss, 0) },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        content = { TitleDialogContent(title, showDialog, onDismiss) }
    )
}
