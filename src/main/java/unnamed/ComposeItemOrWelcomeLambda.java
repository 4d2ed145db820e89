/*
 * A Compose restart lambda that re-invokes one of two composables with arguments captured at
 * construction. The constructor picks the variant: kind 0 calls a pager item provider's Item, and
 * kind 1 calls WelcomeScreen. In invoke the composer comes from the first argument, and the second
 * must be an Integer but is not otherwise used. The captured flags get their lowest bit set and
 * then pass through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeItemOrWelcomeLambda implements Function2 {
    public final int kind;
    /**
     * Holds the PagerLazyLayoutItemProvider for kind 0 or the Function0 callback for kind 1. It is
     * cast back according to kind, and each constructor fixes that pairing.
     */
    public final Object target;
    public final int index;
    /**
     * Holds the object passed to Item together with the index for kind 0, or the WelcomeViewModel
     * for kind 1.
     */
    public final Object payload;
    public final int changedBits;

    public ComposeItemOrWelcomeLambda(PagerLazyLayoutItemProvider target, int index, Object payload, int changedBits) {
        this.kind = 0;
        this.target = target;
        this.index = index;
        this.payload = payload;
        this.changedBits = changedBits;
    }

    /**
     * In this variant the index field carries the changed flags: invoke ORs it with 1 for
     * updateChangedFlags and passes changedBits as WelcomeScreen's last argument.
     */
    public ComposeItemOrWelcomeLambda(Function0 target, WelcomeViewModel payload, int index, int changedBits) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        int changedBits = this.changedBits;
        int index = this.index;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PagerLazyLayoutItemProvider provider = (PagerLazyLayoutItemProvider) target;
                // The next line's cast and getClass throw ClassCastException if arg2 is not an
                // Integer, and NullPointerException if it is null.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags adjusts the value.
                // For example, changedBits 6 goes in as 7.
                provider.Item(index, payload, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 function = (Function0) target;
                WelcomeViewModel model = (WelcomeViewModel) payload;
                // As in the pager branch, unboxing arg2 only checks that it is a non-null Integer.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                WelcomeScreenKt.WelcomeScreen(function, model, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
