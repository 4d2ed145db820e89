/*
 * Handles a dialog button by launching an intent built from a stored phone number. onClick decodes
 * an action string and a URI prefix from encodedTable and joins the prefix with the formatted
 * phone text. It turns the result into a Uri and launches the intent from an Activity reached
 * through owner, then the owner's dialog, then that dialog's Activity. Each value travels through
 * its own chain of static accessors. A step returns null instead of forwarding when its gate
 * comparison fails, so any failed gate makes that input null.
 */
package com.vellarex.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.welvavan.beijuge.BeijugeCrypto;

import widget.ActivityHelper;
import widget.ConfigGate;

class PhoneDialClickListener implements DialogInterface.OnClickListener {
    /**
     * onClick passes this array to two decoders, with argument pairs 0, 26 and 26, 4 and keys 1201
     * and 2376; the two spans together cover all 30 entries.
     */
    private static final short[] encodedTable = {1232, 1247, 1237, 1219, 1246, 1240, 1237, 1183, 1240, 1247, 1221, 1236, 1247,
            1221, 1183, 1232, 1234, 1221, 1240, 1246, 1247, 1183, 1269, 1272, 1264, 1277, 2364, 2349, 2340, 2418};
    /**
     * The ClipCopyListener whose dialog supplies the Activity that launches the intent.
     */
    private final ClipCopyListener owner;
    /**
     * Raw number text; it goes through DialogHelper.formatText before it enters the URI.
     */
    private final String phone;

    PhoneDialClickListener(ClipCopyListener owner, String phone) {
        this.owner = owner;
        this.phone = phone;
        if (DialogHelper.gateI() >= 0) {
            // Double.valueOf throws NumberFormatException if the decoded text does not parse,
            // which aborts construction.
            Double d = Double.valueOf(DialogHelper.decodeString("iR284pwR6QkxxK"));
            System.out.println(d);
        }
    }

    /**
     * This is the same owner chain onClick uses: getClipListener, getClipListenerE, B, C and D,
     * then getOwnerOf and getOwner.
     */
    static ClipCopyListener _access$0(PhoneDialClickListener dialClickListener) {
        return getClipListener(dialClickListener);
    }

    /**
     * Last step of the Activity chain: it asks MyDialog.access$L1000011 for the Activity held by
     * the dialog.
     */
    public static Activity getActivity(Object obj) {
        if (BeijugeCrypto.gateA() < 0) {
            return MyDialog.access$L1000011((MyDialog) obj);
        }
        return null;
    }

    public static String decodeA(Object obj, int i, int i2, int i3) {
        if (ConfigGate.gateA() <= 0) {
            return decodeB(obj, i, i2, i3);
        }
        return null;
    }

    public static MyDialog getDialog(Object obj) {
        if (BeijugeCrypto.gateB() >= 0) {
            return getDialogListener((ClipCopyListener) obj);
        }
        return null;
    }

    public static short[] getTableA() {
        if (ConfigGate.gateA() <= 0) {
            return getTable();
        }
        return null;
    }

    public static short[] getTableB() {
        if (ActivityHelper.gateA() <= 0) {
            return getTableE();
        }
        return null;
    }

    /**
     * The cast runs only after the gate passes, and any object that is not a
     * PhoneDialClickListener then throws ClassCastException.
     */
    public static ClipCopyListener getOwner(Object obj) {
        if (BeijugeCrypto.gateA() < 0) {
            return ((PhoneDialClickListener) obj).owner;
        }
        return null;
    }

    public static ClipCopyListener getOwnerOf(Object obj) {
        if (ConfigGate.gateC() < 0) {
            return getOwner((PhoneDialClickListener) obj);
        }
        return null;
    }

    /**
     * This step receives a MyDialog, despite the earlier parameter names in the chain. It is the
     * only Activity step that requires a strictly positive gate.
     */
    public static Activity getActivityOf(Object obj) {
        if (ConfigGate.gateD() > 0) {
            return getActivityB((MyDialog) obj);
        }
        return null;
    }

