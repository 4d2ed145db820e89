/*
 * Replays one of two stored composable calls as a Function2. Mode 0, set by the first constructor,
 * re-runs CardKt.Card; mode 1, set by the second constructor, re-runs ScaffoldKt.a. The shared
 * Object slots hold different types depending on the mode and are cast back in invoke, so a slot
 * only makes sense together with the mode that filled it. invoke takes a Composer plus an ignored
 * int and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardOrScaffoldLambda implements Function2 {
    /**
     * Untyped slots reused across modes. In mode 0 they hold the modifier, shape, colors,
     * elevation and border. In mode 1 they hold four Function2 lambdas, with a WindowInsets in
     * fourthSlot.
     */
    public final Object firstArg, secondArg, thirdSlot, fourthSlot, fifthSlot;
    /**
     * The only Function3 in either mode: the card content in mode 0, and in mode 1 the lambda
     * passed third to ScaffoldKt.a.
     */
    public final Function3 thirdArg;
    /**
     * The role of these two words swaps between modes. In mode 0, changedBits gets bit 0 set and
     * extraBits is passed as is. In mode 1, changedBits is passed first and unchanged, and
     * extraBits is the word that gets bit 0 set.
     */
    public final int changedBits, extraBits;
    /**
     * 0 selects the Card call and any other value takes the default branch; the two constructors
     * store only 0 or 1.
     */
    public final int mode;

    public CardOrScaffoldLambda(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content, int changedBits, int extraBits) {
        this.mode = 0;
        this.firstArg = modifier;
        this.secondArg = shape;
        this.thirdSlot = colors;
        this.fourthSlot = elevation;
        this.fifthSlot = border;
        this.thirdArg = content;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    public CardOrScaffoldLambda(int changedBits, Function2 firstArg, Function3 thirdArg, Function2 secondArg, Function2 thirdSlot, WindowInsets fourthSlot, Function2 fifthSlot, int extraBits) {
        this.mode = 1;
        this.changedBits = changedBits;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.extraBits = extraBits;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Modifier modifier = (Modifier) this.firstArg;
                Shape shape = (Shape) this.secondArg;
                CardColors colors = (CardColors) this.thirdSlot;
                CardElevation elevation = (CardElevation) this.fourthSlot;
                BorderStroke border = (BorderStroke) this.fifthSlot;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CardKt.Card(modifier, shape, colors, elevation, border, this.thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.extraBits);
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.firstArg;
                Function2 function21 = (Function2) this.secondArg;
                Function2 function22 = (Function2) this.thirdSlot;
                WindowInsets windowInsets = (WindowInsets) this.fourthSlot;
                Function2 function23 = (Function2) this.fifthSlot;
                Composer $composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                float f = ScaffoldKt.a;
                // The raw changedBits leads the argument list, and the flag word adjusted with bit
                // 0 comes last, after the Composer.
                ScaffoldKt.a(this.changedBits, function2, this.thirdArg, function21, function22, windowInsets, function23, $composer1, RecomposeScopeImplKt.updateChangedFlags(this.extraBits | 1));
                return Unit.INSTANCE;
        }
    }
}
