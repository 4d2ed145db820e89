/*
 * Maps its argument through one of two paths chosen by kind. Kind 0 hands the stored source and
 * the argument to a static ConcurrentMap helper. Any other kind treats the source as a crash
 * report event and returns a rebuilt event that carries the given profiling-manager info.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import io.ktor.util.collections.ConcurrentMap;

import java.nio.charset.Charset;
import java.util.function.Function;

public final class CrashReportMapper implements Function {
    public final Object source;
    public final int kind;

    public CrashReportMapper(final Object o, final int kind) {
        this.kind = kind;
        this.source = o;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                return ConcurrentMap.a((ConcurrentMapLambda)this.source, o);
            }
            default: {
                final CrashlyticsReport.Session.Event event = (CrashlyticsReport.Session.Event)this.source;
                final CrashlyticsReport.ProfilingManagerInfo profilingManagerInfo = (CrashlyticsReport.ProfilingManagerInfo)o;
                // Reading the charset constant only forces the persistence class to load; its
                // value is unused.
                final Charset charset = CrashlyticsReportPersistence.e;
                // The result is rebuilt from the innermost level outward: the execution gets the
                // new info, the app gets that execution, and the event gets that app, each through
                // its own toBuilder and build.
                return event.toBuilder().setApp(event.getApp().toBuilder().setExecution(event.getApp().getExecution().toBuilder().setProfilingManagerInfo(profilingManagerInfo).build()).build()).build();
            }
        }
    }
}
