/*
 * Adapts one of three eb3 functions to a Guava Function over a Throwable. Mode 0 selects eb3.a,
 * mode 1 selects eb3.b and any other value selects eb3.c; each is called with the stored th3
 * target and the input cast to Throwable.
 */
package unnamed;

import ads_mobile_sdk.eb3;
import ads_mobile_sdk.th3;

import com.google.common.base.Function;

public final class ErrorMapper implements Function {
    public final th3 target;

    public final int mode;

    public ErrorMapper(th3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // com.google.common.base.Function
    final public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return eb3.a(this.target, (Throwable) obj);
            case 1:
                return eb3.b(this.target, (Throwable) obj);
            default:
                return eb3.c(this.target, (Throwable) obj);
        }
    }
}
