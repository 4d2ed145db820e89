/*
 * Stateless static helpers covering several areas: string concatenation, hash-combining steps of
 * the form (hash + seed) * factor, Compose value formatting and inspector entries, and path and
 * key creation. There is also closeResource, which releases a resource according to its runtime
 * type. The methods do not call one another. The only outside fallback is closeResource calling
 * MultiFunctionAdapter.failIllegalArgument.
 */
package unnamed;

import ads_mobile_sdk.xu0;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;

public abstract class GeneralUtils {
    /**
     * The helper is expected to throw IllegalArgumentException carrying message. The exception
     * type is returned so call sites can write throw in front of the call and satisfy the
     * compiler.
     */
    public static KotlinNothingValueException nullArgumentError(String message) {
        InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(message);
        return new KotlinNothingValueException();
    }

    /**
     * Appends the text produced by Color.toString_impl, then text, with no separator between them.
     */
    public static void appendColorString(long color, String text, StringBuilder builder) {
        builder.append((Object) Color.toString_impl(color));
        builder.append(text);
    }

    /**
     * Returns a fresh PathBuilder whose first command is a move to (x, y), ready for further
     * segments.
     */
    public static PathBuilder createMoveToPath(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    /**
     * One step of a running hash. Value 0f hashes to 0, so seed 3 and factor 31 give 93. Large
     * results wrap as int arithmetic does.
     */
    public static int combineFloatHash(float value, int seed, int factor) {
        return (Float.hashCode(value) + seed) * factor;
    }

    /**
     * Type checks run in order and the first match wins. Executors wait for termination,
     * TypedArray is recycled, and MediaMetadataRetriever is released; anything else ends in
     * failIllegalArgument.
     */
    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            ((AutoCloseable) closeable).close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;
            // The shared common pool is left running. Only other executors are shut down and
            // awaited.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int interrupted = 0;
                    // Waits in one-day slices until termination, so a slow task lengthens the wait
                    // instead of ending it. Only the first InterruptedException escalates to
                    // shutdownNow; later ones just retry the wait.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    // Restores the interrupt status that the catch swallowed, so the caller can
                    // still observe it.
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else {
            MultiFunctionAdapter.failIllegalArgument();
        }
    }

    /**
     * Builds a Compose Key from each of the five key codes in order and discards the results.
     */
    public static void registerKeys(int first, int second, int third, int fourth, int fifth) {
        Key_androidKt.Key(first);
        Key_androidKt.Key(second);
        Key_androidKt.Key(third);
        Key_androidKt.Key(fourth);
        Key_androidKt.Key(fifth);
    }

    /**
     * Same combining step as combineFloatHash, using Dp's hash of the raw float.
     */
    public static int combineDpHash(float value, int seed, int factor) {
        return (Dp.hashCode_impl(value) + seed) * factor;
    }

    /**
     * Records name mapped to the boxed Dp in sequence. It returns info's property sequence, not
     * the sequence argument, so the caller can chain the next entry.
     */
    public static ValueElementSequence addDpInspectorProperty(float value, ValueElementSequence sequence, String name, InspectorInfo info) {
        sequence.set(name, Dp.box_impl(value));
        return info.getProperties();
    }

    public static int combineLongHash(long value, int seed, int factor) {
        return (Long.hashCode(value) + seed) * factor;
    }

    /**
     * A null value throws NullPointerException from hashCode. Otherwise this is the same (hash +
     * seed) * factor step.
     */
    public static int combineStringHash(int seed, int factor, String value) {
        return (value.hashCode() + seed) * factor;
    }

    public static int combineBooleanHash(int seed, int factor, boolean value) {
        return (Boolean.hashCode(value) + seed) * factor;
    }

    /**
     * new StringBuilder(first) throws NullPointerException for a null first, while later null
     * parts are appended as "null".
     */
    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Unlike concatThree, a null first here becomes the text "null" rather than throwing.
     */
    public static String joinThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFiveStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The text comes first in the result: (5, "id=") gives "id=5".
     */
    public static String concatIntString(int number, String text) {
        return new StringBuilder(text).append(number).toString();
    }

    /**
     * Text, then number, then suffix: (3, "page ", " of") gives "page 3 of".
     */
    public static String concatIntStrings(int number, String text, String suffix) {
        return new StringBuilder(text).append(number).append(suffix).toString();
    }

    public static String concatLongStrings(long number, String text, String suffix) {
        return new StringBuilder(text).append(number).append(suffix).toString();
    }

    /**
     * Output order is text, number, suffix, otherNumber: ("x=", ", y=", 1, 2) gives "x=1, y=2".
     */
    public static String concatStringsWithInts(String text, String suffix, int number, int otherNumber) {
        return new StringBuilder(text).append(number).append(suffix).append(otherNumber).toString();
    }

    /**
     * The builder stays modified. The returned string includes anything it already held before
     * these appends.
     */
    public static String appendLongAndString(long number, String text, StringBuilder builder) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * The char goes last, after both strings: ('/', "a", "b") gives "ab/".
     */
    public static String concatWithChar(char separator, String text, String suffix) {
        return new StringBuilder(text).append(suffix).append(separator).toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char separator) {
        builder.append(text);
        builder.append(separator);
        return builder.toString();
    }

    public static String appendStringAndInt(StringBuilder builder, String text, int number) {
        builder.append(text);
        builder.append(number);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Joins the five parts in order into one string and hands it to xu0.b.
     */
    public static void logMessage(String first, String second, String third, String fourth, String fifth) {
        xu0.b(new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    public static int combineTextStyleHash(TextStyle style, int seed, int factor) {
        return (style.hashCode() + seed) * factor;
    }

    public static StringBuilder buildStringSequence(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Returns the builder so callers can keep appending. (1, 2, "r", "c", "!") builds "r1c2!".
     */
    public static StringBuilder buildIntSequence(int number, int otherNumber, String text, String middle, String suffix) {
        return new StringBuilder(text).append(number).append(middle).append(otherNumber).append(suffix);
    }

    public static StringBuilder buildLongSequence(long number, String text, String suffix) {
        return new StringBuilder(text).append(number).append(suffix);
    }
}
