/*
 * Runs one of two composable bodies as a Function3 of a scope, a Composer and a change mask,
 * chosen by which constructor was used. Variant 0 fills a top bar row: it draws nothing when flag
 * is set, calls the supplied actions for the PerAppProxy route, draws nothing for a fixed set of
 * other routes, and otherwise shows a RouteSwitcher. Variant 1 fills a settings column: when flag
 * is set it adds a traffic routing row and a divider, and it always adds a per-app proxy row whose
 * click goes through callback. Each body is skipped when shouldExecute returns false, and every
 * startReplaceGroup is paired with an endReplaceGroup.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calteto.overwall.R;
import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.navigation.GoFlyRoute;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.main.MainContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainScreenLambda implements Function3 {

    // 0: top bar actions, 1: settings preference rows
    public final int variant;
    /**
     * In variant 0, true hides every route action. In variant 1, true adds the traffic routing row
     * and its divider.
     */
    public final boolean flag;
    // GoFlyRoute for variant 0, MainUiState for variant 1
    public final Object routeOrState;
    // Function3 for variant 0, MutableState for variant 1
    public final Object actionsOrState;
    /**
     * Passed to every child composable in both variants.
     */
    public final MainUiColors colors;
    /**
     * Variant 0 passes it to RouteSwitcher. Variant 1 wraps it in a NavigationEventHandler that
     * becomes the per-app proxy row's click action.
     */
    public final Function1 callback;

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Object obj, Object obj2, Object obj3) {
        return switch (variant) {

            case 0 -> {
                GoFlyRoute goFlyRoute = (GoFlyRoute) this.routeOrState;
                Function3 actions = (Function3) this.actionsOrState;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException right away if the row scope is null.
                rowScope.getClass();
                // When neither bit of 6 is set in the incoming mask, the scope's bits are computed
                // here: 4 if the composer reports the scope changed, otherwise 2. For example, an
                // incoming 0 with an unchanged scope becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                // The body runs unless mask & 19 equals exactly 18. For the mask of 2 above, 2 &
                // 19 is 2, so the body runs. When the body is skipped, the else branch must call
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The traceEventStart here is paired with the traceEventEnd under the same
                        // isTraceInProgress check at the end of the body.
                        ComposerKt.traceEventStart(-1040578568, intValue, -1, "com.calteto.overwall.features.main.ui.screens.main.MainTopBar.<anonymous> (MainContent.kt:376)");
                    }
                    // Each branch opens a replace group with its own key, so a change in flag or
                    // route swaps the group instead of reusing the old one.
                    if (!this.flag) {
                        composer.startReplaceGroup(1197874423);
                        // PerAppProxy is read once and used in both route checks below.
                        GoFlyRoute goFlyRoute2 = GoFlyRoute.PerAppProxy;
                        // The actions lambda is used only for PerAppProxy and only when it is
                        // non-null. With a null lambda, PerAppProxy falls into the next check,
                        // which also lists it, so nothing is drawn.
                        if (goFlyRoute == goFlyRoute2 && actions != null) {
                            composer.startReplaceGroup(1197934067);
                            // Only the scope bits, mask & 14, are forwarded to the actions; for a
                            // mask of 2 this is 2.
                            actions.invoke(rowScope, composer, Integer.valueOf(intValue & 14));
                            composer.endReplaceGroup();
                        } else if (goFlyRoute == GoFlyRoute.Settings || goFlyRoute == GoFlyRoute.Contact || goFlyRoute == GoFlyRoute.About || goFlyRoute == GoFlyRoute.Faq || goFlyRoute == GoFlyRoute.Policy || goFlyRoute == GoFlyRoute.AppPerformance || goFlyRoute == GoFlyRoute.AdPerformance || goFlyRoute == GoFlyRoute.Announcement || goFlyRoute == GoFlyRoute.RedeemCode || goFlyRoute == goFlyRoute2) {
                            composer.startReplaceGroup(1198524586);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1198327581);
                            // Every route not matched above shows a RouteSwitcher with the shared
                            // colors and callback and a change mask of 0.
                            MainContentKt.RouteSwitcher(goFlyRoute, this.colors, this.callback, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer group opened for the flag-false case. It comes after
                        // the inner group's end to keep the groups nested.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1198538474);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }

            default -> {
                MainUiState mainUiState = (MainUiState) this.routeOrState;
                MutableState mutableState = (MutableState) this.actionsOrState;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Unlike variant 0, this branch does not add scope-changed bits, so the incoming
                // mask is used as given.
                columnScope.getClass();
                // The body runs unless mask & 17 equals 16: an incoming 16 skips, while 0 or 17
                // runs.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(44336891, intValue2, -1, "com.calteto.overwall.features.main.ui.screens.settings.SettingsContent.<anonymous>.<anonymous> (SettingsContent.kt:115)");
                    }
                    if (this.flag) {
                        composer2.startReplaceGroup(-2009556049);
                        // rememberComposableLambda reuses the same lambda instance across
                        // recompositions at this key.
                        ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-16718839, true, new ComposeContentLambda(this.colors, 25), composer2, 54);
                        String stringResource = StringResources_androidKt.stringResource(R.string.settings_traffic_routing, composer2, 0);
                        ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(990350919, true, new PreferenceRowContent(mainUiState, this.colors, 1), composer2, 54);
                        // The click action is created on first composition and then reused as is,
                        // keeping the mutableState it captured at that time.
                        Object remembered = composer2.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (remembered == companion.getEmpty()) {
                            remembered = new MutableStateAction(mutableState, 25);
                            composer2.updateRememberedValue(remembered);
                        }
                        SettingsPreferenceComponentsKt.PreferenceRow(this.colors, (Function2) rememberComposableLambda, stringResource, (Function2) rememberComposableLambda2, (Function0) remembered, composer2, 27696, 0);
                        // The divider is drawn only together with the traffic routing row.
                        SettingsPreferenceComponentsKt.PreferenceDivider(this.colors, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-2009040953);
                        composer2.endReplaceGroup();
                    }
                    // The per-app proxy row below is drawn whatever the value of flag.
                    ComposableLambda rememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(-737542738, true, new ComposeContentLambda(this.colors, 26), composer2, 54);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.settings_per_app_proxy, composer2, 0);
                    ComposableLambda rememberComposableLambda4 = ComposableLambdaKt.rememberComposableLambda(-470368916, true, new ComposeContentLambda(this.colors, 27), composer2, 54);
                    // Unlike the traffic routing action, this handler depends on callback, so a
                    // new callback replaces it on the next composition.
                    boolean changed = composer2.changed(this.callback);
                    Function1 function1 = this.callback;
                    Object remembered2 = composer2.rememberedValue();
                    // Builds a new handler when callback changed or nothing is stored yet, then
                    // stores it for later compositions.
                    if (changed || remembered2 == Composer.Companion.getEmpty()) {
                        NavigationEventHandler navigationEventHandler = new NavigationEventHandler(10, function1);
                        composer2.updateRememberedValue(navigationEventHandler);
                        remembered2 = navigationEventHandler;
                    }
                    SettingsPreferenceComponentsKt.PreferenceRow(this.colors, (Function2) rememberComposableLambda3, stringResource2, (Function2) rememberComposableLambda4, (Function0) remembered2, composer2, 3120, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Variant 0 constructor, used for the top bar.
     */
    public MainScreenLambda(boolean z, GoFlyRoute goFlyRoute, Function3 function3, MainUiColors mainUiColors, Function1 function1) {
        this.variant = 0;
        this.flag = z;
        this.routeOrState = goFlyRoute;
        this.actionsOrState = function3;
        this.colors = mainUiColors;
        this.callback = function1;
    }

    /**
     * Variant 1 constructor, used for the settings column. Its argument order differs from the
     * variant 0 constructor.
     */
    public MainScreenLambda(boolean z, MainUiColors mainUiColors, Function1 function1, MainUiState mainUiState, MutableState mutableState) {
        this.variant = 1;
        this.flag = z;
        this.colors = mainUiColors;
        this.callback = function1;
        this.routeOrState = mainUiState;
        this.actionsOrState = mutableState;
    }
}
