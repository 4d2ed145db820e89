/*
 * Runs a repeating countdown on a MyDialog: each tick shows the remaining count on a check box and
 * on the dialog's positive button, lowers both counters by one, and re-posts itself to the
 * dialog's handler until a tick finds both at zero. Every read or write of the dialog's fields,
 * and every piece of label text, goes through a chain of static accessors. Each link checks one
 * value from ActivityHelper, ConfigGate, DialogHelper or BeijugeCrypto, then either forwards to
 * the next link or returns null or 0, or skips the write. The label fragments come from one shared
 * array, read by offset and length and turned into text with a key given at each call site. The
 * counters live on the owning dialog, so each tick reads them fresh instead of caching them.
 */
package com.vellarex.dialog;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

/**
 * 倒计时任务定时器
 */
class MyDialogTicker implements Runnable {

    /**
     * Every label fragment run shows, packed end to end: run reads entries 0–7, 8–16, 17–18, 19
     * and 20–21, which together cover all 22 entries exactly once. Shifting any entry moves every
     * later fragment, so the start and length arguments in run must change with it.
     */
    private static final short[] encodedChars = {19737, 26675, 22333, 20922, 19743, 21151, 25900, 31272, 17666, 24616,
            24358, 22945, 17668, 23172, 27959, 29235, 2849, 2836, 2926, 2215, 2149, 2079};

    /**
     * The dialog whose counters, views, handler and runnable every tick reads and updates; fixed
     * at construction and reached only through the getOwner chain.
     */
    private final MyDialog owner;

    /**
     * Only stores the owner; the gated block prints a parsed number to standard output and has no
     * effect on the countdown. If numberText returns text that is not an integer, Integer.valueOf
     * throws NumberFormatException and construction fails.
     */
    MyDialogTicker(MyDialog dialog) {
        this.owner = dialog;
        if (ActivityHelper.stateValue() >= 0) {
            Integer integer = Integer.valueOf(ActivityHelper.numberText("RYC2ViR8htaovB7WD"));
            System.out.println(integer);
        }
    }

    /**
     * Forwards to getOwner, so it yields null whenever any gate along that chain fails.
     */
    static MyDialog _access$0(MyDialogTicker ticker) {
        return getOwner(ticker);
    }

    public static AlertDialog readAlertDialog(Object object) {
        return ActivityHelper.modeValue() <= 0 ? resolveAlertDialog((MyDialog) object) : null;
    }

    public static short[] fetchCodes() {
        return ConfigGate.stateValue() <= 0 ? loadCodes() : null;
    }

    public static Runnable lookupTimerRun(Object object) {
        return ActivityHelper.levelValue() < 0 ? pickTimerRun((MyDialog) object) : null;
    }

    public static int resolveButtonRestTime(Object object) {
        return BeijugeCrypto.stateValue() < 0 ? lookupButtonRestTime(object) : 0;
    }

    /**
     * Returns the owner's myTimerRun through seven gated links, or null; run passes this value,
     * not the ticker itself, to removeCallbacks.
     */
    public static Runnable getTimerRun(Object object) {
        return DialogHelper.stateValue() < 0 ? fetchTimerRun(object) : null;
    }

    public static int fetchBoxRestTime(Object object) {
        return ConfigGate.modeValue() <= 0 ? loadBoxRestTime(object) : 0;
    }

    public static AlertDialog fetchAlertDialog(Object object) {
        return ConfigGate.stateValue() < 0 ? loadAlertDialog(object) : null;
    }

    public static Runnable loadTimerRun(Object object) {
        return DialogHelper.stateValue() < 0 ? readTimerRun(object) : null;
    }

    public static AlertDialog loadAlertDialog(Object object) {
        return DialogHelper.stateValue() < 0 ? readAlertDialog(object) : null;
    }

    public static int resolveBoxRestTime(Object object) {
        return DialogHelper.stateValue() < 0 ? lookupBoxRestTime(object) : 0;
    }

    public static String readGateText(Object codes, int start, int length, int key) {
        return ActivityHelper.modeValue() <= 0 ? ConfigGate.encodeChars((short[]) codes, start, length, key) : null;
    }

    public static MyDialog loadOwner(Object object) {
        return ActivityHelper.stateValue() <= 0 ? readOwner(object) : null;
    }

