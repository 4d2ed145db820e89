/*
 * Wraps one Compose State in a Function0 whose id picks how the state is read on each invoke, so
 * the value is fetched at call time rather than at construction.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateLambdaDispatcher implements Function0 {
    public final int id;
    public final State state;

    public StateLambdaDispatcher(State localState, int i) {
        this.id = i;
        this.state = localState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CoreTextFieldKt._access$CoreTextField$lambda$14(this.state);
            case 1:
                // The state holds a Function0, and invoking it builds the current item provider.
                return (LazyLayoutItemProvider) ((Function0) this.state.getValue()).invoke();
            case 2:
                // Each call creates a new interval content from the latest Function1 held in the
                // state.
                return new LazyListIntervalContent((Function1) this.state.getValue());
            case 3: {
                AnimationVector2D magnifierVector = SelectionMagnifierKt.a;
                // Unboxes and reboxes the stored Offset so that it is returned as an Object.
                return Offset.box_impl(((Offset) this.state.getValue()).unbox_impl());
            }
            case 4:
                return Offset.box_impl(SelectionMagnifierKt._access$rememberAnimatedMagnifierPosition$lambda$1(this.state));
            case 5: {
                float textFieldValue = TextFieldImplKt.a_2;
                // True only for a strictly positive value: 0.0 gives false, 0.5 gives true, and
                // NaN gives false because its comparison fails; every id other than 0 to 5 behaves
                // the same way.
                return ((Number) this.state.getValue()).floatValue() > 0.0f;
            }
            default: {
                float textFieldValue = TextFieldImplKt.a_2;
                return ((Number) this.state.getValue()).floatValue() > 0.0f;
            }
        }
    }
}
