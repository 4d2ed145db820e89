/*
 * Shows a text in a dialog's toast, updating the existing toast or creating one. run reaches the
 * dialog, its toast slot, its activity and the stored text through chains of static one-hop
 * accessors. Each hop forwards only when its guard check holds and otherwise returns null; the
 * void store chain from guardedSetToast simply does nothing on a failed check. The dialog's toast
 * slot is the shared state: run reads it, and on a miss writes a new toast into mToast, then reads
 * the slot again to style and show it.
 */
package com.vellarex.dialog;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

class ToastUpdateRunnable implements Runnable {
    private final MyDialog dialog;
    private final String text;

    ToastUpdateRunnable(MyDialog dialog, String text) {
        this.dialog = dialog;
        this.text = text;
        // Float.parseFloat throws NumberFormatException on an unparseable mapped string, aborting
        // construction.
        if (DebugSwitches.guardFlag() <= 0) {  System.out.println(Float.parseFloat(ActivityHelper.mapText("gb62bVZgP3TbLQFewZ")));  }
    }

    // Reuses the dialog's toast if present, otherwise creates and styles a new one.
    @Override
    public void run() {
        // The toast is fetched afresh for every use rather than kept in a local, so each call
        // walks the whole accessor chain.
        if (getToastHolder(resolveDialog(this)) != null) {
            // An existing toast only gets its text replaced; no styling is reapplied on this path.
            ActivityHelper.setToastText(getToastHolder(resolveDialog(this)), getTextValue(this));
            BeijugeCrypto.showToast(getToastHolder(resolveDialog(this)));
        } else {
            // The new toast is built for the dialog's activity and stored through guardedSetToast,
            // whose chain ends in assignToast writing mToast.
            guardedSetToast(resolveDialog(this), DialogHelper.makeToast(getActivityAlt(resolveDialog(this)), getTextValue(this), 1));
            // The toast's view must be a LinearLayout whose first child is a TextView, or a cast
            // throws. If the store was skipped, null reaches getToastView.
            TextView view = (TextView) ActivityHelper.getChildAt((android.widget.LinearLayout) DialogHelper.getToastView(getToastHolder(resolveDialog(this))), 0);
            // -1 as an ARGB int is opaque white.
            DialogHelper.setTextColor(view, -1);
            // 17 equals Android's Gravity.CENTER.
            ConfigGate.setGravity(view, 17);
            DialogHelper.setPaintFlag(BeijugeCrypto.paintOf(view), false);
            BeijugeCrypto.showToast(getToastHolder(resolveDialog(this)));
        }
        if (ConfigGate.guardCounter() >= 0) {  System.out.println(Long.valueOf(DebugSwitches.mapInput("tO0Xqhgf9")));  }
    }

    public static MyDialog toDialogHolder(Object target) { if (ConfigGate.guardThreshold() <= 0) { return getOuterDialog((ToastUpdateRunnable) target); } return null; }

    public static MyDialog getOuterDialog(Object target) { if (ActivityHelper.guardPhase() <= 0) { return ((ToastUpdateRunnable) target).dialog; } return null; }

    /**
     * Start of the dialog chain, which ends in getOuterDialog reading the dialog field.
     */
    public static MyDialog resolveDialog(Object target) { if (ConfigGate.guardCounter() < 0) { return getDialogBase(target); } return null; }

    /**
     * Start of the store chain guardedSetToast, dispatchToast, applyToast, setToastAnchor,
     * setToastHolder, setToastSafe, assignToast. Nothing is returned, so a skipped store goes
     * unreported.
     */
    public static void guardedSetToast(Object target, Object value) { if (ActivityHelper.guardPhase() < 0) { dispatchToast(target, value); } }

    public static Activity getActivityHandle(Object target) { if (DialogHelper.guardStage() <= 0) { return MyDialog.access$L1000011((MyDialog) target); } return null; }

    public static Toast getToastFromDialog(Object target) { if (BeijugeCrypto.guardMode() >= 0) { return getToastOf((MyDialog) target); } return null; }

    public static Toast getToast(Object target) { if (ActivityHelper.guardMarker() <= 0) { return getToastAt((MyDialog) target); } return null; }

    public static Toast getToastOf(Object target) { if (BeijugeCrypto.guardLevel() <= 0) { return getToast(target); } return null; }

    /**
     * End of the read chain from getToastHolder. It reads through MyDialog.access$L1000012, while
     * assignToast writes mToast directly.
     */
    public static Toast getToastAt(Object target) { if (BeijugeCrypto.guardLevel() < 0) { return MyDialog.access$L1000012((MyDialog) target); } return null; }