    public static void applyBoxRestTime(Object object, int restTime) {
        if (BeijugeCrypto.stateValue() <= 0) {
            assignBoxRestTime(object, restTime);
        }
    }

    /**
     * Same shape as getHelperText, ending in ActivityHelper.transform; run uses it only for the
     * two-entry suffix of the button countdown (start 20, length 2).
     */
    public static String getActivityText(Object codes, int start, int length, int key) {
        return DialogHelper.stateValue() <= 0 ? fetchActivityText(codes, start, length, key) : null;
    }

    public static Handler pickHandler(Object object) {
        // Last link of the handler chain: reads timerHandler straight from the dialog, casting the
        // argument to MyDialog.
        return ConfigGate.levelValue() <= 0 ? ((MyDialog) object).timerHandler : null;
    }

    /**
     * Last link of the check box write chain; the stored value reaches the dialog only through
     * this call.
     */
    public static void commitBoxRestTime(Object object, int restTime) {
        if (BeijugeCrypto.stateValue() <= 0) {
            MyDialog.access$S1000020((MyDialog) object, restTime);
        }
    }

    public static String loadHelperText(Object codes, int start, int length, int key) {
        return DialogHelper.stateValue() <= 0 ? readHelperText(codes, start, length, key) : null;
    }

    public static MyDialog fetchOwner(Object object) {
        return ActivityHelper.levelValue() < 0 ? loadOwner(object) : null;
    }

    /**
     * Forwards the write first; the print block below is independent of it and runs even when the
     * write was skipped.
     */
    public static void putButtonRestTime(Object object, int restTime) {
        if (ConfigGate.stateValue() <= 0) {
            storeButtonRestTime(object, restTime);
        }
        // Prints a parsed float; a non-numeric string from numberText makes Float.valueOf throw
        // NumberFormatException out of the setter and so out of run.
        if (DebugSwitches.stateValue() <= 0) {
            Float f = Float.valueOf(DialogHelper.numberText("TJ6qyhXX2"));
            System.out.println(f);
        }
    }

    public static Handler resolveHandler(Object object) {
        return ConfigGate.levelValue() < 0 ? lookupHandler(object) : null;
    }

    public static AlertDialog lookupAlertDialog(Object object) {
        return ConfigGate.phaseValue() > 0 ? pickAlertDialog((MyDialog) object) : null;
    }

    /**
     * Last link of the owner chain, reading the final field of the ticker passed in.
     */
    public static MyDialog pickOwner(Object object) {
        return DialogHelper.stateValue() < 0 ? ((MyDialogTicker) object).owner : null;
    }

    public static String loadGateText(Object codes, int start, int length, int key) {
        return ActivityHelper.stateValue() <= 0 ? readGateText(codes, start, length, key) : null;
    }

    public static int lookupBoxRestTime(Object object) {
        return ConfigGate.modeValue() < 0 ? pickBoxRestTime((MyDialog) object) : 0;
    }

    /**
     * Start of the button count write chain, which ends in commitButtonRestTime assigning
     * rightButtonTextRestTime; a gate that fails anywhere along it drops the write without error.
     */
    public static void setButtonRestTime(Object object, int restTime) {
        if (BeijugeCrypto.stateValue() < 0) {
            putButtonRestTime(object, restTime);
        }
    }

    public static CheckBox pickCheckBox(Object object) {
        return BeijugeCrypto.stateValue() < 0 ? MyDialog.access$L1000013((MyDialog) object) : null;
    }

    public static Runnable resolveTimerRun(Object object) {
        return BeijugeCrypto.stateValue() < 0 ? lookupTimerRun(object) : null;
    }

    /**
     * Last link of the button write chain; the assignment and the print below are gated
     * separately.
     */
    public static void commitButtonRestTime(Object object, int restTime) {
        if (ConfigGate.levelValue() < 0) {
            ((MyDialog) object).rightButtonTextRestTime = restTime;
        }
        // Prints a parsed float; NumberFormatException from non-numeric text would propagate up
        // through setButtonRestTime into run.
        if (DialogHelper.stateValue() >= 0) {
            Float f = Float.valueOf(ConfigGate.numberText("vDBzCU4nPivOrBOD5km908"));
            System.out.println(f);
        }
    }