    public static String getPhoneB(Object obj) {
        if (BeijugeCrypto.gateA() <= 0) {
            return phoneOf(obj);
        }
        return null;
    }

    public static String decodeB(Object obj, int i, int i2, int i3) {
        if (BeijugeCrypto.gateA() < 0) {
            return decodeF(obj, i, i2, i3);
        }
        return null;
    }

    public static String decodeC(Object obj, int i, int i2, int i3) {
        if (ConfigGate.gateA() < 0) {
            return decodeH(obj, i, i2, i3);
        }
        return null;
    }

    public static MyDialog getDialogOf(Object obj) {
        if (ConfigGate.gateB() <= 0) {
            return getDialog(obj);
        }
        return null;
    }

    public static short[] getTableC() {
        if (ConfigGate.gateB() <= 0) {
            return getTableA();
        }
        return null;
    }

    public static short[] getTableD() {
        if (BeijugeCrypto.gateB() >= 0) {
            return getTableC();
        }
        return null;
    }

    public static MyDialog getDialogFrom(Object obj) {
        if (ConfigGate.gateA() <= 0) {
            return getDialogOf(obj);
        }
        return null;
    }

    public static MyDialog getDialogListener(Object obj) {
        if (ConfigGate.gateB() < 0) {
            return getDialogC(obj);
        }
        return null;
    }

    public static ClipCopyListener getClipListener(Object dialClickListener) {
        if (ConfigGate.gateB() < 0) {
            return getClipListenerE(dialClickListener);
        }
        return null;
    }

    /**
     * Dialog chain from a ClipCopyListener: getDialogFrom, getDialogOf, getDialog,
     * getDialogListener, getDialogC, then getDialogE, which asks ClipCopyListener._access$0 for
     * its dialog.
     */
    public static MyDialog getDialogOfB(Object dialClickListener) {
        if (ActivityHelper.gateB() <= 0) {
            return getDialogFrom(dialClickListener);
        }
        return null;
    }

    /**
     * End of the decodeG path (decodeG, decodeC, decodeH, decodeD). It uses
     * DialogHelper.decodeRange, while the decodeE path ends in decodeF with
     * ConfigGate.decodeRange, so the two spans in onClick go through different decoders.
     */
    public static String decodeD(Object obj, int i, int i2, int i3) {
        if (ActivityHelper.gateD() <= 0) {
            return DialogHelper.decodeRange((short[]) obj, i, i2, i3);
        }
        return null;
    }

    public static String decodeE(Object obj, int i, int i2, int i3) {
        if (BeijugeCrypto.gateA() < 0) {
            return decodeA(obj, i, i2, i3);
        }
        return null;
    }

    public static short[] getTableE() {
        if (ConfigGate.gateB() <= 0) {
            return getTableD();
        }
        return null;
    }

    public static Activity getActivityB(Object obj) {
        if (ActivityHelper.gateB() <= 0) {
            return getActivityC(obj);
        }
        return null;
    }

    public static String decodeF(Object obj, int i, int i2, int i3) {
        if (ActivityHelper.gateC() <= 0) {
            return ConfigGate.decodeRange((short[]) obj, i, i2, i3);
        }
        return null;
    }

    public static String phoneOf(Object obj) {
        if (ConfigGate.gateA() < 0) {
            return getPhoneD((PhoneDialClickListener) obj);
        }
        return null;
    }

    public static Activity getActivityC(Object obj) {
        if (ActivityHelper.gateA() < 0) {
            return getActivity((MyDialog) obj);
        }
        return null;
    }

    public static String getPhoneC(Object obj) {
        if (DialogHelper.gateI() <= 0) {
            return getPhoneG(obj);
        }
        return null;
    }

    public static ClipCopyListener getClipListenerB(Object obj) {
        if (ActivityHelper.gateB() <= 0) {
            return getClipListenerC(obj);
        }
        return null;
    }

    /**
     * Returns the static array itself, so a caller that writes into the result changes what later
     * decodes read.
     */
    public static short[] getTable() {
        if (ConfigGate.gateB() < 0) {
            return encodedTable;
        }
        return null;
    }

