package com.vellarex.dialog;

import android.content.DialogInterface;

import com.welvavan.beijuge.RuntimeBridge;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

class WarningNoOpClickListener implements DialogInterface.OnClickListener {
    private final MyDialog.MyWebViewClient webViewClient;

    WarningNoOpClickListener(MyDialog.MyWebViewClient client) {
        this.webViewClient = client;
        if (RuntimeBridge.checkA() >= 0) {
            Long parsed = Long.decode(DebugSwitches.decodeString("PgfqYf"));
            System.out.println(parsed);
        }
    }

    public static MyDialog.MyWebViewClient resolveClientStep1(Object instance) {
        return (ConfigGate.checkD() > 0) ? resolveClientStep3(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientStep2(Object instance) {
        return (RuntimeBridge.checkA() < 0) ? resolveClientStep1(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientStep3(Object instance) {
        return (RuntimeBridge.checkA() <= 0) ? resolveClientStep4(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientStep4(Object instance) {
        return (ActivityHelper.checkD() < 0) ? resolveClientStep5(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientStep5(Object instance) {
        return (ConfigGate.checkB() <= 0) ? resolveClientStep6(instance) : null;
    }

    public static MyDialog.MyWebViewClient resolveClientStep6(Object instance) {
        return (ActivityHelper.checkA() <= 0) ? getOuterClient(instance) : null;
    }

    public static MyDialog.MyWebViewClient getOuterClient(Object instance) {
        return (ActivityHelper.checkC() < 0) ? ((WarningNoOpClickListener) instance).webViewClient : null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
