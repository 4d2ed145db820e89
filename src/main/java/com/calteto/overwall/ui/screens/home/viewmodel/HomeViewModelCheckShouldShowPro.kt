/*
 * Sets the home screen's shouldShowPro flag from whether the stored premium reward is still valid.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import com.calteto.overwall.data.datastore.PremiumRewardDataStore

suspend fun HomeViewModel.checkShouldShowPro() {
    val rewardValid = PremiumRewardDataStore.isRewardValid()
    _uiState.value = _uiState.value.copy(shouldShowPro = rewardValid)
}
