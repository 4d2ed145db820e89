/*
 * Reports as a Function0 whether a text field scroller can move further: kind 0 checks toward the
 * maximum, and any other kind checks back toward zero.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionCheck implements Function0 {
    public final int kind;
    public final TextFieldScrollerPosition scrollerPosition;

    public ScrollPositionCheck(TextFieldScrollerPosition textFieldScrollerPosition, int kind) {
        this.kind = kind;
        this.scrollerPosition = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With offset 0 and maximum 50, kind 0 returns true and the other kind false; at
                // offset 50 the answers swap.
                return Boolean.valueOf(this.scrollerPosition.getOffset() < this.scrollerPosition.getMaximum());
            default:
                return Boolean.valueOf(this.scrollerPosition.getOffset() > 0.0f);
        }
    }
}
