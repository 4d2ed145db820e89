/*
 * Factory that builds a new Material 3 SheetState from six captured values each time it is
 * invoked. Every call returns a fresh instance, so a caller that needs one shared state must keep
 * the first result rather than invoking again.
 */
package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateFactory implements Function0 {
    public final boolean firstFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final SheetValue initialValue;
    public final Function1 valueCallback;
    /**
     * The two booleans are positional: firstFlag is the first SheetState constructor argument and
     * secondFlag the last, so swapping them changes which setting each one controls.
     */
    public final boolean secondFlag;

    public SheetStateFactory(boolean firstFlag, Function0 firstAction, Function0 secondAction, SheetValue initialValue, Function1 valueCallback, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.initialValue = initialValue;
        this.valueCallback = valueCallback;
        this.secondFlag = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float sheetValue = SheetDefaultsKt.a;
        return new SheetState(this.firstFlag, this.firstAction, this.secondAction, this.initialValue, this.valueCallback, this.secondFlag);
    }
}
