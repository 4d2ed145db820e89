package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.logging.Logger;

/**
 * A scheduling task for dispatching events described by {@link EventInternal}.
 *
 * <p>Looks up the transport backend of the context, lets it decorate the event and stores
 * the result inside a critical section of the {@link DefaultScheduler}. The callback
 * receives null on success, or the error when the backend is not registered or
 * scheduling fails.</p>
 */
public final class SchedulingTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext context;
    public final TransportScheduleCallback callback;
    public final EventInternal event;

    public SchedulingTask(DefaultScheduler defaultScheduler, TransportContext transportContext, TransportScheduleCallback transportScheduleCallback, EventInternal eventInternal) {
        this.scheduler = defaultScheduler;
        this.context = transportContext;
        this.callback = transportScheduleCallback;
        this.event = eventInternal;
    }

    @Override
    public final void run() {
        DefaultScheduler defaultScheduler = this.scheduler;
        TransportContext transportContext = this.context;
        TransportScheduleCallback transportScheduleCallback = this.callback;
        EventInternal eventInternal = this.event;
        Logger logger = DefaultScheduler.f;
        try {
            // The backend is looked up by the context's backend name. An unregistered name is
            // reported through the callback, not thrown.
            TransportBackend transportBackend = defaultScheduler.c.get(transportContext.getBackendName());
            if (transportBackend == null) {
                String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                logger.warning(message);
                transportScheduleCallback.onSchedule(new IllegalArgumentException(message));
            } else {
                // The decorated event, not the one passed in, is what gets stored.
                EventInternal internal = transportBackend.decorate(eventInternal);
                ScheduleEventTask scheduleEventTask = new ScheduleEventTask(defaultScheduler, transportContext, internal);
                defaultScheduler.e.runCriticalSection(scheduleEventTask);
                // Success is reported only after the critical section has returned.
                transportScheduleCallback.onSchedule(null);
            }
        } catch (Exception e) {
            // Any exception from lookup, decoration or the critical section is logged and passed
            // to the callback instead of propagating.
            logger.warning("Error scheduling event " + e.getMessage());
            transportScheduleCallback.onSchedule(e);
        }
    }
}
