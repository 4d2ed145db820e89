/*
 * Static wrappers over platform calls. Some look up the SDK extension version for fixed extension
 * numbers, and others ask ActivityManager for a package's historical process exit reasons.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionUtils {
    public static int getExtensionVersion30 () { return SdkExtensions.getExtensionVersion(30); }
    public static int getExtensionVersion31 () { return SdkExtensions.getExtensionVersion(31); }
    public static int getExtensionVersion33 () { return SdkExtensions.getExtensionVersion(33); }
    public static int getExtensionVersion34 () { return SdkExtensions.getExtensionVersion(34); }
    public static int getExtensionVersionDevelopment () { return SdkExtensions.getExtensionVersion(1000000); }

    public static List getExitReasons (ActivityManager am, String pkg, int maxNum) {
        return am.getHistoricalProcessExitReasons(pkg, 0, maxNum);
    }

    public static List getRecentExitReasons (ActivityManager am, String pkg) {
        // The same query as getExitReasons with maxNum fixed at 1, so at most one reason comes
        // back. Both methods pass 0 as the pid argument.
        return am.getHistoricalProcessExitReasons(pkg,0, 1);
    }
}
