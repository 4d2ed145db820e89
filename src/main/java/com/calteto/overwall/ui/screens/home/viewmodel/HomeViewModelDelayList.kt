/*
 * Streams the UI state's delay list, emitting again whenever any state field changes.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import com.calteto.overwall.data.model.delay.GoFlyServerDelay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val HomeViewModel.delayList: Flow<List<GoFlyServerDelay>>
    get() = uiState.map { it.delayList }
