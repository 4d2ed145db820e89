/*
 * A no-argument callback that calls the captured handler with the opposite of the captured checked
 * flag and returns Unit. Every kind value ends in that same call, so kind picks a branch but not
 * the outcome.
 */
package unnamed;

import androidx.compose.material3.CheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxToggleAction implements Function0 {
    public final int kind;
    public final Function1 onChange;
    /**
     * Fixed at construction, so true always sends false and repeated invocations send the same
     * value. The callback does not flip any state of its own.
     */
    public final boolean checked;

    public CheckboxToggleAction(boolean checked, int kind, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean checked = this.checked;
        Function1 onChange = this.onChange;
        switch (kind) {
            case 0:
                float checkboxValue = CheckboxKt.a_2;
                onChange.invoke(!checked);
                return Unit.INSTANCE;
            case 1:
                onChange.invoke(!checked);
                return Unit.INSTANCE;
            default:
                onChange.invoke(!checked);
                return Unit.INSTANCE;
        }
    }
}
