/*
 * Keeps a MyDialog reference and hands it out only through a chain of static accessors, while the
 * click callback does nothing. Each accessor compares one gate value with zero and either forwards
 * to the next step or returns null. Callers enter through _access$0, so a non-null result needs
 * every gate along that chain to pass and the stored dialog to be non-null.
 */
package com.vellarex.dialog;

import android.content.DialogInterface;

import com.welvavan.beijuge.BeijugeCrypto;

import widget.ActivityHelper;
import widget.ConfigGate;

class NoOpClickListener implements DialogInterface.OnClickListener {
    private final MyDialog dialog;

    NoOpClickListener(MyDialog dialog) {
        this.dialog = dialog;
        if (ConfigGate.gateB() >= 0) {
            // Float.valueOf throws NumberFormatException if the returned text is not a number,
            // which aborts construction before the print.
            Float decodedNum = Float.valueOf(ActivityHelper.literalText("SaXAG7RFX8cLOfyb"));
            System.out.println(decodedNum);
        }
    }

    /**
     * Chain order: getDialogD, getDialogA, getDialogF, getDialogE, getDialogC, getDialogB, then
     * getDialogField casts obj and reads the field.
     */
    static MyDialog _access$0(NoOpClickListener listener) {
        return getDialogD(listener);
    }

    public static MyDialog getDialogField(Object obj) {
        if (ConfigGate.gateB() <= 0) {
            return ((NoOpClickListener) obj).dialog;
        }
        return null;
    }

    public static MyDialog getDialogD(Object obj) {
        if (ActivityHelper.gateB() < 0) {
            return getDialogA(obj);
        }
        return null;
    }

    public static MyDialog getDialogB(Object obj) {
        if (ActivityHelper.gateA() < 0) {
            return getDialogField((NoOpClickListener) obj);
        }
        return null;
    }

    public static MyDialog getDialogC(Object obj) {
        if (BeijugeCrypto.gateA() < 0) {
            return getDialogB(obj);
        }
        return null;
    }

    public static MyDialog getDialogF(Object obj) {
        if (DialogHelper.gateI() <= 0) {
            return getDialogE(obj);
        }
        return null;
    }

    public static MyDialog getDialogE(Object obj) {
        if (ActivityHelper.gateD() < 0) {
            return getDialogC((NoOpClickListener) obj);
        }
        return null;
    }

    public static MyDialog getDialogA(Object obj) {
        if (ConfigGate.gateC() < 0) {
            return getDialogF(obj);
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
