/*
 * Replays one of three composables that share a signature: colours, an action callback, a Composer
 * and a flag word. screenIndex 0 picks StillHaveQuestionsCard, 1 picks DownloadCard and any other
 * value picks OnboardingPageOne. The same stored colours, callback and flags go to whichever
 * composable is chosen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.faq.FaqComponentsKt;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeComponentsKt;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingCardLambda implements Function2 {
    public final Function0 onAction;
    public final MainUiColors colors;
    /**
     * Change flags for the replayed call. Every branch sets bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * Chooses the composable. Every value other than 0 and 1 falls through to OnboardingPageOne,
     * so a value such as 5 still renders that page.
     */
    public final int screenIndex;

    public OnboardingCardLambda(MainUiColors colors, Function0 onAction, int flags, int screenIndex) {
        this.screenIndex = screenIndex;
        this.colors = colors;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changedFlags;
        switch(this.screenIndex) {
            case 0:
                ((Integer)object2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The second argument is only unboxed, so it must be a non-null Integer; its value
                // is ignored.
                FaqComponentsKt.StillHaveQuestionsCard(this.colors, this.onAction, ((Composer)object), changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer)object2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RedeemCodeComponentsKt.DownloadCard(this.colors, this.onAction, ((Composer)object), changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer)object2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                WelcomeScreenKt.OnboardingPageOne(this.colors, this.onAction, ((Composer)object), changedFlags);
                return Unit.INSTANCE;
        }
    }
}
