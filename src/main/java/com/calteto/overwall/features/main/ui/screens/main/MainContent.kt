/*
 * Builds the main screen shell: a themed background, a transparent scaffold with a top bar, and a
 * cross-fade between the home screen and the server list. MainContent finds the hosting Activity
 * from the composition context. It uses it to create a banner ad view and to set status bar icon
 * contrast, and it starts an interstitial load; both ad steps depend on
 * GoFlyApplication.isAdmobInitialized. Navigation leaves only as MainUiEvent.Navigate through
 * onEvent. The scroll state, banner view and onTopBarContent callback are handed unchanged to
 * whichever screen is showing.
 */
package com.calteto.overwall.features.main.ui.screens.main

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.calteto.overwall.core.application.GoFlyApplication
import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.components.rememberMainUiColors
import com.calteto.overwall.ui.theme.backgroundColorDark1
import com.calteto.overwall.ui.theme.backgroundColorDark2
import com.calteto.overwall.ui.theme.backgroundColorLight

/**
 * Wires theme colors, window insets, ads and routing together for the main screen; it reads all
 * routing and loading flags from state and never changes state itself, only emitting events.
 */
@Composable
fun MainContent(
    viewModel: MainViewModel,
    state: MainUiState,
    pagerState: PagerState,
    topBarActions: (@Composable RowScope.() -> Unit)?,
    onTopBarContent: ((@Composable RowScope.() -> Unit)?) -> Unit,
    onEvent: (MainUiEvent) -> Unit,
) {
    val colors = rememberMainUiColors(state.appearance)
    val view = LocalView.current
    val context = LocalContext.current
    // Walk the ContextWrapper chain until the hosting Activity is found
    val activity = remember(context) {
        // The sequence ends when a context is not a ContextWrapper, because baseContext then
        // yields null; if no Activity is met before that, activity is null and the ad and status
        // bar steps below are skipped.
        generateSequence(context) { current ->
            (current as? ContextWrapper)?.baseContext
        }.firstOrNull { it is Activity } as? Activity
    }
    // Clamped so the ad factory never gets zero or a negative width, e.g. a reported 0 becomes 1.
    // The value is read only when the banner block below runs, since it is not one of that block's
    // keys.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.coerceAtLeast(1)
    // Keyed on activity and viewModel, so the banner view is built once per pair and reused across
    // recompositions; children receive null when ads are not initialized or no Activity was found.
    val bannerAdView = remember(activity, viewModel) {
        if (GoFlyApplication.isAdmobInitialized && activity != null) {
            viewModel.createBannerAdView(activity, screenWidthDp)
        } else {
            null
        }
    }
    // Keyed on viewModel, so the interstitial load runs once when this enters composition or the
    // view model changes, not on every recomposition.
    LaunchedEffect(viewModel) {
        if (GoFlyApplication.isAdmobInitialized) {
            viewModel.loadInterstitialAd()
        }
    }
    // Edit mode means a tooling preview, where there is no real window to adjust.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the status bar icons follow
        // theme changes without extra keys.
        SideEffect {
            val window = activity?.window ?: return@SideEffect
            val insetsController = WindowCompat.getInsetsController(window, view)
            // Light status bars means dark icons, so a light theme gets dark icons and a dark
            // theme gets light ones.
            insetsController.isAppearanceLightStatusBars = !colors.darkTheme
        }
    }
    // Created above AnimatedContent so both screens share one scroll position holder for as long
    // as MainContent stays composed.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first inside the Box so it sits behind the scaffold, whose transparent container
        // lets it show through.
        MainBackground(darkTheme = colors.darkTheme)
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            containerColor = Color.Transparent,
            topBar = {
                MainTopBar(
                    route = state.route,
                    colors = colors,
                    actions = topBarActions,
                    onNavigate = { onEvent(MainUiEvent.Navigate(it)) },
                    enabled = !state.isLoading
                )
            }
        ) { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // The target is a Boolean, not the route. Every route other than Home shows
                // ServerListScreen, and a change between two non-Home routes keeps the same
                // target, so no fade runs. Each direction fades over 180 ms.
                AnimatedContent(
                    targetState = state.route == GoFlyRoute.Home,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(180)) togetherWith
                            fadeOut(animationSpec = tween(180))
                    },
                    label = "main-content"
                ) { isHome ->
                    if (isHome) {
                        HomeScreen(
                            state = state,
                            colors = colors,
                            pagerState = pagerState,
                            scrollState = scrollState,
                            onEvent = onEvent,
                            onTopBarContent = onTopBarContent,
                            viewModel = viewModel,
                            adView = bannerAdView
                        )
                    } else {
                        ServerListScreen(
                            state = state,
                            colors = colors,
                            pagerState = pagerState,
                            onEvent = onEvent,
                            viewModel = viewModel,
                            adView = bannerAdView,
                            scrollState = scrollState,
                            onTopBarContent = onTopBarContent
                        )
                    }
                }
            }
        }
    }
}

