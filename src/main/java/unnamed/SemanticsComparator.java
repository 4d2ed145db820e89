/*
 * Turns a two-argument Kotlin function into a Comparator: compare invokes it on the pair and
 * converts the Number it returns to an int. If the function returns anything other than a Number,
 * compare throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsSortKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class SemanticsComparator implements Comparator {
    public final Function2 comparison;

    public SemanticsComparator(final Function2 function2) {
        this.comparison = function2;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Loading the static comparator array has no effect on the result.
        final Comparator[] comparators = SemanticsSortKt.a;
        return ((Number)this.comparison.invoke(o, o2)).intValue();
    }
}
