/*
 * A Consumer that either pipes each value through a Function into another Consumer, or records a
 * profiling trigger for a Crashlytics session. Variants 0 and 1 do the same composition, reading
 * first as the target Consumer and second as the mapping Function. Any other variant reads first
 * as a SessionReportingCoordinator and second as the session id.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.function.Consumer;
import java.util.function.Function;

public final class ConsumerAdapter2 implements Consumer {
    public final int variant;
    public final Object first;
    public final Object second;

    public ConsumerAdapter2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0:
                ((Consumer) first).accept(((Function) second).apply(value));
                return;
            case 1:
                ((Consumer) first).accept(((Function) second).apply(value));
                return;
            default:
                SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) first;
                String sessionId = (String) second;
                CrashlyticsReport.ProfilingManagerInfo.Builder builder = CrashlyticsReport.ProfilingManagerInfo.builder();
                CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.Builder triggerBuilder = CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.builder();
                // Unboxing means a null value throws NullPointerException before anything is
                // persisted.
                int intValue = ((Integer) value).intValue();
                // The builders are built inside out, so the saved info holds exactly one trigger
                // carrying intValue. It is stored under sessionId through the coordinator's field
                // b.
                sessionReportingCoordinator.b.persistProfilingManagerInfo(builder.setProfilingTrigger(triggerBuilder.setTrigger(intValue).build()).build(), sessionId);
                return;
        }
    }
}
