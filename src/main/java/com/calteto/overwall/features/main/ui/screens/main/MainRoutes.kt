package com.calteto.overwall.features.main.ui.screens.main

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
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
import com.calteto.overwall.features.main.ui.screens.home.HomeContent
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContent
import com.calteto.overwall.features.main.ui.screens.settings.SettingsContent
import com.calteto.overwall.features.main.ui.screens.settings.about.AboutContent
import com.calteto.overwall.features.main.ui.screens.settings.announcement.AnnouncementContent
import com.calteto.overwall.features.main.ui.screens.settings.contact.ContactContent
import com.calteto.overwall.features.main.ui.screens.settings.faq.FaqContent
import com.calteto.overwall.features.main.ui.screens.settings.perapp.PerAppProxyContent
import com.calteto.overwall.features.main.ui.screens.settings.performance.AdPerformanceContent
import com.calteto.overwall.features.main.ui.screens.settings.performance.AppPerformanceContent
import com.calteto.overwall.features.main.ui.screens.settings.policy.PolicyContent
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeContent
import com.google.android.libraries.ads.mobile.sdk.banner.AdView

@Composable
fun HomeScreen(
    state: MainUiState,
    colors: MainUiColors,
    pagerState: PagerState,
    scrollState: ScrollState,
    onEvent: (MainUiEvent) -> Unit,
    onTopBarContent: ((@Composable RowScope.() -> Unit)?) -> Unit,
    viewModel: MainViewModel,
    adView: AdView?
) {
    if (state.isLoading) LoadingContent(state, colors, onEvent) else {
        // Home is page 0 of the pager the server list shares, so a swipe leads there
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            if (page == 0) HomeContent(adView, state, colors, onEvent)
            else ServerListContent(viewModel, state, colors, onEvent)
        }
    }
}

/** Every route but Home: the server list (page 1 of the pager that Home starts) and the settings screens. */
@Composable
fun ServerListScreen(
    state: MainUiState,
    colors: MainUiColors,
    pagerState: PagerState,
    onEvent: (MainUiEvent) -> Unit,
    viewModel: MainViewModel,
    adView: AdView?,
    scrollState: ScrollState,
    onTopBarContent: ((@Composable RowScope.() -> Unit)?) -> Unit
) {
    when (state.route) {
        GoFlyRoute.Home, GoFlyRoute.ServerList -> if (state.isLoading) LoadingContent(state, colors, onEvent) else {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                // No banner here: HomeScreen holds that one AdView, still attached while it fades out.
                if (page == 0) HomeContent(null, state, colors, onEvent)
                else ServerListContent(viewModel, state, colors, onEvent)
            }
        }
        GoFlyRoute.Settings -> SettingsContent(state, colors, scrollState, onEvent)
        GoFlyRoute.Contact -> ContactContent(state, colors, onEvent)
        GoFlyRoute.About -> AboutContent(state, colors, onEvent)
        GoFlyRoute.Faq -> FaqContent(state, colors, onEvent)
        GoFlyRoute.Policy -> PolicyContent(state, colors, onEvent)
        GoFlyRoute.AppPerformance -> AppPerformanceContent(state, colors, onEvent)
        GoFlyRoute.AdPerformance -> AdPerformanceContent(state, colors, onEvent)
        GoFlyRoute.Announcement -> AnnouncementContent(state, colors, onEvent)
        GoFlyRoute.RedeemCode -> RedeemCodeContent(state, colors, onEvent)
        GoFlyRoute.PerAppProxy -> PerAppProxyContent(state, colors, onTopBarContent, onEvent)
    }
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
