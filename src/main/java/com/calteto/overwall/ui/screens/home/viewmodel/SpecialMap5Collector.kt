/*
 * Forwards each UI state downstream as just its selected node link, one String per state.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SpecialMap5Collector(private val collector: FlowCollector<String>) :
    FlowCollector<GoFlyUiState> {
    override suspend fun emit(value: GoFlyUiState) {
        collector.emit(value.selectedNodeLink)
    }
}
