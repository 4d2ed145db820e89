/*
 * Screen state for Windows redemption; the defaults give an empty, not-loading state.
 */
package com.calteto.overwall.ui.screens.child.windows

data class WindowsRedeemUiState(
    val userUuid: String = "",
    val windowsDeviceId: String = "",
    val redeemCode: String? = null,
    val acquiredAtMillis: Long? = null,
    val isLoadingAd: Boolean = false
)
