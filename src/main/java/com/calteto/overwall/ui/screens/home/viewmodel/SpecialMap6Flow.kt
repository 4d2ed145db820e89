/*
 * A Boolean flow of connection status read from a UI-state flow. Each collect collects the source
 * once through SpecialMap6Collector and does no deduplication.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap6Flow(private val flow: Flow<GoFlyUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            SpecialMap6Collector(
                collector
            )
        )
    }
}
