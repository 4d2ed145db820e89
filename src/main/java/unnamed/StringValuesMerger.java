/*
 * Passes a name and its list of values, together with a StringValuesBuilderImpl, to one of that
 * class's two static helpers. Kind 0 picks b and any other kind picks a.
 */
package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringValuesMerger implements Function2 {
    public final StringValuesBuilderImpl builder;
    public final int kind;

    public StringValuesMerger(final StringValuesBuilderImpl builder, final int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Both arguments are cast first, so a name that is not a String or values that are
                // not a List throw ClassCastException before the builder is touched.
                return StringValuesBuilderImpl.b(this.builder, (String)o, (List)o2);
            }
            default: {
                return StringValuesBuilderImpl.a(this.builder, (String)o, (List)o2);
            }
        }
    }
}
