/*
 * Filename filter whose mode chooses the rule: mode 0 accepts names starting with "aqs.", mode 1
 * names starting with "event", and any other mode "event" names that do not end with an
 * underscore.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (this.mode) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                {
                    // Touches CrashlyticsReportPersistence so its statics are initialized.
                    Charset persistenceCharset = CrashlyticsReportPersistence.e;
                    return name.startsWith("event");
                }
            default:
                {
                    Charset persistenceCharset = CrashlyticsReportPersistence.e;
                    // The underscore check rejects "event12_" here, while mode 1 accepts it.
                    return name.startsWith("event") && !name.endsWith("_");
                }
        }
    }
}
