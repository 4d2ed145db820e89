/*
 * Wraps a call on an ab3 object in a Callable so it can be submitted for later execution: mode 0
 * returns ad.e(), and every other mode returns ad.d().
 */
package unnamed;

import ads_mobile_sdk.ab3;

import java.util.concurrent.Callable;

public final class AdCallable implements Callable {

    public final int mode;
    public final ab3 ad;

    public AdCallable(ab3 ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                return this.ad.e();
            }
            default: {
                return this.ad.d();
            }
        }
    }
}
