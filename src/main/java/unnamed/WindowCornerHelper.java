/*
 * Static wrappers over WindowInsets.getRoundedCorner for the bottom-left, bottom-right and
 * top-right positions. It also wraps a PackageManager call that requests checksums for an
 * installed package.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class WindowCornerHelper {
    /**
     * Position 3 is RoundedCorner.POSITION_BOTTOM_LEFT and 2 is POSITION_BOTTOM_RIGHT; each
     * returns null when that corner is not rounded.
     */
    public static RoundedCorner bottomLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(3);
    }

    public static RoundedCorner bottomRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(2);
    }

    public static RoundedCorner topRightCornerCompat(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    /**
     * includeSplits is false, so only the base APK is covered. The list is passed as the installer
     * certificates and results arrive through the listener. A package that is not installed raises
     * NameNotFoundException.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String string, ArrayList arrayList, ChecksumsReadyListener checksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(string, false, 8, arrayList, checksumsReadyListener);
    }

    public static RoundedCorner bottomLeftCornerAlt(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(3);
    }

    public static RoundedCorner bottomRightCornerAlt(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(2);
    }
}
