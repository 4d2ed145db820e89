/*
 * Adapts one wl3 to Guava's AsyncFunction, so a future chain can pass its result to the delegate's
 * a or b method and continue with the future that method returns.
 */
package unnamed;

import ads_mobile_sdk.fm0;
import ads_mobile_sdk.wl3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncResultMapper implements AsyncFunction {
    // 0 maps a Boolean input, any other value an fm0 input.
    public final int selector;
    public final wl3 delegate;

    public AsyncResultMapper(wl3 delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.selector) {
            case 0:
                // A non-Boolean input throws ClassCastException here; a null input passes the
                // cast.
                return this.delegate.a((Boolean) input);
            default:
                return this.delegate.b((fm0) input);
        }
    }
}
