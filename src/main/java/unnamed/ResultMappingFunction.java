/*
 * Guava Function whose id, fixed at construction, routes apply to one of several static mappers,
 * casting the input to the type that mapper expects.
 */
package unnamed;

import ads_mobile_sdk.bl2;
import ads_mobile_sdk.cl2;
import ads_mobile_sdk.g43;
import ads_mobile_sdk.k43;
import ads_mobile_sdk.mk2;
import ads_mobile_sdk.n61;
import ads_mobile_sdk.r83;
import ads_mobile_sdk.tl3;
import ads_mobile_sdk.ul3;
import ads_mobile_sdk.wl3;

import com.google.common.base.Function;

import java.util.List;

public final class ResultMappingFunction implements Function {
    public final int id;

    public ResultMappingFunction(int i) {
        this.id = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Ids above 11 or below 0 all reach the default branch, and an input of the wrong type
        // fails with ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return cl2.a((bl2) obj);
            case 1:
                return g43.a((Throwable) obj);
            case 2:
                return g43.b((Boolean) obj);
            case 3:
                return k43.a((Throwable) obj);
            case 4:
                return mk2.a((Throwable) obj);
            case 5:
                return mk2.b((Throwable) obj);
            case 6:
                return mk2.c((Throwable) obj);
            case 7:
                return n61.a((List) obj);
            case 8:
                return r83.a((Throwable) obj);
            case 9:
                // Cases 9 to 11 and the default call different wl3.a overloads, each picked by the
                // static type of its argument: Throwable, Object, tl3 or ul3.
                return wl3.a((Throwable) obj);
            case 10:
                return wl3.a(obj);
            case 11:
                return wl3.a((tl3) obj);
            default:
                return wl3.a((ul3) obj);
        }
    }
}
