/*
 * Implements the androidx Predicate by passing both stored predicates and the tested value to one
 * of two static Predicate helpers.
 */
package unnamed;

import androidx.core.util.Predicate;

// Combines two predicates into one; the variant selects which combination is applied.
public final class CombinedPredicate<T> implements Predicate<T> {
    public final int variant;
    public final Predicate<T> first;
    public final Predicate<T> second;

    public CombinedPredicate(Predicate<T> predicate, Predicate<T> predicate2, int i) {
        this.variant = i;
        this.first = predicate;
        this.second = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(T t) {
        // Variant 0 uses Predicate.d. Every other value, negatives included, uses Predicate.b.
        return switch (this.variant) {
            case 0 -> {
                yield Predicate.d(this.first, this.second, t);

            }
            default -> {
                yield Predicate.b(this.first, this.second, t);

            }
        };
    }
}
