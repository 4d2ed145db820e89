/*
 * One class serves three composables that share the parameter list (colors, two actions, composer,
 * flags). The screen number fixed at construction picks which one invoke reruns. Every branch
 * prepares the flags the same way and passes the same stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsSelectionSheetsKt;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for a settings sheet or onboarding page.
 *
 * <p>Screen 0 recomposes the settings selection sheet content, screen 1 the second
 * onboarding page and any other value the third one, each with the stored colors,
 * both actions and the updated changed flags.</p>
 */
public final class WelcomeSettingsSheetContent implements Function2 {

    /**
     * Example: both 2 and -1 reach the default branch, since only 0 and 1 have their own cases.
     */
    public final int screen;
    public final MainUiColors colors;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public final int changedFlags;

    /**
     * The screen number comes last in the parameter list but is stored first; swapping it with
     * changedFlags at a call site would still compile and pick the wrong branch.
     */
    public WelcomeSettingsSheetContent(MainUiColors colors, Function0 primaryAction, Function0 secondaryAction, int changedFlags, int screen) {
        this.screen = screen;
        this.colors = colors;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.screen) {
            case 0: {
                // Bit 0 is set before updateChangedFlags so the chosen composable runs as a forced
                // recomposition instead of being skipped.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsSelectionSheetsKt.ConnectionStrategyContent(this.colors, this.primaryAction, this.secondaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WelcomeScreenKt.OnboardingPageTwo(this.colors, this.primaryAction, this.secondaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WelcomeScreenKt.OnboardingPageThree(this.colors, this.primaryAction, this.secondaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
