/*
 * Streams the UI state's delay progress percentage as a Float flow.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val HomeViewModel.delayProgress: Flow<Float>
    get() = uiState.map { it.delayProgressPercent }
