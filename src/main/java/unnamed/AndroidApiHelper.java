/*
 * Wraps single Android platform calls in static methods: each one builds a platform object, casts
 * an Object to a platform interface, or forwards exactly one call. No state is shared and the
 * methods can be called in any order. None of them checks the API level itself.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Collection of helpers for running on different versions of Android. */
public abstract class AndroidApiHelper {

    /**
     * Builds flags that request GET_META_DATA, so package info looked up with them includes each
     * package's meta-data bundle.
     */
    public static PackageManager.PackageInfoFlags getInstalledPackageFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoring(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for useFallbackLineSpacing and null for the metrics to reuse. A new Metrics
        // object is therefore returned when the text fits a single boring line, and null when it
        // does not, for example when the text contains a line break.
        return BoringLayout.isBoring(text, paint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(
            CharSequence text,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment alignment,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePad,
            boolean useFallbackLineSpacing,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The platform constructor takes useFallbackLineSpacing last, after the ellipsis
        // arguments, while this method receives it before ellipsize; the reordering here keeps the
        // helper's own parameter order.
        return new BoringLayout(
                text,
                paint,
                outerWidth,
                alignment,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityStateListener(Object listener) {
        // Unchecked cast: an argument of any other type fails with ClassCastException, while null
        // passes through as null. asBackInvokedCallback below behaves the same way.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void setLineBreakConfig(
            StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.b callback) {
        // Registers at PRIORITY_OVERLAY, so this callback receives back events ahead of callbacks
        // registered at the default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
