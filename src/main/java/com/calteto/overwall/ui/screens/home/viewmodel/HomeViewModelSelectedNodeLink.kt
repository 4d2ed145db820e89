/*
 * Streams the UI state's selectedServer value, exposed here as the node link.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val HomeViewModel.selectedNodeLink: Flow<String>
    get() = uiState.map { it.selectedServer }
