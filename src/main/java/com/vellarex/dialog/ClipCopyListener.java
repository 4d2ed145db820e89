/*
 * Handles a click on an item of a MyDialog list. It reads two strings from the clicked item's map,
 * copies the second to the clipboard, and picks one of six actions or a plain message by testing
 * the combined text. Every string the click path needs is sliced out of the static encodedTable by
 * one of four decodeText families; each family is a chain of guarded static forwarders ending in a
 * different decoder. Access to the owning dialog, its activity, its clipboard, its item list and
 * its message display runs through similar chains. At each hop the chain goes on only when an
 * external probe returns the required sign, and otherwise returns null or does nothing. The only
 * instance state is the owning dialog, set in the constructor.
 */
package com.vellarex.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welvavan.beijuge.BeijugeCrypto;

import java.util.List;
import java.util.Map;

import widget.ActivityHelper;
import widget.ConfigGate;

class ClipCopyListener implements DialogInterface.OnClickListener {
    /**
     * The owning dialog. It is read only through ownerOf, where every dialogOf chain ends, so it
     * must be set before onClick runs.
     */
    private final MyDialog dialog;
    ClipCopyListener(MyDialog dialog) {
        this.dialog = dialog;

        // When probeDialog returns zero or more, a number parsed from a decoded string is printed
        // to standard output. Long.parseLong throws NumberFormatException if the decoded text is
        // not a decimal long, and that would abort construction.
        if (DialogHelper.probeDialog() >= 0) {
            long number = Long.parseLong(BeijugeCrypto.decodeString("xJWBeb03M0xGcOsT"));
            System.out.println(number);
        }
    }

