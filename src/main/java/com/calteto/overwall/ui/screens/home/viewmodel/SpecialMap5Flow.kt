/*
 * A String flow of selected node links read from a UI-state flow. Each collect collects the source
 * once and passes every value on, repeats included.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap5Flow(private val flow: Flow<GoFlyUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            SpecialMap5Collector(
                collector
            )
        )
    }
}
