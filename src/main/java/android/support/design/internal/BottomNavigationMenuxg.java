/*
 * Builds an AlertDialog entirely inside the constructor from a chain of nested calls on an
 * AlertDialog.Builder. The caller's string is applied to the builder, cancelling is turned off
 * through DialogCalls.setCancelable with false, and two click listeners are attached, each paired
 * with a value derived from encodedData. Both listener classes only dismiss the dialog and differ
 * only in the check inside getOuter.
 */
package android.support.design.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.bottomnavigation.u6e5u6e7u6e0u6e1;
import android.support.v4._u6e2u6e0u6dfu6e7;

import com.sdk.wed.DialogCalls;

public class BottomNavigationMenuxg {
    private static final short[] encodedData = {3087, 3206, 21344, -32087, 21045, 20521, 28279, 28700, 21480};

    /**
     * The nested expression is evaluated innermost first: the builder gets the value derived from
     * encodedData at 0, 5, 3238, then str, then the cancel flag, then the DismissClickListener
     * pair and finally the CancelClickListener pair.
     */
    public BottomNavigationMenuxg(Context context, String str) {
        _u6e3u6e7u6e1u6e2._ۨۦۧۡ(_u6e3u6e7u6e1u6e2._ۣۣۡۧ(_u6e2u6e0u6dfu6e7.ۦۥۢ(_u6e2u6e0u6dfu6e7.ۥۢۡ۠(DialogCalls.setCancelable(u6e5u6e7u6e0u6e1._۟ۥۣ۠ۡ(_u6e3u6e7u6e1u6e2._۟ۡۨۧۦ(new AlertDialog.Builder(context), _u6e2u6e0u6dfu6e7._۟ۢ۠۠ۢ(getEncodedData(), 0, 5, 3238)), str), false), _u6dfu6e7u6dfu6e4u6e2._۟ۨۨ۠(getEncodedData(), 5, 2, 1023), new DismissClickListener()), _u6e2u6e0u6dfu6e7._۟ۢ۠۠ۢ(getEncodedData(), 7, 2, 2162), new CancelClickListener())));
    }

    /**
     * Closes the dialog whichever button index i reports; outer records the enclosing instance,
     * but onClick never reads it.
     */
    class DismissClickListener implements DialogInterface.OnClickListener {
        private final BottomNavigationMenuxg outer = BottomNavigationMenuxg.this;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            DialogCalls.dismiss(dialogInterface);
        }

        public static BottomNavigationMenuxg getOuter(Object obj) {
            return _u6e3u6e7u6e1u6e2._ۣ۟۠ۨۡ() > 0 ? ((DismissClickListener) obj).outer : null;
        }
    }

    class CancelClickListener implements DialogInterface.OnClickListener {
        private final BottomNavigationMenuxg outer = BottomNavigationMenuxg.this;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            DialogCalls.dismiss(dialogInterface);
        }

        public static BottomNavigationMenuxg getOuter(Object obj) {
            return DialogCalls.guard() < 0 ? ((CancelClickListener) obj).outer : null;
        }
    }

    /**
     * Returns the shared array, or null when the runtime check fails, and the constructor's three
     * lookups then receive null.
     */
    public static short[] getEncodedData() {
        return _u6e2u6e0u6dfu6e7._۟۠ۥۡۥ() >= 0 ? encodedData : null;
    }
}
