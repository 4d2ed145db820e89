package com.vellarex.dialog;

import android.content.DialogInterface;

import com.welvavan.beijuge.RuntimeBridge;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

class DismissHandler implements DialogInterface.OnDismissListener {
    private final MyDialog.MyWebViewClient webViewClient;

    DismissHandler(MyDialog.MyWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
        if (ConfigGate.checkB() >= 0) {
            long parsed = Long.parseLong(DialogHelper.decodeString("VdkmP0"));
            System.out.println(parsed);
        }
    }

    public static MyDialog.MyWebViewClient getOuterClient(Object instance) {
        return (DialogHelper.checkA() <= 0) ? ((DismissHandler) instance).webViewClient : null;
    }

    public static MyDialog.MyWebViewClient resolveClientA(Object instance) {
        return (ConfigGate.checkA() < 0) ? resolveClientB(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientB(Object instance) {
        return (ConfigGate.checkB() < 0) ? resolveClientC(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientC(Object instance) {
        return (ConfigGate.checkE() > 0) ? resolveClientD(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientD(Object instance) {
        return (DialogHelper.checkA() < 0) ? resolveClientE(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientE(Object instance) {
        return (ConfigGate.checkD() > 0) ? getOuterClient(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClient(Object instance) {
        return (ConfigGate.checkB() < 0) ? resolveClientA(instance) : null;
    }

    public static void applyWarning(Object clientRef, boolean enable) {
        if (ConfigGate.checkD() >= 0) {
            dispatchWarning(clientRef, enable);
        }
    }

    public static void dispatchWarning(Object clientRef, boolean enable) {
        if (RuntimeBridge.checkA() <= 0) {
            forwardWarning(clientRef, enable);
        }
        if (RuntimeBridge.checkA() >= 0) {
            Integer parsed = Integer.valueOf(DebugSwitches.decodeString("8jxI4yiX7N"));
            System.out.println(parsed);
        }
    }

    public static void updateWarning(Object instance, boolean enable) {
        if (ConfigGate.checkB() <= 0) {
            applyWarning(instance, enable);
        }
        if (RuntimeBridge.checkA() >= 0) {
            Double parsed = Double.valueOf(ConfigGate.decodeString("O7MupJ1G"));
            System.out.println(parsed);
        }
    }

    public static void setShowWarningDialog(Object instance, boolean enable) {
        if (ConfigGate.checkB() <= 0) {
            ((MyDialog.MyWebViewClient) instance).isShowWarningDialog = enable;
        }
    }

    public static void forwardWarning(Object clientRef, boolean enable) {
        if (ConfigGate.checkE() > 0) {
            forwardWarningA(clientRef, enable);
        }
        if (ActivityHelper.checkC() >= 0) {
            Double parsed = Double.decode(ConfigGate.decodeString("csSTHBqc0QnMK5ajEOeOIpzCUx"));
            System.out.println(parsed);
        }
    }

    public static void forwardWarningA(Object clientRef, boolean enable) {
        if (RuntimeBridge.checkA() < 0) {
            forwardWarningB(clientRef, enable);
        }
    }

    public static void forwardWarningB(Object clientRef, boolean enable) {
        if (ActivityHelper.checkA() <= 0) {
            setShowWarningDialog(clientRef, enable);
        }
        if (DebugSwitches.checkA() <= 0) {
            Float parsed = Float.decode(DialogHelper.decodeString("xcAhGqgk"));
            System.out.println(parsed);
        }
    }

    // Clears the client's warning-dialog flag once the dialog is gone.
    @Override
    public void onDismiss(DialogInterface dialog) {
        MyDialog.MyWebViewClient client = resolveClient(this);
        updateWarning(client, false);
    }
}