    public static Runnable readTimerRun(Object object) {
        return BeijugeCrypto.modeValue() >= 0 ? resolveTimerRun((MyDialog) object) : null;
    }

    public static Runnable pickTimerRun(Object object) {
        return BeijugeCrypto.stateValue() <= 0 ? ((MyDialog) object).myTimerRun : null;
    }

    /**
     * Decodes length entries of codes from start with key, via fetchHelperText, loadHelperText and
     * readHelperText into DialogHelper.formatChars, or returns null if a gate fails. run uses it
     * for the finished check box label (0, 8) and the separator after the button text (19, 1).
     */
    public static String getHelperText(Object codes, int start, int length, int key) {
        return ActivityHelper.stateValue() < 0 ? fetchHelperText(codes, start, length, key) : null;
    }

    public static String fetchButtonText(Object object) {
        return ConfigGate.phaseValue() >= 0 ? loadButtonText(object) : null;
    }

    public static void writeButtonRestTime(Object object, int restTime) {
        if (ActivityHelper.modeValue() <= 0) {
            applyButtonRestTime((MyDialog) object, restTime);
        }
    }

    public static int readBoxRestTime(Object object) {
        return BeijugeCrypto.modeValue() >= 0 ? resolveBoxRestTime((MyDialog) object) : 0;
    }

    public static String fetchActivityText(Object codes, int start, int length, int key) {
        return ActivityHelper.levelValue() < 0 ? loadActivityText(codes, start, length, key) : null;
    }

    public static Handler fetchHandler(Object object) {
        return ActivityHelper.levelValue() < 0 ? loadHandler(object) : null;
    }

    public static AlertDialog pickAlertDialog(Object object) {
        return DialogHelper.stateValue() <= 0 ? MyDialog.access$L1000000((MyDialog) object) : null;
    }

    public static String pickButtonText(Object object) {
        return ActivityHelper.stateValue() < 0 ? MyDialog.access$L1000001((MyDialog) object) : null;
    }

    /**
     * Head of the owner chain: getOwner, fetchOwner, loadOwner, readOwner, resolveOwner,
     * lookupOwner and pickOwner each test one gate and forward. The owner comes back only if all
     * seven conditions hold, otherwise null. An object that is not a MyDialogTicker throws
     * ClassCastException once a cast is reached.
     */
    public static MyDialog getOwner(Object object) {
        return ActivityHelper.stateValue() < 0 ? fetchOwner(object) : null;
    }

    public static String fetchGateText(Object codes, int start, int length, int key) {
        return ConfigGate.modeValue() <= 0 ? loadGateText(codes, start, length, key) : null;
    }

    public static void writeBoxRestTime(Object object, int restTime) {
        if (BeijugeCrypto.modeValue() > 0) {
            applyBoxRestTime((MyDialog) object, restTime);
        }
    }

    /**
     * Same shape, ending in ConfigGate.encodeChars; run uses it for the check box prefix (8, 9)
     * and suffix (17, 2) around the count.
     */
    public static String getGateText(Object codes, int start, int length, int key) {
        return DialogHelper.stateValue() < 0 ? fetchGateText(codes, start, length, key) : null;
    }

    public static CheckBox readCheckBox(Object object) {
        return BeijugeCrypto.modeValue() >= 0 ? resolveCheckBox((MyDialog) object) : null;
    }

    public static int lookupButtonRestTime(Object object) {
        return ConfigGate.stateValue() < 0 ? pickButtonRestTime((MyDialog) object) : 0;
    }

    public static MyDialog resolveOwner(Object object) {
        return DialogHelper.stateValue() < 0 ? lookupOwner(object) : null;
    }

    /**
     * Reads the positive button's remaining count through links ending at pickButtonRestTime; a 0
     * from a failed gate makes run restore the plain button text and enable the button.
     */
    public static int getButtonRestTime(Object object) {
        return ConfigGate.levelValue() < 0 ? fetchButtonRestTime(object) : 0;
    }

    /**
     * Reads the check box's remaining count through links ending at pickBoxRestTime; a failed gate
     * yields 0, which run treats like an expired count and shows the final box label.
     */
    public static int getBoxRestTime(Object object) {
        return ConfigGate.levelValue() < 0 ? fetchBoxRestTime(object) : 0;
    }

