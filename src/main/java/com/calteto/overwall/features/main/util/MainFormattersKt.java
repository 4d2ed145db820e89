/*
 * Turns byte counts into short readable strings with 1024-based units, and decodes a packed
 * traffic value whose top two bits carry the unit.
 */
package com.calteto.overwall.features.main.util;

import java.util.Arrays;

public abstract class MainFormattersKt {
    public static final String formatSpeed(long j) {
        double d = j / 1024.0d;
        double d2 = d / 1024.0d;
        // Example: 1536000 bytes gives d = 1500 and d2 ≈ 1.46, which prints "1.5 MB/s".
        // String.format uses the default locale, so the decimal separator can differ.
        if (d2 >= 1.0d) {
            return String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
        }
        if (d >= 1.0d) {
            return String.format("%.1f KB/s", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        }
        // Below 1024, the raw byte count is printed with no decimals.
        return j + " B/s";
    }

    public static final String formatTraffic(long j) {
        double d = j / 1024.0d;
        double d2 = d / 1024.0d;
        double d3 = d2 / 1024.0d;
        // GB values get two decimals; smaller units get one.
        if (d3 >= 1.0d) {
            return String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(d3)}, 1));
        }
        if (d2 >= 1.0d) {
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
        }
        if (d >= 1.0d) {
            return String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        }
        return j + " B";
    }

    // Bits 30-31 select the unit (B, KB, MB, GB); the lower 30 bits hold the amount.
    public static final long scaleTraffic(long j) {
        // Example: j = (2 << 30) | 5 gives unit 2 and amount 5, so the result is 5 * 1048576 =
        // 5242880. Bits above 31 are ignored.
        long j2 = (j >>> 30) & 3;
        long j3 = j & 1073741823;
        if (j2 == 0) {
            return j3;
        }
        if (j2 == 1) {
            return j3 * 1024;
        }
        if (j2 == 2) {
            return j3 * 1048576;
        }
        if (j2 != 3) {
            return j3;
        }
        return j3 * 1073741824;
    }
}
