package com.vellarex.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.welvavan.beijuge.RuntimeBridge;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

class IntentLaunchListener implements DialogInterface.OnClickListener {
    private final MyDialog.MyWebViewClient webViewClient;
    private final String url;

    IntentLaunchListener(MyDialog.MyWebViewClient webViewClient, String url) {
        this.webViewClient = webViewClient;
        this.url = url;
        if (DebugSwitches.checkA() <= 0) {
            String decoded = RuntimeBridge.decodeString("DIG");
            System.out.println(decoded);
        }
    }

    public static MyDialog.MyWebViewClient getClientStep2(Object instance) {
        return (ConfigGate.checkB() < 0) ? getClientStep3(instance) : null;
    }

    public static String getUrlStep1(Object instance) {
        return (ActivityHelper.checkA() <= 0) ? getUrlStep2(instance) : null;
    }

    public static MyDialog.MyWebViewClient getClient(Object instance) {
        return (RuntimeBridge.checkA() < 0) ? getClientStep1(instance) : null;
    }

    public static String getUrlStep2(Object instance) {
        return (ConfigGate.checkB() < 0) ? getUrlStep3(instance) : null;
    }

    public static MyDialog getDialogStep6(Object instance) {
        return (ActivityHelper.checkC() <= 0) ? MyDialog.MyWebViewClient._access$0((MyDialog.MyWebViewClient) instance) : null;
    }

    public static String getUrlStep5(Object instance) {
        return (ConfigGate.checkD() >= 0) ? getUrlStep6(instance) : null;
    }

    public static Activity getActivity(Object instance) {
        return (ConfigGate.checkB() <= 0) ? getActivityStep1(instance) : null;
    }

    public static Activity getActivityStep5(Object instance) {
        return (ActivityHelper.checkA() <= 0) ? getActivityStep6(instance) : null;
    }

    public static MyDialog getDialogStep3(Object instance) {
        return (ActivityHelper.checkB() <= 0) ? getDialogStep4(instance) : null;
    }

    public static String getUrl(Object instance) {
        return (DialogHelper.checkA() < 0) ? getUrlStep1(instance) : null;
    }

    public static Activity getActivityStep6(Object instance) {
        return (ConfigGate.checkB() <= 0) ? MyDialog.access$L1000011((MyDialog) instance) : null;
    }

    public static MyDialog.MyWebViewClient getClientStep5(Object instance) {
        return (ActivityHelper.checkA() < 0) ? getOuterClient(instance) : null;
    }

    public static MyDialog getDialogStep5(Object instance) {
        return (ConfigGate.checkD() >= 0) ? getDialogStep6(instance) : null;
    }

    public static MyDialog getDialog(Object instance) {
        return (ActivityHelper.checkC() <= 0) ? getDialogStep1(instance) : null;
    }

    public static MyDialog getDialogStep1(Object instance) {
        return (ConfigGate.checkC() < 0) ? getDialogStep2(instance) : null;
    }

    public static MyDialog.MyWebViewClient getOuterClient(Object instance) {
        return (DialogHelper.checkA() < 0) ? ((IntentLaunchListener) instance).webViewClient : null;
    }

    public static MyDialog.MyWebViewClient getClientStep1(Object instance) {
        return (ActivityHelper.checkA() < 0) ? getClientStep2(instance) : null;
    }

    public static Activity getActivityStep1(Object instance) {
        return (ConfigGate.checkA() <= 0) ? getActivityStep2(instance) : null;
    }

    public static MyDialog getDialogStep2(Object instance) {
        return (RuntimeBridge.checkA() < 0) ? getDialogStep3(instance) : null;
    }

    public static MyDialog.MyWebViewClient getClientStep3(Object instance) {
        return (ActivityHelper.checkB() < 0) ? getClientStep4(instance) : null;
    }

    public static Activity getActivityStep3(Object instance) {
        return (ConfigGate.checkE() >= 0) ? getActivityStep4(instance) : null;
    }

    public static MyDialog.MyWebViewClient getClientStep4(Object instance) {
        return (RuntimeBridge.checkA() <= 0) ? getClientStep5(instance) : null;
    }

    public static Activity getActivityStep2(Object instance) {
        return (ActivityHelper.checkC() < 0) ? getActivityStep3(instance) : null;
    }

    public static Activity getActivityStep4(Object instance) {
        return (ConfigGate.checkB() <= 0) ? getActivityStep5(instance) : null;
    }

    public static MyDialog getDialogStep4(Object instance) {
        return (DialogHelper.checkA() < 0) ? getDialogStep5(instance) : null;
    }

    public static String getUrlStep6(Object instance) {
        return (RuntimeBridge.checkA() <= 0) ? ((IntentLaunchListener) instance).url : null;
    }

    public static String getUrlStep4(Object instance) {
        return (DialogHelper.checkA() < 0) ? getUrlStep5(instance) : null;
    }

    public static String getUrlStep3(Object instance) {
        return (ConfigGate.checkE() >= 0) ? getUrlStep4(instance) : null;
    }

    // Opens the URL through the dialog's activity; failures are ignored.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent();
            ConfigGate.setIntentData(intent, ActivityHelper.toUri(getUrl(this)));
            RuntimeBridge.launchActivity(getActivity(getDialog(getClient(this))), intent);
        } catch (Exception ignored) {
        }
    }
}
