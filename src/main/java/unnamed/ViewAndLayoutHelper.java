/*
 * Static wrappers over newer Android APIs for text layout bounds and view content sensitivity.
 */
package unnamed;

import android.text.StaticLayout;
import android.view.View;

public abstract class ViewAndLayoutHelper {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void markContentSensitive(View view) {
        // Value 1 marks the view as sensitive.
        view.setContentSensitivity(1);
    }

    public static void resetContentSensitivity(View view) {
        // Value 0 returns the view to automatic sensitivity.
        view.setContentSensitivity(0);
    }
}
