/*
 * Mirrors into a shared AtomicBoolean whether the IME type is in the mask of insets the app can
 * currently control, so other threads can poll it.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ControllableInsetsListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    /**
     * Example: mask 9 keeps the bit, since 9 & 8 = 8, so true is stored; mask 7 gives 0, so false
     * is stored.
     */
    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // 8 is the IME inset type bit
        this.imeVisible.set((i & 8) != 0);
    }
}
