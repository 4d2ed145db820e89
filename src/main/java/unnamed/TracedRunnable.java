/*
 * Runs a wrapped task inside a scoped system trace event whose label names the calling network
 * path and the trace name, so the callback appears as one span in system traces. Id 0 labels an
 * upload-sink callback, id 1 a request callback, and any other id a user-executor callback.
 */
package unnamed;

import org.chromium.base.metrics.ScopedSysTraceEvent;

public final class TracedRunnable implements Runnable {
    public final int id;
    public final Runnable task;
    public final String traceName;

    public TracedRunnable(int i, Runnable runnable, String str) {
        this.id = i;
        this.traceName = str;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                String str = this.traceName;
                Runnable runnable = this.task;
                // Try-with-resources closes the event even when the task throws, so the span still
                // ends; for a trace name X, the label ends in "X running callback".
                try (ScopedSysTraceEvent e = ScopedSysTraceEvent.scoped("JavaUploadDataSinkBase#executeOnExecutor " + str + " running callback")) {
                    runnable.run();
                }
                return;
            case 1:
                String str2 = this.traceName;
                Runnable runnable2 = this.task;
                try (ScopedSysTraceEvent e2 = ScopedSysTraceEvent.scoped("Cronet JavaUrlRequest#executeOnExecutor " + str2 + " running callback")) {
                    runnable2.run();
                }
                return;
            default:
                String str3 = this.traceName;
                Runnable runnable3 = this.task;
                try (ScopedSysTraceEvent e3 = ScopedSysTraceEvent.scoped("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnUserExecutor " + str3 + " running callback")) {
                    runnable3.run();
                }
                return;
        }
    }
}
