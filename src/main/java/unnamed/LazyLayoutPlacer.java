/*
 * Layout callback for a lazy layout measure pass that turns a content width and height into a
 * layout result. Each size is grown by the stored extra amount and clamped into the stored
 * constraints. The results go to the scope's layout with an empty alignment-line map and the
 * caller's placement block. Both variants run the same steps.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyLayoutPlacer implements Function3 {
    public final int variant;
    public final long constraints;
    public final LazyLayoutMeasureScope scope;
    public final int extraWidth;
    public final int extraHeight;

    public LazyLayoutPlacer(LazyLayoutMeasureScope lazyLayoutMeasureScope, long constraints, int extraWidth, int extraHeight, int variant) {
        this.variant = variant;
        this.scope = lazyLayoutMeasureScope;
        this.constraints = constraints;
        this.extraWidth = extraWidth;
        this.extraHeight = extraHeight;
    }

    @Override
    public final Object invoke(Object widthArg, Object heightArg, Object placementArg) {
        MeasureScope measureScope = this.scope;
        int intValue = ((Integer) widthArg).intValue();
        int intValue2 = ((Integer) heightArg).intValue();
        Function1 placement = (Function1) placementArg;
        switch (this.variant) {
            case 0:
                // Clamping happens after the extra is added. With a maximum width of 100, content
                // 90 and extra 20, the layout is 100 wide, not 110. A sum below the minimum is
                // raised to that minimum.
                return measureScope.layout(ConstraintsKt.constrainWidth_K40F9xA(this.constraints, intValue + this.extraWidth), ConstraintsKt.constrainHeight_K40F9xA(this.constraints, intValue2 + this.extraHeight), MapsKt.emptyMap(), placement);
            default:
                return measureScope.layout(ConstraintsKt.constrainWidth_K40F9xA(this.constraints, intValue + this.extraWidth), ConstraintsKt.constrainHeight_K40F9xA(this.constraints, intValue2 + this.extraHeight), MapsKt.emptyMap(), placement);
        }
    }
}
