/*
 * Copies a dialog's message to the clipboard on click, then shows a confirmation toast. onClick is
 * the only entry point. It reaches the stored message, the dialog, and that dialog's clipboard
 * manager and activity through chains of static one-hop accessors. It also decodes two strings
 * from encodedData the same way. Each hop forwards only when its guard check holds and otherwise
 * returns null, so a failed check anywhere passes null to the end of its chain.
 */
package com.vellarex.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

class CopyMessageClickListener implements View.OnClickListener {
    /**
     * Read only through getOwner; it supplies both the clipboard manager and the activity on every
     * click.
     */
    private final MyDialog dialog;
    private final String message;

    CopyMessageClickListener(MyDialog dialog, String message) {
        this.dialog = dialog;
        this.message = message;
        // Integer.parseInt throws NumberFormatException if the mapped string is not a decimal
        // integer, which would abort construction.
        if (BeijugeCrypto.guardLevel() >= 0) {  System.out.println(Integer.parseInt(BeijugeCrypto.mapString("GzkeU3LqeSnbCjOkzxa7XQkSL")));  }
    }

    // Copies the message to the clipboard and confirms it with a toast.
    @Override
    public void onClick(View view) {
        // The clip label is decoded from entries 0 to 3 of encodedData with seed 2812. The clip
        // text is the message field, reached through the getMessageText chain.
        ClipData data = ActivityHelper.newPlainText(decodeSimple(getEncodedTable(), 0, 4, 2812), getMessageText(this));
        // The clipboard manager comes from the dialog and the clicked view is never used, so every
        // view wired to this listener copies the same message.
        BeijugeCrypto.setPrimaryClip(getClipboardRef(getDialogFrom(this)), data);
        // The toast text uses the other half of the table, entries 4 to 7 with seed 1440, so label
        // and toast share no entries. The toast follows the clip being set.
        BeijugeCrypto.showToast(DialogHelper.makeToast(getActivityFrom(getDialogFrom(this)), decodeWith(getEncodedTable(), 4, 4, 1440), 1));
        if (ConfigGate.guardCounter() >= 0) {  System.out.println(Double.valueOf(DebugSwitches.mapInput("ADmpH2")));  }
    }

    /**
     * Second hop of the label chain decodeSimple, decodeSegment, decodeText, decodeRaw; offset,
     * length and seed pass through unchanged.
     */
    public static String decodeSegment(Object target, int offset, int length, int seed) { if (ConfigGate.guardOffset() >= 0) { return decodeText(target, offset, length, seed); } return null; }

    public static MyDialog toDialog(Object target) { if (ConfigGate.guardOffset() > 0) { return getOwner((CopyMessageClickListener) target); } return null; }

    public static MyDialog asDialog(Object target) { if (ActivityHelper.guardPhase() < 0) { return getDialogRef(target); } return null; }

    /**
     * Last hop of the table chain that starts at getEncodedTable. It returns the static array
     * itself, so callers must not write to it.
     */
    public static short[] getEncodedData() { if (DialogHelper.guardStage() <= 0) { return encodedData; } return null; }

    /**
     * Last hop of the dialog chain that starts at getDialogFrom. The casts on the way throw
     * ClassCastException unless target is a CopyMessageClickListener.
     */
    public static MyDialog getOwner(Object target) { if (BeijugeCrypto.guardLevel() <= 0) { return ((CopyMessageClickListener) target).dialog; } return null; }

    public static String getMessageText(Object target) { if (BeijugeCrypto.guardLevel() <= 0) { return readMessage(target); } return null; }

    public static String readMsgOf(Object target) { if (ActivityHelper.guardMarker() < 0) { return getMessageValue((CopyMessageClickListener) target); } return null; }

    public static Activity getActivityRef(Object target) { if (ConfigGate.guardDepth() <= 0) { return toActivity((MyDialog) target); } return null; }

    public static String decodeSimple(Object target, int offset, int length, int seed) { if (DialogHelper.guardStage() <= 0) { return decodeSegment(target, offset, length, seed); } return null; }

    public static String readMessageOf(Object target) { if (ActivityHelper.guardPhase() <= 0) { return readMsgOf(target); } return null; }

    /**
     * Start of the clipboard chain, which ends at MyDialog.access$L1000016 in clipboardFrom. A
     * null dialog is handed on unchecked.
     */
    public static ClipboardManager getClipboardRef(Object target) { if (ConfigGate.guardCounter() < 0) { return clipboardOrNull(target); } return null; }

    public static MyDialog getDialogRef(Object target) { if (ActivityHelper.guardTick() < 0) { return toDialogAlt((CopyMessageClickListener) target); } return null; }

    public static ClipboardManager clipboardOf(Object target) { if (DialogHelper.guardStage() < 0) { return getClipboard(target); } return null; }

    public static String decodeMessageOf(Object target, int offset, int length, int seed) { if (BeijugeCrypto.guardLevel() <= 0) { return decodeShort(target, offset, length, seed); } return null; }

