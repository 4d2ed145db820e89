/*
 * Declares a callback that is invoked with a cancellation cause, plus an implementation that
 * forwards that Throwable to a caller-supplied Function1. Its toString reports the function's
 * simple class name and this handler's hex identity for debug output.
 */
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CancelHandler extends NotCompleted {
    void invoke(Throwable th);

    public static final class UserSupplied implements CancelHandler {

        public final Function1 b;

        public UserSupplied(Function1<? super Throwable, Unit> b) {
            this.b = b;
        }

        @Override // kotlinx.coroutines.CancelHandler
        public void invoke(Throwable th) {
            this.b.invoke(th);
        }

        @Override
        public String toString() {
            return "CancelHandler.UserSupplied[" + DebugStringsKt.getClassSimpleName(this.b) + '@' + DebugStringsKt.getHexAddress(this) + ']';
        }
    }
}
