/*
 * Routes a view click to one of two static methods on a stored target, chosen by an int mode fixed
 * at construction.
 */
package unnamed;

import ads_mobile_sdk.xu;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int mode;
    public final xu target;

    public ClickDispatcher2(xu target, int n) {
        this.mode = n;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        xu target = this.target;
        // Mode 0 falls through to the call after the switch; every other value takes the default
        // branch and returns early.
        switch (n) {
            default: {
                xu.b(target, view);
                return;
            }
            case 0: 
        }
        xu.a(target, view);
    }
}
