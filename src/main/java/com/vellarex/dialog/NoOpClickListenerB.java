/*
 * Holds a MyDialog and exposes it through static accessors, each of which compares one gate value
 * with zero and either passes the object on to the next accessor or returns null. onClick is
 * empty. Reaching the field takes every gate in the chain that _access$0 starts.
 */
package com.vellarex.dialog;

import android.content.DialogInterface;

import com.welvavan.beijuge.BeijugeCrypto;

import widget.ActivityHelper;
import widget.ConfigGate;

class NoOpClickListenerB implements DialogInterface.OnClickListener {
    private final MyDialog dialog;

    NoOpClickListenerB(MyDialog dialog) {
        this.dialog = dialog;
        if (DialogHelper.gateI() >= 0) {
            // Double.valueOf throws NumberFormatException when the decoded text does not parse, so
            // a bad decode stops construction.
            Double decodedNum = Double.valueOf(DialogHelper.decodeString("JU"));
            System.out.println(decodedNum);
        }
    }

    /**
     * Path: getDialogF, getDialogA, getDialogE, getDialogD, getDialogB, getDialogC, then
     * getDialogOuter reads the field. getDialogD is the only step that passes on a non-negative
     * gate; the others need a negative or non-positive one.
     */
    static MyDialog _access$0(NoOpClickListenerB listenerB) {
        return getDialogF(listenerB);
    }

    public static MyDialog getDialogA(Object obj) {
        if (ConfigGate.gateC() <= 0) {
            return getDialogE(obj);
        }
        return null;
    }

    public static MyDialog getDialogB(Object obj) {
        if (ActivityHelper.gateB() < 0) {
            return getDialogC(obj);
        }
        return null;
    }

    public static MyDialog getDialogC(Object obj) {
        if (ActivityHelper.gateA() < 0) {
            return getDialogOuter((NoOpClickListenerB) obj);
        }
        return null;
    }

    public static MyDialog getDialogD(Object obj) {
        if (ConfigGate.gateD() >= 0) {
            return getDialogB((NoOpClickListenerB) obj);
        }
        return null;
    }

    public static MyDialog getDialogOuter(Object obj) {
        if (BeijugeCrypto.gateA() <= 0) {
            return ((NoOpClickListenerB) obj).dialog;
        }
        return null;
    }

    public static MyDialog getDialogE(Object obj) {
        if (BeijugeCrypto.gateA() <= 0) {
            return getDialogD(obj);
        }
        return null;
    }

    public static MyDialog getDialogF(Object obj) {
        if (ConfigGate.gateB() < 0) {
            return getDialogA(obj);
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
