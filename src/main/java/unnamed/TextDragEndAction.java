/*
 * Zero-argument callback that ends a text drag on the captured observer: mode 0 reports a normal
 * stop through onStop, and any other mode reports an aborted drag through onCancel.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragEndAction implements Function0 {
    public final int mode;
    public final TextDragObserver observer;

    public TextDragEndAction(TextDragObserver observer, int mode) {
        this.mode = mode;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.observer.onStop();
                return Unit.INSTANCE;
            default:
                this.observer.onCancel();
                return Unit.INSTANCE;
        }
    }
}
