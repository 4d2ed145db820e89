/*
 * On every global layout pass of the view tree, reads the root window insets of the stored view
 * and pushes the resulting IME visibility into the media scope, so the scope follows the keyboard
 * as it opens and closes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.adaptive.MediaQuery_androidKt;
import androidx.compose.ui.adaptive.UiMediaScopeImpl;
import androidx.core.view.ViewCompat;

public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UiMediaScopeImpl mediaScope;
    public final View view;

    public ImeVisibilityListener(View view, UiMediaScopeImpl uiMediaScopeImpl) {
        this.mediaScope = uiMediaScopeImpl;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.mediaScope.setImeVisible(MediaQuery_androidKt._access$isImeVisible(ViewCompat.getRootWindowInsets(this.view)));
    }
}
