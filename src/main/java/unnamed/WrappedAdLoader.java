/*
 * Implements fj1 by holding one r62 given at construction.
 */
package unnamed;

import ads_mobile_sdk.fj1;
import ads_mobile_sdk.r62;

public final class WrappedAdLoader implements fj1 {
    public final r62 wrapped;

    public WrappedAdLoader(r62 wrapped) {
        this.wrapped = wrapped;
    }
}
