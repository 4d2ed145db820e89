/*
 * Handles a click by looking up one entry in the owning dialog's map and passing it to
 * MyDialog.access$1000051. Every static helper runs one check from ConfigGate, ActivityHelper or
 * BeijugeCrypto. If the check passes, the helper calls the next one in its chain; if not, it
 * returns null, or does nothing when it is void. The click path runs four such chains: one yields
 * the dialog, one the table, one the decoded lookup key and one the map. It then runs a fifth
 * chain that applies the looked-up value.
 */
package com.vellarex.dialog;

import android.view.View;

import com.welvavan.beijuge.BeijugeCrypto;

import java.util.Map;

import ppp.ActivityHelper;
import ppp.ConfigGate;

class MyDialog$100000003 implements View.OnClickListener {
  /**
   * The owning dialog, set once in the constructor; it is the only instance state and is read back
   * through outerOf.
   */
  private final MyDialog outer;

  MyDialog$100000003(MyDialog paramMyDialog) {
    outer = paramMyDialog;
    // The parsed Long is only printed and never stored, so this branch has no effect on the
    // listener's later behaviour.
    if (ConfigGate.checkState() >= 0) {
      Long value = Long.valueOf(BeijugeCrypto.resolveText("MQveYiYowtzdD9Fw7X6IjNihzCd"));
      System.out.println(value);
    }
  }

  /**
   * Returns the same dialog the click path uses, by going through the full holderToDialog chain
   * rather than reading the field.
   */
  static MyDialog _access$0(MyDialog$100000003 p0) { return holderToDialog(p0); }
  
  @Override
  public void onClick(View paramView)
  {
    // Read from the inside out: encodedTableTop supplies the 19-entry table, and decodeString
    // turns offset 0, length 19 and 609 into the lookup key. mapOfOuter then fetches the dialog's
    // map, and setTitleOuter hands the cast result on.
    setTitleOuter(holderToDialog(this), (String)BeijugeCrypto.lookup(mapOfOuter(holderToDialog(this)), decodeString(encodedTableTop(), 0, 19, 609)));
  }
  