    public static int readButtonRestTime(Object object) {
        return ActivityHelper.phaseValue() <= 0 ? resolveButtonRestTime((MyDialog) object) : 0;
    }

    public static void assignButtonRestTime(Object object, int restTime) {
        if (ConfigGate.modeValue() <= 0) {
            commitButtonRestTime((MyDialog) object, restTime);
        }
        // Prints a parsed long; Long.parseLong throws NumberFormatException on non-numeric text,
        // which would end the current tick before its re-post.
        if (ActivityHelper.stateValue() >= 0) {
            long parseLong = Long.parseLong(BeijugeCrypto.numberText("KuC10M2EPEJYgMdhP"));
            System.out.println(parseLong);
        }
    }

    public static CheckBox lookupCheckBox(Object object) {
        return ConfigGate.stateValue() < 0 ? pickCheckBox((MyDialog) object) : null;
    }

    public static int fetchButtonRestTime(Object object) {
        return ConfigGate.modeValue() < 0 ? loadButtonRestTime(object) : 0;
    }

    public static CheckBox resolveCheckBox(Object object) {
        return DialogHelper.stateValue() <= 0 ? lookupCheckBox(object) : null;
    }

    /**
     * Writes the check box count back through putBoxRestTime, storeBoxRestTime, writeBoxRestTime,
     * applyBoxRestTime, assignBoxRestTime and commitBoxRestTime. If any gate fails the write is
     * dropped and the count stays unchanged, so the next tick shows the same number again.
     */
    public static void setBoxRestTime(Object object, int restTime) {
        if (ConfigGate.levelValue() < 0) {
            putBoxRestTime(object, restTime);
        }
    }

    public static void storeButtonRestTime(Object object, int restTime) {
        if (ConfigGate.levelValue() <= 0) {
            writeButtonRestTime(object, restTime);
        }
    }

    public static Handler readHandler(Object object) {
        return ActivityHelper.modeValue() <= 0 ? resolveHandler((MyDialog) object) : null;
    }

    public static void applyButtonRestTime(Object object, int restTime) {
        if (ConfigGate.levelValue() < 0) {
            assignButtonRestTime(object, restTime);
        }
    }

    public static short[] loadCodes() {
        return BeijugeCrypto.stateValue() < 0 ? readCodes() : null;
    }

    public static String resolveButtonText(Object object) {
        return DialogHelper.stateValue() < 0 ? lookupButtonText(object) : null;
    }

    /**
     * Casts codes to short[] before decoding; any other array type throws ClassCastException.
     */
    public static String readActivityText(Object codes, int start, int length, int key) {
        return ConfigGate.stageValue() > 0 ? ActivityHelper.transform((short[]) codes, start, length, key) : null;
    }

    /**
     * Returns the owner's timerHandler through seven gated links, or null; run uses it both to
     * remove queued callbacks and to re-post itself.
     */
    public static Handler getHandler(Object object) {
        return DialogHelper.stateValue() <= 0 ? fetchHandler(object) : null;
    }

    public static void storeBoxRestTime(Object object, int restTime) {
        if (BeijugeCrypto.stateValue() < 0) {
            writeBoxRestTime(object, restTime);
        }
    }

    public static String loadActivityText(Object codes, int start, int length, int key) {
        return DialogHelper.stateValue() < 0 ? readActivityText(codes, start, length, key) : null;
    }

    public static short[] lookupCodes() {
        return ActivityHelper.levelValue() < 0 ? pickCodes() : null;
    }

    public static String fetchHelperText(Object codes, int start, int length, int key) {
        return ConfigGate.stateValue() < 0 ? loadHelperText(codes, start, length, key) : null;
    }

    /**
     * Returns the shared array itself, not a copy, so a caller writing into it changes the text
     * every later tick decodes.
     */
    public static short[] pickCodes() {
        return DialogHelper.stateValue() <= 0 ? encodedChars : null;
    }

    public static String readButtonText(Object object) {
        return ActivityHelper.phaseValue() < 0 ? resolveButtonText((MyDialog) object) : null;
    }

    /**
     * Casts codes to short[] before handing it to formatChars.
     */
    public static String readHelperText(Object codes, int start, int length, int key) {
        return ActivityHelper.phaseValue() <= 0 ? DialogHelper.formatChars((short[]) codes, start, length, key) : null;
    }

