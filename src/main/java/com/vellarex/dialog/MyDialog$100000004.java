/*
 * Reacts to a compound button toggling by writing a boolean into a SharedPreferences editor opened
 * for the owning dialog. When the button is checked, it also sends a decoded string to
 * MyDialog.access$1000051. Each static helper runs one check from ConfigGate, ActivityHelper,
 * BeijugeCrypto or DialogHelper. If the check passes, the helper delegates to the next one; if
 * not, it returns null or does nothing. The 36-entry table holds three back-to-back slices:
 * entries 0–9, 10–22 and 23–35. The text and both preference keys are decoded from these slices.
 */
package com.vellarex.dialog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

class MyDialog$100000004 implements CompoundButton.OnCheckedChangeListener {
  /**
   * The owning dialog, fixed at construction and read only through outerOf.
   */
  private final MyDialog outer;

  MyDialog$100000004(MyDialog paramMyDialog) {
    outer = paramMyDialog;
    // The parsed Double is printed and discarded; nothing later depends on it.
    if (DebugSwitches.checkSwitch() <= 0) {
      Double value = Double.valueOf(BeijugeCrypto.resolveText("3gTEIlyryfSYg"));
      System.out.println(value);
    }
  }

  /**
   * Returns the dialog through the full resolveOuterE chain, the same route that onCheckedChanged
   * uses.
   */
  static MyDialog _access$0(MyDialog$100000004 p0) { return resolveOuterE(p0); }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // The editor is opened before the branch, so both branches write through the same editor and
    // each one applies its own edit.
    SharedPreferences.Editor localEditor = ConfigGate.openPrefs(BeijugeCrypto.prefsName(resolveOuterE(this)));
    // In the checked branch, slice 0 (length 10) becomes the text and slice 10 (length 13) becomes
    // a key set to false. In the unchecked branch, slice 23 (length 13) is a key set to true. For
    // example, 23 + 13 = 36 ends exactly at the table's size.
    if (paramBoolean) {
      applySetText(resolveOuterE(this), decodeTextG(tableEntry(), 0, 10, 1441));
      ActivityHelper.putBoolean(localEditor, decodeTextChecked(tableEntry(), 10, 13, 3250), false);
      ActivityHelper.applyEdits(localEditor);
      // Returning here stops the unchecked branch's write from also running after the checked one.
      return;
    }
    ActivityHelper.putBoolean(localEditor, decodeTextH(tableEntry(), 23, 13, 2459), true);
    ActivityHelper.applyEdits(localEditor);
  }
  
  /**
   * The hops are decodeTextChecked, decodeTextOuter, decodeTextA and decodeTextI, ending at
   * ActivityHelper.decodeShorts. By contrast, decodeTextG ends at DialogHelper.decodeShortRange
   * and decodeTextH at ConfigGate.decodeChars, so the three slices go through three different
   * decoders.
   */
  public static String decodeTextOuter(Object p0, int p1, int p2, int p3) { return ConfigGate.modeState() <= 0 ? decodeTextA(p0, p1, p2, p3) : null; }
  public static String decodeTextChecked(Object p0, int p1, int p2, int p3) { return DialogHelper.checkStatus() < 0 ? decodeTextOuter(p0, p1, p2, p3) : null; }
  /**
   * The delegation happens first; the printed value that follows does not affect whether the text
   * was applied.
   */
  public static void applyText(Object p0, Object p1) {
    if(DialogHelper.checkStatus() <= 0) applyTextDirect(p0, p1);
    if (ConfigGate.checkState() >= 0) {
      Integer value = Integer.valueOf(ActivityHelper.resolveText("8jGos8AJjHFwPqdhEYBNQWmG"));
      System.out.println(value);
    }
  }
  /**
   * The hops are resolveOuterE, resolveOuterD, resolveOuter, resolveOuterA, resolveOuterB and
   * resolveOuterC, ending at outerOf.
   */
  public static MyDialog resolveOuter(Object p0) { return ConfigGate.checkState() < 0 ? resolveOuterA(p0) : null; }
  /**
   * The hops are tableEntry, tableGuardE, tableGuard, tableGuardB, tableGuardC and tableGuardD,
   * ending at tableData, which returns the static array itself.
   */
  public static short[] tableGuard() { return ConfigGate.checkState() < 0 ? tableGuardB() : null; }
  public static short[] tableData() { return ConfigGate.checkState() <= 0 ? encodedData : null; }
  public static String decodeTextA(Object p0, int p1, int p2, int p3) { return ConfigGate.checkState() < 0 ? decodeTextI(p0, p1, p2, p3) : null; }
  public static String decodeTableChecked(Object p0, int p1, int p2, int p3) { return ActivityHelper.readyLevel() <= 0 ? ConfigGate.decodeChars((short[])p0, p1, p2, p3) : null; }
  public static void applyTextGuard(Object p0, Object p1) { if(ConfigGate.modeState() < 0) applyText(p0, p1); }
  /**
   * The hops are applySetText, applyTextGuard, applyText, applyTextDirect, applyTextDirectInner
   * and applyTextChecked, ending at applyTextOuter, which calls MyDialog.access$1000051. A failed
   * check anywhere along the chain leaves the text unchanged.
   */
  public static void applySetText(Object p0, Object p1) { if(BeijugeCrypto.checkCode() <= 0) applyTextGuard(p0, p1); }
  public static void applyTextOuter(Object p0, Object p1) { if(ActivityHelper.checkLevel() <= 0) MyDialog.access$1000051((MyDialog)p0, (String)p1); }
  public static MyDialog outerOf(Object p0) { return ConfigGate.checkState() <= 0 ? ((MyDialog$100000004)p0).outer : null; }
  public static MyDialog resolveOuterC(Object p0) { return ActivityHelper.modeLevel() <= 0 ? outerOf((MyDialog$100000004)p0) : null; }
  public static String decodeTextI(Object p0, int p1, int p2, int p3) { return BeijugeCrypto.readyCode() > 0 ? ActivityHelper.decodeShorts((short[])p0, p1, p2, p3) : null; }
  public static String decodeTableViaDialog(Object p0, int p1, int p2, int p3) { return ConfigGate.readyState() >= 0 ? DialogHelper.decodeShortRange((short[])p0, p1, p2, p3) : null; }
  public static String decodeTextC(Object p0, int p1, int p2, int p3) { return ConfigGate.levelState() <= 0 ? decodeTextD(p0, p1, p2, p3) : null; }
  public static String decodeTextE(Object p0, int p1, int p2, int p3) { return ActivityHelper.checkLevel() <= 0 ? decodeTableViaDialog(p0, p1, p2, p3) : null; }
  public static short[] tableGuardC() { return BeijugeCrypto.checkCode() < 0 ? tableGuardD() : null; }
  public static MyDialog resolveOuterD(Object p0) { return ConfigGate.modeState() <= 0 ? resolveOuter(p0) : null; }
  public static String decodeTextD(Object p0, int p1, int p2, int p3) { return DialogHelper.checkStatus() <= 0 ? decodeTableChecked(p0, p1, p2, p3) : null; }
  public static String decodeTextF(Object p0, int p1, int p2, int p3) { return ConfigGate.modeState() < 0 ? decodeTextE(p0, p1, p2, p3) : null; }
  public static String decodeTextG(Object p0, int p1, int p2, int p3) { return ConfigGate.checkState() < 0 ? decodeTextF(p0, p1, p2, p3) : null; }
  public static short[] tableGuardE() { return ConfigGate.modeState() <= 0 ? tableGuard() : null; }
  public static MyDialog resolveOuterA(Object p0) { return BeijugeCrypto.readyCode() > 0 ? resolveOuterB((MyDialog$100000004)p0) : null; }
  public static MyDialog resolveOuterB(Object p0) { return ConfigGate.checkState() <= 0 ? resolveOuterC(p0) : null; }
  public static void applyTextDirect(Object p0, Object p1) { if(ActivityHelper.phaseLevel() < 0) applyTextDirectInner((MyDialog)p0, (String)p1); }
  public static void applyTextDirectInner(Object p0, Object p1) { if(ConfigGate.checkState() < 0) applyTextChecked(p0, p1); }
  /**
   * The forward happens before the print, so the parsed float plays no part in the text update.
   */
  public static void applyTextChecked(Object p0, Object p1) {
    if(ConfigGate.phaseState() > 0) applyTextOuter((MyDialog)p0, (String)p1);
    if (DialogHelper.checkStatus() >= 0) {
      float parsed = Float.parseFloat(DialogHelper.resolveText("iMei2Biv"));
      System.out.println(parsed);
    }
  }
  public static String decodeTextH(Object p0, int p1, int p2, int p3) { return DialogHelper.checkStatus() < 0 ? decodeTextC(p0, p1, p2, p3) : null; }
  public static short[] tableEntry() { return BeijugeCrypto.checkCode() <= 0 ? tableGuardE() : null; }
  public static short[] tableGuardD() { return ConfigGate.modeState() <= 0 ? tableData() : null; }
  public static MyDialog resolveOuterE(Object p0) { return ActivityHelper.checkLevel() <= 0 ? resolveOuterD(p0) : null; }
  public static short[] tableGuardB() { return ActivityHelper.phaseLevel() < 0 ? tableGuardC() : null; }

  // Encoded string data, decoded by offset, length and key.
  private static final short[] encodedData = {19370, 28288, 20878, 22281, 24663, 22951, 19372, 21548, 26225, 31899, 3291, 3265, 3324, 3287, 3274, 3270, 3312, 3293, 3293, 3270, 3302, 3291, 3266, 2546, 2536, 2517, 2558, 2531, 2543, 2521, 2548, 2548, 2543, 2511, 2546, 2539};
}
