/*
 * Turns each server-list load state into processed country data for the downstream collector.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import com.calteto.overwall.data.model.server.ServerData
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap7Collector(private val collector: FlowCollector<ProcessedServerData?>) :
    FlowCollector<UiState<List<ServerData>>> {
    override suspend fun emit(value: UiState<List<ServerData>>) {
        // Loading and Error both become null. Success rebuilds every lookup on each emission.
        val finalValue =
            if (value is UiState.Success<List<ServerData>>) ProcessedServerData.from(value.data) else null
        collector.emit(
            finalValue
        )
    }
}
