/*
 * Handles the dismissal of a SimpleProgressDialog. It removes a runnable from the dialog's
 * handler, then passes the dismissed DialogInterface and a boolean read from the dialog to the
 * dialog's OnDialogListener. Every read and call goes through a chain of static stage methods.
 * Each stage moves on to the next only when a status code of DialogHelper, ActivityHelper,
 * ConfigGate, BeijugeCrypto or DebugSwitches lies in a given range, and otherwise yields null,
 * false or nothing. The only instance state is the dialog given at construction.
 */
package com.vellarex.dialog;

import android.content.DialogInterface;
import android.os.Handler;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

class SimpleProgressDialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Dialog whose handler, runnable, listener and flag are read on dismissal; it is read only in
     * outerDialog, at the end of the getDialog chain.
     */
    private final SimpleProgressDialog dialog;

    SimpleProgressDialogDismissListener(final SimpleProgressDialog dialog) {
        this.dialog = dialog;
        // Runs only when DialogHelper.stateCode() is non-negative, which is the case where
        // getDialog returns null. Double.decode throws NumberFormatException if the decoded text
        // is not a number, which aborts construction.
        if (DialogHelper.stateCode() >= 0) {
            Double value = Double.decode(DialogHelper.decode("pcCQl0KwId"));
            System.out.println(value);
        }
    }

    /**
     * Static accessor with the same result as getDialog, including null when any gate on that
     * chain fails.
     */
    static SimpleProgressDialog _access$0(SimpleProgressDialogDismissListener o) {
        return getDialog(o);
    }

	@Override
	public void onDismiss(final DialogInterface dialog) {
		 // The chains lead to the handler from access$L1000012 and to the runnable_changeColor
		 // field; if any gate fails, null is passed in place of that value.
		 BeijugeCrypto.removeCallbacks(handlerOfStage1(getDialog(this)), runnableOfStage4(getDialog(this)));
        // 通知接口
		 if (listenerOfStage6(getDialog(this)) != null) {
			 // flagOfStage3 ends in SimpleProgressDialog.access$L1000007 and gives false if a gate
			 // fails.
			 notifyDismissEntry(listenerOfStage6(getDialog(this)), dialog, flagOfStage3(getDialog(this)));
		 }
	}

    /**
     * Casts o to OnDialogListener and dialogInterface to DialogInterface; an argument of another
     * type throws ClassCastException here.
     */
    public static void dismissStage4(Object o, Object dialogInterface, boolean flag) {
		if (ActivityHelper.stateCode() <= 0) {
			dismissStage5((SimpleProgressDialog.OnDialogListener) o, (DialogInterface) dialogInterface, flag);
		}
	}

    /**
     * Listener chain in call order: stages 6, 2, 3, 1, 4, 5, 7, then
     * SimpleProgressDialog.getListener. Among other gates, BeijugeCrypto.modeCode() must be
     * negative, BeijugeCrypto.stateCode() positive and ConfigGate.levelCode() negative.
     */
    public static SimpleProgressDialog.OnDialogListener listenerOfStage1(Object o) {
    	if (BeijugeCrypto.stateCode() > 0) {
    		return listenerOfStage4((SimpleProgressDialog) o);
		}
		return null;
	}

    public static SimpleProgressDialog.OnDialogListener listenerOfStage2(Object o) {
    	if (ActivityHelper.modeCode() <= 0) {
    		return listenerOfStage3(o);
		}
		return null;
	}

    /**
     * Runnable chain in call order: stages 4, 6, 3, 1, 7, 2, 5, ending at runnable_changeColor. It
     * needs BeijugeCrypto.modeCode(), ActivityHelper.levelCode() and ActivityHelper.modeCode()
     * negative, and DialogHelper.stateCode() at most zero.
     */
    public static Runnable runnableOfStage1(Object o) {
    	if (BeijugeCrypto.stateCode() >= 0) {
    		return runnableOfStage7((SimpleProgressDialog) o);
		}
		return null;
	}

    public static Runnable runnableOfStage2(Object o) {
    	if (ActivityHelper.modeCode() < 0) {
    		return runnableOfStage5((SimpleProgressDialog) o);
		}
		return null;
	}

    /**
     * Handler chain in call order: stages 1, 3, 7, 6, 5, 4, 2, then access$L1000012.
     * ConfigGate.stateCode() must be negative at stage 2, though stage 5 only needs it at most
     * zero, and ConfigGate.rankCode() must be non-negative.
     */
    public static Handler handlerOfStage1(Object o) {
    	if (BeijugeCrypto.modeCode() <= 0) {
    		return handlerOfStage3(o);
		}
		return null;
	}

    /**
     * Flag chain in call order: stages 3, 5, 4, 2, 6, 1, 7. ActivityHelper.modeCode(),
     * ActivityHelper.stateCode() and DialogHelper.stateCode() must be negative before
     * access$L1000007 is read.
     */
    public static boolean flagOfStage1(Object o) {
    	if (ActivityHelper.modeCode() < 0) {
    		return flagOfStage7((SimpleProgressDialog) o);
		}
		return false;
	}

    public static boolean flagOfStage2(Object o) {
    	if (ActivityHelper.stateCode() < 0) {
    		return flagOfStage6((SimpleProgressDialog) o);
		}
		return false;
	}

    public static boolean flagOfStage3(Object o) {
    	if (ActivityHelper.levelCode() <= 0) {
    		return flagOfStage5(o);
		}
		return false;
	}

    public static Handler handlerOfStage2(Object o) {
    	if (ConfigGate.stateCode() < 0) {
    		return SimpleProgressDialog.access$L1000012((SimpleProgressDialog) o);
		}
		return null;
	}

    public static SimpleProgressDialog.OnDialogListener listenerOfStage3(Object o) {
    	if (ConfigGate.stateCode() <= 0) {
    		return listenerOfStage1(o);
		}
		return null;
	}

    /**
     * Dialog chain from getDialog: stages 6, 2, 4, 5, 1, then outerDialog. Stage 1 needs
     * ConfigGate.modeCode() positive, and the casts need o to be this listener type.
     */
    public static SimpleProgressDialog dialogOfStage1(Object o) {
    	if (ConfigGate.modeCode() > 0) {
    		return outerDialog((SimpleProgressDialogDismissListener) o);
		}
		return null;
	}

    public static boolean flagOfStage4(Object o) {
    	if (BeijugeCrypto.modeCode() <= 0) {
    		return flagOfStage2(o);
		}
		return false;
	}

    public static SimpleProgressDialog dialogOfStage2(Object o) {
    	if (ActivityHelper.levelCode() <= 0) {
    		return dialogOfStage4(o);
		}
		return null;
	}

    public static SimpleProgressDialog outerDialog(Object o) {
    	if (DialogHelper.stateCode() < 0) {
    		return ((SimpleProgressDialogDismissListener) o).dialog;
		}
		return null;
	}

    public static SimpleProgressDialog.OnDialogListener listenerOfStage4(Object o) {
    	if (BeijugeCrypto.modeCode() <= 0) {
    		return listenerOfStage5(o);
		}
		return null;
	}

    /**
     * Last step of the dismiss chain; the listener callback runs only when ConfigGate.stateCode()
     * is at most zero.
     */
    public static void callOnProgressDialogDismiss(Object o, Object dialogInterface, boolean flag) {
		if (ConfigGate.stateCode() <= 0) {
			((SimpleProgressDialog.OnDialogListener) o).onProgressDialogDismiss((DialogInterface) dialogInterface, flag);
		}
	}

    public static SimpleProgressDialog.OnDialogListener listenerOfStage5(Object o) {
    	if (ConfigGate.levelCode() < 0) {
    		return listenerOfStage7((SimpleProgressDialog) o);
		}
		return null;
	}

    /**
     * The second block runs whether or not the callback ran. A NumberFormatException from it
     * reaches the caller even after the listener was notified.
     */
    public static void dismissStage6(Object o, Object dialogInterface, boolean flag) {
		if (ConfigGate.modeCode() >= 0) {
			callOnProgressDialogDismiss((SimpleProgressDialog.OnDialogListener) o, (DialogInterface) dialogInterface, flag);
		}
		if (ActivityHelper.levelCode() >= 0) {
			Double value = Double.decode(ConfigGate.decode("uZUw"));
			System.out.println(value);
		}
	}

    public static Runnable runnableOfStage3(Object o) {
    	if (BeijugeCrypto.modeCode() < 0) {
    		return runnableOfStage1(o);
		}
		return null;
	}

    public static Handler handlerOfStage3(Object o) {
    	if (ActivityHelper.modeCode() <= 0) {
    		return handlerOfStage7(o);
		}
		return null;
	}

    public static Runnable runnableOfStage4(Object o) {
    	if (BeijugeCrypto.modeCode() < 0) {
    		return runnableOfStage6(o);
		}
		return null;
	}

    /**
     * Dismiss chain in call order from notifyDismissEntry: stages 2, 3, 4, 5, 6, then
     * callOnProgressDialogDismiss. BeijugeCrypto.modeCode() must be negative and
     * ConfigGate.modeCode() non-negative.
     */
    public static void dismissStage2(Object o, Object dialogInterface, boolean flag) {
		if (ConfigGate.modeCode() >= 0) {
			dismissStage3(o, dialogInterface, flag);
		}
	}

    public static Runnable runnableOfStage5(Object o) {
    	if (DialogHelper.stateCode() <= 0) {
    		// Reads the field directly, unlike the handler and flag chains, which end in accessor
    		// methods.
    		return ((SimpleProgressDialog) o).runnable_changeColor;
    	}
		return null;
	}

    public static SimpleProgressDialog.OnDialogListener listenerOfStage6(Object o) {
    	if (BeijugeCrypto.modeCode() < 0) {
    		return listenerOfStage2(o);
		}
		return null;
	}

    public static SimpleProgressDialog dialogOfStage4(Object o) {
    	if (ActivityHelper.phaseCode() < 0) {
    		return dialogOfStage5((SimpleProgressDialogDismissListener) o);
		}
		return null;
	}

    public static Handler handlerOfStage4(Object o) {
    	if (ConfigGate.phaseCode() < 0) {
    		return handlerOfStage2((SimpleProgressDialog) o);
		}
		return null;
	}

    public static Handler handlerOfStage5(Object o) {
    	if (ConfigGate.stateCode() <= 0) {
    		return handlerOfStage4(o);
    	}
		return null;
	}

    public static SimpleProgressDialog getDialog(Object o) {
    	if (DialogHelper.stateCode() < 0) {
    		return dialogOfStage6(o);
		}
		return null;
	}

    public static boolean flagOfStage5(Object o) {
    	if (ActivityHelper.modeCode() <= 0) {
    		return flagOfStage4(o);
		}
		return false;
	}

    public static SimpleProgressDialog dialogOfStage5(Object o) {
    	if (DialogHelper.stateCode() <= 0) {
    		return dialogOfStage1(o);
		}
		return null;
	}

    public static boolean flagOfStage6(Object o) {
    	if (BeijugeCrypto.modeCode() <= 0) {
    		return flagOfStage1(o);
		}
		return false;
	}

    /**
     * Starts the notification. Its second block runs when DialogHelper.stateCode() is
     * non-negative, whatever the first gate decides; Long.parseLong throws NumberFormatException
     * on text that is not a number.
     */
    public static void notifyDismissEntry(Object o, Object dialogInterface, boolean flag) {
		if (BeijugeCrypto.modeCode() < 0) {
			dismissStage2(o, dialogInterface, flag);
		}
		if (DialogHelper.stateCode() >= 0) {
			long value = Long.parseLong(ActivityHelper.decode("INuqQ0i"));
			System.out.println(value);
		}
	}

    public static SimpleProgressDialog dialogOfStage6(Object o) {
    	if (ConfigGate.phaseCode() <= 0) {
    		return dialogOfStage2(o);
		}
		return null;
	}

    /**
     * The second block is gated on DebugSwitches.stateCode(), the only use of that class here.
     * Integer.parseInt throws NumberFormatException on text that is not a number or is out of int
     * range.
     */
    public static void dismissStage5(Object o, Object dialogInterface, boolean flag) {
		if (BeijugeCrypto.modeCode() < 0) {
			dismissStage6(o, dialogInterface, flag);
		}
		if (DebugSwitches.stateCode() <= 0) {
			int value = Integer.parseInt(ActivityHelper.decode("ZN05BIDz69rlPV64iew4"));
			System.out.println(value);
		}
	}

    public static Handler handlerOfStage6(Object o) {
    	if (ConfigGate.rankCode() >= 0) {
    		return handlerOfStage5((SimpleProgressDialog) o);
		}
		return null;
	}

    public static Handler handlerOfStage7(Object o) {
    	if (ActivityHelper.levelCode() < 0) {
    		return handlerOfStage6(o);
		}
		return null;
	}

    /**
     * Last listener stage; a null here makes onDismiss skip the notification.
     */
    public static SimpleProgressDialog.OnDialogListener listenerOfStage7(Object o) {
    	if (DialogHelper.stateCode() < 0) {
    		return SimpleProgressDialog.getListener((SimpleProgressDialog) o);
		}
		return null;
	}

    public static Runnable runnableOfStage6(Object o) {
    	if (ActivityHelper.modeCode() <= 0) {
    		return runnableOfStage3(o);
		}
		return null;
	}

    public static void dismissStage3(Object o, Object dialogInterface, boolean flag) {
		if (DialogHelper.stateCode() <= 0) {
			dismissStage4(o, dialogInterface, flag);
		}
	}

    /**
     * Last flag stage; its value becomes the flag argument of onProgressDialogDismiss.
     */
    public static boolean flagOfStage7(Object o) {
    	if (DialogHelper.stateCode() < 0) {
    		return SimpleProgressDialog.access$L1000007((SimpleProgressDialog) o);
		}
		return false;
	}

    /**
     * Gated on ActivityHelper.levelCode() being negative, the same condition as handlerOfStage7.
     */
    public static Runnable runnableOfStage7(Object o) {
    	if (ActivityHelper.levelCode() < 0) {
    		return runnableOfStage2(o);
		}
		return null;
	}

}
