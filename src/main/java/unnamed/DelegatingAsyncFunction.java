/*
 * Adapts a k43 to Guava's AsyncFunction. Mode 0 hands a successful jl2 input to a, and any other
 * mode hands a Throwable to b; either way the returned future comes from the delegate.
 */
package unnamed;

import ads_mobile_sdk.jl2;
import ads_mobile_sdk.k43;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingAsyncFunction implements AsyncFunction {
    public final int mode;

    public final k43 delegate;

    public DelegatingAsyncFunction(k43 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.mode) {
            case 0:
                return this.delegate.a((jl2) input);
            default:
                return this.delegate.b((Throwable) input);
        }
    }
}
