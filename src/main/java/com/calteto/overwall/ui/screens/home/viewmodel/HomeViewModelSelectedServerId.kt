/*
 * Streams the selected server id from the UI state as a flow.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val HomeViewModel.selectedServerId: Flow<String>
    get() = uiState.map { it.selectedServerId }
