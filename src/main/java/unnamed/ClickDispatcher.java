/*
 * Click listener that passes the clicked view, together with the stored target, to one of three
 * static handlers picked by the variant; target must have the type that branch casts to, or the
 * click throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.f10;
import ads_mobile_sdk.jz2;
import ads_mobile_sdk.mt0;
import ads_mobile_sdk.rr1;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ClickDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                f10.a((jz2) this.target, view);
                break;
            case 1:
                mt0.a((mt0) this.target, view);
                break;
            default:
                rr1.a((rr1) this.target, view);
                break;
        }
    }
}
