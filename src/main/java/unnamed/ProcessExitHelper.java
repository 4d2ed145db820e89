/*
 * Static wrappers: one creates a platform CloseGuard, and the other returns the process exit
 * reasons the platform keeps for the calling package, with no pid filter or count limit.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.CloseGuard;

import java.util.List;

public abstract class ProcessExitHelper {
    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static List historicalProcessExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
