package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * Function lambdas. Kinds:
 * 0  reads the Profiling Manager info from a file,
 * 1  the key of a map entry,
 * any other  the value of a map entry.
 */
public final class ReportMapper implements Function {
  public final int kind;
  public ReportMapper(int kind) { this.kind = kind; }

  @Override public Object apply(Object value) {
    switch (kind) {
      case 0: {
        File file = (File) value;
        Optional profilingManagerInfo;
        try {
          // A read or parse IOException yields Optional.empty() instead of propagating, so one
          // unreadable file does not abort the mapping.
          profilingManagerInfo = Optional.of(CrashlyticsReportPersistence.g.profilingManagerInfoFromJson(CrashlyticsReportPersistence.d(file)));
        } catch (IOException e) {
          Logger.getLogger().w("Unable to read the Profiling Manager file ", e);
          profilingManagerInfo = Optional.empty();
        }
        return profilingManagerInfo;
      }
      // Kinds 1 and the default expect Map.Entry input; any other type throws ClassCastException.
      case 1: return ((Map.Entry) value).getKey();
      default: return ((Map.Entry) value).getValue();
    }
  }
}
