/*
 * Handles a choice made in a dialog list on behalf of HelloJniClickListener, and offers gated
 * static accessors to HelloJni fields and to table decoders. onClick runs inside an ADRTThread
 * frame. It records the dialog and the chosen index in numbered slots and dismisses the dialog.
 * For indexes 0 to 6 it then stores one decoded text under the listener's name key, rebuilds field
 * r from decoded pieces plus that name and key, and stores a label under the key. Each other
 * method tests one status value and returns a field, a cast or a decoded string only when that
 * test passes, otherwise null. Several accessors call others, so their gates add up.
 */
package com.welvavan.beijuge;

import adrt.ADRTThread;

import android.content.DialogInterface;
import android.widget.EditText;

import com.vellarex.dialog.DialogHelper;

import ppp.ActivityHelper;
import ppp.ConfigGate;

/**
 * Every member is static and takes the listener, host or table as an argument; the only state the
 * class itself holds is the encodedData array.
 */
public class HelloJniClickListenerDebug
{
    /**
     * Reached only through encodedTable, which returns this array itself rather than a copy, so a
     * caller writing into it changes what every later caller sees.
     */
    private static final short[] encodedData = new short[] {
        3309,
        3296,
        3304,
        3301,
        3302,
        3310,
        2910,
        2881,
        2880,
        2890,
        2881,
        275,
        275,
        1697,
        1701,
        1751,
        1698,
        1751,
        1751,
        2846,
        2884,
        2893,
        2892,
        2902,
        2818,
        2881,
        2893,
        2894,
        2893,
        2896,
        2847,
        2821,
        2817,
        1986,
        2011,
        386,
        401,
        472,
        465,
        464,
        458,
        384,
        2419,
        2422,
        2418,
        2418,
        2308,
        2304,
        2818,
        2904,
        2897,
        2896,
        2890,
        2846,
        2909,
        2897,
        2898,
        2897,
        2892,
        2819,
        2841,
        2845,
        3107,
        3130,
        2583,
        2564,
        2637,
        2628,
        2629,
        2655,
        2581,
        1237,
        1237,
        1187,
        1191,
        1238,
        1239,
        1184,
        1274,
        1267,
        1266,
        1256,
        1212,
        1279,
        1267,
        1264,
        1267,
        1262,
        1185,
        1211,
        1215,
        1774,
        1783,
        372,
        359,
        302,
        295,
        294,
        316,
        374,
        1535,
        1420,
        1532,
        1528,
        1418,
        1418,
        983,
        909,
        900,
        901,
        927,
        971,
        904,
        900,
        903,
        900,
        921,
        982,
        972,
        968,
        832,
        857,
        1379,
        1392,
        1337,
        1328,
        1329,
        1323,
        1377,
        412,
        482,
        490,
        491,
        415,
        411,
        2967,
        3021,
        3012,
        3013,
        3039,
        2955,
        3016,
        3012,
        3015,
        3012,
        3033,
        2966,
        2956,
        2952,
        2729,
        2736,
        1076,
        1063,
        1134,
        1127,
        1126,
        1148,
        1078,
        3150,
        3150,
        3150,
        3150,
        3150,
        3150,
        912,
        970,
        963,
        962,
        984,
        908,
        975,
        963,
        960,
        963,
        990,
        913,
        907,
        911,
        462,
        471,
        455,
        468,
        413,
        404,
        405,
        399,
        453,
        2653,
        2653,
        2653,
        2653,
        2653,
        2653,
        2053,
        2143,
        2134,
        2135,
        2125,
        2073,
        2138,
        2134,
        2133,
        2134,
        2123,
        2052,
        2078,
        2074,
        1474,
        1499,
        557,
        574,
        631,
        638,
        639,
        613,
        559,
    };

