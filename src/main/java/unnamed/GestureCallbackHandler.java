/*
 * Adapts a one-argument callback to a three-argument function, and kind picks how the arguments
 * are read. Kind 0 treats the first argument as a Throwable and passes it to the callback,
 * ignoring the context in the third argument. Any other kind treats the arguments as two pointer
 * changes and an offset, and reports the second change's position to the callback as a boxed
 * Offset.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class GestureCallbackHandler implements Function3 {
    public final Function1 callback;
    /**
     * A fixed value, not a bit mask. Only 0 selects the throwable branch, and every other value
     * selects the pointer branch.
     */
    public final int kind;

    public GestureCallbackHandler(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                AtomicIntegerFieldUpdater updater = CancellableContinuationImpl.d;
                // Only the throwable reaches the callback. The result is always Unit.
                function1.invoke(th);
                return Unit.INSTANCE;
            default:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj2;
                Offset offset = (Offset) obj3;
                float ignored = DragGestureDetectorKt.a;
                // The first change and the offset argument are not used. getPosition_F1C5BW0
                // returns the position as a packed value, and box_impl wraps it so it can pass
                // through Function1.
                function1.invoke(Offset.box_impl(pointerInputChange2.getPosition_F1C5BW0()));
                return Unit.INSTANCE;
        }
    }
}
