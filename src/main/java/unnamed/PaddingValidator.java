/*
 * Wraps a single float and uses it in one of two ways chosen by kind. Kind 0 fills an inspector
 * entry named padding with the value boxed as Dp. Any other kind ignores its argument and reports
 * whether the stored value lies strictly between 0 and 1.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class PaddingValidator implements Function1 {
    public final float padding;
    public final int kind;

    public PaddingValidator(final float padding, final int kind) {
        this.kind = kind;
        this.padding = padding;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final InspectorInfo inspectorInfo = (InspectorInfo)o;
                inspectorInfo.setName("padding");
                inspectorInfo.setValue(Dp.box_impl(this.padding));
                return Unit.INSTANCE;
            }
            default: {
                ((Float)o).floatValue();
                // The range test includes both ends, but 0.0 and 1.0 are then excluded, so 0.5
                // gives true while 0.0, 1.0 and 1.2 give false. The argument is only cast and
                // unboxed, which throws if it is not a Float.
                return 0.0 <= this.padding && this.padding <= 1.0 && !ArraysKt.contains(new Float[] { 0.0f, 1.0f }, this.padding);
            }
        }
    }
}
