/*
 * Moves the WelcomeViewModel between pages when invoked, calling nextPage or previousPage
 * depending on kind. Kinds 0 and 2 move forward. Kind 1, kind 3 and every other value move back.
 * Each call returns Unit.
 */
package unnamed;

import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomePagerAction implements Function0 {
    /**
     * kind 2 behaves like 0, and 3 like 1. Values above 3 and negative values also call
     * previousPage through the default branch.
     */
    public final int kind;
    public final WelcomeViewModel model;

    public WelcomePagerAction(WelcomeViewModel welcomeViewModel, int i) {
        this.kind = i;
        this.model = welcomeViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        WelcomeViewModel welcomeViewModel = this.model;
        switch (i) {
            case 0:
                welcomeViewModel.nextPage();
                return Unit.INSTANCE;
            case 1:
                welcomeViewModel.previousPage();
                return Unit.INSTANCE;
            case 2:
                welcomeViewModel.nextPage();
                return Unit.INSTANCE;
            default:
                welcomeViewModel.previousPage();
                return Unit.INSTANCE;
        }
    }
}