    /**
     * Static accessor that returns the listener's owning dialog through dialogOf, so it yields
     * null whenever any probe on that chain fails.
     */
    static MyDialog access$0(ClipCopyListener listener) {
        return dialogOf(listener);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the clicked item's position and indexes the item list returned by listItemsE.
        // The item must be a Map, or the cast throws ClassCastException.
        Map<Object, Object> object = (Map<Object, Object>) ActivityHelper.getItem(listItemsE(dialogOf(this)), which);
        // The two field keys come from back-to-back slices of the table: start 0 with length 4,
        // then start 4 with length 5. Later calls follow the same pattern, each start being the
        // previous start plus its length (4+5=9, 9+1=10, 10+5=15), so no two slices overlap.
        String prefix = (String) BeijugeCrypto.getMapValue(object, decodeTextE(loadEncodedTableF(), 0, 4, 831));
        String value = (String) BeijugeCrypto.getMapValue(object, decodeTextF(loadEncodedTableF(), 4, 5, 2300));
        // text is prefix followed by value. It feeds only the host and path tests, while the
        // clipboard and the actions use value or text derived from it.
        String text = ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), prefix), value));
        // A null or empty combined text skips the copy, the action and the dismiss, leaving the
        // dialog open; only the trailing probe print still runs.
        if (text != null && BeijugeCrypto.lengthOf(text)!=0) {
            // The tests run in a fixed order and the first match wins. A host or path match gives
            // 2, then two substring tests on value give 1 and 3, then a host match gives 0, and
            // only after that do the prefix tests pick 4 or 5. For example, a value that passes
            // both substring tests gets 1, never 3. Label -1 selects the default branch.
            int label;
            if (BeijugeCrypto.equalsText(ActivityHelper.getHost(text), decodeTextL(loadEncodedTableF(), 9, 1, 1720))
                    || BeijugeCrypto.equalsText(ActivityHelper.getPath(text), decodeTextL(loadEncodedTableF(), 10, 5, 660))) {
                label = 2;
            } else if (BeijugeCrypto.containsText(value, decodeTextG(loadEncodedTableF(), 26, 40, 522))) {
                label = 1;
            } else if (BeijugeCrypto.containsText(value, decodeTextG(loadEncodedTableF(), 66, 54, 333))) {
                label = 3;
            } else if (BeijugeCrypto.equalsText(ActivityHelper.getHost(text), decodeTextG(loadEncodedTableF(), 120, 2, 2221))) {
                label = 0;
            } else if (BeijugeCrypto.equalsText(prefix, decodeTextG(loadEncodedTableF(), 122, 2, 2061))
                    || BeijugeCrypto.equalsText(prefix, decodeTextL(loadEncodedTableF(), 124, 2, 2527))) {
                if (BeijugeCrypto.containsText(value, decodeTextF(loadEncodedTableF(), 126, 35, 1077))) {
                    label = 4;
                } else if (BeijugeCrypto.containsText(value, decodeTextL(loadEncodedTableF(), 161, 18, 2062))) {
                    label = 5;
                } else {
                    label = -1;
                }
            } else {
                label = -1;
            }
            // Copy the value to the clipboard, then act on it by kind.
            ClipData clipData = ActivityHelper.newClipData(decodeTextE(loadEncodedTableF(), 15, 4, 1611), value);
            // The copy happens for every label, including -1, before any action is tried, so value
            // stays on the clipboard even if a later launch fails.
            BeijugeCrypto.setClipboard(clipboardOfD(dialogOf(this)), clipData);
            switch (label) {
                case 0:
                    // Shows a decoded prefix plus value, then launches an Intent with a decoded
                    // action. Its data URI is a decoded prefix, value and a decoded suffix joined
                    // in that order. Any exception from building or starting it shows a decoded
                    // message instead.
                    showText(dialogOf(this), ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), decodeTextE(loadEncodedTableF(), 179, 11, 507)), value)));
                    try {
                        BeijugeCrypto.startActivity(activityOf(dialogOf(this)), new Intent(decodeTextL(loadEncodedTableF(), 239, 26, 1241), ActivityHelper.parseUri(ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), decodeTextE(loadEncodedTableF(), 190, 35, 1675)), value))), decodeTextG(loadEncodedTableF(), 225, 14, 1857))))));
                    } catch (Exception exception) {
                        showText(dialogOf(this), decodeTextF(loadEncodedTableF(), 265, 7, 375));
                    }
                    break;
                // Up to three launches are tried on a URI parsed from value, each with a different
                // decoded action, and the first two also set one decoded extra. Each attempt runs
                // only if the previous one threw, and a failure of the third is swallowed, so at
                // most one activity is started.
                case 1:
                    showText(dialogOf(this), ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), decodeTextE(loadEncodedTableF(), 272, 9, 1741)), value)));
                    try {
                        Uri scheme = ActivityHelper.parseUri(value);
                        Intent intent = new Intent(decodeTextL(loadEncodedTableF(), 281, 26, 783), scheme);
                        DialogHelper.setIntentExtra(intent, decodeTextL(loadEncodedTableF(), 307, 15, 842), decodeTextE(loadEncodedTableF(), 322, 28, 469));
                        BeijugeCrypto.startActivity(activityOf(dialogOf(this)), intent);
                    }
                    catch (Exception exception) {
                        try {
                            Uri scheme = ActivityHelper.parseUri(value);
                            Intent intent = new Intent(decodeTextG(loadEncodedTableF(), 350, 26, 2744), scheme);
                            DialogHelper.setIntentExtra(intent, decodeTextF(loadEncodedTableF(), 376, 12, 2413), decodeTextG(loadEncodedTableF(), 388, 28, 2961));
                            BeijugeCrypto.startActivity(activityOf(dialogOf(this)), intent);
                        }
                        catch (Exception exception2) {
                            try {
                                Uri scheme = ActivityHelper.parseUri(value);
                                Intent intent = new Intent(decodeTextE(loadEncodedTableF(), 416, 26, 1190), scheme);
                                BeijugeCrypto.startActivity(activityOf(dialogOf(this)), intent);
                            }
                            catch (Exception exception3) { }
                        }
                    }
                    break;
                case 2:
                    // value goes unchanged, with the dialog and its activity, to openLink. This
                    // branch shows no message of its own.
                    BeijugeCrypto.openLink(dialogOf(this), activityOf(dialogOf(this)), value);
                    break;
                case 3:
                    showText(dialogOf(this), ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), decodeTextE(loadEncodedTableF(), 442, 8, 2092)), value)));
                    try {
                        // The action is given in the constructor and the data afterwards, from a
                        // decoded prefix plus value. Two decoded extras are set to
                        // getEmptyValue(). Any exception is swallowed after the message above has
                        // already been shown.
                        Intent intent = new Intent(decodeTextG(loadEncodedTableF(), 450, 28, 1775));
                        ConfigGate.setIntentData(intent, ActivityHelper.parseUri(ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), decodeTextG(loadEncodedTableF(), 478, 7, 2620)), value))));
                        ActivityHelper.putExtra(intent, decodeTextL(loadEncodedTableF(), 485, 28, 3274), BeijugeCrypto.getEmptyValue());
                        ActivityHelper.putExtra(intent, decodeTextF(loadEncodedTableF(), 513, 25, 2260), BeijugeCrypto.getEmptyValue());
                        BeijugeCrypto.startActivity(activityOf(dialogOf(this)), intent);
                    }
                    catch (Exception exception) { }
                    break;
                case 4:
                    // text4 is value with two decoded substrings removed in turn, first by
                    // replaceText and then by substituteText, each replacing with getEmptyValue().
                    // This stripped text is what the message and both button listeners receive.
                    String text4 = ConfigGate.substituteText(ActivityHelper.replaceText(value, decodeTextL(loadEncodedTableF(), 538, 4, 1251), BeijugeCrypto.getEmptyValue()), decodeTextF(loadEncodedTableF(), 542, 6, 2630), BeijugeCrypto.getEmptyValue());
                    showText(dialogOf(this), ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), decodeTextE(loadEncodedTableF(), 548, 10, 1608)), text4)));
                    // A confirmation dialog is built on the owning activity. Both button listeners
                    // hold this listener and text4, so the choice is handled only after onClick
                    // returns and after the list dialog is dismissed below.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activityOf(dialogOf(this)), android.R.style.Theme_Material_Light_Dialog);
                    AlertDialog alertDialog = ConfigGate.buildAlertDialog(builder);
                    ActivityHelper.setPositiveButton(alertDialog, decodeTextL(loadEncodedTableF(), 558, 4, 1425), new PositiveClickListener(this, text4));
                    ConfigGate.setNegativeButton(alertDialog, decodeTextF(loadEncodedTableF(), 562, 4, 1440), new NegativeClickListener(this, text4));
                    BeijugeCrypto.showDialog(alertDialog);
                    DialogHelper.setWindowAnim(BeijugeCrypto.getWindow(alertDialog), android.R.style.Animation_Translucent);
                    break;
                case 5:
                    // text5 is value with one decoded substring replaced by getEmptyValue().
                    String text5 = ConfigGate.substituteText(value, decodeTextF(loadEncodedTableF(), 566, 6, 1781), BeijugeCrypto.getEmptyValue());
                    showText(dialogOf(this), ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), decodeTextL(loadEncodedTableF(), 572, 10, 473)), text5)));
                    // text5 passes through encodeUri before it is appended to the decoded prefix.
                    // A failure in this launch is dropped without a message, so the dismiss below
                    // still runs.
                    try {
                        Intent intent = new Intent(decodeTextL(loadEncodedTableF(), 582, 26, 392), ActivityHelper.parseUri(ConfigGate.buildString(BeijugeCrypto.appendText(BeijugeCrypto.append(new StringBuffer(), decodeTextE(loadEncodedTableF(), 608, 4, 1214)), DialogHelper.encodeUri(text5)))));
                        BeijugeCrypto.startActivity(activityOf(dialogOf(this)), intent);
                    }
                    catch (Exception exception) { }
                    break;
                default:
                    // Label -1 only shows a decoded prefix plus the raw value; the copy above has
                    // already happened.
                    showText(dialogOf(this), ConfigGate.buildString(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), decodeTextE(loadEncodedTableF(), 19, 7, 1811)), value)));
            }
            // Dismisses the list dialog for every label once its branch finishes, including after
            // launches that threw and were swallowed. An exception that escapes a branch would
            // skip this call.
            BeijugeCrypto.dismissDialog(dialogInterface);
        }
        // Runs whether or not text was empty, printing the decoded number when probeDialog returns
        // zero or more.
        if (DialogHelper.probeDialog() >= 0) {
            Long number = Long.valueOf(ConfigGate.decodeLong("Y6lXIhw3B7FI9veDGTmpvQ7uok"));
            System.out.println(number);
        }
    }

    // Forwarding helpers, each guarded by an opaque check.
    public static void applyText(Object obj, Object str) {
        // Part of the message chain: showText, routeText, applyText, forwardText, sendText,
        // passText, setDialogText. Because these hops are void, a failed probe anywhere drops the
        // message silently instead of returning null.
        if (ActivityHelper.probeA() < 0) {
            forwardText(obj, str);
        }
    }

    /**
     * Third hop of the table chain that onClick enters through loadEncodedTableF: F, E, this
     * method, A, B, C, D, then the field. All seven probes must pass for the result to be
     * non-null.
     */
    public static short[] loadEncodedTable() {
        if (ActivityHelper.probeA() < 0) {
            return loadEncodedTableA();
        }
        return null;
    }

    /**
     * Entry point onClick uses to show a message, with obj as the owning dialog and str as the
     * text. They are cast only at forwardText, passText and setDialogText, so a wrong type throws
     * ClassCastException there rather than here.
     */
    public static void showText(Object obj, Object str) {
        if (BeijugeCrypto.probeA() <= 0) {
            routeText(obj, str);
        }
    }

    /**
     * Middle of the activity chain (activityOf, activityOfF, activityOfE, asActivity, activityOfB,
     * activityOfC, activityOfD). The chain ends by reading the dialog's activity through
     * MyDialog.access$L1000011.
     */
    public static Activity asActivity(Object obj) {
        if (ActivityHelper.probeD() <= 0) {
            return activityOfB((MyDialog) obj);
        }
        return null;
    }

    /**
     * Second hop of the G family: decodeTextG, decodeTextA, decodeTextH, decodeTextN, ending in
     * ActivityHelper.decodeSlice. The four arguments pass through every hop unchanged.
     */
    public static String decodeTextA(Object obj, int start, int len, int salt) {
        if (ConfigGate.probeG() < 0) {
            return decodeTextH(obj, start, len, salt);
        }
        return null;
    }

    public static void routeText(Object obj, Object str) {
        if (ActivityHelper.probeB() <= 0) {
            applyText(obj, str);
        }
    }

    /**
     * Item list chain: listItemsE, listItemsC, listItemsD, listItemsB, this method, listItemsF,
     * dialogPages, ending at MyDialog.access$L1000005. Its result is the list that onClick indexes
     * with which.
     */
    public static List listItems(Object obj) {
        if (ActivityHelper.probeA() < 0) {
            return listItemsF(obj);
        }
        return null;
    }

    /**
     * Last hop of the item list chain. The cast means obj must be the owning dialog, not this
     * listener.
     */
    public static List dialogPages(Object obj) {
        if (DialogHelper.probeDialog() < 0) {
            return MyDialog.access$L1000005((MyDialog) obj);
        }
        return null;
    }

    /**
     * Third hop of the E family: decodeTextE, decodeTextM, decodeTextB, decodeTextI, ending in
     * ActivityHelper.decodeSliceB.
     */
    public static String decodeTextB(Object obj, int start, int len, int salt) {
        if (DialogHelper.probeDialog() < 0) {
            return decodeTextI(obj, start, len, salt);
        }
        return null;
    }

    /**
     * Clipboard chain as entered from onClick: clipboardOfD, E, F, B, C, this method, then G,
     * which reads MyDialog.access$L1000016.
     */
    public static ClipboardManager clipboardOf(Object obj) {
        if (ActivityHelper.probeB() < 0) {
            return clipboardOfG((MyDialog) obj);
        }
        return null;
    }

    public static List listItemsB(Object obj) {
        if (ActivityHelper.probeC() < 0) {
            return listItems((MyDialog) obj);
        }
        return null;
    }

    /**
     * Last hop of the L family (decodeTextL, decodeTextD, decodeTextP, this method). The table
     * must be a short[], or the cast throws. For example, decodeTextL(table, 9, 1, 1720) reaches
     * ConfigGate.decodeRange(table, 9, 1, 1720).
     */
    public static String decodeTextC(Object obj, int start, int len, int salt) {
        if (ActivityHelper.probeC() <= 0) {
            return ConfigGate.decodeRange((short[]) obj, start, len, salt);
        }
        return null;
    }

    /**
     * Needs ConfigGate.probeH to be strictly positive; this is the only hop in the table chain
     * that needs a positive result.
     */
    public static short[] loadEncodedTableE() {
        if (ConfigGate.probeH() > 0) {
            return loadEncodedTable();
        }
        return null;
    }

    public static short[] loadEncodedTableA() {
        if (ActivityHelper.probeC() < 0) {
            return loadEncodedTableB();
        }
        return null;
    }

    public static String decodeTextD(Object obj, int start, int len, int salt) {
        if (ConfigGate.probeG() < 0) {
            return decodeTextP(obj, start, len, salt);
        }
        return null;
    }

    public static String decodeTextE(Object obj, int start, int len, int salt) {
        if (ActivityHelper.probeA() < 0) {
            return decodeTextM(obj, start, len, salt);
        }
        return null;
    }

    /**
     * Entry to the F family: decodeTextF, decodeTextK, decodeTextJ, decodeTextO, ending in
     * DialogHelper.decodeSliceC. Since each family ends in a different decoder, moving a call site
     * to another family changes which decoder reads its slice.
     */
    public static String decodeTextF(Object obj, int start, int len, int salt) {
        if (DialogHelper.probeDialog() <= 0) {
            return decodeTextK(obj, start, len, salt);
        }
        return null;
    }

    public static String decodeTextG(Object obj, int start, int len, int salt) {
        if (BeijugeCrypto.probeA() <= 0) {
            return decodeTextA(obj, start, len, salt);
        }
        return null;
    }

    public static ClipboardManager clipboardOfB(Object obj) {
        if (ActivityHelper.probeC() <= 0) {
            return clipboardOfC((MyDialog) obj);
        }
        return null;
    }

    /**
     * Owner chain: dialogOf, castDialogA, castDialogB, castDialogC, castDialogD, resolveOwner,
     * ownerOf, which reads the dialog field. castDialogC and resolveOwner cast obj to
     * ClipCopyListener, so obj must be a listener.
     */
    public static MyDialog castDialogA(Object obj) {
        if (ActivityHelper.probeB() <= 0) {
            return castDialogB(obj);
        }
        return null;
    }

    public static Activity activityOfE(Object obj) {
        if (DialogHelper.probeDialog() < 0) {
            return asActivity(obj);
        }
        return null;
    }

    public static Activity activityOfF(Object obj) {
        if (ConfigGate.probeI() < 0) {
            return activityOfE(obj);
        }
        return null;
    }

    public static String decodeTextH(Object obj, int start, int len, int salt) {
        if (ActivityHelper.probeA() < 0) {
            return decodeTextN(obj, start, len, salt);
        }
        return null;
    }

    /**
     * Final hop of the message chain, handing the dialog and the text to MyDialog.access$1000051.
     */
    public static void setDialogText(Object obj, Object str) {
        if (ActivityHelper.probeA() < 0) {
            MyDialog.access$1000051(((MyDialog) obj), (String) str);
        }
    }

    /**
     * The required probe sign differs per hop. This one goes on when BeijugeCrypto.probeB returns
     * zero or more, while decodeTextM needs ActivityHelper.probeB to return zero or less.
     */
    public static String decodeTextI(Object obj, int start, int len, int salt) {
        if (BeijugeCrypto.probeB() >= 0) {
            return ActivityHelper.decodeSliceB((short[]) obj, start, len, salt);
        }
        return null;
    }

    public static List listItemsC(Object obj) {
        if (ConfigGate.probeG() <= 0) {
            return listItemsD(obj);
        }
        return null;
    }

    /**
     * Entry used by every launch and by the confirmation dialog builder in onClick. A failing
     * probe on its chain hands null to those callers.
     */
    public static Activity activityOf(Object obj) {
        if (DialogHelper.probeDialog() <= 0) {
            return activityOfF(obj);
        }
        return null;
    }

    public static Activity activityOfB(Object obj) {
        if (DialogHelper.probeDialog() < 0) {
            return activityOfC(obj);
        }
        return null;
    }

    public static ClipboardManager clipboardOfC(Object obj) {
        if (BeijugeCrypto.probeA() < 0) {
            return clipboardOf(obj);
        }
        return null;
    }

    public static String decodeTextJ(Object obj, int start, int len, int salt) {
        if (ActivityHelper.probeA() <= 0) {
            return decodeTextO(obj, start, len, salt);
        }
        return null;
    }

    public static List listItemsD(Object obj) {
        if (DialogHelper.probeDialog() < 0) {
            return listItemsB(obj);
        }
        return null;
    }

    public static String decodeTextK(Object obj, int start, int len, int salt) {
        if (ConfigGate.probeI() < 0) {
            return decodeTextJ(obj, start, len, salt);
        }
        return null;
    }

    public static short[] loadEncodedTableC() {
        if (ConfigGate.probeI() <= 0) {
            return loadEncodedTableD();
        }
        return null;
    }

    public static short[] loadEncodedTableB() {
        if (BeijugeCrypto.probeA() < 0) {
            return loadEncodedTableC();
        }
        return null;
    }

    public static ClipboardManager clipboardOfD(Object obj) {
        if (BeijugeCrypto.probeA() <= 0) {
            return clipboardOfE(obj);
        }
        return null;
    }

    public static MyDialog resolveOwner(Object obj) {
        if (ConfigGate.probeH() >= 0) {
            return ownerOf((ClipCopyListener) obj);
        }
        return null;
    }

    public static Activity activityOfC(Object obj) {
        if (ConfigGate.probeG() < 0) {
            return activityOfD((MyDialog) obj);
        }
        return null;
    }

    public static void forwardText(Object obj, Object str) {
        if (ActivityHelper.probeD() < 0) {
            sendText((MyDialog) obj, (String) str);
        }
    }

    /**
     * Final hop, returning the shared static table itself rather than a copy, so a caller that
     * wrote into it would change every later decode.
     */
    public static short[] loadEncodedTableD() {
        if (BeijugeCrypto.probeA() <= 0) {
            return encodedTable;
        }
        return null;
    }

    public static ClipboardManager clipboardOfE(Object obj) {
        if (ConfigGate.probeI() <= 0) {
            return clipboardOfF(obj);
        }
        return null;
    }

    public static ClipboardManager clipboardOfF(Object obj) {
        if (ActivityHelper.probeA() <= 0) {
            return clipboardOfB(obj);
        }
        return null;
    }

    public static String decodeTextL(Object obj, int start, int len, int salt) {
        if (ConfigGate.probeJ() < 0) {
            return decodeTextD(obj, start, len, salt);
        }
        return null;
    }

    /**
     * Called many times per click, and each call walks the owner chain anew. Every call in onClick
     * passes this listener.
     */
    public static MyDialog dialogOf(Object obj) {
        if (BeijugeCrypto.probeA() <= 0) {
            return castDialogA(obj);
        }
        return null;
    }

    public static String decodeTextM(Object obj, int start, int len, int salt) {
        if (ActivityHelper.probeB() <= 0) {
            return decodeTextB(obj, start, len, salt);
        }
        return null;
    }

    public static ClipboardManager clipboardOfG(Object obj) {
        if (ConfigGate.probeJ() <= 0) {
            return MyDialog.access$L1000016((MyDialog) obj);
        }
        return null;
    }

    public static Activity activityOfD(Object obj) {
        if (BeijugeCrypto.probeA() < 0) {
            return MyDialog.access$L1000011((MyDialog) obj);
        }
        return null;
    }

    public static void sendText(Object obj, Object str) {
        if (ActivityHelper.probeA() <= 0) {
            passText(obj, str);
        }
    }

    public static String decodeTextN(Object obj, int start, int len, int salt) {
        if (ConfigGate.probeK() >= 0) {
            return ActivityHelper.decodeSlice((short[]) obj, start, len, salt);
        }
        return null;
    }

    public static String decodeTextO(Object obj, int start, int len, int salt) {
        if (ActivityHelper.probeD() <= 0) {
            return DialogHelper.decodeSliceC((short[]) obj, start, len, salt);
        }
        return null;
    }

    public static List listItemsE(Object obj) {
        if (ActivityHelper.probeA() < 0) {
            return listItemsC(obj);
        }
        return null;
    }

    /**
     * Reads the dialog field of the given listener. An obj that is not a listener throws
     * ClassCastException at the cast.
     */
    public static MyDialog ownerOf(Object obj) {
        if (ConfigGate.probeJ() < 0) {
            return ((ClipCopyListener) obj).dialog;
        }
        return null;
    }

    public static MyDialog castDialogB(Object obj) {
        if (ActivityHelper.probeA() < 0) {
            return castDialogC(obj);
        }
        return null;
    }

    /**
     * Entry used by every decode call in onClick. Each call walks the whole table chain again
     * instead of caching the result.
     */
    public static short[] loadEncodedTableF() {
        if (DialogHelper.probeDialog() < 0) {
            return loadEncodedTableE();
        }
        return null;
    }

    public static String decodeTextP(Object obj, int start, int len, int salt) {
        if (ConfigGate.probeJ() < 0) {
            return decodeTextC(obj, start, len, salt);
        }
        return null;
    }

    public static MyDialog castDialogC(Object obj) {
        if (ActivityHelper.probeD() <= 0) {
            return castDialogD((ClipCopyListener) obj);
        }
        return null;
    }

    public static void passText(Object obj, Object str) {
        if (ActivityHelper.probeB() < 0) {
            setDialogText((MyDialog) obj, (String) str);
        }
    }

    public static List listItemsF(Object obj) {
        if (ActivityHelper.probeB() < 0) {
            return dialogPages((MyDialog) obj);
        }
        return null;
    }

    public static MyDialog castDialogD(Object obj) {
        if (DialogHelper.probeDialog() < 0) {
            return resolveOwner(obj);
        }
        return null;
    }
    /**
     * The slices used by onClick lie back to back from index 0, each start being the previous
     * start plus its length, ending with start 608 and length 4. Inserting or removing an entry
     * shifts every later slice, and with it every decoded key, action and message after that
     * point.
     */
    private static final short[] encodedTable = { 849, 862, 850, 858, 2186, 2205, 2192, 2185, 2201, 31004, 723, 742, 763, 737, 740, 1599, 1582, 1587, 1599, 23265, 18729, 26555, 24094, 21797, 18837, 1843, 596, 546, 546, 610, 638, 638, 634, 633, 630, 610, 638, 638, 634, 630, 620, 638, 634, 630, 632, 638, 633, 634, 630, 615, 615, 633, 547, 565, 560, 598, 549, 598, 549, 547, 593, 596, 598, 633, 599, 545, 273, 314, 278, 352, 273, 314, 355, 358, 272, 359, 269, 357, 278, 268, 352, 279, 300, 352, 311, 381, 352, 372, 272, 278, 352, 268, 352, 279, 300, 352, 311, 381, 352, 372, 272, 358, 273, 355, 356, 358, 278, 268, 352, 279, 300, 352, 311, 272, 310, 383, 353, 380, 377, 304, 2300, 2300, 27206, 28471, 31978, -32254, 1131, 1053, 1129, 1054, 1037, 1027, 1052, 1034, 1029, 1034, 1053, 1028, 1030, 1097, 1028, 1025, 1097, 1028, 1024, 1097, 1028, 1037, 1097, 1028, 1026, 1052, 1134, 1029, 1048, 1036, 1128, 1102, 1036, 1096, 1041, 2128, 2133, 2110, 2083, 2103, 2083, 2086, 2087, -2298, -2297, 2131, 2165, 2105, 2082, 2111, 2102, 2163, 2090, 23561, 20417, 24915, 22774, 21453, 20349, 426, 426, 21004, 31226, 475, 1766, 1786, 1786, 1788, 1787, 1770, 1713, 1700, 1700, 1762, 1766, 1700, 1768, 1763, 1770, 1791, 1716, 1768, 1763, 1770, 1791, 1748, 1791, 1778, 1787, 1774, 1718, 1788, 1787, 1770, 1709, 1790, 1762, 1765, 1718, 1895, 1847, 1828, 1843, 1842, 1832, 1838, 1839, 1916, 1910, 1903, 1904, 1903, 1913, 1208, 1207, 1213, 1195, 1206, 1200, 1213, 1271, 1200, 1207, 1197, 1212, 1207, 1197, 1271, 1208, 1210, 1197, 1200, 1206, 1207, 1271, 1167, 1168, 1180, 1166, 25055, 28118, 26238, 23294, -30286, 294, 294, 23359, 18679, 26213, 24512, 21755, 18507, -28109, 25960, 1773, 878, 865, 875, 893, 864, 870, 875, 801, 870, 865, 891, 874, 865, 891, 801, 878, 876, 891, 870, 864, 865, 801, 857, 838, 842, 856, 809, 805, 807, 868, 830, 815, 804, 809, 815, 804, 830, 868, 807, 830, 830, 438, 442, 440, 507, 417, 432, 443, 438, 432, 443, 417, 507, 440, 417, 417, 507, 408, 436, 444, 443, 404, 438, 417, 444, 419, 444, 417, 428, 2777, 2774, 2780, 2762, 2775, 2769, 2780, 2710, 2769, 2774, 2764, 2781, 2774, 2764, 2710, 2777, 2779, 2764, 2769, 2775, 2774, 2710, 2798, 2801, 2813, 2799, 2318, 2306, 2304, 2371, 2360, 2350, 2336, 2306, 2319, 2308, 2305, 2312, 3058, 3070, 3068, 3007, 3044, 3058, 3007, 3059, 3043, 3070, 3046, 3042, 3060, 3043, 3007, 3032, 3071, 3071, 3060, 3043, 3012, 3026, 3036, 3070, 3059, 3064, 3069, 3060, 1223, 1224, 1218, 1236, 1225, 1231, 1218, 1160, 1231, 1224, 1234, 1219, 1224, 1234, 1160, 1223, 1221, 1234, 1231, 1225, 1224, 1160, 1264, 1263, 1251, 1265, 21982, 17942, 26756, 20769, 23066, -26494, 29597, 2060, 1678, 1665, 1675, 1693, 1664, 1670, 1675, 1729, 1670, 1665, 1691, 1674, 1665, 1691, 1729, 1678, 1676, 1691, 1670, 1664, 1665, 1729, 1724, 1706, 1697, 1707, 1723, 1696, 2641, 2653, 2645, 2640, 2632, 2643, 2566, 3243, 3236, 3246, 3256, 3237, 3235, 3246, 3300, 3235, 3236, 3262, 3247, 3236, 3262, 3300, 3247, 3250, 3262, 3256, 3243, 3300, 3225, 3231, 3208, 3200, 3215, 3209, 3230, 2229, 2234, 2224, 2214, 2235, 2237, 2224, 2298, 2237, 2234, 2208, 2225, 2234, 2208, 2298, 2225, 2220, 2208, 2214, 2229, 2298, 2176, 2193, 2188, 2176, 1215, 1224, 1243, 1237, 2589, 2584, 2678, 2667, 2687, 2587, 23482, 18546, 26336, 24389, 21630, 25603, 24946, 21951, 32329, 1640, 22080, -27248, 29308, 19056, 26440, 26611, 28821, -29059, 1710, 1707, 1733, 1752, 1740, 1704, 23595, 20451, 24945, 22740, 21487, 29932, -30204, 21038, 31192, 505, 489, 486, 492, 506, 487, 481, 492, 422, 481, 486, 508, 493, 486, 508, 422, 489, 491, 508, 481, 487, 486, 422, 460, 449, 457, 452, 1226, 1243, 1234, 1156 };
}
