/*
 * Sets up a progress dialog's window when it is shown, then tells the dialog's listener. Nearly
 * every static method checks one state, mode, level, phase or stage value from ActivityHelper,
 * ConfigGate, DialogHelper or BeijugeCrypto. If the check passes it forwards to the next method in
 * a chain; if not, it returns null or false. onShow follows these chains to reach this listener's
 * own dialog and layout fields, and, through SimpleProgressDialog, the dialog's AlertDialog,
 * boolean flag, handler, color runnable and OnDialogListener. The object holds only two final
 * fields, and each chain checks its gates again on every call.
 */
package com.vellarex.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

// show 事件监听器（作用于 ProgressDialog）
class ProgressShowListener implements DialogInterface.OnShowListener {

    /**
     * The progress dialog that onShow works on; only outerDialog reads it, at the end of the
     * dialogFor chain.
     */
    private final SimpleProgressDialog dialog;
    /**
     * The content view put into the shown window; only getLayout reads it, at the end of the
     * layoutOf chain.
     */
    private final LinearLayout layout;

    // 构造函数
    ProgressShowListener(SimpleProgressDialog dialog, LinearLayout layout) {
        this.dialog = dialog;
        this.layout = layout;
        // Both fields are stored before this check, so it only adds a side effect: when the state
        // is zero or more, the converted text is parsed with Integer.decode and printed. Text that
        // is not a valid integer literal throws NumberFormatException out of the constructor.
        if (ActivityHelper.getState() >= 0) {
            Integer i = Integer.decode(DialogHelper.convert("EZmpQMqhNHyvLAXYws9ZIO9bx"));
            System.out.println(i);
        }
    }

    /**
     * Third link of the dialog chain: dialogFor, getDialogHolder, getDialog, resolveDialog,
     * checkedDialog, dialogFromHolder, outerDialog. The dialog field comes back only if all seven
     * gates pass; the first gate that fails returns null.
     */
    public static SimpleProgressDialog getDialog(Object obj) {
        if (ActivityHelper.getState() <= 0) {
            return resolveDialog(obj);
        } else {
            return null;
        }
    }

    /**
     * Second-to-last link of the notify chain: notifyListener, dispatchShowWrapper,
     * runShowSequence, notifyShowInner, dispatchShowHelper, callOnShow, invokeOnShow.
     */
    public static void callOnShow(Object obj, Object obj2) {
        if (ConfigGate.getState() < 0) {
            invokeOnShow(
                    (SimpleProgressDialog.OnDialogListener) obj, (DialogInterface) obj2);
        }
    }

    public static SimpleProgressDialog dialogFromHolder(Object obj) {
        if (ConfigGate.getState() < 0) {
            return outerDialog((ProgressShowListener) obj);
        } else {
            return null;
        }
    }

