/*
 * Chains futures by casting each input to o83 and returning the future produced by r83.a.
 */
package unnamed;

import ads_mobile_sdk.o83;
import ads_mobile_sdk.r83;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalFutureFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        // An input that is not an o83 fails here with ClassCastException, before r83.a is called.
        return r83.a((o83) obj);
    }
}
