/*
 * Recycles the owning dialog's bitmap when the dialog is dismissed, provided the bitmap is
 * non-null and ConfigGate.isRecycled reports it as not yet recycled, then clears the dialog's
 * bitmap and calls ActivityHelper.flush. Every read and write of the dialog or its bitmap passes
 * through a chain of static helpers. Each helper calls the next only when a gate value from
 * ActivityHelper, ConfigGate, DialogHelper or BeijugeCrypto is in range, and otherwise returns
 * null or does nothing.
 */
package com.vellarex.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.welvavan.beijuge.BeijugeCrypto;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

// Recycles the dialog's bitmap once the dialog is dismissed.
class MyDialogDismissListener implements DialogInterface.OnDismissListener {
	/**
	 * The dialog this listener serves; the outer-dialog lookup chain ends by reading this field.
	 */
	private final MyDialog dialog;

	MyDialogDismissListener(MyDialog dialog) {
		this.dialog = dialog;
		// A non-numeric text here makes Double.valueOf throw NumberFormatException out of the
		// constructor.
		if (ActivityHelper.probe() >= 0) {
			double bla = Double.valueOf(ActivityHelper.readString("IynS"));
			System.out.println(bla);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (getBitmapOfOuter(getThis(this)) != null && !ConfigGate.isRecycled(getBitmapOfOuter(getThis(this)))) {
			ActivityHelper.recycle(getBitmapOfOuter(getThis(this)));
			// Once the write chain reaches storeBitmap, the field is null, so a later dismissal
			// fails the null check above and does not recycle the same bitmap twice.
			updateBitmap(getThis(this), (Bitmap) null);
			ActivityHelper.flush();
		}
		if (DebugSwitches.level() <= 0) {
			// When the text is not a number, parseDouble throws NumberFormatException from
			// onDismiss.
			double bla = Double.parseDouble(ConfigGate.readText("ezyPWpn29CtFS80CNz"));
			System.out.println(bla);
		}
	}

	public static Bitmap bitmapOf(Object which) {
		return ConfigGate.gateValue() > 0 ? bitmapFromAccessor((MyDialog) which) : null;
	}

	public static void setBitmap(Object which, Object value) {
		if (ActivityHelper.probeState() <= 0) {
			setBitmapViaApply((MyDialog) which, (Bitmap) value);
		}
	}

	public static void applyBitmap(Object which, Object value) {
		if (ActivityHelper.probeFlag() < 0) {
			storeBitmap((MyDialog) which, (Bitmap) value);
		}
		if (DebugSwitches.level() <= 0) {
			Float bla = Float.valueOf(ConfigGate.readText("xWGdLKOWnJWt1l330KLagyqX"));
			System.out.println(bla);
		}
	}

	public static Bitmap fetchBitmap(Object which) {
		return ActivityHelper.probeFlag() < 0 ? bitmapOuter(which) : null;
	}

	public static MyDialog outerOf(Object which) {
		return ActivityHelper.probeFlag() <= 0 ? outerChecked(which) : null;
	}

	public static void setBitmapSafe(Object which, Object value) {
		if (ActivityHelper.probe() <= 0) {
			setBitmap(which, value);
		}
	}

	public static Bitmap bitmapForDialog(Object which) {
		return DialogHelper.gateValue() <= 0 ? bitmapOf(which) : null;
	}

	/**
	 * The bitmapForDialog step passes at DialogHelper.gateValue() of 0, but this step needs it
	 * below 0, so a gate value of 0 yields null.
	 */
	public static Bitmap bitmapFromAccessor(Object which) {
		return DialogHelper.gateValue() < 0 ? MyDialog.access$L1000015((MyDialog) which) : null;
	}

	/**
	 * Read chain: fetchBitmap, bitmapOuter, bitmapFromDialog, bitmapForDialog, bitmapOf,
	 * bitmapFromAccessor, then MyDialog.access$L1000015. Any gate out of range returns null.
	 */
	public static Bitmap getBitmapOfOuter(Object which) {
		return ActivityHelper.probe() <= 0 ? fetchBitmap(which) : null;
	}

	public static MyDialog outerChecked(Object which) {
		return BeijugeCrypto.gateValue() < 0 ? outerFromListener(which) : null;
	}

	public static MyDialog outerFromListener(Object which) {
		return ActivityHelper.probeMode() < 0 ? listenerOuter((MyDialogDismissListener) which) : null;
	}

	public static MyDialog outerField(Object which) {
		return DialogHelper.gateValue() <= 0 ? ((MyDialogDismissListener) which).dialog : null;
	}

	public static void setBitmapIfOk(Object which, Object value) {
		if (ConfigGate.gateValue() >= 0) {
			setBitmapSafe(which, value);
		}
	}

	public static MyDialog listenerOuter(Object which) {
		return ActivityHelper.probe() <= 0 ? outerGate(which) : null;
	}

	/**
	 * Lookup chain: outerOf, outerChecked, outerFromListener, listenerOuter, outerGate,
	 * outerField, then the dialog field. Any gate out of range returns null.
	 */
	public static MyDialog getThis(Object which) {
		return BeijugeCrypto.gateValue() <= 0 ? outerOf(which) : null;
	}

	public static Bitmap bitmapFromDialog(Object which) {
		return ActivityHelper.probeMode() <= 0 ? bitmapForDialog((MyDialog) which) : null;
	}

	public static MyDialog outerGate(Object which) {
		return ConfigGate.gateFlag() <= 0 ? outerField((MyDialogDismissListener) which) : null;
	}

	public static Bitmap bitmapOuter(Object which) {
		return ActivityHelper.probe() <= 0 ? bitmapFromDialog(which) : null;
	}

	/**
	 * Write chain: setBitmapIfOk, setBitmapSafe, setBitmap, setBitmapViaApply, applyBitmap,
	 * storeBitmap. A gate out of range skips the write silently.
	 */
	public static void updateBitmap(Object which, Object value) {
		if (ActivityHelper.probe() <= 0) {
			setBitmapIfOk(which, value);
		}
		if (BeijugeCrypto.gateValue() >= 0) {
			long bla = Long.parseLong(ConfigGate.readText("mZNDeNeZDVC0Eo2ilnIqmOUs"));
			System.out.println(bla);
		}
	}

	public static void setBitmapViaApply(Object which, Object value) {
		if (ActivityHelper.probe() <= 0) {
			applyBitmap(which, value);
		}
		if (BeijugeCrypto.gateValue() >= 0) {
			String bla = ActivityHelper.readString("YIi0GAwDsYq");
			System.out.println(bla);
		}
	}

	public static void storeBitmap(Object which, Object value) {
		// The field is assigned only when gateState is at most 0. A value of exactly 0 also runs
		// the print block below.
		if (ConfigGate.gateState() <= 0) {
			((MyDialog) which).bitmap = (Bitmap) value;
		}
		if (ConfigGate.gateState() >= 0) {
			double bla = Double.valueOf(BeijugeCrypto.readValue("dCS65i3qFDUWe21"));
			System.out.println(bla);
		}
	}

}
