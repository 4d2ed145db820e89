/*
 * A no-argument callback with two variants chosen by the constructor. Kind 0 toggles a
 * MutableIntState between the captured offset and -1. Kind 1 returns the line index that contains
 * offset in a SelectableInfo's text layout.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectableToggleAction implements Function0 {
    public final int kind;
    public final Object source;
    public final int offset;

    public SelectableToggleAction(MutableIntState source, int offset) {
        this.kind = 0;
        this.offset = offset;
        this.source = source;
    }

    public SelectableToggleAction(SelectableInfo source, int offset) {
        this.kind = 1;
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int offset = this.offset;
        Object source = this.source;
        switch (kind) {
            case 0:
                MutableIntState state = (MutableIntState) source;
                // With offset 3, a state of 3 becomes -1, while -1 or any other value such as 5
                // becomes 3. A second call therefore undoes the first.
                state.setIntValue(state.getIntValue() == offset ? -1 : offset);
                return Unit.INSTANCE;
            default:
                // Returns the boxed line number rather than Unit, so callers of this variant get a
                // value from invoke.
                return ((SelectableInfo) source).getTextLayoutResult().getLineForOffset(offset);
        }
    }
}
