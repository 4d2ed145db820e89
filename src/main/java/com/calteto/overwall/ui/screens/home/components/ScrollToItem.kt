/*
 * Scrolls the list to index with animation and suspends until the scroll finishes.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToItem(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}
