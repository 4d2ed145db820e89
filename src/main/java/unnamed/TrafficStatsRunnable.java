/*
 * Runs a wrapped Runnable under a fixed TrafficStats thread tag, and optionally under a Cronet
 * thread-stats uid. Afterwards it puts the thread back, so the settings apply only to the
 * delegate's run.
 */
package unnamed;

import android.net.TrafficStats;

import org.chromium.net.ThreadStatsUid;

public final class TrafficStatsRunnable implements Runnable {
    public final Runnable delegate;
    public final boolean enableUid;
    public final int tag;
    public final int uid;

    public TrafficStatsRunnable(int i, boolean z, int i2, Runnable runnable) {
        this.tag = i;
        this.enableUid = z;
        this.uid = i2;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        Runnable delegate2 = this.delegate;
        // The previous tag is saved first so the finally block can restore it. A pooled thread
        // therefore does not keep this tag after the task.
        int threadStatsTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(this.tag);
        boolean z = this.enableUid;
        if (z) {
            // The uid is set only when enableUid is true, and the finally block clears it under
            // the same condition.
            ThreadStatsUid.set(this.uid);
        }
        try {
            delegate2.run();
        } finally {
            if (z) {
                ThreadStatsUid.clear();
            }
            TrafficStats.setThreadStatsTag(threadStatsTag);
        }
    }
}
