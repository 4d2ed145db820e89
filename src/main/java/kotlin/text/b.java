/*
 * Wraps a character sequence as a Function1 that returns the slice covered by each IntRange passed
 * in; any other argument type fails the cast.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class b implements Function1 {
    public final CharSequence b;

    public b(CharSequence charSequence) {
        this.b = charSequence;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        IntRange range = (IntRange) it;
        return StringsKt__StringsKt.substring(this.b, range);
    }
}
