/*
 * Plays one of two roles, chosen by the method called. As a continuation, then copies a finished
 * task's outcome into a TaskCompletionSource; as a critical section, execute persists an event and
 * then schedules work for its transport context. Each method casts the three captured values to
 * its own types, so they must be supplied to match the role.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves either as a task continuation or as a critical section; the meaning of the
 * captured values depends on which interface is used.
 */
public final class ScheduleEventTask implements Continuation, SynchronizationGuard.CriticalSection {

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ScheduleEventTask(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.primary;
        AtomicBoolean flag = (AtomicBoolean) this.secondary;
        CancellationTokenSource tokenSource = (CancellationTokenSource) this.tertiary;
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.trySetException(task.getException());
        } else if (flag.getAndSet(true)) {
            tokenSource.cancel();
        }
        // A completed task with a null result is returned in every branch.
        return Tasks.forResult(null);
    }

    @Override
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.primary;
        TransportContext transportContext = (TransportContext) this.secondary;
        EventInternal event = (EventInternal) this.tertiary;
        // Store the event, then ask the work scheduler to upload it
        scheduler.d.persist(transportContext, event);
        scheduler.a.schedule(transportContext, 1);
        return null;
    }
}
