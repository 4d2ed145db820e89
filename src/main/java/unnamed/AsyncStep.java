/*
 * Wraps one of three asynchronous calls as a Guava AsyncFunction so it can run after an earlier
 * future completes. The constructor fixes which call is made, its receiver and its extra argument.
 */
package unnamed;

import ads_mobile_sdk.cb3;
import ads_mobile_sdk.h7;
import ads_mobile_sdk.jl2;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AsyncStep implements AsyncFunction {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public AsyncStep(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // Variants 0 and 1 both call cb3.a with the jl2 argument and cast the input to List or
        // Void. Any other value calls h7.a with a Context. If the stored or incoming types do not
        // match the variant, the cast throws ClassCastException.
        return switch (this.variant) {
            case 0 -> {
                yield ((cb3) this.receiver).a((jl2) this.argument, (List) obj);
            }
            case 1 -> {
                yield ((cb3) this.receiver).a((jl2) this.argument, (Void) obj);
            }
            default -> {
                yield ((h7) this.receiver).a((Context) this.argument, (Void) obj);
            }
        };
    }
}
