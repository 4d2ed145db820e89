/*
 * Static forwarders to Kotlin range helpers: clamping a double to a 0.0 floor or a 1.0 ceiling,
 * reversing or stepping an IntRange, clamping a Duration or a long, and building a float range.
 */
package kotlin.ranges;

import kotlin.time.Duration;

public abstract class RangesKt extends RangesKt___RangesKt {
    /**
     * Values above 1.0 drop to 1.0, so 1.7 gives 1.0 while 0.4 and negatives pass through
     * unchanged.
     */
    public static double b(double d) {
        return RangesKt___RangesKt.coerceAtMost(d, 1.0d);
    }

    public static IntProgression f(IntRange intRange) {
        return RangesKt___RangesKt.reversed(intRange);
    }

    public static IntProgression g(IntRange intRange, int i) {
        return RangesKt___RangesKt.step(intRange, i);
    }

    public static double a(double d) {
        return RangesKt___RangesKt.coerceAtLeast(d, 0.0d);
    }

    public static Comparable c(Duration duration, Duration duration2) {
        return RangesKt___RangesKt.coerceAtMost(duration, duration2);
    }

    public static long d(long j, LongRange longRange) {
        return RangesKt___RangesKt.coerceIn(j, longRange);
    }

    /**
     * Both ends are 0.0f, so the range holds only zero.
     */
    public static ClosedFloatingPointRange e() {
        return RangesKt__RangesKt.rangeTo(0.0f, 0.0f);
    }
}
