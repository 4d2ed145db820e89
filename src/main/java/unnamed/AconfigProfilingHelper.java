/*
 * Static helpers that create android.os.ProfilingTrigger builders for the fixed trigger values 7
 * and 8, and read the numeric error code carried by an AconfigStorageReadException.
 */
package unnamed;

import android.os.ProfilingTrigger;
import android.os.flagging.AconfigStorageReadException;

public abstract class AconfigProfilingHelper {
    public static ProfilingTrigger.Builder newBuilderLevel7() {
        return new ProfilingTrigger.Builder(7);
    }

    public static ProfilingTrigger.Builder newBuilderLevel8() {
        return new ProfilingTrigger.Builder(8);
    }

    public static int errorCodeOf(AconfigStorageReadException exception) {
        return exception.getErrorCode();
    }
}
