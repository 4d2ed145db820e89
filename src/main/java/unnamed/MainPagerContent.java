/*
 * Draws one page of the main screen's pager. Compose calls it with the pager scope, the page
 * index, the composer and the change flags, and it shows the home content for page 0 and the
 * server list for any other page. The ad view, UI state, colors, action callback and view model
 * are captured once at construction and shared by every page. It follows Compose's restartable
 * pattern: it works out whether page changed, skips the body when the flags allow, and wraps the
 * body in trace events.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel;
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContentKt;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MainPagerContent implements Function4 {
    public final AdView adView;
    public final MainUiState uiState;
    public final MainUiColors colors;
    public final Function1 onAction;
    public final MainViewModel viewModel;

    public MainPagerContent(AdView adView, MainUiState mainUiState, MainUiColors mainUiColors, Function1 function1, MainViewModel mainViewModel) {
        this.adView = adView;
        this.uiState = mainUiState;
        this.colors = mainUiColors;
        this.onAction = function1;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope pagerScope = (PagerScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Calling getClass on the scope throws NullPointerException if Compose passed null; the
        // scope is not used otherwise.
        pagerScope.getClass();
        // When bits 16 and 32 are both clear, the caller did not know whether page changed, so the
        // composer is asked; 32 means it changed and 16 means it is the same as last time.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(page) ? 32 : 16;
        }
        // The body runs unless the masked flags equal exactly 144. Since 145 is 128 + 16 + 1,
        // flags 144 (page unchanged, no force bit) skip, while flags 145 or 160 run the body.
        if (composer.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367798035, changedFlags, -1, "com.calteto.overwall.features.main.ui.screens.main.MainContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainContent.kt:262)");
            }
            // The first page shows the home screen, every other page the server list
            if (page == 0) {
                // Each branch opens a replace group with its own key, so switching between
                // branches replaces the group's content instead of reusing it.
                composer.startReplaceGroup(-609630493);
                AdView adView = this.adView;
                int uiStateStable = MainUiState.$stable;
                // MainUiState.$stable is shifted left by 3 so it sits in the bits of the second
                // parameter, where uiState is passed.
                HomeContentKt.HomeContent(adView, this.uiState, this.colors, this.onAction, composer, uiStateStable << 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-609320989);
                int viewModelStable = MainViewModel.$stable;
                int uiStateStable = MainUiState.$stable;
                // The view model's stability goes unshifted into the first parameter's bits, and
                // uiState's goes three bits higher. The final 16 equals 1 << 4, marking the fifth
                // argument, passed as null, as defaulted.
                ServerListContentKt.ServerListContent(this.viewModel, this.uiState, this.colors, this.onAction, null, composer, viewModelStable | (uiStateStable << 3), 16);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
