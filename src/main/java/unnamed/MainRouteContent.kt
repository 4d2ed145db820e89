/*
 * Renders the screen body for one navigation route, using the UI state, colours, callbacks, pager
 * state, optional banner view and view model captured at construction. The class itself is a
 * callable composable: invoke receives the current route and picks one content composable for it.
 * Most routes receive only the state, the colours and the general onAction callback. The pager
 * routes also receive adView and viewModel, Settings also receives the scroll state, and
 * PerAppProxy also receives a second callback.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel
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

/**
 * The fields hold values from the enclosing screen, so the same instance can be invoked for
 * whichever route is current; adView may be null and is passed unchanged to the pager pages.
 */
class MainRouteContent(
    val uiState: MainUiState,
    val uiColors: MainUiColors,
    val scrollState: ScrollState,
    val onAction: (Any?) -> Unit,
    val onPerAppAction: (Any?) -> Unit,
    val pagerState: PagerState,
    val adView: AdView?,
    val viewModel: MainViewModel,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        route: GoFlyRoute,
    ) {
        // MainPagerContent is built anew on each recomposition of the pager branch and is cast to
        // the page lambda type that HorizontalPager expects.
        when (route) {
            // Home and ServerList share one pager and one pagerState, so moving between these two
            // routes keeps the current page.
            GoFlyRoute.Home, GoFlyRoute.ServerList -> HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                pageContent = MainPagerContent(adView, uiState, uiColors, onAction, viewModel)
                    as @Composable PagerScope.(Int) -> Unit
            )
            // Settings is the only route given scrollState, so its scroll position is kept by the
            // caller rather than inside SettingsContent.
            GoFlyRoute.Settings -> SettingsContent(uiState, uiColors, scrollState, onAction)
            GoFlyRoute.Contact  -> ContactContent(uiState, uiColors, onAction)
            GoFlyRoute.About    -> AboutContent(uiState, uiColors, onAction)
            GoFlyRoute.Faq      -> FaqContent(uiState, uiColors, onAction)
            GoFlyRoute.Policy   -> PolicyContent(uiState, uiColors, onAction)
            GoFlyRoute.AppPerformance    -> AppPerformanceContent(uiState, uiColors, onAction)
            GoFlyRoute.Announcement -> AnnouncementContent(uiState, uiColors, onAction)
            GoFlyRoute.RedeemCode -> RedeemCodeContent(uiState, uiColors, onAction)
            // PerAppProxy receives onPerAppAction ahead of onAction, which keeps its own actions
            // on a separate callback.
            GoFlyRoute.PerAppProxy -> PerAppProxyContent(uiState, uiColors, onPerAppAction, onAction)
            GoFlyRoute.AdPerformance -> AdPerformanceContent(uiState, uiColors, onAction)
        }
    }
}
