/*
 * Draws one of two pieces of main-screen UI, chosen by kind: the screen body with its loading
 * state and route content, or a per-app menu button with its dropdown. Each constructor fixes kind
 * and stores its arguments in the same untyped fields. The content lambda casts those fields back
 * to the types its branch expects. So a field means something different in each kind (label is a
 * PagerState for kind 0 and a String for kind 1), and a field read under the wrong kind throws
 * ClassCastException. invoke forwards its argument, composer and flags to that lambda.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color

import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.components.BallPlankLoader
import com.calteto.overwall.features.main.ui.components.BrokenPlankLoader
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel
import com.google.android.libraries.ads.mobile.sdk.banner.AdView

/**
 * Composable content for the main screen body (kind 0) and for the per-app proxy
 * menu button with its dropdown (kind 1).
 */
class ContentLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 0 for the body and 1 for the menu; content treats every
     * value other than 0 as the menu branch.
     */
    val kind: Int
    val colors: MainUiColors
    /**
     * Holds a ScrollState for kind 0 and a MutableState<Boolean> for whether the menu is expanded
     * for kind 1.
     */
    val state: Any?
    val uiState: MainUiState
    /**
     * Holds the tab-selection function for kind 0 and the installed-app list for kind 1; label
     * likewise holds a PagerState or the current routing-mode String.
     */
    val items: Any?
    val label: Any?
    val callback: (Any?) -> Unit
    /**
     * Holds an optional AdView for kind 0 and the enabled-package set state for kind 1; model
     * holds the MainViewModel or the search-query state.
     */
    val slot: Any?
    val model: Any?

    constructor(
        state: MutableState<*>,
        slot: MutableState<*>,
        model: MutableState<*>,
        uiState: MainUiState,
        colors: MainUiColors,
        label: String,
        items: List<*>,
        callback: (Any?) -> Unit,
    ) {
        // The states are star-projected here, but content reads them as MutableState<Boolean>,
        // Set<String> and String; a mismatch only fails when a value is read.
        kind = 1
        this.colors = colors
        this.state = state
        this.uiState = uiState
        this.items = items
        this.label = label
        this.callback = callback
        this.slot = slot
        this.model = model
    }

    constructor(
        uiState: MainUiState,
        colors: MainUiColors,
        state: ScrollState,
        callback: (Any?) -> Unit,
        items: (Any?) -> Unit,
        label: PagerState,
        slot: AdView?,
        model: MainViewModel,
    ) {
        // Marks the body branch; the argument later passed to invoke must then be PaddingValues.
        kind = 0
        this.uiState = uiState
        this.colors = colors
        this.state = state
        this.callback = callback
        this.items = items
        this.label = label
        this.slot = slot
        this.model = model
    }

    /**
     * Unchecked casts below depend on kind and constructor agreeing.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (Any?) -> Unit = { p1 ->
        when (kind) {
            0 -> {
                // The invoke argument sets the body's padding before any route content is laid
                // out.
                val innerPadding = p1 as PaddingValues
                val scrollState = state as ScrollState
                // Stored as (Any?) -> Unit and narrowed here to take a GoFlyRoute, without a
                // runtime check.
                val onTabSelected = items as (GoFlyRoute) -> Unit
                val mainPagerState = label as PagerState
                // May be null; passed through unchanged as betaHomeAdView.
                val adView = slot as AdView?
                val viewModel = model as MainViewModel

                Box(Modifier.fillMaxSize().padding(innerPadding), Alignment.TopStart) {
                    // The loader appears only on Home or ServerList; other routes keep showing
                    // their content while isLoading is true.
                    val showLoadingOnRoute = uiState.route == GoFlyRoute.Home || uiState.route == GoFlyRoute.ServerList
                    if (uiState.isLoading && showLoadingOnRoute) {
                        // Gives black-on-light or white-on-dark contrast for both loader drawings.
                        val accentColor = if (colors.darkTheme) Color.White else Color.Black
                        Box(Modifier.fillMaxSize(), Alignment.Center) {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Read only while loading, so an error flag has no effect once
                                // isLoading turns false.
                                if (uiState.isLoadingError) {
                                    BrokenPlankLoader(size = 80.dp, color = accentColor)
                                    Spacer(Modifier.height(16.dp))
                                    Text(
                                        stringResource(R.string.main_loading_error),
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = colors.text,
                                    )
                                } else {
                                    BallPlankLoader(size = 80.dp, color = accentColor)
                                    Spacer(Modifier.height(16.dp))
                                    Text(
                                        stringResource(R.string.main_loading),
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = colors.text,
                                    )
                                }
                            }
                        }
                    } else {
                        // ServerList maps to Home, so moving between those two routes keeps
                        // AnimatedContent's target the same and its content is not swapped.
                        // MainRouteContent then gets Home as route while uiState.route still reads
                        // ServerList.
                        val displayRoute = if (uiState.route == GoFlyRoute.ServerList) {
                            GoFlyRoute.Home
                        } else {
                            uiState.route
                        }
                        // Both transitions are None, so route changes swap content at once while
                        // still being keyed by route.
                        AnimatedContent(
                            targetState = displayRoute,
                            modifier = Modifier.fillMaxSize(),
                            transitionSpec = {
                                EnterTransition.None togetherWith ExitTransition.None
                            },
                            label = "MainScreenNavigation",
                        ) { targetRoute ->
                            MainRouteContent(
                                route = targetRoute,
                                uiState = uiState,
                                colors = colors,
                                scrollState = scrollState,
                                onEvent = callback,
                                onTabSelected = onTabSelected,
                                pagerState = mainPagerState,
                                betaHomeAdView = adView,
                                viewModel = viewModel,
                            )
                        }
                    }
                }
            }
            else -> {
                // The menu branch's casts mirror the kind-1 constructor's parameters.
                val perAppMenuExpanded = state as MutableState<Boolean>
                val installedApps = items as List<*>
                val currentPerAppRoutingMode = label as String
                val perAppPackages = slot as MutableState<Set<String>>
                val perAppSearchQuery = model as MutableState<String>

                Box {
                    // Opening writes to the caller's state, so the expanded flag survives outside
                    // this lambda.
                    IconButton(onClick = { perAppMenuExpanded.value = true }) {
                        IconPerAppList(color = colors.text)
                    }

                    // The border uses the same 24dp rounded shape as the menu so its outline
                    // follows the corners; dismissing resets the shared flag to false.
                    DropdownMenu(
                        expanded = perAppMenuExpanded.value,
                        onDismissRequest = { perAppMenuExpanded.value = false },
                        modifier = Modifier.width(280.dp).background(colors.card).border(1.dp, colors.outlineBorder, RoundedCornerShape(24.dp)),
                        shape = RoundedCornerShape(24.dp),
                    ) {
                        // The header receives the caller's MutableStates directly, so its writes
                        // to packages, query or expanded go back to the same state objects used
                        // here.
                        PerAppListHeader(
                            perAppEnabledPackages = perAppPackages,
                            perAppSearchQuery = perAppSearchQuery,
                            menuExpanded = perAppMenuExpanded,
                            uiState = uiState,
                            colors = colors,
                            currentPerAppRoutingMode = currentPerAppRoutingMode,
                            perAppInstalledApps = installedApps,
                            onEvent = callback,
                        )
                    }
                }
            }
        }
    }

    // Runs the composable body with the caller's composer and change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
