/*
 * Stores the arguments of one RedeemCodeCard call and replays them when invoked with a Composer,
 * ignoring the int argument. Because the fields are final, each replay shows the same code,
 * amounts and redeem callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedeemCodeCardLambda implements Function2 {
    public final MainUiColors colors;

    public final String code;

    /**
     * Two long values passed third and fourth to RedeemCodeCard in this order. Since they share a
     * type, swapping them would compile but change what the card receives.
     */
    public final long amountStart, amountEnd;

    public final Function0 onRedeem;

    public final int changedBits;

    public RedeemCodeCardLambda(MainUiColors colors, String code, long amountStart, long amountEnd, Function0 onRedeem, int changedBits) {
        this.colors = colors;
        this.code = code;
        this.amountStart = amountStart;
        this.amountEnd = amountEnd;
        this.onRedeem = onRedeem;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is added to the stored flag word before updateChangedFlags.
        RedeemCodeComponentsKt.RedeemCodeCard(this.colors, this.code, this.amountStart, this.amountEnd, this.onRedeem, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
