/*
 * Composable-call adapter that renders one of eight settings screens, chosen by screenIndex,
 * passing the stored state, colors and action callback. The Compose runtime invokes it with a
 * Composer and an Integer. Each branch derives its changed flags from the stored flags by the same
 * rule and hands the Composer straight to the screen function. Indexes 0 to 6 render About, Ad
 * performance, Announcement, App performance, Contact, FAQ and Policy. Index 7 and every other
 * value render the redeem code screen. Each branch returns Unit once the screen call is done.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.model.MainUiState;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.about.AboutContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.announcement.AnnouncementContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.contact.ContactContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.faq.FaqContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.performance.AdPerformanceContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.performance.AppPerformanceContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.policy.PolicyContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda2 implements Function2 {
    /**
     * Not range-checked. Only 0 to 6 have their own screen, so 7, 8 or -1 all render
     * RedeemCodeContent.
     */
    public final int screenIndex;
    public final MainUiState state;
    public final MainUiColors colors;
    public final Function1 onAction;
    /**
     * Base changed flags. Each invoke ORs in bit 0 and passes the result through
     * updateChangedFlags before the screen call, so stored 0 goes in as 1.
     */
    public final int flags;

    /**
     * Constructor parameters come in a different order from the fields: screenIndex is the last
     * argument.
     */
    public SettingsContentLambda2(MainUiState state, MainUiColors colors, Function1 onAction, int flags, int screenIndex) {
        this.screenIndex = screenIndex;
        this.state = state;
        this.colors = colors;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int screenIndex = this.screenIndex;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (screenIndex) {
            case 0:
                // The same rule is repeated in every branch, so changing how flags are derived
                // means editing all eight.
                int aboutFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AboutContentKt.AboutContent(
                        state,
                        colors,
                        onAction,
                        composer,
                        aboutFlags);
                return Unit.INSTANCE;
            case 1:
                int adPerformanceFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AdPerformanceContentKt.AdPerformanceContent(
                        state,
                        colors,
                        onAction,
                        composer,
                        adPerformanceFlags);
                return Unit.INSTANCE;
            case 2:
                int announcementFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AnnouncementContentKt.AnnouncementContent(
                        state,
                        colors,
                        onAction,
                        composer,
                        announcementFlags);
                return Unit.INSTANCE;
            case 3:
                int appPerformanceFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppPerformanceContentKt.AppPerformanceContent(
                        state,
                        colors,
                        onAction,
                        composer,
                        appPerformanceFlags);
                return Unit.INSTANCE;
            case 4:
                int contactFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ContactContentKt.ContactContent(
                        state,
                        colors,
                        onAction,
                        composer,
                        contactFlags);
                return Unit.INSTANCE;
            case 5:
                int faqFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FaqContentKt.FaqContent(
                        state,
                        colors,
                        onAction,
                        composer,
                        faqFlags);
                return Unit.INSTANCE;
            case 6:
                int policyFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PolicyContentKt.PolicyContent(
                        state,
                        colors,
                        onAction,
                        composer,
                        policyFlags);
                return Unit.INSTANCE;
            default:
                int redeemFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RedeemCodeContentKt.RedeemCodeContent(
                        state,
                        colors,
                        onAction,
                        composer,
                        redeemFlags);
                return Unit.INSTANCE;
        }
    }
}