    public static MyDialog lookupOwner(Object object) {
        return ConfigGate.phaseValue() > 0 ? pickOwner((MyDialogTicker) object) : null;
    }

    public static MyDialog readOwner(Object object) {
        return ActivityHelper.modeValue() < 0 ? resolveOwner((MyDialogTicker) object) : null;
    }

    public static AlertDialog resolveAlertDialog(Object object) {
        return BeijugeCrypto.stateValue() <= 0 ? lookupAlertDialog(object) : null;
    }

    public static String loadButtonText(Object object) {
        return ConfigGate.levelValue() <= 0 ? readButtonText(object) : null;
    }

    public static int pickButtonRestTime(Object object) {
        return ActivityHelper.stateValue() <= 0 ? MyDialog.access$L1000002((MyDialog) object) : 0;
    }

    public static Runnable fetchTimerRun(Object object) {
        return ConfigGate.stateValue() < 0 ? loadTimerRun(object) : null;
    }

    public static Handler loadHandler(Object object) {
        return ActivityHelper.stateValue() < 0 ? readHandler(object) : null;
    }

    public static int loadBoxRestTime(Object object) {
        return DialogHelper.stateValue() < 0 ? readBoxRestTime(object) : 0;
    }

    /**
     * Returns the owner's base button label via pickButtonText, or null; run shows it alone once
     * the button count is done and as the prefix of the countdown label otherwise.
     */
    public static String getButtonText(Object object) {
        return DialogHelper.stateValue() < 0 ? fetchButtonText(object) : null;
    }

    public static CheckBox fetchCheckBox(Object object) {
        return ConfigGate.stateValue() < 0 ? loadCheckBox(object) : null;
    }

    public static short[] readCodes() {
        return BeijugeCrypto.modeValue() >= 0 ? resolveCodes() : null;
    }

    /**
     * Reads the dialog's stored check box count; both this read and the write chain go through
     * MyDialog's access methods.
     */
    public static int pickBoxRestTime(Object object) {
        return ConfigGate.levelValue() < 0 ? MyDialog.access$L1000020((MyDialog) object) : 0;
    }

    /**
     * Returns encodedChars through seven gated links, getCodes down to pickCodes, or null if any
     * gate fails.
     */
    public static short[] getCodes() {
        return ConfigGate.levelValue() < 0 ? fetchCodes() : null;
    }

    /**
     * Returns the owner's CheckBox via pickCheckBox, or null if a gate fails.
     */
    public static CheckBox getCheckBox(Object object) {
        return DialogHelper.stateValue() < 0 ? fetchCheckBox(object) : null;
    }

    public static void putBoxRestTime(Object object, int restTime) {
        if (ConfigGate.stateValue() < 0) {
            storeBoxRestTime(object, restTime);
        }
    }

    public static void assignBoxRestTime(Object object, int restTime) {
        if (ActivityHelper.levelValue() <= 0) {
            commitBoxRestTime((MyDialog) object, restTime);
        }
    }

    public static Handler lookupHandler(Object object) {
        return ConfigGate.phaseValue() > 0 ? pickHandler((MyDialog) object) : null;
    }

    public static short[] resolveCodes() {
        return ActivityHelper.stateValue() < 0 ? lookupCodes() : null;
    }

    /**
     * Returns the owner's AlertDialog via pickAlertDialog, or null; run looks up the positive
     * button from it again on each tick.
     */
    public static AlertDialog getAlertDialog(Object object) {
        return DialogHelper.stateValue() < 0 ? fetchAlertDialog(object) : null;
    }

    public static String lookupButtonText(Object object) {
        return ConfigGate.modeValue() < 0 ? pickButtonText((MyDialog) object) : null;
    }

    public static CheckBox loadCheckBox(Object object) {
        return ActivityHelper.stateValue() < 0 ? readCheckBox(object) : null;
    }

    public static int loadButtonRestTime(Object object) {
        return DialogHelper.stateValue() <= 0 ? readButtonRestTime(object) : 0;
    }

