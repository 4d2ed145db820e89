/*
 * Two static helpers on Android platform types: one reads the URL from a response info, and the
 * other adds one visible line rectangle to a cursor anchor info builder.
 */
package unnamed;

import android.net.http.UrlResponseInfo;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformInfoUtils {
    public static void touchUrl(UrlResponseInfo in) {
        String urlName = in.getUrl();
    }

    public static void addVisibleBounds (CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