    public static Activity activityOf(Object target) { if (BeijugeCrypto.guardMode() > 0) { return activityFrom((MyDialog) target); } return null; }

    public static Activity getActivityValue(Object target) { if (ActivityHelper.guardMarker() < 0) { return getActivityOf(target); } return null; }

    public static Activity getActivityOf(Object target) { if (BeijugeCrypto.guardLevel() <= 0) { return activityOf(target); } return null; }

    public static String readText(Object target) { if (ActivityHelper.guardTick() <= 0) { return readMessageOf((CopyMessageClickListener) target); } return null; }

    public static String decodeText(Object target, int offset, int length, int seed) { if (DialogHelper.guardStage() < 0) { return decodeRaw(target, offset, length, seed); } return null; }

    public static Activity activityFrom(Object target) { if (ConfigGate.guardCounter() < 0) { return getActivityRef(target); } return null; }

    /**
     * Start of the toast-text chain decodeWith, decodeMessage, decodeMessageOf, decodeShort. It
     * ends in DialogHelper.decodeShorts, not the ActivityHelper decoder used for the label.
     */
    public static String decodeWith(Object target, int offset, int length, int seed) { if (ActivityHelper.guardPhase() < 0) { return decodeMessage(target, offset, length, seed); } return null; }

    public static Activity toActivity(Object target) { if (DialogHelper.guardStage() < 0) { return MyDialog.access$L1000011((MyDialog) target); } return null; }

    /**
     * Any target other than a short[] fails the cast. Offset and length are not range-checked
     * here, so offset plus length must stay within the eight entries.
     */
    public static String decodeRaw(Object target, int offset, int length, int seed) { if (ActivityHelper.guardTick() < 0) { return ActivityHelper.decodeShortArray((short[]) target, offset, length, seed); } return null; }

    public static String getMessageValue(Object target) { if (ConfigGate.guardCounter() <= 0) { return ((CopyMessageClickListener) target).message; } return null; }

    public static short[] getEncodedTable() { if (ActivityHelper.guardPhase() <= 0) { return getEncodedPad(); } return null; }

    public static short[] getEncodedKeys() { if (ConfigGate.guardCounter() <= 0) { return getTable(); } return null; }

    public static short[] getEncodedBlock() { if (ActivityHelper.guardPhase() < 0) { return getShortArray(); } return null; }

    public static ClipboardManager clipboardOrNull(Object target) { if (ConfigGate.guardDepth() <= 0) { return clipboardFromRef(target); } return null; }

    public static ClipboardManager getClipboard(Object target) { if (ConfigGate.guardOffset() > 0) { return clipboardFrom((MyDialog) target); } return null; }

    public static short[] getTable() { if (ConfigGate.guardDepth() <= 0) { return getEncodedData(); } return null; }

    public static MyDialog getDialogFrom(Object target) { if (DialogHelper.guardStage() < 0) { return getDialogRoot(target); } return null; }

    public static MyDialog getDialogRoot(Object target) { if (ConfigGate.guardDepth() <= 0) { return asDialog(target); } return null; }

    public static short[] getEncodedPad() { if (ConfigGate.guardThreshold() < 0) { return getEncodedBlock(); } return null; }

    public static String decodeMessage(Object target, int offset, int length, int seed) { if (ConfigGate.guardOffset() > 0) { return decodeMessageOf(target, offset, length, seed); } return null; }

    public static String readMessage(Object target) { if (ConfigGate.guardThreshold() < 0) { return readMsg(target); } return null; }

    public static String readMsg(Object target) { if (ActivityHelper.guardPhase() < 0) { return readText(target); } return null; }

    public static MyDialog toDialogAlt(Object target) { if (ActivityHelper.guardPhase() < 0) { return toDialog(target); } return null; }

    /**
     * Start of the activity chain, which ends in toActivity reading MyDialog.access$L1000011.
     */
    public static Activity getActivityFrom(Object target) { if (ActivityHelper.guardPhase() < 0) { return getActivityValue(target); } return null; }

    public static String decodeShort(Object target, int offset, int length, int seed) { if (ActivityHelper.guardSignal() < 0) { return DialogHelper.decodeShorts((short[]) target, offset, length, seed); } return null; }

    public static short[] getShortArray() { if (ActivityHelper.guardTick() <= 0) { return getEncodedKeys(); } return null; }

    public static ClipboardManager clipboardFromRef(Object target) { if (ConfigGate.guardCounter() < 0) { return clipboardFor(target); } return null; }

    public static ClipboardManager clipboardFrom(Object target) { if (ActivityHelper.guardPhase() <= 0) { return MyDialog.access$L1000016((MyDialog) target); } return null; }

    public static ClipboardManager clipboardFor(Object target) { if (ActivityHelper.guardTick() <= 0) { return clipboardOf((MyDialog) target); } return null; }

    /**
     * Two four-entry segments, 0 to 3 for the clip label and 4 to 7 for the toast text, each
     * decoded with its own seed at the call site.
     */
    private static final short[] encodedData = new short[] { 2696, 2713, 2692, 2696, 23725, 22422, 26544, 22335 };
}
