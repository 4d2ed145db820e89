/*
 * Runs one of six static callbacks, chosen by the kind code fixed at construction, and passes it
 * the stored target and argument. Each callback casts the target to one of two types and the
 * argument to the callback's own class, so the caller must supply objects that match the kind or
 * the cast fails when a() runs.
 */
package unnamed;

import ads_mobile_sdk.di1;
import ads_mobile_sdk.he3;
import ads_mobile_sdk.ko1;
import ads_mobile_sdk.ly2;
import ads_mobile_sdk.ow2;
import ads_mobile_sdk.q61;
import ads_mobile_sdk.sx2;
import ads_mobile_sdk.xi1;

public final class ActionDispatcher implements he3 {
    public final q61 target;
    public final ads_mobile_sdk.cc argument;
    public final int kind;

    public ActionDispatcher(final q61 target, final ads_mobile_sdk.cc argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        // Codes 0 to 4 each have their own case. Any other code, including a negative one, is
        // handled by the default branch, which runs only when no case matches even though it is
        // written between cases.
        switch (this.kind) {
            case 4: {
                xi1.a((ly2)this.target, (xi1)this.argument);
                return;
            }
            default: {
                ads_mobile_sdk.yh.a((ly2)this.target, (ads_mobile_sdk.yh)this.argument);
                return;
            }
            case 3: {
                sx2.a((ly2)this.target, (sx2)this.argument);
                return;
            }
            case 2: {
                ow2.a((ko1)this.target, (ow2)this.argument);
                return;
            }
            case 1: {
                ads_mobile_sdk.gh.a((ko1)this.target, (ads_mobile_sdk.gh)this.argument);
                return;
            }
            case 0: {
                di1.a((ko1)this.target, (di1)this.argument);
                return;
            }
        }
    }
}
