/*
 * Runnable bound to an AndroidComposeView whose work is picked by the variant given at
 * construction: variant 0 drains the view's deque of pending functions inside a trace section,
 * variant 1 finishes a deferred hover-exit dispatch, and any other value invalidates the view's
 * descendants.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class AndroidOwnerRunnable implements Runnable {
    public final int variant;
    public final AndroidComposeView view;

    public AndroidOwnerRunnable(AndroidComposeView androidComposeView, int variant) {
        this.variant = variant;
        this.view = androidComposeView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Runs the queued out-of-frame tasks, newest first.
                ArrayDeque arrayDeque = this.view.j;
                AndroidComposeView.Companion companion = AndroidComposeView.Companion_3;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // The loop rechecks emptiness after each call, so functions added while
                    // draining also run in this pass; if one throws, the finally still ends the
                    // trace section and the rest stay in the deque.
                    while (!arrayDeque.isEmpty()) {
                        ((Function0) arrayDeque.removeLast()).invoke();
                    }
                    Unit unit = Unit.INSTANCE;
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                this.view.H0 = false;
                MotionEvent motionEvent = this.view.z0;
                motionEvent.getClass();
                // The getClass call above throws if no event is stored; 10 is
                // MotionEvent.ACTION_HOVER_EXIT, the only action passed on to the view's o method.
                if (motionEvent.getActionMasked() == 10) {
                    this.view.o(motionEvent);
                    return;
                } else {
                    MultiFunctionAdapter.failIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 2:
                this.view.invalidateDescendants();
                return;
            default:
                this.view.invalidateDescendants();
                return;
        }
    }
}