    // Each choice sets the colour field, builds the combined text into r and writes it back to the content field.
    public static final void onClick(HelloJniClickListener listener, DialogInterface dialog, int which)
    {
        // Every later slot, mark and frame call in this method receives this same thread handle.
        ADRTThread thread = ConfigGate.enterThread(3204L);
        try
        {
            // Pushes the listener onto the frame first, so the slot writes that follow are made
            // within this frame.
            ConfigGate.pushFrame(thread, listener);
            // Slot 1 is named from the first 6 table entries at offset 0 and then bound to the
            // dialog.
            ActivityHelper.setValue(thread, ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)0, (int)6, (int)3209), (int)1);
            DialogHelper.bindDialog(thread, (int)1, dialog);
            // Slot 2 takes its name from the 5 entries at offset 6 and holds the chosen index.
            DialogHelper.setString(thread, BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)6, (int)5, (int)2857), (int)2);
            DialogHelper.setInt(thread, (int)2, (int)which);
            // Mark numbers rise along the path through the method, so the last one recorded shows
            // how far a call got; 136, for example, means the switch was reached.
            ActivityHelper.mark(thread, (int)133);
            // The dialog is dismissed before the selection is handled, so it closes even for an
            // index outside 0 to 6.
            BeijugeCrypto.dismissDialog(dialog);
            ActivityHelper.mark(thread, (int)135);
            // Slot 4 is named from the 2 entries at offset 11 and holds the index a second time,
            // after the dismissal.
            DialogHelper.setString(thread, ActivityHelper.decodeRef(BeijugeCrypto.loadTable(), (int)11, (int)2, (int)362), (int)4);
            DialogHelper.setInt(thread, (int)4, (int)which);
            ActivityHelper.mark(thread, (int)136);
            // Each case reads its own 29-entry block starting at 13 + 29 × which: a 6-entry text
            // at the block start, then 14, 2 and 7 entries. For which = 3 the block starts at 13 +
            // 87 = 100, and its pieces sit at 100, 106, 120 and 122. Any other index goes to
            // default and changes nothing but the marks.
            switch ((int)which)
            {
                case (int)0:
                    ActivityHelper.mark(thread, (int)138);
                    ActivityHelper.mark(thread, (int)139);
                    // Stores the case's 6-entry text under the key from listenerName, so every
                    // choice writes to that same key and the last choice wins.
                    ActivityHelper.put(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)13, (int)6, (int)1767));
                    ActivityHelper.mark(thread, (int)140);
                    // Builds r in four buffer rounds. The 14-entry text is combined with the name
                    // key by flip, and the 2-entry text is appended. That result is combined with
                    // the keyOf key by flip, and the 7-entry text closes it. Each round is
                    // unwrapped to a string before the next begins. The cases differ only in the
                    // offsets and in which decoder reads each piece.
                    ConfigGate.listenerOf(listener).r = ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.decodeAlt(BeijugeCrypto.loadTable(), (int)19, (int)14, (int)2850)), ConfigGate.wrapValue(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)))))), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)33, (int)2, (int)2021)))), ConfigGate.wrapValue(DialogHelper.keyOf(ConfigGate.listenerOf(listener)))))), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)35, (int)7, (int)446)));
                    ActivityHelper.mark(thread, (int)141);
                    // Runs after r is assigned and stores the label of listenerValue's result
                    // under the keyOf key; every case ends with this step.
                    ActivityHelper.put(DialogHelper.keyOf(ConfigGate.listenerOf(listener)), ActivityHelper.getLabel(ConfigGate.listenerValue(ConfigGate.listenerOf(listener))));
                    ActivityHelper.mark(thread, (int)142);
                    break;
                case (int)1:
                    ActivityHelper.mark(thread, (int)143);
                    ActivityHelper.mark(thread, (int)144);
                    ActivityHelper.put(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)42, (int)6, (int)2370));
                    ActivityHelper.mark(thread, (int)145);
                    // Same four rounds as case 0, read from the block at 42.
                    ConfigGate.listenerOf(listener).r = ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.decodeAlt(BeijugeCrypto.loadTable(), (int)48, (int)14, (int)2878)), ConfigGate.wrapValue(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)))))), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)62, (int)2, (int)3076)))), ConfigGate.wrapValue(DialogHelper.keyOf(ConfigGate.listenerOf(listener)))))), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)64, (int)7, (int)2603)));
                    ActivityHelper.mark(thread, (int)146);
                    ActivityHelper.put(DialogHelper.keyOf(ConfigGate.listenerOf(listener)), ActivityHelper.getLabel(ConfigGate.listenerValue(ConfigGate.listenerOf(listener))));
                    ActivityHelper.mark(thread, (int)147);
                    break;
                case (int)2:
                    ActivityHelper.mark(thread, (int)148);
                    ActivityHelper.mark(thread, (int)149);
                    ActivityHelper.put(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)71, (int)6, (int)1253));
                    ActivityHelper.mark(thread, (int)150);
                    // Same shape again, from the block at 71; here the 14-entry piece uses
                    // decodeString rather than decodeAlt.
                    ConfigGate.listenerOf(listener).r = ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)77, (int)14, (int)1180)), ConfigGate.wrapValue(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)))))), ConfigGate.decodeAlt(BeijugeCrypto.loadTable(), (int)91, (int)2, (int)1737)))), ConfigGate.wrapValue(DialogHelper.keyOf(ConfigGate.listenerOf(listener)))))), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)93, (int)7, (int)328)));
                    ActivityHelper.mark(thread, (int)151);
                    ActivityHelper.put(DialogHelper.keyOf(ConfigGate.listenerOf(listener)), ActivityHelper.getLabel(ConfigGate.listenerValue(ConfigGate.listenerOf(listener))));
                    ActivityHelper.mark(thread, (int)152);
                    break;
                case (int)3:
                    ActivityHelper.mark(thread, (int)153);
                    ActivityHelper.mark(thread, (int)154);
                    ActivityHelper.put(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)100, (int)6, (int)1466));
                    ActivityHelper.mark(thread, (int)155);
                    ConfigGate.listenerOf(listener).r = ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)106, (int)14, (int)1003)), ConfigGate.wrapValue(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)))))), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)120, (int)2, (int)871)))), ConfigGate.wrapValue(DialogHelper.keyOf(ConfigGate.listenerOf(listener)))))), ConfigGate.decodeAlt(BeijugeCrypto.loadTable(), (int)122, (int)7, (int)1375)));
                    ActivityHelper.mark(thread, (int)156);
                    ActivityHelper.put(DialogHelper.keyOf(ConfigGate.listenerOf(listener)), ActivityHelper.getLabel(ConfigGate.listenerValue(ConfigGate.listenerOf(listener))));
                    ActivityHelper.mark(thread, (int)157);
                    break;
                case (int)4:
                    ActivityHelper.mark(thread, (int)158);
                    ActivityHelper.mark(thread, (int)159);
                    ActivityHelper.put(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)129, (int)6, (int)474));
                    ActivityHelper.mark(thread, (int)160);
                    // Block at 129; the 14-entry and 7-entry pieces come from
                    // BeijugeCrypto.decodeText.
                    ConfigGate.listenerOf(listener).r = ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)135, (int)14, (int)2987)), ConfigGate.wrapValue(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)))))), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)149, (int)2, (int)2702)))), ConfigGate.wrapValue(DialogHelper.keyOf(ConfigGate.listenerOf(listener)))))), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)151, (int)7, (int)1032)));
                    ActivityHelper.mark(thread, (int)161);
                    ActivityHelper.put(DialogHelper.keyOf(ConfigGate.listenerOf(listener)), ActivityHelper.getLabel(ConfigGate.listenerValue(ConfigGate.listenerOf(listener))));
                    ActivityHelper.mark(thread, (int)162);
                    break;
                case (int)5:
                    ActivityHelper.mark(thread, (int)163);
                    ActivityHelper.mark(thread, (int)164);
                    ActivityHelper.put(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)158, (int)6, (int)3198));
                    ActivityHelper.mark(thread, (int)165);
                    ConfigGate.listenerOf(listener).r = ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)164, (int)14, (int)940)), ConfigGate.wrapValue(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)))))), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)178, (int)2, (int)489)))), ConfigGate.wrapValue(DialogHelper.keyOf(ConfigGate.listenerOf(listener)))))), ConfigGate.decodeString(BeijugeCrypto.loadTable(), (int)180, (int)7, (int)507)));
                    ActivityHelper.mark(thread, (int)166);
                    ActivityHelper.put(DialogHelper.keyOf(ConfigGate.listenerOf(listener)), ActivityHelper.getLabel(ConfigGate.listenerValue(ConfigGate.listenerOf(listener))));
                    ActivityHelper.mark(thread, (int)167);
                    break;
                case (int)6:
                    ActivityHelper.mark(thread, (int)168);
                    ActivityHelper.mark(thread, (int)169);
                    ActivityHelper.put(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)), ActivityHelper.decodeRef(BeijugeCrypto.loadTable(), (int)187, (int)6, (int)2587));
                    ActivityHelper.mark(thread, (int)170);
                    // Last block, at 187, ending at entry 216; the 2-entry piece here goes through
                    // ActivityHelper.decodeRef.
                    ConfigGate.listenerOf(listener).r = ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.append(BeijugeCrypto.append(new StringBuffer(), ConfigGate.unwrap(BeijugeCrypto.flip(BeijugeCrypto.append(new StringBuffer(), BeijugeCrypto.decodeText(BeijugeCrypto.loadTable(), (int)193, (int)14, (int)2105)), ConfigGate.wrapValue(BeijugeCrypto.listenerName(ConfigGate.listenerOf(listener)))))), ActivityHelper.decodeRef(BeijugeCrypto.loadTable(), (int)207, (int)2, (int)1509)))), ConfigGate.wrapValue(DialogHelper.keyOf(ConfigGate.listenerOf(listener)))))), ConfigGate.decodeAlt(BeijugeCrypto.loadTable(), (int)209, (int)7, (int)529)));
                    ActivityHelper.mark(thread, (int)171);
                    ActivityHelper.put(DialogHelper.keyOf(ConfigGate.listenerOf(listener)), ActivityHelper.getLabel(ConfigGate.listenerValue(ConfigGate.listenerOf(listener))));
                    ActivityHelper.mark(thread, (int)172);
                    break;
                default:
                    break;
            }
            // Reached after any case or default; mark 177 is followed by the normal-path frame
            // end.
            ActivityHelper.mark(thread, (int)177);
            DialogHelper.endFrame(thread);
        }
        catch (Throwable th)
        {
            // A throwable from the steps above also ends the frame before it is rethrown
            // unchanged, so the frame pushed at the start is ended on the failing path too.
            DialogHelper.endFrame(thread);
            throw th;
        }
    }

    // Guarded accessors: each returns its value only while the gate check passes, otherwise null.
    public static EditText getColor(Object hostObj)
    {
        // The cast to HelloJni happens only inside the passing branch, so when the gate fails any
        // argument yields null and no ClassCastException is thrown.
        if (((BeijugeCrypto.stateCodeB()) < (int)0))
        {
            return ((HelloJni)(hostObj)).颜色;
        }
        return null;
    }

    public static EditText getContent(Object hostObj)
    {
        // Uses <= where getColor uses <, so a stateCodeB of 0 returns the content field here but
        // null from getColor; a negative code returns both fields.
        if (((BeijugeCrypto.stateCodeB()) <= (int)0))
        {
            return ((HelloJni)(hostObj)).内容;
        }
        return null;
    }

    public static short[] sharedTable()
    {
        // Two gates guard the table: checkHigh here must be at least 0, and checkZero inside
        // encodedTable at most 0; if either fails the result is null.
        if (((ConfigGate.checkHigh()) >= (int)0))
        {
            return encodedTable();
        }
        return null;
    }

    public static EditText getActivityView(Object hostObj)
    {
        // Looking up the view is left to ActivityHelper.viewOf; this method adds only the
        // stateCode test.
        if (((BeijugeCrypto.stateCode()) >= (int)0))
        {
            return ActivityHelper.viewOf(((HelloJni)(hostObj)));
        }
        return null;
    }

    public static EditText getColorView(Object hostObj)
    {
        // Requires checkHigh strictly above 0, and getColor then requires stateCodeB below 0, so
        // both must hold for a non-null field.
        if (((ConfigGate.checkHigh()) > (int)0))
        {
            return getColor(((HelloJni)(hostObj)));
        }
        return null;
    }

    public static HelloJni asListener(Object hostObj)
    {
        // Casts to HelloJniClickListener, not HelloJni; ConfigGate.asListenerCast produces the
        // HelloJni returned, and stateCode must be positive.
        if (((BeijugeCrypto.stateCode()) > (int)0))
        {
            return ConfigGate.asListenerCast(((HelloJniClickListener)(hostObj)));
        }
        return null;
    }

    public static EditText getDialogField(Object hostObj)
    {
        // Passes when checkRange is 0 or more and leaves the lookup to DialogHelper.findField.
        if (((ConfigGate.checkRange()) >= (int)0))
        {
            return DialogHelper.findField(((HelloJni)(hostObj)));
        }
        return null;
    }

    public static String decodeSlice(Object tableObj, int rounds, int base, int step)
    {
        // Needs checkRange strictly above 0, stricter than getDialogField's test on the same call,
        // so a checkRange of 0 lets getDialogField through but not this method; the three ints go
        // on to decodeRange unchanged.
        if (((ConfigGate.checkRange()) > (int)0))
        {
            return ConfigGate.decodeRange(((short[])(tableObj)), rounds, base, step);
        }
        return null;
    }

    public static EditText getContentField(Object hostObj)
    {
        // checkHigh must be at least 0 here, then stateCodeB at most 0 inside getContent.
        if (((ConfigGate.checkHigh()) >= (int)0))
        {
            return getContent(((HelloJni)(hostObj)));
        }
        return null;
    }

    public static String getBufferSafe(Object hostObj)
    {
        // Pairs checkMid at most 0 with checkLow below 0 inside getBuffer; the string that comes
        // back is field r, which onClick assigns.
        if (((ConfigGate.checkMid()) <= (int)0))
        {
            return getBuffer(((HelloJni)(hostObj)));
        }
        return null;
    }

    public static short[] dialogTable()
    {
        // Returns DialogHelper's table, not encodedData, and only when checkRange is positive.
        if (((ConfigGate.checkRange()) > (int)0))
        {
            return DialogHelper.tableData();
        }
        return null;
    }

    public static String getBuffer(Object hostObj)
    {
        if (((ActivityHelper.checkLow()) < (int)0))
        {
            // Reads r directly from the host without any copying or decoding.
            return ((HelloJni)(hostObj)).r;
        }
        return null;
    }

    public static HelloJni hostActivity(Object hostObj)
    {
        // Reaches the listener's HelloJni through its _access$0 accessor; checkState must be below
        // 0.
        if (((DialogHelper.checkState()) < (int)0))
        {
            return HelloJniClickListener._access$0(((HelloJniClickListener)(hostObj)));
        }
        return null;
    }

    public static String decodeActivityText(Object tableObj, int rounds, int base, int step)
    {
        if (((ActivityHelper.gateLevel()) <= (int)0))
        {
            // decodeActivityText and decodeActivity both forward to ActivityHelper, but to
            // different decoders, decodeSegment and decodeChars, under gateLevel and gateCode
            // respectively.
            return ActivityHelper.decodeSegment(((short[])(tableObj)), rounds, base, step);
        }
        return null;
    }

    public static String getTextValue(Object hostObj)
    {
        if (((ActivityHelper.gateCode()) < (int)0))
        {
            // BeijugeCrypto.textOf reads the text from the host; gateCode must be negative.
            return BeijugeCrypto.textOf(((HelloJni)(hostObj)));
        }
        return null;
    }

    public static String decodeActivity(Object tableObj, int rounds, int base, int step)
    {
        // Accepts gateCode <= 0, whereas getTextValue and decodeDialog need it below 0, so a
        // gateCode of 0 lets only this decoder through.
        if (((ActivityHelper.gateCode()) <= (int)0))
        {
            return ActivityHelper.decodeChars(((short[])(tableObj)), rounds, base, step);
        }
        return null;
    }

    public static short[] encodedTable()
    {
        // sharedTable places a checkHigh gate in front of this one; calling here directly skips
        // that outer test.
        if (((ConfigGate.checkZero()) <= (int)0))
        {
            return encodedData;
        }
        return null;
    }

    public static String decodeDialog(Object tableObj, int rounds, int base, int step)
    {
        if (((ActivityHelper.gateCode()) < (int)0))
        {
            // The table cast and the three ints pass on to DialogHelper.decodeDialog unchanged.
            return DialogHelper.decodeDialog(((short[])(tableObj)), rounds, base, step);
        }
        return null;
    }

    public static HelloJni asClickListener(Object hostObj)
    {
        // Chains checkHigh at least 0 with hostActivity's checkState below 0, so both gates must
        // pass for the host to come back.
        if (((ConfigGate.checkHigh()) >= (int)0))
        {
            return hostActivity(((HelloJniClickListener)(hostObj)));
        }
        return null;
    }
}
