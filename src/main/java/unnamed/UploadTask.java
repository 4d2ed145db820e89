/*
 * Runnable that runs one upload pass for a transport context. Inside the uploader's
 * synchronization guard, it first runs a DispatchingCallback built from the event store. It then
 * checks connectivity. With a connected active network it calls logAndUpdateState directly;
 * otherwise it runs a ScheduleUploadSection under the guard. If the guard throws
 * SynchronizationException, the work scheduler is asked to schedule again with the next attempt
 * number. onComplete runs last, in the finally block.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadTask implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable onComplete;

    public UploadTask(Uploader uploader, TransportContext transportContext, int attempt, Runnable onComplete) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        Uploader uploader = this.uploader;
        SynchronizationGuard guard = uploader.guard;
        try {
            EventStore store = uploader.eventStore;
            DispatchingCallback cleanUpSection = new DispatchingCallback(store, 15);
            guard.runCriticalSection(cleanUpSection);
            ConnectivityManager cm =
                    (ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo can return null when no network is active. That case, like a
            // network that is not connected, goes to the scheduling branch.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                uploader.logAndUpdateState(transportContext, attempt);
            } else {
                ScheduleUploadSection scheduleSection = new ScheduleUploadSection(uploader, transportContext, attempt);
                guard.runCriticalSection(scheduleSection);
            }
        } catch (SynchronizationException e) {
            WorkScheduler workScheduler = uploader.workScheduler;
            // Only SynchronizationException is caught. For example, attempt 2 is rescheduled as 3.
            // Any other exception still propagates after onComplete runs.
            workScheduler.schedule(transportContext, attempt + 1);
        } finally {
            onComplete.run();
        }
    }
}
