/*
 * Static wrappers that each make one platform builder call. They create
 * Typeface.CustomFallbackBuilder, FontFamily.Builder and WindowInsets.Builder objects, set
 * fallbacks on the typeface builder, set each inset type on a WindowInsets.Builder, and set a
 * proxy or the metered state on a VpnService.Builder. The setters drop the builder the platform
 * call returns, so callers keep using their own reference. Two methods have empty bodies.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.net.ProxyInfo;
import android.net.VpnService;
import android.view.WindowInsets;

public abstract class PlatformBuilderHelper {
    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * The family passed here comes first in the fallback chain, and addCustomFallback appends
     * later ones.
     */
    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void doNothing() {
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void noOp() {
    }

    public static void setHttpProxy(VpnService.Builder builder, ProxyInfo proxyInfo) {
        builder.setHttpProxy(proxyInfo);
    }

    /**
     * The name selects a system font family, used after the custom fallbacks are exhausted.
     */
    public static void setSystemFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, String familyName) {
        customFallbackBuilder.setSystemFallback(familyName);
    }

    public static void setUnmetered(VpnService.Builder builder) {
        // Always passes false, which marks the VPN network as not metered.
        builder.setMetered(false);
    }
}
