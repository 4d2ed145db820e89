/*
 * When invoked with a Throwable or null, calls onHide only if sheetState.isVisible() returns
 * false, so a sheet that is still visible suppresses the callback. The argument is cast but never
 * examined, and both mode values take the same path.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetHideLambda implements Function1 {
    public final SheetState sheetState;

    public final Function0 onHide;

    public final int mode;

    public ModalSheetHideLambda(SheetState sheetState, Function0 onHide, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.onHide = onHide;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final Throwable it = (Throwable) obj;
        float f = ModalBottomSheetKt.a;
        switch (this.mode) {
            case 0:
                // Visibility is read when the lambda runs, not when it is built, so the outcome
                // reflects the sheet state at that moment.
                if (!this.sheetState.isVisible()) {
                    this.onHide.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.sheetState.isVisible()) {
                    this.onHide.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
