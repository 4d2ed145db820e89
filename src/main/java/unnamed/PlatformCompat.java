/*
 * One-line static wrappers over Android framework calls. They cover typed asset opening,
 * blend-mode color filters and trace counters, and they switch off WebView render-process
 * callbacks, force dark and status bar contrast enforcement.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class PlatformCompat {

    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void noOp() {}

    public static void setTraceCounter(long value, String counterName) {
        // The parameters are in the reverse order of Trace.setCounter, which takes the name first.
        Trace.setCounter(counterName, value);
    }

    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setRenderProcessClient(WebView webView, Executor executor) {
        webView.setWebViewRenderProcessClient(executor, null);
    }
}
