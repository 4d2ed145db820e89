/*
 * Helpers for redeeming on Windows: a one-hour cooldown check, random six-character codes, and
 * cleanup plus validation of device IDs.
 */
package com.calteto.overwall.features.main.ui.screens.settings.redeem;

import java.security.SecureRandom;
import java.util.Locale;

import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class WindowsRedeemViewModelKt {
    /**
     * Matches exactly eight characters from A-Z and 0-9, so normalized IDs pass only when the
     * input had at least eight such characters.
     */
    public static final Regex windowsDeviceIdPattern = new Regex("^[A-Z0-9]{8}$");

    // Time left of the one-hour cooldown since the given timestamp, never negative.
    public static final long cooldownRemainingMillis(Long lastRedeemMillis) {
        if (lastRedeemMillis == null) {
            return 0L;
        }
        // Example: a redeem 20 minutes ago gives 3600000 - 1200000 = 2400000 ms left. A timestamp
        // in the future gives more than one hour.
        return RangesKt.coerceAtLeast(3600000L - (System.currentTimeMillis() - lastRedeemMillis.longValue()), 0L);
    }

    public static final String generateRedeemCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // nextInt(36) picks evenly over the 36-character alphabet, so there are 36^6 possible
            // codes.
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(secureRandom.nextInt(36)));
        }
        return sb.toString();
    }

    public static final boolean isValidWindowsDeviceId(String deviceId) {
        return windowsDeviceIdPattern.matches(deviceId);
    }

    public static final String normalizeWindowsDeviceId(String str) {
        // A fixed Locale.US keeps the uppercasing the same on devices with other locale rules.
        String upperCase = str.toUpperCase(Locale.US);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < upperCase.length(); i++) {
            char cCharAt = upperCase.charAt(i);
            // '[' comes right after 'Z' and ':' right after '9', so only A-Z and 0-9 are kept.
            if (('A' <= cCharAt && cCharAt < '[') || ('0' <= cCharAt && cCharAt < ':')) {
                sb.append(cCharAt);
            }
        }
        // Cuts the result to the first eight kept characters; shorter results stay short and fail
        // isValidWindowsDeviceId.
        return StringsKt.take(sb.toString(), 8);
    }

    public static final SecureRandom secureRandom = new SecureRandom();
}
