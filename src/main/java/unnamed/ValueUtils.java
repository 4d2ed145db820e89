/*
 * Stateless static helpers for building strings, small int arithmetic and a few library calls.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

public abstract class ValueUtils {
    public static String concat (String s1, String s2) {
        return s1 + s2;
    }

    public static String concatWithLong (long l1, String s2) {
        // The long is appended after s2, so (5, "id") gives "id5".
        return new StringBuilder(s2).append(l1).toString();
    }

    public static int hashCombine (int h1, int a, int c) {
        // Integer.hashCode(h1) equals h1, so (2, 3, 4) gives 4 * (3 + 2) = 20. The arithmetic
        // wraps on int overflow.
        return c * (a + Integer.hashCode(h1));
    }

    public static int scaleAndAdd (int n1, int d1, int p1, int p2) {
        // Integer division truncates before scaling, so (7, 2, 3, 1) gives 3 * 3 + 1 = 10. A d1 of
        // 0 throws ArithmeticException.
        return (n1 / d1) * p1 + p2;
    }

    public static int scaleClampedMax (int n1, int n2, int d1, int p1, int p2) {
        // n1 * n2 is computed before dividing and can overflow. For example, (3, 4, 5, 1, 0) gives
        // max(1 + 12 / 5, 0) = 3.
        return Math.max(p1 + (n1 * n2 / d1), p2);
    }

    public static ClassCastException castFailure (Iterator iterator) {
        // Consumes one element, throwing NullPointerException if it is null or
        // NoSuchElementException if none is left. The exception it returns has no message.
        iterator.next().getClass();

        return new ClassCastException();
    }

    public static Object getValidatedElement (zzbk elementType, int index, List list, int pos) {
        zzh.zza(elementType.name(), index, list);
        // zzh.zza runs first with the type's name, index and list. The element returned is read at
        // pos, which can differ from index.
        return list.get(pos);
    }

    public static int sumEncoded (int constantA, int calc, int constantB) {
        return zzada.zzE(constantA) + calc + constantB;
    }

    public static int sumEncodedWide (int constantA, int offset, int adr, int constantB) {
        return zzada.zzE(constantA) + offset + adr + constantB;
    }

    public static String appendAll (StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);

        return builder.toString();
    }

    public static StringBuilder concatThree (String pre, String middle, String post) {
        return new StringBuilder(pre)
                .append(middle)
                .append(post);
    }

    public static StringBuilder buildString (int left, String middle, String right) {
        // The int is appended after middle, so (7, "a", "b") gives "a7b".
        return new StringBuilder(middle)
                .append(left)
                .append(right);
    }

    public static boolean isDebugInfoEnabled (AbstractJsonTreeDecoder decoder) {
        return decoder.getJson().getConfiguration().getExceptionsWithDebugInfo();
    }
}
