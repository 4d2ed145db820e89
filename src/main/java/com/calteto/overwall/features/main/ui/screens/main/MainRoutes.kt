package com.calteto.overwall.features.main.ui.screens.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.components.BallPlankLoader
import com.calteto.overwall.features.main.ui.components.BrokenPlankLoader
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import unnamed.MainRouteContent

@Composable
fun AnimatedContentScope.HomeScreen(
    state: MainUiState,
    colors: MainUiColors,
    pagerState: PagerState,
    scrollState: ScrollState,
    onEvent: (MainUiEvent) -> Unit,
    onTopBarContent: ((@Composable RowScope.() -> Unit)?) -> Unit,
    viewModel: MainViewModel,
    adView: AdView?
) {
    // Home is page 0 of the pager the server list shares, so a swipe leads there
    if (state.isLoading) LoadingContent(state, colors, onEvent)
    else MainRouteContent(state, colors, scrollState, onEvent as (Any?) -> Unit, onTopBarContent as (Any?) -> Unit, pagerState, adView, viewModel)(this, GoFlyRoute.Home)
}

/** Every route but Home: the server list (page 1 of the pager that Home starts) and the settings screens. */
@Composable
fun AnimatedContentScope.ServerListScreen(
    state: MainUiState,
    colors: MainUiColors,
    pagerState: PagerState,
    onEvent: (MainUiEvent) -> Unit,
    viewModel: MainViewModel,
    adView: AdView?,
    scrollState: ScrollState,
    onTopBarContent: ((@Composable RowScope.() -> Unit)?) -> Unit
) {
    if (state.isLoading && (state.route == GoFlyRoute.Home || state.route == GoFlyRoute.ServerList)) LoadingContent(state, colors, onEvent)
    // No banner here: HomeScreen holds that one AdView, still attached while it fades out.
    else MainRouteContent(state, colors, scrollState, onEvent as (Any?) -> Unit, onTopBarContent as (Any?) -> Unit, pagerState, null, viewModel)(this, state.route)
}

/** Loading the server list, or its error: a tap on the error loads again. */
@Composable
private fun LoadingContent(state: MainUiState, colors: MainUiColors, onEvent: (MainUiEvent) -> Unit) {
    val accentColor = if (colors.darkTheme) Color.White else Color.Black
    Box(
        Modifier.fillMaxSize().clickable(enabled = state.isLoadingError) { onEvent(MainUiEvent.RetryLoad) },
        Alignment.Center
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            if (state.isLoadingError) BrokenPlankLoader(size = 80.dp, color = accentColor)
            else BallPlankLoader(size = 80.dp, color = accentColor)
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(if (state.isLoadingError) R.string.main_loading_error else R.string.main_loading),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = colors.text,
            )
        }
    }
}
