/*
 * A Runnable that, when run, passes the captured SettingsProvider to the captured
 * CrashlyticsCore's a method. Both kind branches make the identical call.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsSettingsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider provider;

    /**
     * Both references are stored as given and read only when run executes, on whatever thread runs
     * it.
     */
    public CrashlyticsSettingsRunnable(CrashlyticsCore core, SettingsProvider provider, int kind) {
        this.kind = kind;
        this.core = core;
        this.provider = provider;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SettingsProvider provider = this.provider;
        CrashlyticsCore core = this.core;
        switch (kind) {
            case 0:
                core.a(provider);
                break;
            default:
                core.a(provider);
                break;
        }
    }
}
