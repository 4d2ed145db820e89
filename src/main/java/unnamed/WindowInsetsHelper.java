/*
 * Static forwarders to platform window-insets APIs. They set insets on a WindowInsets.Builder,
 * change system-bar appearance bits on a WindowInsetsController, and construct insets-animation
 * objects. None keep state; each only touches or builds what its arguments describe.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void applyNavBarAppearance(WindowInsetsController controller, int appearance) {
        // Only bits inside mask 16 change, and other bits of appearance are ignored. Appearance 24
        // therefore acts like 16, and appearance 0 clears that bit.
        controller.setSystemBarsAppearance(appearance, 16);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int mask) {
        // Passing 0 as the value clears exactly the masked bits. Mask 24 clears bits 8 and 16 and
        // leaves all others as they were.
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void applyStatusBarAppearance(WindowInsetsController controller, int appearance) {
        // Same pattern with mask 8: appearance 8 sets the bit, 0 clears it, and any bits outside 8
        // are ignored.
        controller.setSystemBarsAppearance(appearance, 8);
    }

    public static void doNothing() {
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    /**
     * typeMask, interpolator and durationMillis go straight to the platform constructor, which
     * returns a new animation object on each call.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
