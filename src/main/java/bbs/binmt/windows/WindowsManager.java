/*
 * Shows a full-screen image overlay for three seconds and offers a static toast helper, both
 * through one eagerly created singleton. Inject stores the context on the singleton and runs
 * onStart. onStart gets the WindowManager, loads an asset into an ImageView inside a LinearLayout,
 * checks that the context is a live Activity, adds the layout and schedules CloseTask. Three
 * seconds later CloseTask calls clean, which removes the view and nulls the context and window
 * manager. If loading fails or the Activity check fails, a short toast is shown and clean runs at
 * once. Toast reuses whatever context Inject last stored, so it shows nothing before Inject or
 * after clean.
 */
package bbs.binmt.windows;

import Alpaca.diy_Pm.DiyCalls;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

public class WindowsManager {
    /**
     * One array serves every encoded lookup in this class, each with its own arguments: the
     * getSystemService argument in onStart, the asset name, both failure toast texts and the
     * ActivityManager lookup in isServiceExisted.
     */
    private static final short[] encodedData = {1337, 1339, 1324, 1329, 1326, 1329, 1324, 1313, 1618, 1612, 1611, 1601, 1610,
            1618, 971, 989, 974, 984, 974, 973, 963, 970, 896, 973, 974, 972, 964, 968, 989, 960, 986, 961, 971, 20586,
            23484, 20833, 22104, 20703, 21641, 23366, -28846, 598, 20827, 23181, 20560, 22377, 20974, 21944, 23159,
            -29085, 871};
    /**
     * Because the instance is created eagerly and shared, every static entry point reads and
     * writes the same three fields.
     */
    private static WindowsManager sWindowsManager = new WindowsManager();
    private Context mContext;
    /**
     * Held weakly; clean reads the referent and skips removeView when it is gone.
     */
    private WeakReference<LinearLayout> mView;
    private WindowManager mWindowManager;

    // Removes the overlay after three seconds.
    private void onClose() {
        // new Handler() binds to the calling thread's Looper, so onStart has to run on a thread
        // that has one, such as the main thread.
        ToastCalls.postDelayed(new Handler(), new CloseTask(this), 3000L);
    }

    private void showToast(String str) {
        // There is no stored context before the first Inject or after clean, and in that case the
        // toast is dropped.
        if (getContextOf(this) == null) {
            return;
        }
        ViewCalls.show(ToastCalls.makeToast(getContextOf(this), str, 1));
    }

    public static void Inject(Context context) {
        // The context is stored before onStart runs, because onStart reads it through
        // getContextOf; a null context keeps the previously stored one.
        callOnStart(callGetInstanct(context));
    }

    public static void Toast(String text) {
        // Passing null leaves mContext untouched, so the toast uses the context from the last
        // Inject.
        WindowsManager instanct = callGetInstanct(null);
        callShowToast(instanct, text);
    }

    static class CloseTask implements Runnable {
        final WindowsManager outer;

        CloseTask(WindowsManager manager) {
            outer = manager;
        }

        public static void cleanOuter(Object obj) {
            if (ViewCalls.guard() > 0) {
                WindowsManager.callClean((WindowsManager) obj);
            }
        }

        public static WindowsManager getOuter(Object obj) {
            return ServiceCalls.guard() >= 0 ? ((CloseTask) obj).outer : null;
        }

        @Override
        public void run() {
            // Runs on the handler after the 3000 ms delay and cleans the manager captured when the
            // task was created, which is the singleton.
            cleanOuter(getOuter(this));
        }
    }

    /**
     * An Activity counts while it is not finishing, a Service only while its class name appears
     * among running services, an Application always, and any other Context or null never.
     */
    public static boolean isContextExisted(Context context) {
        if (context == null) return false;

        if (context instanceof Activity) {
            return !ViewCalls.isFinishing((Activity) context);
        }

        if (context instanceof Service) {
            return ToastCalls.isServiceExisted(context, ViewCalls.getName(DiyCalls.getClassOf(context)));
        }

        return context instanceof Application;
    }