    public static LinearLayout getLayout(Object obj) {
        if (ActivityHelper.getState() < 0) {
            return ((ProgressShowListener) obj).layout;
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog.OnDialogListener getListener(Object obj) {
        if (ActivityHelper.getMode() <= 0) {
            return getCancelListener((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    public static Runnable getRunnable(Object obj) {
        if (ConfigGate.getMode() <= 0) {
            return getChangeColorRunnable((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    /**
     * Second link of the AlertDialog chain that starts at getDialogWindowHolder. The chain ends in
     * getDialogAccessor, which reads SimpleProgressDialog.access$L1000001; any failed gate on the
     * way returns null.
     */
    public static AlertDialog getAlertDialog(Object obj) {
        if (ActivityHelper.getLevel() <= 0) {
            return getAlertDialog2(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog dialogFor(Object obj) {
        if (DialogHelper.getState() < 0) {
            return getDialogHolder(obj);
        } else {
            return null;
        }
    }

    /**
     * Part of the boolean chain isCancelable, isRunning, isEnabled, isReady, isActive, isVisible,
     * isDismissed. Any failed gate gives false, and onShow then passes false as its cancelable
     * argument.
     */
    public static boolean isReady(Object obj) {
        if (BeijugeCrypto.getState() > 0) {
            return isActive((SimpleProgressDialog) obj);
        } else {
            return false;
        }
    }

    public static Handler getHandler(Object obj) {
        if (ConfigGate.getLevel() > 0) {
            return getDelayHandler(obj);
        } else {
            return null;
        }
    }

    public static boolean isEnabled(Object obj) {
        if (ActivityHelper.getState() < 0) {
            return isReady(obj);
        } else {
            return false;
        }
    }

    public static Runnable getDismissRunnable(Object obj) {
        if (ActivityHelper.getPhase() < 0) {
            return getHideRunnable((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    public static AlertDialog getDialogAccessor(Object obj) {
        if (DialogHelper.getState() < 0) {
            return SimpleProgressDialog.access$L1000001((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    public static Handler getMainHandler(Object obj) {
        if (ActivityHelper.getState() <= 0) {
            return SimpleProgressDialog.access$L1000012((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    /**
     * Start of the handler chain: getHandler, getDelayHandler, getPostHandler, getUiHandler,
     * getLooperHandler, getMainHandler. Only the last one reads
     * SimpleProgressDialog.access$L1000012.
     */
    public static Handler getWorkHandler(Object obj) {
        if (ConfigGate.getPhase() <= 0) {
            return getHandler(obj);
        } else {
            return null;
        }
    }

    public static Handler getPostHandler(Object obj) {
        if (ActivityHelper.getPhase() <= 0) {
            return getUiHandler((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    /**
     * Parameters are typed Object, and each cast runs only after its gate passes. A wrong argument
     * type therefore throws ClassCastException only when the chain actually reaches that cast.
     */
    public static LinearLayout getContentLayout(Object obj) {
        if (BeijugeCrypto.getMode() <= 0) {
            return getLayoutHolder(obj);
        } else {
            return null;
        }
    }

    /**
     * Start of the runnable chain: getInitRunnable, getColorRunnable, getDismissRunnable,
     * getHideRunnable, getRunnable, getChangeColorRunnable. The last one returns the dialog's
     * runnable_changeColor.
     */
    public static Runnable getUpdateRunnable(Object obj) {
        if (ActivityHelper.getState() <= 0) {
            return getInitRunnable(obj);
        } else {
            return null;
        }
    }

    public static Runnable getColorRunnable(Object obj) {
        if (BeijugeCrypto.getMode() < 0) {
            return getDismissRunnable(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog getDialogHolder(Object obj) {
        if (ConfigGate.getState() <= 0) {
            return getDialog(obj);
        } else {
            return null;
        }
    }

    public static LinearLayout getRootLayout(Object obj) {
        if (DialogHelper.getState() <= 0) {
            return getOuterLayout(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog.OnDialogListener getButtonListener(Object obj) {
        if (ConfigGate.getLevel() >= 0) {
            return getDismissListener(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog.OnDialogListener getCancelListener(Object obj) {
        if (ActivityHelper.getState() <= 0) {
            return getActionListener(obj);
        } else {
            return null;
        }
    }

    /**
     * Last link of the boolean chain. The value read from access$L1000005 is what onShow passes as
     * the cancelable flag.
     */
    public static boolean isDismissed(Object obj) {
        if (BeijugeCrypto.getMode() <= 0) {
            return SimpleProgressDialog.access$L1000005((SimpleProgressDialog) obj);
        } else {
            return false;
        }
    }

    public static LinearLayout getLayoutHolder(Object obj) {
        if (BeijugeCrypto.getState() >= 0) {
            return getRootLayout((ProgressShowListener) obj);
        } else {
            return null;
        }
    }

    public static boolean isRunning(Object obj) {
        if (ConfigGate.getState() <= 0) {
            return isEnabled(obj);
        } else {
            return false;
        }
    }

    public static void notifyListener(Object obj, Object obj2) {
        if (ConfigGate.getPhase() < 0) {
            dispatchShowWrapper(obj, obj2);
        }
    }

    public static AlertDialog getAlertDialog2(Object obj) {
        if (ActivityHelper.getState() <= 0) {
            return getAlertDialog4(obj);
        } else {
            return null;
        }
    }

    public static Runnable getHideRunnable(Object obj) {
        if (ConfigGate.getPhase() <= 0) {
            return getRunnable(obj);
        } else {
            return null;
        }
    }

    /**
     * Start of the listener chain: getButtonListener, getDismissListener, getListener,
     * getCancelListener, getActionListener, getClickListener. The last one asks
     * SimpleProgressDialog.getOnDialogListener for the dialog's listener.
     */
    public static SimpleProgressDialog.OnDialogListener getDialogListener(Object obj) {
        if (BeijugeCrypto.getMode() <= 0) {
            return getButtonListener(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog checkedDialog(Object obj) {
        if (DialogHelper.getState() <= 0) {
            return dialogFromHolder(obj);
        } else {
            return null;
        }
    }

    public static Handler getDelayHandler(Object obj) {
        if (BeijugeCrypto.getMode() <= 0) {
            return getPostHandler(obj);
        } else {
            return null;
        }
    }

    public static LinearLayout getOuterLayout(Object obj) {
        if (ConfigGate.getLevel() > 0) {
            return getLayout((ProgressShowListener) obj);
        } else {
            return null;
        }
    }

    public static AlertDialog getAlertDialog3(Object obj) {
        if (BeijugeCrypto.getMode() <= 0) {
            return getAlertDialog5(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog.OnDialogListener getClickListener(Object obj) {
        if (DialogHelper.getState() <= 0) {
            return SimpleProgressDialog.getOnDialogListener((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    public static boolean isVisible(Object obj) {
        if (ActivityHelper.getLevel() <= 0) {
            return isDismissed((SimpleProgressDialog) obj);
        } else {
            return false;
        }
    }

    public static Runnable getChangeColorRunnable(Object obj) {
        if (BeijugeCrypto.getMode() < 0) {
            return ((SimpleProgressDialog) obj).runnable_changeColor;
        } else {
            return null;
        }
    }

    public static boolean isCancelable(Object obj) {
        if (DialogHelper.getState() <= 0) {
            return isRunning(obj);
        } else {
            return false;
        }
    }

    public static Runnable getInitRunnable(Object obj) {
        if (ConfigGate.getMode() <= 0) {
            return getColorRunnable(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog outerDialog(Object obj) {
        if (BeijugeCrypto.getMode() < 0) {
            return ((ProgressShowListener) obj).dialog;
        } else {
            return null;
        }
    }

    public static AlertDialog getAlertDialog4(Object obj) {
        if (ConfigGate.getStage() >= 0) {
            return getAlertDialog3((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    public static void notifyShowInner(Object obj, Object obj2) {
        if (ActivityHelper.getMode() < 0) {
            dispatchShowHelper(
                    (SimpleProgressDialog.OnDialogListener) obj, (DialogInterface) obj2);
        }
    }

    public static boolean isActive(Object obj) {
        if (DialogHelper.getState() <= 0) {
            return isVisible(obj);
        } else {
            return false;
        }
    }

    public static Handler getUiHandler(Object obj) {
        if (ConfigGate.getPhase() <= 0) {
            return getLooperHandler(obj);
        } else {
            return null;
        }
    }

    public static AlertDialog getDialogWindowHolder(Object obj) {
        if (ConfigGate.getPhase() <= 0) {
            return getAlertDialog(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog.OnDialogListener getDismissListener(Object obj) {
        if (ConfigGate.getPhase() <= 0) {
            return getListener(obj);
        } else {
            return null;
        }
    }

    /**
     * The only place onProgressDialogShow is called; it receives the same DialogInterface that
     * onShow got.
     */
    public static void invokeOnShow(Object obj, Object obj2) {
        if (ConfigGate.getPhase() <= 0) {
            ((SimpleProgressDialog.OnDialogListener) obj).onProgressDialogShow(
                    (DialogInterface) obj2);
        }
    }

    public static void dispatchShowWrapper(Object obj, Object obj2) {
        if (ActivityHelper.getLevel() <= 0) {
            runShowSequence(obj, obj2);
        }
    }

    public static AlertDialog getAlertDialog5(Object obj) {
        if (ConfigGate.getState() < 0) {
            return getDialogAccessor((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    public static void dispatchShowHelper(Object obj, Object obj2) {
        if (ConfigGate.getPhase() <= 0) {
            callOnShow(obj, obj2);
        }
    }

    public static SimpleProgressDialog resolveDialog(Object obj) {
        if (ActivityHelper.getPhase() <= 0) {
            return checkedDialog((ProgressShowListener) obj);
        } else {
            return null;
        }
    }

    /**
     * Start of the layout chain: getPanel, getContentLayout, getLayoutHolder, getRootLayout,
     * getOuterLayout, getLayout. It ends at this listener's layout field, so the argument must be
     * a ProgressShowListener, not the dialog.
     */
    public static LinearLayout layoutOf(Object obj) {
        if (BeijugeCrypto.getMode() < 0) {
            return getPanel(obj);
        } else {
            return null;
        }
    }

    /**
     * The two checks are independent. The first may forward the show event. The second runs
     * whatever the first did and prints a Double parsed from converted text; text Double.valueOf
     * cannot parse throws NumberFormatException, possibly after the listener has already been
     * called.
     */
    public static void runShowSequence(Object obj, Object obj2) {
        if (ActivityHelper.getState() <= 0) {
            notifyShowInner(obj, obj2);
        }
        if (ConfigGate.getPhase() >= 0) {
            Double d = Double.valueOf(ConfigGate.convert("GE3JVaJmaIEyrlt7b45afB9VV"));
            System.out.println(d);
        }
    }

    public static Handler getLooperHandler(Object obj) {
        if (ConfigGate.getLevel() >= 0) {
            return getMainHandler((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    public static LinearLayout getPanel(Object obj) {
        if (ConfigGate.getMode() < 0) {
            return getContentLayout(obj);
        } else {
            return null;
        }
    }

    public static SimpleProgressDialog.OnDialogListener getActionListener(Object obj) {
        if (ConfigGate.getLevel() >= 0) {
            return getClickListener((SimpleProgressDialog) obj);
        } else {
            return null;
        }
    }

    /**
     * Called when the dialog appears. It applies the cancelable flag and content view, styles the
     * window, queues the color runnable, then notifies the listener, in that order.
     */
    @Override
    public void onShow(DialogInterface di) {
        // Each argument calls dialogFor(this) again, so every use reruns the gate chains. Whatever
        // a chain returns, including null or false, is passed on as it is.
        BeijugeCrypto.setCancelable(getDialogWindowHolder(dialogFor(this)), isCancelable(dialogFor(this)));//点击返回键是否能消失
        DialogHelper.setContentView(getDialogWindowHolder(dialogFor(this)), layoutOf(this)); // 把布局添进去
        Window window = BeijugeCrypto.getWindow(getDialogWindowHolder(dialogFor(this)));
        // Uses the platform's translucent animation style for the window's enter and exit.
        DialogHelper.setWindowAnimations(window, android.R.style.Animation_Translucent);
        // The decor view gets zero padding on all four sides, then background color 0 (fully
        // transparent ARGB), then alpha 0 on its background drawable.
        BeijugeCrypto.setPadding(ActivityHelper.getDecorView(window), 0, 0, 0, 0);
        BeijugeCrypto.setBackgroundColor(ActivityHelper.getDecorView(window), 0);
        ConfigGate.setAlpha(ConfigGate.getBackground(ActivityHelper.getDecorView(window)), 0);
        // The params are changed here and take effect only when they are handed back through
        // setAttributes below.
        WindowManager.LayoutParams lay = DialogHelper.getAttributes(window);

        // MATCH_PARENT for width and height makes the window as large as its parent; center
        // gravity positions it within that area.
        lay.width = WindowManager.LayoutParams.MATCH_PARENT; //横向全屏
        lay.height = WindowManager.LayoutParams.MATCH_PARENT; //全屏
        lay.gravity = Gravity.CENTER;
        BeijugeCrypto.setAttributes(window, lay);
        // The dim amount ranges from 0 (no dimming) to 1 (fully dark); 0.3 darkens what lies
        // behind the dialog a little.
        ActivityHelper.setDimAmount(window, 0.3f);//dimamount越大，背景越暗
        // FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION were added in API 19 (KITKAT),
        // so the SDK level, read through ConfigGate, is checked before adding them.
        if (ConfigGate.getSdkInt() >= Build.VERSION_CODES.KITKAT) {
            ActivityHelper.addFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ActivityHelper.addFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // The handler and runnable come from two separate chains, and the delay passed is 0.
        // Either chain can yield null if one of its gates fails.
        ActivityHelper.postDelayed(getWorkHandler(dialogFor(this)), getUpdateRunnable(dialogFor(this)), 0);// 投递 runnable_changeColor

        // The listener is fetched twice, once for the null check and once for the call, with the
        // gates checked each time. notifyListener reaches onProgressDialogShow only if its own
        // seven gates also pass.
        if (getDialogListener(dialogFor(this)) != null) {
            notifyListener(getDialogListener(dialogFor(this)), di);
        }

    }
}
