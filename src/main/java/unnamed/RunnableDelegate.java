/*
 * Calls one of two methods on a shared worker: kind 0 calls c() and any other kind calls b().
 * Instances with different kinds can therefore schedule either call on the same worker object.
 */
package unnamed;

import ads_mobile_sdk.qm1;

public final class RunnableDelegate implements Runnable {
    public final qm1 worker;
    public final int kind;

    public RunnableDelegate(final qm1 worker, final int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.worker.c();
                return;
            }
            default: {
                this.worker.b();
                return;
            }
        }
    }
}