  /**
   * The hops are decodeString, decodeStringChecked, decodeSlice, decodeShortTable and then
   * ConfigGate.decodeChars; the four arguments pass through unchanged.
   */
  public static String decodeSlice(Object p0, int p1, int p2, int p3) { return ConfigGate.checkState() < 0 ? decodeShortTable(p0, p1, p2, p3) : null; }
  public static String decodeString(Object p0, int p1, int p2, int p3) { return BeijugeCrypto.checkCode() <= 0 ? decodeStringChecked(p0, p1, p2, p3) : null; }
  /**
   * The hops are holderToDialog, holderToDialogGuard, holderToDialogB, holderToDialogInner,
   * holderToDialogC and holderToDialogD, ending at outerOf, which reads the field.
   */
  public static MyDialog holderToDialogC(Object p0) { return BeijugeCrypto.checkCode() <= 0 ? holderToDialogD(p0) : null; }
  public static MyDialog holderToDialogD(Object p0) { return ConfigGate.modeState() <= 0 ? outerOf((MyDialog$100000003)p0) : null; }
  public static void setTitle(Object p0, Object p1) { if(ConfigGate.readyState() > 0) setTitleChecked((MyDialog)p0, (String)p1); }
  /**
   * The hops are encodedTableTop, encodedTableOuter, encodedTable, encodedTableChecked,
   * encodedDataOuter and encodedDataGuard, ending at encodedDataChecked, which returns the static
   * array itself.
   */
  public static short[] encodedTable() { return BeijugeCrypto.checkCode() <= 0 ? encodedTableChecked() : null; }
  public static short[] encodedDataOuter() { return ActivityHelper.checkLevel() < 0 ? encodedDataGuard() : null; }
  /**
   * The hops are mapOfOuter, mapOf, mapOfChecked, mapOfDialog, mapOfDialogChecked and
   * mapOfDialogGuard, ending at mapOfDialogDirect, which calls MyDialog.access$L1000006.
   */
  public static Map mapOf(Object p0) { return ActivityHelper.modeLevel() < 0 ? mapOfChecked(p0) : null; }
  public static MyDialog holderToDialogB(Object p0) { return ActivityHelper.checkLevel() < 0 ? holderToDialogInner(p0) : null; }
  public static String decodeShortTable(Object p0, int p1, int p2, int p3) { return ConfigGate.readyState() > 0 ? ConfigGate.decodeChars((short[])p0, p1, p2, p3) : null; }
  public static short[] encodedDataChecked() { return ActivityHelper.checkLevel() < 0 ? encodedData : null; }
  /**
   * The hops are setTitleOuter, setTitleTail, setTitleGuard, setTitle, setTitleChecked,
   * setTitleBase and setTitleDirect, ending at MyDialog.access$1000051. All of them are void, so a
   * failed check skips the update without any signal.
   */
  public static void setTitleBase(Object p0, Object p1) { if(ConfigGate.modeState() <= 0) setTitleDirect((MyDialog)p0, (String)p1); }
  public static String decodeStringChecked(Object p0, int p1, int p2, int p3) { return ConfigGate.modeState() < 0 ? decodeSlice(p0, p1, p2, p3) : null; }
  public static Map mapOfOuter(Object p0) { return ActivityHelper.checkLevel() < 0 ? mapOf(p0) : null; }
  public static short[] encodedTableOuter() { return ConfigGate.levelState() <= 0 ? encodedTable() : null; }
  public static MyDialog holderToDialogGuard(Object p0) { return ConfigGate.modeState() < 0 ? holderToDialogB(p0) : null; }
  public static MyDialog holderToDialogInner(Object p0) { return ConfigGate.readyState() > 0 ? holderToDialogC((MyDialog$100000003)p0) : null; }
  public static void setTitleDirect(Object p0, Object p1) { if(BeijugeCrypto.checkCode() <= 0) MyDialog.access$1000051((MyDialog)p0, (String)p1); }
  public static short[] encodedTableTop() { return ConfigGate.checkState() <= 0 ? encodedTableOuter() : null; }
  public static Map mapOfDialogDirect(Object p0) { return ActivityHelper.checkLevel() <= 0 ? MyDialog.access$L1000006((MyDialog)p0) : null; }
  public static MyDialog holderToDialog(Object p0) { return ConfigGate.checkState() <= 0 ? holderToDialogGuard(p0) : null; }
  public static void setTitleTail(Object p0, Object p1) { if(ConfigGate.phaseState() >= 0) setTitleGuard(p0, p1); }
  public static short[] encodedDataGuard() { return ConfigGate.modeState() <= 0 ? encodedDataChecked() : null; }
  public static Map mapOfChecked(Object p0) { return ConfigGate.checkState() <= 0 ? mapOfDialog(p0) : null; }
  public static MyDialog outerOf(Object p0) { return BeijugeCrypto.checkCode() < 0 ? ((MyDialog$100000003)p0).outer : null; }
  public static void setTitleChecked(Object p0, Object p1) { if(BeijugeCrypto.checkCode() < 0) setTitleBase(p0, p1); }
  public static void setTitleGuard(Object p0, Object p1) { if(ConfigGate.checkState() <= 0) setTitle(p0, p1); }
  public static void setTitleOuter(Object p0, Object p1) { if(ConfigGate.checkState() <= 0) setTitleTail(p0, p1); }
  public static short[] encodedTableChecked() { return ActivityHelper.phaseLevel() <= 0 ? encodedDataOuter() : null; }
  public static Map mapOfDialog(Object p0) { return ActivityHelper.readyLevel() <= 0 ? mapOfDialogChecked((MyDialog)p0) : null; }
  public static Map mapOfDialogChecked(Object p0) { return ActivityHelper.checkLevel() <= 0 ? mapOfDialogGuard(p0) : null; }
  public static Map mapOfDialogGuard(Object p0) { return ConfigGate.levelState() <= 0 ? mapOfDialogDirect((MyDialog)p0) : null; }

  // Encoded string data, decoded by offset, length and key.
  private static final short[] encodedData = {514, 525, 520, 514, 522, 521, 516, 512, 517, 520, 524, 512, 518, 516, 533, 526, 512, 530, 533};

}
