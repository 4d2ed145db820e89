/*
 * Shows a modal bottom sheet for picking a node, and renders nothing while visible is false. Most
 * data and callbacks pass straight through to the sheet content. The list-screen mode, selected
 * server id and selected node link come from the view model's UI state instead, so the sheet
 * follows that state as it changes. Dismissal is handed back to the caller through onDismissSheet.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.calteto.overwall.data.model.delay.GoFlyServerDelay
import com.calteto.overwall.data.model.server.ServerRecord
import com.calteto.overwall.ui.screens.home.viewmodel.HomeViewModel
import homeparts.NodePickerSheetContent
import kotlinx.coroutines.CoroutineScope
import sheetparts.sheetContentInsets

@Composable
fun NodePickerSheet(
    visible: Boolean,
    onDismissSheet: () -> Unit,
    countries: List<String>,
    countryFlags: Map<String, String>,
    grouped: Map<String, List<ServerRecord>>,
    selectedCountry: String,
    onSelectCountry: (String) -> Unit,
    countryIndexMap: Map<String, Int>,
    listState: LazyListState,
    scope: CoroutineScope,
    onNodeSelected: (ServerRecord) -> Unit,
    viewModel: HomeViewModel,
    delayList: List<GoFlyServerDelay>,
    onDelayItemClick: (GoFlyServerDelay) -> Unit,
) {
    // Returning here happens before the sheet state is remembered, so hiding drops that state and
    // each reopening starts with a fresh one.
    if (!visible) return
    // skipPartiallyExpanded = true opens the sheet fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // collectAsState subscribes to the view model's state, so each new UI state recomposes the
    // sheet and refreshes the three values read below.
    val homeUiState by viewModel.uiState.collectAsState()
    val changeServerListScreen = homeUiState.changeServerListScreen
    val selectedServerId = homeUiState.selectedServerId
    val selectedNodeLink = homeUiState.selectedNodeLink

    ModalBottomSheet(
        onDismissRequest = onDismissSheet,
        sheetState = sheetState,
        contentWindowInsets = { sheetContentInsets() }
    ) {
        NodePickerSheetContent(
            changeServerListScreen = changeServerListScreen,
            delayList = delayList,
            countryFlags = countryFlags,
            selectedNodeLink = selectedNodeLink,
            onDelayItemClick = onDelayItemClick,
            countries = countries,
            selectedCountry = selectedCountry,
            onSelectCountry = onSelectCountry,
            countryIndexMap = countryIndexMap,
            scope = scope,
            listState = listState,
            grouped = grouped,
            onNodeSelected = onNodeSelected,
            selectedServerId = selectedServerId,
        )
    }
}