/**
 * Dark theme paints a top-to-bottom gradient between the two dark colors; light theme paints one
 * flat color.
 */
@Composable
fun MainBackground(
    darkTheme: Boolean
) {
    if (darkTheme) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(backgroundColorDark1, backgroundColorDark2)
                    )
                )
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColorLight)
        )
    }
}

/**
 * The title and switcher follow route, with Home showing the home string and any other route
 * showing the server list string. Caller actions come before the settings button in the actions
 * row.
 */
@Composable
fun MainTopBar(
    route: GoFlyRoute,
    colors: MainUiColors,
    actions: (@Composable RowScope.() -> Unit)?,
    onNavigate: (GoFlyRoute) -> Unit,
    enabled: Boolean
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(
                    id = if (route == GoFlyRoute.Home) R.string.main_home_view else R.string.main_server_list_view
                ),
                color = colors.subtext
            )
        },
        navigationIcon = {
            RouteSwitcher(
                route = route,
                colors = colors,
                onRouteSelected = onNavigate
            )
        },
        actions = {
            actions?.invoke(this)

            val iconSurfaceColor = when {
                // The disabled check comes first, so while loading the icon and its ring use
                // subtext in either theme.
                !enabled -> colors.subtext
                colors.darkTheme -> Color(0xFFCAD5E3)
                else -> Color(0xFF475569)
            }

            Box(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .clip(CircleShape)
                    .background(iconSurfaceColor.copy(alpha = 0.08f))
                    .border(
                        width = 1.dp,
                        color = iconSurfaceColor.copy(alpha = 0.14f),
                        shape = CircleShape
                    )
                    .padding(2.dp),
                contentAlignment = Alignment.Center,
            )
            {
                // Receives the same enabled flag and 40 dp size as the settings button it wraps,
                // plus colors taken from the current theme.
                EdgeSwipeCarouselSpeeder(
                    modifier = Modifier.size(40.dp),
                    enabled = enabled,
                    insideSpace = 4.dp,
                    cornerSize = 50.dp,
                    pro = colors.outlineBorder,
                    neo = colors.subtext.copy(alpha = 0.2f),
                    trans = Color.Transparent,
                    lighter = colors.background,
                    padding = 2.dp
                ) {
                    // The IconButton itself stays clickable; the enabled check inside onClick is
                    // what drops the navigation while loading.
                    IconButton(
                        onClick = {
                            if (enabled) {
                                onNavigate(GoFlyRoute.Settings)
                            }
                        },
                        modifier = Modifier.size(40.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_setting),
                            contentDescription = "Settings",
                            tint = iconSurfaceColor
                        )
                    }
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
        )
    )
}

/**
 * Each item is highlighted by comparing route for equality, so on a route that is neither Home nor
 * ServerList, such as Settings, neither item is highlighted.
 */
@Composable
private fun RouteSwitcher(
    route: GoFlyRoute,
    colors: MainUiColors,
    onRouteSelected: (GoFlyRoute) -> Unit,
) {
    // Background is drawn before the outer padding is applied, so the pill wraps both items with 4
    // dp inner spacing; the border color is a fixed shade per theme.
    Row(
        modifier = Modifier
            .padding(end = 12.dp)
            .background(colors.card, CircleShape)
            .border(1.dp, if (colors.darkTheme) Color(0xFF334155) else Color(0xFFE2E8F0), CircleShape)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        RouteSwitcherItem(
            selected = route == GoFlyRoute.Home,
            iconRes = R.drawable.ic_home_mini,
            label = stringResource(id = R.string.main_home_view),
            colors = colors,
            onClick = { onRouteSelected(GoFlyRoute.Home) }
        )
        RouteSwitcherItem(
            selected = route == GoFlyRoute.ServerList,
            iconRes = R.drawable.ic_notes,
            label = stringResource(id = R.string.main_server_list_view),
            colors = colors,
            onClick = { onRouteSelected(GoFlyRoute.ServerList) }
        )
    }
}

@Composable
fun RouteSwitcherItem(
    selected: Boolean,
    iconRes: Int,
    label: String,
    colors: MainUiColors,
    onClick: () -> Unit,
) {
    // Clipping comes before background and clickable, so the amber fill and the touch ripple stay
    // inside the circle. Padding after clickable makes the padded area part of the touch target.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) Color(0xFFFBBF24) else Color.Transparent)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // A selected item is always tinted white over amber; an unselected one uses subtext in
        // dark theme and a fixed slate in light theme.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = label,
            modifier = Modifier.size(20.dp),
            tint = if (selected) Color.White else if (colors.darkTheme) colors.subtext else Color(0xFF334155)
        )
    }
}
