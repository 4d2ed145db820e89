/*
 * Forwards pointer input to a TextDragObserver. Mode 0 treats its argument as a boxed Offset and
 * starts a drag there with no selection adjustment. Any other mode treats its argument as a
 * PointerInputChange, reports the change's position delta as a drag and then consumes the change.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragLambda implements Function1 {
    public final TextDragObserver observer;

    public final int mode;

    public TextDragLambda(TextDragObserver observer, int mode) {
        this.mode = mode;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                // unbox_impl turns the boxed Offset into the packed long form that onStart takes.
                long offset = ((Offset) object).unbox_impl();
                this.observer.onStart_3MmeM6k(offset, SelectionAdjustment.Companion_2.getNone());
                return Unit.INSTANCE;
            case 1:
                PointerInputChange dragEvent = (PointerInputChange) object;
                this.observer.onDrag_k_4lQ0M(PointerEventKt.positionChange(dragEvent));
                // Consuming the change after reporting it lets other pointer handlers that check
                // consumption skip the same movement.
                dragEvent.consume();
                return Unit.INSTANCE;
            default:
                PointerInputChange dragEvent2 = (PointerInputChange) object;
                this.observer.onDrag_k_4lQ0M(PointerEventKt.positionChange(dragEvent2));
                dragEvent2.consume();
                return Unit.INSTANCE;
        }
    }
}
