/*
 * Critical section that, when a SynchronizationGuard runs it, asks the uploader's WorkScheduler to
 * schedule one more upload attempt for a single transport context.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleUploadSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    /**
     * execute schedules attemptNumber + 1, so 2 becomes 3. Integer.MAX_VALUE would wrap to a
     * negative number.
     */
    public final int attemptNumber;

    public ScheduleUploadSection(final Uploader uploader, TransportContext transportContext, int i) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = i;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        WorkScheduler workScheduler;
        // Reads the WorkScheduler held by the uploader when the section runs, not at construction.
        workScheduler = this.uploader.d;
        workScheduler.schedule(this.transportContext, this.attemptNumber + 1);
        // The section produces no result, so it returns null.
        return null;
    }
}
