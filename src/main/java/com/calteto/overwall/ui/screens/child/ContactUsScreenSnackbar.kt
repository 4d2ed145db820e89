/*
 * Shows a contact snackbar, suspending until it is dismissed.
 */
package com.calteto.overwall.ui.screens.child

import androidx.compose.material3.SnackbarHostState

internal suspend fun showContactSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
