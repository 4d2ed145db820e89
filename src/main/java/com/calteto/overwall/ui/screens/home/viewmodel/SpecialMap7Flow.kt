/*
 * Exposes a server-list UI-state flow as a flow of processed data. The type is nullable because
 * only Success states produce a value, and mapping happens during collect.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import com.calteto.overwall.data.model.server.ServerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap7Flow(private val flow: Flow<UiState<List<ServerData>>>) :
    Flow<ProcessedServerData?> {
    override suspend fun collect(collector: FlowCollector<ProcessedServerData?>) {
        flow.collect(
            SpecialMap7Collector(
                collector
            )
        )
    }
}