    private void onStart() {
        this.mWindowManager = (WindowManager) ServiceCalls.getSystemService(getContextOf(this), ToastCalls.decode(getEncodedData(), 8, 6, 1573));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The field holds the layout only through a WeakReference, so a local strong reference
        // keeps it alive until it has been added to the window.
        LinearLayout layout = new LinearLayout(getContextOf(this));
        this.mView = new WeakReference<>(layout);
        DiyCalls.setLayoutParams(layout, new LinearLayout.LayoutParams(-1, -1));
        ImageView imageView = new ImageView(getContextOf(this));
        try {
            // The finally block closes the stream even if creating the drawable throws; an
            // IOException from open or close reaches the catch below.
            InputStream inputStream = ToastCalls.open(ViewCalls.getAssets(getContextOf(this)), ToastCalls.decode(getEncodedData(), 14, 19, 943));
            Drawable callGetDrawable;
            try {
                callGetDrawable = callGetDrawable(this, inputStream);
            } finally {
                inputStream.close();
            }
            ToastCalls.setLayoutParams(imageView, new LinearLayout.LayoutParams(-1, -1));
            ViewCalls.setImageDrawable(imageView, callGetDrawable);
            if (ViewCalls.getReferent(getViewOf(this)) != null) {
                ServiceCalls.addView((LinearLayout) ViewCalls.getReferent(getViewOf(this)), imageView);
            }
        } catch (IOException e) {
            ServiceCalls.printStackTrace(e);
            // On a load failure a toast is shown and the manager is cleaned before returning, so
            // no close is scheduled.
            ViewCalls.show(ToastCalls.makeToast(getContextOf(this), ToastCalls.decode(getEncodedData(), 33, 9, 631), 0));
            callClean(this);
            return;
        }
        // TYPE_APPLICATION needs an Activity window token, which is why the Activity check below
        // comes before addView.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        LinearLayout linearLayout = layout;
        if (linearLayout != null) {
            // The context is checked right before addView, so the overlay is only attached to an
            // Activity, whose token TYPE_APPLICATION needs, that still counts as existing. This
            // failure path cleans up like the IOException one.
            if (!(getContextOf(this) instanceof Activity) || !ServiceCalls.isContextExisted(getContextOf(this))) {
                ViewCalls.show(ToastCalls.makeToast(getContextOf(this), ToastCalls.decode(getEncodedData(), 42, 9, 838), 0));
                callClean(this);
                return;
            }
            DiyCalls.addView(getWindowManagerOf(this), linearLayout, layoutParams);
        }
        // Reached only after addView succeeds, because both failure paths return first; the
        // three-second removal starts here.
        callOnClose(this);
    }

    private Drawable getDrawable(InputStream inputStream) {
        return DiyCalls.createDrawable(inputStream, null);
    }

    /**
     * A non-null context replaces the stored one, and a null one returns the singleton unchanged;
     * each getInstance call repeats the runtime check.
     */
    private static WindowsManager getInstanct(Context context) {
        if (context != null) {
            getInstance().mContext = context;
        }
        return getInstance();
    }

    private void clean() {
        LinearLayout linearLayout = (LinearLayout) ViewCalls.getReferent(getViewOf(this));
        // removeView runs only while the layout is still referenced and the context still counts
        // as existing, while the reference handling and the nulling of the two fields below happen
        // in every case.
        if (linearLayout != null && ServiceCalls.isContextExisted(getContextOf(this))) {
            ViewCalls.removeView(getWindowManagerOf(this), linearLayout);
        }
        ToastCalls.clear(getViewOf(this));
        this.mContext = null;
        this.mWindowManager = null;
    }

    public static boolean isServiceExisted(Context context, String name) {
        // Asks for up to Integer.MAX_VALUE entries; an empty or null-sized list returns false
        // before the loop, otherwise the first service whose component class name equals name
        // returns true.
        List runningServices = ServiceCalls.getRunningServices((ActivityManager) ServiceCalls.getSystemService(context, ViewCalls.decode(getEncodedData(), 0, 8, 1368)), Integer.MAX_VALUE);
        if (ViewCalls.size(runningServices) <= 0) {
            return false;
        }
        for (int i = 0; i < ViewCalls.size(runningServices); i++) {
            if (ServiceCalls.isEqual(DiyCalls.getClassName(DiyCalls.getService((ActivityManager.RunningServiceInfo) ServiceCalls.getItem(runningServices, i))), name)) {
                return true;
            }
        }
        return false;
    }

    // The static wrappers below return null or do nothing when their runtime check fails.
    public static WindowsManager getInstance() {
        return DiyCalls.guard() <= 0 ? null : sWindowsManager;
    }

    public static WeakReference getViewOf(Object obj) {
        return DiyCalls.guard() >= 0 ? ((WindowsManager) obj).mView : null;
    }

    public static WindowManager getWindowManagerOf(Object obj) {
        return ToastCalls.guard() <= 0 ? null : ((WindowsManager) obj).mWindowManager;
    }

    public static void callClean(Object obj) {
        if (ToastCalls.guard() >= 0) {
            ((WindowsManager) obj).clean();
        }
    }

    public static void callOnStart(Object obj) {
        if (DiyCalls.guard() > 0) {
            ((WindowsManager) obj).onStart();
        }
    }

    public static Drawable callGetDrawable(Object obj, Object obj2) {
        return ToastCalls.guard() <= 0 ? null : ((WindowsManager) obj).getDrawable((InputStream) obj2);
    }

    public static WindowsManager callGetInstanct(Object obj) {
        return DiyCalls.guard() <= 0 ? null : getInstanct((Context) obj);
    }

    public static void callOnClose(Object obj) {
        if (ViewCalls.guard() > 0) {
            ((WindowsManager) obj).onClose();
        }
    }

    public static short[] getEncodedData() {
        return ViewCalls.guard() <= 0 ? null : encodedData;
    }

    public static void callShowToast(Object obj, Object obj2) {
        if (ViewCalls.guard() >= 0) {
            ((WindowsManager) obj).showToast((String) obj2);
        }
    }

    /**
     * Returns null before the first Inject and after clean; showToast is the one caller that tests
     * for this directly.
     */
    public static Context getContextOf(Object obj) {
        return ServiceCalls.guard() < 0 ? null : ((WindowsManager) obj).mContext;
    }
}
