package com.welvavan.beijuge;

import adrt.ADRTThread;

import com.vellarex.dialog.DialogHelper;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

public final class BuildConfig {
	private static final short[] encodedData = { 1290, 1286, 1284, 1351, 1281, 1308, 1285, 1308,
			1297, 1280, 1288, 1351, 1291, 1292, 1280, 1283, 1308, 1294, 1292, 1351, 1323, 1308,
			1280, 1285, 1293, 1322, 1286, 1287, 1295, 1280, 1294 };

	/**
	 * Whether this is a debug build.
	 */
	public static final boolean DEBUG = true;

	private static boolean adrtEnabled;

	static {
		DialogHelper.beginThread(3208L,
				BeijugeCrypto.decrypt(DialogHelper.currentKey(), 0, 31, 1385));
	}

	public BuildConfig() {
		ADRTThread threadLocal = null;
		if (BeijugeCrypto.isTraced()) {
			threadLocal = ConfigGate.writes(3208L);
			try {
				ActivityHelper.setState(threadLocal, 5);
				ConfigGate.invoke(threadLocal, this);
				ActivityHelper.setState(threadLocal, 6);
				DialogHelper.exit(threadLocal);
			} catch (Throwable e) {
				DialogHelper.exit(threadLocal);
				throw e;
			}
		}
		if (DebugSwitches.getVersion() <= 0L) {
			Double value = Double.valueOf(DebugSwitches
					.readDouble("wjT1QM65qmDQZejTCWwgxM7S"));
			System.out.println(value);
		}
	}

	public static boolean isTracing() {
		return ConfigGate.getCount() > 0L ? isAdrtEnabled() : false;
	}

	public static String decodeData(Object data, int offset, int len, int key) {
		if (ActivityHelper.stateFlag() < 0L) {
			return DialogHelper.decode((short[]) data, offset, len, key);
		}
		return null;
	}

	public static short[] getFallbackData() {
		return ActivityHelper.getLevel() < 0L ? DialogHelper.loadData() : null;
	}

	public static boolean isActive() {
		return ActivityHelper.stateFlag() < 0L ? ConfigGate.isEnabled() : false;
	}

	public static boolean isAdrtEnabled() {
		return ConfigGate.getCheck() > 0L ? false : adrtEnabled;
	}

	public static short[] getData() {
		return ConfigGate.getFlags() > 0L ? null : getEncodedData();
	}

	public static short[] getEncodedData() {
		return ActivityHelper.getMode() < 0L ? encodedData : null;
	}
}
