/*
 * Saves the reward for a watched rewarded ad, then closes the ad dialog, shows Pro and refreshes
 * the server configuration in the background.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import com.calteto.overwall.data.datastore.PremiumRewardDataStore

suspend fun HomeViewModel.onRewardedAdWatched(rewardId: String) {
    try {
        PremiumRewardDataStore.saveReward(rewardId)
    } catch (e: Exception) {
        // If saving the reward fails, the UI state stays unchanged and no refresh runs.
        return
    }

    try {
        _uiState.value = _uiState.value.copy(
            isLoadingAd = false,
            showRewardedAdDialog = false,
            shouldShowPro = true
        )
        loadServerConfiguration(isBackgroundRefresh = true)
    } catch (e: Exception) {
        // Failures while refreshing after the reward are ignored.
    }
}
