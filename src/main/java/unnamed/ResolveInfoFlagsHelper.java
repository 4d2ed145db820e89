/*
 * Builds PackageManager.ResolveInfoFlags from 0, so no resolve flags are set.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class ResolveInfoFlagsHelper {
    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
