/*
 * Forwards each UI state downstream as just its connection flag, one Boolean per state.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SpecialMap6Collector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<GoFlyUiState> {
    override suspend fun emit(value: GoFlyUiState) {
        collector.emit(value.isConnected)
    }
}