    /**
     * One tick. finished is taken before either count is lowered, so the tick that takes the last
     * count from 1 to 0 still re-posts. Only the next tick, seeing both at 0, removes callbacks,
     * draws the final labels and stops. Example: box 0, button 1 shows 1, stores 0 and re-posts;
     * the next tick sees both at 0, sets the final texts, enables the button and does not re-post.
     */
    @Override
    public void run() {
        // 两个剩余时间都为零时去除倒计时任务
        boolean finished = getBoxRestTime(getOwner(this)) == 0 && getButtonRestTime(getOwner(this)) == 0;
        if (finished) {
            // This only clears callbacks already queued. The re-post at the end of this method
            // is skipped on this tick.
            BeijugeCrypto.removeCallbacks(getHandler(getOwner(this)), getTimerRun(getOwner(this)));
        }

        // 复选框倒计时文字
        if (getBoxRestTime(getOwner(this)) <= 0) {
            // Expired count: the label becomes the decoded entries 0–7, then the box is recolored
            // and shown; these three calls run again on every later tick while the button is still
            // counting.
            ActivityHelper.setText(getCheckBox(getOwner(this)), getHelperText(getCodes(), 0, 8, 786));
            ConfigGate.setTextColor(getCheckBox(getOwner(this)), Color.BLACK);
            DialogHelper.setShown(getCheckBox(getOwner(this)), true);
        } else {
            CheckBox checkBox = getCheckBox(getOwner(this));
            StringBuffer textBuffer = new StringBuffer();
            // Prefix is the decoded entries 8–16; the current count is appended to it below.
            StringBuffer countBuffer = BeijugeCrypto.append(new StringBuffer(),
                    getGateText(getCodes(), 8, 9, 2825));
            MyDialog dialog = getOwner(this);
            // restTime is the value before the decrement, so the label shows this tick's count; a
            // stored 5 shows 5 and leaves 4 for the next tick.
            int restTime = getBoxRestTime(dialog);
            setBoxRestTime(dialog, restTime - 1);
            // Label is prefix, count, then decoded entries 17–18; textBuffer starts empty, so the
            // result is exactly that concatenation.
            ActivityHelper.setText(checkBox,
                    ConfigGate.toText(BeijugeCrypto.append(BeijugeCrypto.append(textBuffer,
                    ConfigGate.toText(ConfigGate.appendInt(countBuffer, restTime))),
                    getGateText(getCodes(), 17, 2, 2887))));
        }

        // 确定按钮倒计时文字
        if (getButtonRestTime(getOwner(this)) <= 0) {
            // Button count done: restore the base label and enable the positive button; this also
            // repeats on every later tick while the check box is still counting.
            ConfigGate.setButtonText(ConfigGate.getButton(getAlertDialog(getOwner(this)), AlertDialog.BUTTON_POSITIVE),
                    getButtonText(getOwner(this)));
            ConfigGate.setButtonEnabled(ConfigGate.getButton(getAlertDialog(getOwner(this)),
                    AlertDialog.BUTTON_POSITIVE), true);
        } else {
            Button button = ConfigGate.getButton(getAlertDialog(getOwner(this)), AlertDialog.BUTTON_POSITIVE);
            StringBuffer textBuffer = new StringBuffer();
            // Prefix is the base button text followed by the one-entry fragment at 19, built in
            // its own buffer and converted to text before the count is appended.
            StringBuffer countBuffer = BeijugeCrypto.append(new StringBuffer(),
                    ConfigGate.toText(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(),
                    getButtonText(getOwner(this))), getHelperText(getCodes(), 19, 1, 2191))));
            MyDialog dialog = getOwner(this);
            // As with the check box, the number shown is the count before the decrement; a stored
            // 3 shows 3 and stores 2.
            int restTime = getButtonRestTime(dialog);
            setButtonRestTime(dialog, restTime - 1);
            // Final label: base text, fragment 19, count, then entries 20–21. Nothing in this
            // branch disables the button; it is only enabled in the branch above.
            ConfigGate.setButtonText(button,
                    ConfigGate.toText(BeijugeCrypto.append(BeijugeCrypto.append(textBuffer,
                    ConfigGate.toText(ConfigGate.appendInt(countBuffer, restTime))),
                    getActivityText(getCodes(), 20, 2, 2102))));
        }

        // 一秒后再次执行
        if (!finished) {
            // Re-posts this ticker object itself, not the runnable from getTimerRun; skipped only
            // on the tick that found both counts at 0.
            ActivityHelper.postDelayed(getHandler(getOwner(this)), this, 1000);
        }
    }

}
