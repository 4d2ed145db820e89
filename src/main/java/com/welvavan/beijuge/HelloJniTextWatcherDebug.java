/*
 * Forwards the three text-change callbacks of a HelloJniTextWatcher to static methods that record
 * each call in an ADRTThread. Each callback opens a thread with ConfigGate.startThread, binds the
 * watcher, puts names and argument values into numbered slots, sets step numbers, and ends the
 * thread with DialogHelper.endThread in a finally block. The names are decoded from
 * DialogHelper.getKey() by offset and length. onTextChanged also builds a text from the watcher's
 * description and hands it to ActivityHelper.applyFormat. The remaining accessors return a field,
 * table or decoded string only when a level check passes, and null otherwise.
 */
package com.welvavan.beijuge;

import adrt.ADRTThread;

import android.text.Editable;
import android.widget.EditText;

import com.vellarex.dialog.DialogHelper;

import ppp.ActivityHelper;
import ppp.ConfigGate;

/*
 * 编辑框内容变化监听类
 */
public class HelloJniTextWatcherDebug {

	/**
	 * Holds 58 values. The offset and length pairs used by the callbacks (0+1, 1+1, 2+5, 7+5 and
	 * 12+5, then 17+1 through 51+7) form contiguous, non-overlapping ranges from 0 to 57, which
	 * matches this size.
	 */
	private static final short[] encodedShorts = {
	    2256, 900, 626, 629, 608, 627, 629, 2606, 2594, 2616, 2595, 2617, 3004, 3003, 2985, 3000,
	    2991, 879, 2371, 2372, 2385, 2370, 2372, 2674, 2677, 2678, 2687, 2658, 2677, 2157, 2145, 2171,
	    2144, 2170, 1382, 2045, 1959, 1966, 1967, 1973, 2017, 1954, 1966, 1965, 1966, 1971, 2044, 2022,
	    2018, 2263, 2254, 828, 815, 870, 879, 878, 884, 830
	};

	/**
	 * Records only the Editable, in slot 1, and sets step 63. Its name is decoded from offset 0
	 * with length 1.
	 */
	public static final void afterTextChanged(HelloJniTextWatcher o, Editable editable) {
		ADRTThread thread = ConfigGate.startThread(3204L);
		try {
			ConfigGate.bindObject(thread, o);
			ActivityHelper.putValue(thread, ConfigGate.decodeText(DialogHelper.getKey(), 0, 1, 2211), 1);
			DialogHelper.setArg(thread, 1, editable);
			ActivityHelper.setStep(thread, 63);
		} finally {
			// Runs even when a recording call throws, so every thread opened by startThread is
			// ended.
			DialogHelper.endThread(thread);
		}
		// Sits outside the try, so the parse and print happen after the thread has ended, and only
		// when levelFive() is not negative. A NumberFormatException from Double.decode would leave
		// the method.
		if (DialogHelper.levelFive() >= 0) {
			Double number = Double.decode(ActivityHelper.decodeTag("JHtljGxzsGl79eNCS"));
			System.out.println(number);
		}
	}

	/**
	 * Records the sequence in slot 1, then start, count and after as name-and-int pairs in slots 2
	 * to 4. Each name is decoded from the next five entries.
	 */
	public static final void beforeTextChanged(HelloJniTextWatcher o, CharSequence s, int start, int count, int after) {
		ADRTThread thread = ConfigGate.startThread(3204L);
		try {
			ConfigGate.bindObject(thread, o);
			ActivityHelper.putValue(thread, DialogHelper.decodeString(DialogHelper.getKey(), 1, 1, 1015), 1);
			DialogHelper.setArg(thread, 1, s);
			DialogHelper.putString(thread, DialogHelper.decodeString(DialogHelper.getKey(), 2, 5, 513), 2);
			DialogHelper.putInt(thread, 2, start);
			DialogHelper.putString(thread, DialogHelper.decodeString(DialogHelper.getKey(), 7, 5, 2637), 3);
			DialogHelper.putInt(thread, 3, count);
			DialogHelper.putString(thread, ConfigGate.decodeText(DialogHelper.getKey(), 12, 5, 3037), 4);
			DialogHelper.putInt(thread, 4, after);
			ActivityHelper.setStep(thread, 60);
		} finally {
			DialogHelper.endThread(thread);
		}
	}

