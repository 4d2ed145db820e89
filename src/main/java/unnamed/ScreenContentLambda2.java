/*
 * Replays one of three composable calls. Each instance holds a packed long value, one payload
 * object and the caller's changed flags. invoke takes a Composer and an integer that is only
 * unboxed or null-checked, then repeats the stored call with the flags passed through
 * updateChangedFlags after bit 0 is set. Kind 0 draws a home content item with a colour set, kind
 * 1 a redeem code item with a modifier, and any other kind a text field helper with a composable
 * slot.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;
import com.calteto.overwall.features.main.ui.screens.settings.redeem.RedeemCodeComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final long packedValue;
    public final Object payload;
    public final int changedFlags;
    public final int kind;

    public ScreenContentLambda2(final long packedValue1, final Object o, final int changedFlags, final int kind) {
        this.kind = kind;
        this.packedValue = packedValue1;
        this.payload = o;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final MainUiColors mainUiColors = (MainUiColors)this.payload;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // OR-ing in 0x1 sets the force bit so the replayed call recomposes instead of
                // skipping. For example, flags 6 become 7 before updateChangedFlags adjusts them.
                HomeContentKt.HomeContentItem(this.packedValue, mainUiColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Modifier modifier = (Modifier)this.payload;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                RedeemCodeComponentsKt.RedeemCodeItem(this.packedValue, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Function2 function2 = (Function2)this.payload;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Reading the text-field constant has no effect on the call.
                final float textFieldKtField = TextFieldImplKt.a_2;
                TextFieldImplKt.b(this.packedValue, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
