/*
 * Listens for scroll changes in a view tree and, on each one, passes the frame view, window layout
 * params, window manager and the other captured values to the static zl1.a. All seven values are
 * fixed at construction, so every scroll event repeats the same call with the same arguments.
 */
package unnamed;

import ads_mobile_sdk.cy0;
import ads_mobile_sdk.zl1;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class ScrollLayoutListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View view;
    public final cy0 component;
    public final String name;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final zl1 owner;
    public final WindowManager windowManager;

    public ScrollLayoutListener(FrameLayout view, cy0 component, String name, WindowManager.LayoutParams layoutParams, int offset, zl1 owner, WindowManager windowManager) {
        this.view = view;
        this.component = component;
        this.name = name;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.owner = owner;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        // Runs once per scroll callback with no throttling here, so zl1.a is called as often as
        // the view tree reports scrolling.
        zl1.a(this.view, this.component, this.name, this.layoutParams, this.offset, this.owner, this.windowManager);
    }
}
