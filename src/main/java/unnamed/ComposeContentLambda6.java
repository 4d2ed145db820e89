/*
 * Compose restart lambda: each instance captures four arguments and a changed mask, and when the
 * runtime calls it with a Composer it re-invokes one of six composables chosen by kind. What first
 * to fourth hold depends on kind, and invoke casts them back to the types that composable expects.
 * The code that builds an instance must therefore put each argument in the slot its case reads, or
 * the cast throws when recomposition runs.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;
import com.calteto.overwall.features.main.ui.screens.serverlist.ServerListContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.SettingsContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.perapp.PerAppProxyContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeComponentsKt;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposeContentLambda6 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Caller's changed bit mask from the original call. It is fed through updateChangedFlags
     * before each replay, never used raw.
     */
    public final int changed;

    /**
     * Fixes kind 5 for ServerSearchField. The argument order differs from the slot order: the
     * modifier is the last parameter here but is stored in first, which is where case 5 reads it.
     */
    public ComposeContentLambda6(String text, MainUiColors colors, Function1 callback, Modifier modifier, int changed) {
        this.kind = 5;
        this.second = text;
        this.third = colors;
        this.fourth = callback;
        this.first = modifier;
        this.changed = changed;
    }

    /**
     * General constructor. The caller chooses kind and must place the arguments in the order that
     * kind's case casts them.
     */
    public ComposeContentLambda6(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        int changed = this.changed;
        Object first = this.first;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) first;
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) second;
                Function5 function5 = (Function5) third;
                Function2 function2 = (Function2) fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // OR-ing 1 sets bit 0 of the mask before updateChangedFlags converts it for the
                // restarted call. Cases 2 to 5 and the default do the same.
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier, providableCompositionLocal, function5, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                Composer lambdaComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Here 1 is OR-ed after updateChangedFlags, not before. With changed = 6, the
                // other cases pass updateChangedFlags(7) while this one passes
                // updateChangedFlags(6) | 1. The three captured objects become the lambda's three
                // parameters.
                composableLambdaImpl.invoke(this.second, this.third, this.fourth, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                return Unit.INSTANCE;
            case 2:
                AdView adView = (AdView) first;
                MainUiState mainUiState = (MainUiState) second;
                MainUiColors mainUiColors = (MainUiColors) third;
                Function1 function1 = (Function1) fourth;
                Composer homeComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                HomeContentKt.HomeContent(adView, mainUiState, mainUiColors, function1, homeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                MainUiState perAppState = (MainUiState) first;
                MainUiColors perAppColors = (MainUiColors) second;
                Function1 perAppFirstCallback = (Function1) third;
                Function1 perAppSecondCallback = (Function1) fourth;
                Composer perAppComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PerAppProxyContentKt.PerAppProxyContent(perAppState, perAppColors, perAppFirstCallback, perAppSecondCallback, perAppComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                MainUiColors dialogColors = (MainUiColors) first;
                Function0 dialogFirstAction = (Function0) second;
                Function0 dialogSecondAction = (Function0) third;
                Function0 dialogThirdAction = (Function0) fourth;
                Composer dialogComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                RedeemCodeComponentsKt.DownloadDialog(dialogColors, dialogFirstAction, dialogSecondAction, dialogThirdAction, dialogComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                String text = (String) second;
                MainUiColors searchColors = (MainUiColors) third;
                Function1 searchCallback = (Function1) fourth;
                Modifier searchModifier = (Modifier) first;
                Composer searchComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // ServerSearchField also takes a default mask. 0 means every parameter was
                // supplied explicitly, so none falls back to its default.
                ServerListContentKt.ServerSearchField(text, searchColors, searchCallback, searchModifier, searchComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return Unit.INSTANCE;
            // Every kind other than 0 to 5 reaches this branch, so an unexpected kind renders
            // SettingsContent instead of failing.
            default:
                MainUiState settingsState = (MainUiState) first;
                MainUiColors settingsColors = (MainUiColors) second;
                ScrollState scrollState = (ScrollState) third;
                Function1 settingsCallback = (Function1) fourth;
                Composer settingsComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                SettingsContentKt.SettingsContent(settingsState, settingsColors, scrollState, settingsCallback, settingsComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
