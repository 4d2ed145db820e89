/*
 * Completion callback for a CompletableJob. It forwards the job and the cause to a Ktor helper
 * chosen by variant, HttpRequestLifecycleKt.b for 0 and PingPongKt.a otherwise, and returns that
 * helper's result.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.websocket.PingPongKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;

public final class JobCompletionHandler implements Function1 {
    public final int variant;
    public final CompletableJob job;

    public JobCompletionHandler(CompletableJob completableJob, int variant) {
        this.variant = variant;
        this.job = completableJob;
    }

    @Override
    public final Object invoke(Object causeArg) {
        // A null cause passes the cast unchanged and reaches the helper as null.
        Throwable cause = (Throwable) causeArg;
        switch (this.variant) {
            case 0:
                return HttpRequestLifecycleKt.b(this.job, cause);
            default:
                return PingPongKt.a(this.job, cause);
        }
    }
}
