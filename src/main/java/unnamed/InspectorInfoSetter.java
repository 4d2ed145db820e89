/*
 * Fills in inspector metadata for a modifier built from two Dp values. Variant 0 names it offset
 * with keys x and y; any other variant names it padding with horizontal and vertical. The first
 * float goes through GeneralUtils.addDpInspectorProperty under the first key. The second float is
 * boxed as a Dp and set, under the second key, on the object that helper returns.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InspectorInfoSetter implements Function1 {
    public final int variant;
    public final float first;
    public final float second;

    public InspectorInfoSetter(float first, float second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        float second = this.second;
        float first = this.first;
        switch (this.variant) {
            case 0:
                InspectorInfo offsetInfo = (InspectorInfo) argument;
                offsetInfo.setName("offset");
                GeneralUtils.addDpInspectorProperty(first, offsetInfo.getProperties(), "x", offsetInfo).set("y", Dp.box_impl(second));
                return Unit.INSTANCE;
            default:
                InspectorInfo paddingInfo = (InspectorInfo) argument;
                paddingInfo.setName("padding");
                GeneralUtils.addDpInspectorProperty(first, paddingInfo.getProperties(), "horizontal", paddingInfo).set("vertical", Dp.box_impl(second));
                return Unit.INSTANCE;
        }
    }
}