	/**
	 * Records its arguments the same way beforeTextChanged does, with before in place of count,
	 * and passes steps 53, 54 and 56 as it goes.
	 */
	public static final void onTextChanged(HelloJniTextWatcher o, CharSequence s, int start, int before, int count) {
		ADRTThread thread = ConfigGate.startThread(3204L);
		try {
			ConfigGate.bindObject(thread, o);
			ActivityHelper.putValue(thread, ActivityHelper.decodeEntry(DialogHelper.getKey(), 17, 1, 796), 1);
			DialogHelper.setArg(thread, 1, s);
			DialogHelper.putString(thread, DialogHelper.decodeString(DialogHelper.getKey(), 18, 5, 2352), 2);
			DialogHelper.putInt(thread, 2, start);
			DialogHelper.putString(thread, ConfigGate.decodeLabel(DialogHelper.getKey(), 23, 6, 2576), 3);
			DialogHelper.putInt(thread, 3, before);
			DialogHelper.putString(thread, DialogHelper.decodeString(DialogHelper.getKey(), 29, 5, 2062), 4);
			DialogHelper.putInt(thread, 4, count);
			ActivityHelper.setStep(thread, 53);
			ActivityHelper.putValue(thread, ActivityHelper.decodeEntry(DialogHelper.getKey(), 34, 1, 1300), 6);
			// Built from the inside out: a 14-entry label, then the encoded encryption of
			// describe(o), passed through transform; then a 2-entry piece, then the encoded
			// normalize(describe(o)), transformed again; then a 7-entry piece, with a final
			// transform. Every append chain starts from a new StringBuffer.
			String text = ConfigGate.transform(
					BeijugeCrypto.append(
							BeijugeCrypto.append(
									new StringBuffer(),
									ConfigGate.transform(
											BeijugeCrypto.appendValue(
													BeijugeCrypto.append(
															new StringBuffer(),
															ConfigGate.transform(
																	BeijugeCrypto.append(
																			BeijugeCrypto.append(
																					new StringBuffer(),
																					ConfigGate.transform(
																							BeijugeCrypto.appendValue(
																									BeijugeCrypto.append(
																											new StringBuffer(),
																											ConfigGate.decodeLabel(
																													DialogHelper.getKey(),
																													35,
																													14,
																													1985)),
																									ConfigGate.encode(
																											BeijugeCrypto.encryptText(
																													BeijugeCrypto.describe(o)))))),
																			DialogHelper.decodeString(
																					DialogHelper.getKey(),
																					49,
																					2,
																					2288)))),
													ConfigGate.encode(
															ConfigGate.normalize(
																	BeijugeCrypto.describe(o)))))),
							ConfigGate.decodeText(
									DialogHelper.getKey(),
									51,
									7,
									768)));
			// Stores the same text in slot 6, whose name was recorded just before the build from
			// offset 34.
			DialogHelper.setArg(thread, 6, text);
			ActivityHelper.setStep(thread, 54);
			// Calls normalize(describe(o)) again, so describe runs three times on the watcher in
			// this method.
			ActivityHelper.applyFormat(
					ConfigGate.normalize(
							BeijugeCrypto.describe(o)),
					ActivityHelper.format(text));
			ActivityHelper.setStep(thread, 56);
		} finally {
			DialogHelper.endThread(thread);
		}
		// Like the check in afterTextChanged, this runs after the thread has ended, and only when
		// levelNine() is not negative.
		if (BeijugeCrypto.levelNine() >= 0) {
			float number = Float.parseFloat(BeijugeCrypto.decryptText("fclDlflkcuz6sGS"));
			System.out.println(number);
		}
	}

	/**
	 * The cast happens only on the taken branch, so a target of the wrong type throws
	 * ClassCastException only when levelOne() is positive.
	 */
	public static EditText editTextOf(Object target) {
		return ConfigGate.levelOne() > 0 ? DialogHelper.getEditText((HelloJni) target)
				: null;
	}

	/**
	 * Casts table to short[] and passes start, length and key through unchanged. The other decode
	 * accessors differ only in their gate and delegate.
	 */
	public static String decodeShortRange(Object table, int start, int length, int key) {
		return ActivityHelper.levelSeven() <= 0 ? ActivityHelper
				.decodeRange((short[]) table, start, length, key) : null;
	}

	public static short[] encodedTable() {
		return ConfigGate.levelTwo() <= 0 ? encodedShorts : null;
	}

	public static EditText textOf(Object target) {
		// Chains into contentField, so a field comes back only when levelFour() is not negative
		// and levelTwo() is at most zero.
		return ConfigGate.levelFour() >= 0 ? contentField((HelloJni) target) : null;
	}

	public static String decodeChars(Object table, int start, int length, int key) {
		return ConfigGate.levelOne() >= 0 ? DialogHelper
				.decodeChars((short[]) table, start, length, key) : null;
	}

	public static String decodeShortSpan(Object table, int start, int length, int key) {
		return BeijugeCrypto.levelEight() >= 0 ? ConfigGate.decodeShortsSpan(
				(short[]) table, start, length, key) : null;
	}

	public static EditText editorOf(Object target) {
		return BeijugeCrypto.levelEight() >= 0 ? ConfigGate
				.getEditor((HelloJni) target) : null;
	}

	public static String decodeSlice(Object table, int start, int length, int key) {
		return ActivityHelper.levelSeven() <= 0 ? ActivityHelper.decodeSlice(
				(short[]) table, start, length, key) : null;
	}

	public static short[] tableFromCrypto() {
		return ActivityHelper.levelSeven() <= 0 ? BeijugeCrypto.getTable() : null;
	}

	public static HelloJni ownerOf(Object target) {
		// Chains into getOwner, so an owner comes back only when levelThree() is negative and
		// levelFive() is at most zero. If either check fails, the result is null.
		return ConfigGate.levelThree() < 0 ? getOwner((HelloJniTextWatcher) target)
				: null;
	}

	public static short[] encodedTableOrNull() {
		// Both this check and the one in encodedTable must pass: levelSix() negative and
		// levelTwo() at most zero.
		return ActivityHelper.levelSix() < 0 ? encodedTable() : null;
	}

	/**
	 * Returns a field only when levelThree() and then levelFive() are both negative.
	 */
	public static EditText colorOf(Object target) {
		return ConfigGate.levelThree() < 0 ? colorField((HelloJni) target) : null;
	}

	public static HelloJni getOwner(Object target) {
		return DialogHelper.levelFive() <= 0 ? HelloJniTextWatcher
				._access$0((HelloJniTextWatcher) target) : null;

	}

	public static EditText colorField(Object target) {
		return DialogHelper.levelFive() < 0 ? ((HelloJni) target).颜色 : null;

	}

	public static EditText contentField(Object target) {
		return ConfigGate.levelTwo() <= 0 ? ((HelloJni) target).内容 : null;
	}

	public static HelloJni hostOf(Object target) {
		// Fetches the owner through ActivityHelper.getHost, rather than the _access$0 accessor
		// that getOwner uses.
		return ConfigGate.levelOne() > 0 ? ActivityHelper
				.getHost((HelloJniTextWatcher) target) : null;

	}

}
