package unnamed;

import ads_mobile_sdk.g43;
import ads_mobile_sdk.jl2;
import ads_mobile_sdk.xk2;

import com.google.common.base.Function;

/**
 * Guava function that hands its input to the filter, as a {@link jl2} for selector 0
 * and as an {@link xk2} otherwise, and returns the boxed result.
 */
public final class FilterPredicate implements Function {
    public final int selector;
    public final g43 filter;

    public FilterPredicate(g43 filter, int selector) {
        this.selector = selector;
        this.filter = filter;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast chooses which overload of a is called. An input of the other type throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return Boolean.valueOf(this.filter.a((jl2) obj));
            default:
                return Boolean.valueOf(this.filter.a((xk2) obj));
        }
    }
}