    public static String getTextOf(Object target) { if (ActivityHelper.guardTick() <= 0) { return getTextFrom((ToastUpdateRunnable) target); } return null; }

    /**
     * Start of the text chain, which ends in getTextField reading the text field.
     */
    public static String getTextValue(Object target) { if (ConfigGate.guardCounter() < 0) { return getTextRoot(target); } return null; }

    public static Activity getActivityRoot(Object target) { if (BeijugeCrypto.guardLevel() < 0) { return getActivityBase(target); } return null; }

    /**
     * The debug print runs on its own check, whether or not the write happened.
     */
    public static void assignToast(Object target, Object value) { if (ConfigGate.guardCounter() < 0) { ((MyDialog) target).mToast = (Toast) value; } if (BeijugeCrypto.guardLevel() >= 0) {  System.out.println(Long.parseLong(ConfigGate.mapValue("yyHTZz7D4o")));  } }

    public static MyDialog getDialogRoot(Object target) { if (DialogHelper.guardStage() < 0) { return getDialogAlt(target); } return null; }

    public static void setToastSafe(Object target, Object value) { if (ActivityHelper.guardMarker() <= 0) { assignToast((MyDialog) target, (Toast) value); } }

    public static Activity getActivityBase(Object target) { if (ActivityHelper.guardTick() < 0) { return getActivityOfRunnable((MyDialog) target); } return null; }

    public static void dispatchToast(Object target, Object value) { if (ActivityHelper.guardMarker() < 0) { applyToast(target, value); } if (ActivityHelper.guardPhase() >= 0) {  System.out.println(Long.valueOf(ActivityHelper.mapText("cfydvioNiufl2GGb57B")));  } }

    public static MyDialog getDialogBase(Object target) { if (ActivityHelper.guardMarker() <= 0) { return getDialogRoot(target); } return null; }

    public static MyDialog getDialogAlt(Object target) { if (ActivityHelper.guardSignal() < 0) { return getDialogHolder((ToastUpdateRunnable) target); } return null; }

    public static String getTextRoot(Object target) { if (ConfigGate.guardOffset() >= 0) { return getTextHolder(target); } return null; }

    public static Toast getToastRoot(Object target) { if (ConfigGate.guardOffset() > 0) { return getToastAnchor2(target); } return null; }

    public static void applyToast(Object target, Object value) { if (ActivityHelper.guardPhase() <= 0) { setToastAnchor(target, value); } }

    public static Activity getActivityLeaf(Object target) { if (ConfigGate.guardThreshold() <= 0) { return getActivityHandle((MyDialog) target); } return null; }

    public static String getTextField(Object target) { if (ActivityHelper.guardPhase() < 0) { return ((ToastUpdateRunnable) target).text; } return null; }

    public static Toast getToastHolder(Object target) { if (DialogHelper.guardStage() < 0) { return getToastRoot(target); } return null; }

    public static String getTextFrom(Object target) { if (ActivityHelper.guardPhase() <= 0) { return getTextBase(target); } return null; }

    public static String getTextHolder(Object target) { if (BeijugeCrypto.guardLevel() <= 0) { return getTextOf(target); } return null; }

    public static MyDialog getDialogHolder(Object target) { if (ConfigGate.guardCounter() < 0) { return toDialogHolder(target); } return null; }

    public static void setToastHolder(Object target, Object value) { if (BeijugeCrypto.guardLevel() < 0) { setToastSafe(target, value); } }

    public static String getTextBase(Object target) { if (ConfigGate.guardThreshold() < 0) { return getTextField((ToastUpdateRunnable) target); } return null; }

    public static void setToastAnchor(Object target, Object value) { if (ConfigGate.guardState() >= 0) { setToastHolder((MyDialog) target, (Toast) value); } }

    public static Activity getActivityAnchor(Object target) { if (ConfigGate.guardThreshold() <= 0) { return getActivityRoot(target); } return null; }

    public static Activity getActivityOfRunnable(Object target) { if (ActivityHelper.guardPhase() < 0) { return getActivityLeaf(target); } return null; }

    /**
     * Start of the activity chain, which ends at MyDialog.access$L1000011, the same accessor
     * CopyMessageClickListener uses.
     */
    public static Activity getActivityAlt(Object target) { if (DialogHelper.guardStage() <= 0) { return getActivityAnchor(target); } return null; }

    public static Toast getToastAnchor2(Object target) { if (BeijugeCrypto.guardLevel() < 0) { return getToastFromDialog(target); } return null; }
}
