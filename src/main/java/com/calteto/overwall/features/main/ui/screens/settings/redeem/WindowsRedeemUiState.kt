/*
 * Redeem screen state; defaults: empty ID strings, null code and time, not loading.
 */
package com.calteto.overwall.features.main.ui.screens.settings.redeem

data class WindowsRedeemUiState(
    val userUuid: String = "",
    val windowsDeviceId: String = "",
    val redeemCode: String? = null,
    val acquiredAtMillis: Long? = null,
    val isLoadingAd: Boolean = false
)