    public static String decodeG(Object obj, int i, int i2, int i3) {
        if (BeijugeCrypto.gateA() < 0) {
            return decodeC(obj, i, i2, i3);
        }
        return null;
    }

    public static Activity getActivityD(Object dialClickListener) {
        if (ConfigGate.gateC() <= 0) {
            return getActivityF(dialClickListener);
        }
        return null;
    }

    /**
     * End of the phone chain: getPhoneF, E, C, G, B, phoneOf, then getPhoneD. A failed gate
     * anywhere hands null to DialogHelper.formatText in onClick.
     */
    public static String getPhoneD(Object obj) {
        if (DialogHelper.gateI() < 0) {
            return ((PhoneDialClickListener) obj).phone;
        }
        return null;
    }

    public static ClipCopyListener getClipListenerC(Object obj) {
        if (BeijugeCrypto.gateB() >= 0) {
            return getClipListenerD((PhoneDialClickListener) obj);
        }
        return null;
    }

    public static MyDialog getDialogC(Object obj) {
        if (ConfigGate.gateA() < 0) {
            return getDialogE((ClipCopyListener) obj);
        }
        return null;
    }

    public static String getPhoneE(Object obj) {
        if (ActivityHelper.gateA() < 0) {
            return getPhoneC(obj);
        }
        return null;
    }

    public static ClipCopyListener getClipListenerD(Object obj) {
        if (DialogHelper.gateI() < 0) {
            return getOwnerOf(obj);
        }
        return null;
    }

    public static String getPhoneF(Object obj) {
        if (ConfigGate.gateB() < 0) {
            return getPhoneE(obj);
        }
        return null;
    }

    public static String getPhoneG(Object obj) {
        if (ActivityHelper.gateD() < 0) {
            return getPhoneB((PhoneDialClickListener) obj);
        }
        return null;
    }

    /**
     * Table chain from here: getTableB, getTableE, getTableD, getTableC, getTableA, then getTable.
     * These steps take no argument because the array is static.
     */
    public static short[] getTableF() {
        if (ConfigGate.gateB() <= 0) {
            return getTableB();
        }
        return null;
    }

    public static ClipCopyListener getClipListenerE(Object obj) {
        if (ConfigGate.gateA() < 0) {
            return getClipListenerB(obj);
        }
        return null;
    }

    public static String decodeH(Object obj, int i, int i2, int i3) {
        if (DialogHelper.gateI() <= 0) {
            return decodeD(obj, i, i2, i3);
        }
        return null;
    }

    public static MyDialog getDialogE(Object obj) {
        if (ConfigGate.gateB() < 0) {
            return ClipCopyListener._access$0((ClipCopyListener) obj);
        }
        return null;
    }

    public static Activity getActivityE(Object dialClickListener) {
        if (BeijugeCrypto.gateA() <= 0) {
            return getActivityD(dialClickListener);
        }
        return null;
    }

    public static Activity getActivityF(Object obj) {
        if (DialogHelper.gateI() < 0) {
            return getActivityOf(obj);
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The action comes from decodeE with arguments 0, 26 and key 1201. The data text starts
        // with the decodeG result for 26, 4 and key 2376, appended to a new StringBuffer and
        // finished with the formatted phone. It is then trimmed and passed to
        // ActivityHelper.toUri.
        Intent intent = new Intent(decodeE(getTableF(), 0, 26, 1201),
                ActivityHelper.toUri(ConfigGate.trimText(BeijugeCrypto.finishBuilder(BeijugeCrypto.appendText(new StringBuffer(),
                        decodeG(getTableF(), 26, 4, 2376)), DialogHelper.formatText(getPhoneF(this))))));
        // The Activity is found in three hops: this listener's owner, the owner's MyDialog, then
        // that dialog's Activity. If any hop yields null, BeijugeCrypto.launch receives null.
        BeijugeCrypto.launch(getActivityE(getDialogOfB(getClipListener(this))), intent);
    }
}
